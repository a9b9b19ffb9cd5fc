/*
 * Passes Productor reads and writes from the UI to a single ProductorRepository and returns each
 * repository result unchanged.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.sysalor.solicitante.db.entities.Productor
import com.sysalor.solicitante.db.repositories.ProductorRepository

import java.util.concurrent.ExecutionException

class ProductorViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application){
    private val r: ProductorRepository
    val elementos: LiveData<List<Productor>>
    val allElementos: List<Productor>

    @Throws(InterruptedException::class, ExecutionException::class)
    fun buscar(argumento:String): List<Productor> {
        return r.getElementosBuscar(argumento)
    }

    fun ver(id:Long): Productor? {
        return r.getElemento(id)
    }

    fun borrar(){
        r.truncate()
    }

    fun guarda(item: Productor): Long? {
        return r.insertar(item)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun obtener(notable_type:String,notable_id:Long): Productor? {
        return r.getElementForTypeAndId(notable_type,notable_id)
    }
    /**
     * The fields have no initializers, so r must be set first here because elementos and
     * allElementos are read from it. allElementos is fetched once and the field is never
     * reassigned, so later guarda or borrar calls do not change which list it holds.
     */
    init {
        r = ProductorRepository(application)
        elementos = r.getElementos()
        allElementos = r.getAllElementos()
    }
}
