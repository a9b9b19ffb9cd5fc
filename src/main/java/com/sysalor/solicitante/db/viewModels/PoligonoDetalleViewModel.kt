/*
 * Passes PoligonoDetalle operations from the UI straight to a PoligonoDetalleRepository. elementos
 * is loaded once in the constructor. The other reads run at call time, and several of them are
 * filtered by the id of a primary element.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sysalor.solicitante.db.entities.PoligonoDetalle
import com.sysalor.solicitante.db.repositories.PoligonoDetalleRepository
import java.util.concurrent.ExecutionException

class PoligonoDetalleViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application){
    private val r = PoligonoDetalleRepository(application)

    /**
     * Snapshot taken at construction; rows inserted, updated or deleted later are not seen in this
     * list.
     */
    val elementos:List<PoligonoDetalle> = r.getAllElements()

    fun guarda(item: PoligonoDetalle): Long? = r.insertar(item)

    fun borrarTabla() = r.truncate()

    fun borrar(id: Long) = r.borrar(id)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun ver(id: Long): PoligonoDetalle? = r.getElemento(id)

    fun enviado(id: Long) = r.updateElementToEnviado(id)

    /**
     * Three readers take element_primary_id and map to getOrderedElements, getOrderedElementsDesc
     * and getAllElementsASC; only the last two declare the checked exceptions.
     */
    fun elementosDeElementoPrimario(element_primary_id: Long): List<PoligonoDetalle> = r.getOrderedElements(element_primary_id)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun elementosDeElementoPrimarioDesc(element_primary_id: Long): List<PoligonoDetalle> = r.getOrderedElementsDesc(element_primary_id)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun elementosDeElementoPrimarioAsc(element_primary_id: Long): List<PoligonoDetalle> = r.getAllElementsASC(element_primary_id)

    /**
     * Sets the Int secuencial of a single row by id; other rows are not renumbered by this call.
     */
    fun updateSecuencial(id: Long, newValor: Int) = r.updateSecuencial(id, newValor)

    /**
     * Duration is a Float here, matching PoligonoViewModel.updateDuracion.
     */
    fun updateDuracion(id: Long, newValor: Float) = r.updateDuracion(id, newValor)
}
