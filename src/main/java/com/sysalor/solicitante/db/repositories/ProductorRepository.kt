/*
 * Reads and writes Productor rows through ProductorDao, which the init block takes from
 * AppDataBase. Most methods submit one DAO call to a new single-thread executor and block on
 * Future.get for the result. getElementos instead hands back the DAO's LiveData directly, without
 * an executor. A null DAO yields 0, an empty list, null or an empty LiveData.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.ProductorDao
import com.sysalor.solicitante.db.entities.Productor
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class ProductorRepository(application: Application){
    private var dao: ProductorDao? = null

    init{
        val db = AppDataBase.getInstance(application)
        dao = db?.productorDao()
    }

    /**
     * Blocks for the DAO's insert result and returns 0 when there is no DAO; a DAO exception
     * reaches the caller wrapped in ExecutionException.
     */
    fun insertar(item: Productor) : Long{
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {
            return@Callable if(dao != null){
                dao!!.insert(item)
            } else{ 0 }

        })
        return futureResult.get()
    }

    /**
     * Waits for the delete, so a following insertar runs after it.
     */
    fun truncate(){
        Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.truncateTable()
            } else{ null }
        }).get()
    }

    /**
     * With no DAO, the fallback MutableLiveData never gets a value, so its observers are never
     * called.
     */
    fun getElementos() : LiveData<List<Productor>>{
        return (dao?.getOrderedElements() ?: MutableLiveData<List<Productor>>())
    }

    /**
     * listOfNotNull with no arguments is an empty list, used as the fallback when the DAO is null
     * or returns null.
     */
    fun getAllElementos() : List<Productor>{
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {return@Callable (dao?.getAllElements() ?: listOfNotNull<Productor>()) })
        return futureResult.get()
    }

    fun getElemento(id: Long) : Productor?
    {
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {
            return@Callable if(dao != null){
                dao!!.getElement(id)
            } else{ null }

        })
        return futureResult.get()
    }

    /**
     * argumento is passed to getElementForSearch unchanged; an empty list comes back when the DAO
     * is null or returns null.
     */
    fun getElementosBuscar(argumento: String) : List<Productor>
    {
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {return@Callable (dao?.getElementForSearch(argumento) ?: listOfNotNull<Productor>()) })
        return futureResult.get()
    }

    /**
     * Returns null when there is no DAO; otherwise it returns whatever the DAO gives for the type
     * and id pair.
     */
    fun getElementForTypeAndId(notable_type: String, notable_id: Long): Productor?{
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable<Productor>
        {
            return@Callable if(dao != null){
                dao!!.getElementForTypeAndId(notable_type, notable_id)
            } else{ null }
        })
        return futureResult.get()
    }

}
