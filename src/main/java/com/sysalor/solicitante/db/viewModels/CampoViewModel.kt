/*
 * Forwards Campo reads and writes from the UI to a CampoRepository built for the application, with
 * no logic of its own. Both properties are assigned while the constructor runs. elementos is
 * LiveData from the repository, while allElementos is a plain list that is read once.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.sysalor.solicitante.db.entities.Campo
import com.sysalor.solicitante.db.repositories.CampoRepository
import java.util.concurrent.ExecutionException

class CampoViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application){
    private val r = CampoRepository(application)

    val elementos: LiveData<List<Campo>> = r.getElementos()
    /**
     * Assigned only at construction and never reloaded, so inserts through guarda or clearing
     * through borrar are not reflected in this list.
     */
    val allElementos: List<Campo> = r.getAllElementos()

    fun guarda(item: Campo):Long? = r.insertar(item)

    fun borrar() = r.truncate()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun ver(id: Long): Campo? = r.getElemento(id)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun buscar(argumento: String): List<Campo> = r.getElementosBuscar(argumento)
}
