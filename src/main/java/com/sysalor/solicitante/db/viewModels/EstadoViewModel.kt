/*
 * Gives the UI access to Estado rows by delegating every call to an EstadoRepository created from
 * the application. elementos is LiveData kept from the repository. allElementos is a list fetched
 * during construction, so it is filled before any method can be called.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.sysalor.solicitante.db.entities.Estado
import com.sysalor.solicitante.db.repositories.EstadoRepository
import java.util.concurrent.ExecutionException

class EstadoViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application){
    private val r = EstadoRepository(application)

    val elementos: LiveData<List<Estado>> = r.getElementos()
    /**
     * Not refreshed after guarda or borrar; it keeps the rows present when the constructor ran.
     */
    val allElementos: List<Estado> = r.getAllElementos()

    fun guarda(item: Estado):Long? = r.insertar(item)

    fun borrar() = r.truncate()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun ver(id: Long): Estado? = r.getElemento(id)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun buscar(argumento: String): List<Estado> = r.getElementosBuscar(argumento)
}
