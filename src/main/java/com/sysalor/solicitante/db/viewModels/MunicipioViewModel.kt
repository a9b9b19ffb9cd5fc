/*
 * Forwards Municipio reads and writes from the UI to a MunicipioRepository, adding nothing of its
 * own. Along with the LiveData and the list read once at construction, it exposes a lookup keyed
 * by an estado_id.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.sysalor.solicitante.db.entities.Municipio
import com.sysalor.solicitante.db.repositories.MunicipioRepository
import java.util.concurrent.ExecutionException

class MunicipioViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application){
    private val r = MunicipioRepository(application)

    val elementos: LiveData<List<Municipio>> = r.getElementos()
    /**
     * Captured at construction and not reloaded, so it can fall behind the table after guarda or
     * borrar.
     */
    val allElementos: List<Municipio> = r.getAllElementos()

    fun guarda(item: Municipio):Long? = r.insertar(item)

    fun borrar() = r.truncate()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun ver(id: Long): Municipio? = r.getElemento(id)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun buscar(argumento: String): List<Municipio> = r.getElementosBuscar(argumento)

    /**
     * Returns a plain list read at call time, not LiveData, so a caller must ask again to see
     * later changes.
     */
    fun getElementForMaster(estado_id: Long):List<Municipio> = r.getElementForMaster(estado_id)
}
