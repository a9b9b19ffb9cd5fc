/*
 * Bridges the UI and an IdentificacionRepository for Identificacion rows. Each method forwards its
 * arguments and returns the repository's result unchanged. Both properties are assigned in the
 * constructor: elementos holds the repository's LiveData, and allElementos holds a list read once
 * at that point.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.sysalor.solicitante.db.entities.Identificacion
import com.sysalor.solicitante.db.repositories.IdentificacionRepository
import java.util.concurrent.ExecutionException

class IdentificacionViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application){
    private val r = IdentificacionRepository(application)

    val elementos: LiveData<List<Identificacion>> = r.getElementos()
    /**
     * Read once when the view model is built; later guarda or borrar calls leave this list as it
     * was.
     */
    val allElementos: List<Identificacion> = r.getAllElementos()

    fun guarda(item: Identificacion):Long? = r.insertar(item)

    fun borrar() = r.truncate()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun ver(id: Long): Identificacion? = r.getElemento(id)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun buscar(argumento: String): List<Identificacion> = r.getElementosBuscar(argumento)
}
