/*
 * Passes Cultivo operations from the UI to a CultivoRepository, one call per method, without
 * changing arguments or results. The constructor reads both properties immediately. This is why
 * building the view model can throw the checked exceptions it declares.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.sysalor.solicitante.db.entities.Cultivo
import com.sysalor.solicitante.db.repositories.CultivoRepository
import java.util.concurrent.ExecutionException

class CultivoViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application){
    private val r = CultivoRepository(application)

    val elementos: LiveData<List<Cultivo>> = r.getElementos()
    /**
     * A fixed list taken when the view model is created; call buscar or observe elementos to see
     * rows saved later with guarda.
     */
    val allElementos: List<Cultivo> = r.getAllElementos()

    fun guarda(item: Cultivo):Long? = r.insertar(item)

    fun borrar() = r.truncate()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun ver(id: Long): Cultivo? = r.getElemento(id)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun buscar(argumento: String): List<Cultivo> = r.getElementosBuscar(argumento)
}
