/*
 * Exposes the Estado DAO, taken from the shared AppDataBase instance, through synchronous calls.
 * Insert, truncate and the list and lookup reads each run on their own new single-thread executor,
 * while the caller waits on get(). This means they block whichever thread calls them. Only
 * getElementos returns observable data, by passing through the DAO's LiveData.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.EstadoDao
import com.sysalor.solicitante.db.entities.Estado
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

class EstadoRepository(application: Application) {
     /**
      * Null when AppDataBase.getInstance returns null; the ?. checks below then make each method
      * return 0, null, an empty list or an empty LiveData.
      */
     private val dao: EstadoDao?

     init {
        dao=AppDataBase.getInstance(application)?.estadoDao()
    }

     fun insertar(item: Estado): Long? {
         val result = Executors.newSingleThreadExecutor().submit(Callable {
             // Falls back to 0 with no dao, so a 0 result means no row was written.
             dao?.insert(item) ?: 0
         })

         return result.get()
     }

     /**
      * Waits for the delete, so it is ordered before the calls that follow.
      */
     fun truncate() {
         Executors.newSingleThreadExecutor().submit(Callable {
             dao?.truncateTable()
         }).get()
     }


     fun getElementos(): LiveData<List<Estado>> {
         // With no dao, observers attach to a LiveData that is never set.
         return dao?.getOrderedElements() ?: MutableLiveData<List<Estado>>()
     }

     @Throws(InterruptedException::class, ExecutionException::class)
     fun getAllElementos(): List<Estado> {
         val result = Executors.newSingleThreadExecutor().submit(Callable {
             dao?.getAllElements() ?: listOfNotNull<Estado>()
         })

         return result.get()
     }

     @Throws(InterruptedException::class, ExecutionException::class)
     fun getElemento(id: Long): Estado? {
         val result = Executors.newSingleThreadExecutor().submit(Callable {
             // Returns null both when no row has this id and when the dao is missing.
             dao?.getElement(id)
         })

         return result.get()
     }

     @Throws(InterruptedException::class, ExecutionException::class)
     fun getElementosBuscar(argumento: String) :List<Estado>{
         val result = Executors.newSingleThreadExecutor().submit(Callable {
             dao?.getElementForSearch(argumento) ?: listOfNotNull<Estado>()
         })

         // Waits for the search; an empty list is returned when the dao is absent.
         return result.get()
     }

}
