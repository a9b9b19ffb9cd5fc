/*
 * Passes Variedad reads and writes from the UI to a single VariedadRepository, and adds a lookup
 * of the entries for one cultivo id.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.sysalor.solicitante.db.entities.Variedad
import com.sysalor.solicitante.db.repositories.VariedadRepository

import java.util.concurrent.ExecutionException

class VariedadViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application){
    private val r: VariedadRepository
    val elementos: LiveData<List<Variedad>>
    val allElementos: List<Variedad>

    @Throws(InterruptedException::class, ExecutionException::class)
    fun buscar(argumento:String):List<Variedad>{
        return r.getElementosBuscar(argumento)
    }

    /**
     * Unlike buscar and ver, this declares no checked exceptions. The list comes straight from
     * getElementosDelCultivo.
     */
    fun allElementosOfCultivo(cultivo_id:Long):List<Variedad>{
        return r.getElementosDelCultivo(cultivo_id)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun ver(id:Long): Variedad? {
        return r.getElemento(id)
    }

    fun borrar(){
        r.truncate()
    }

    fun guarda(item: Variedad): Long? {
        return r.insertar(item)
    }
    /**
     * r is assigned first because both list fields read from it. allElementos is fetched once and
     * never reassigned.
     */
    init {
        r = VariedadRepository(application)
        elementos = r.getElementos()
        allElementos = r.getAllElementos()
    }
}
