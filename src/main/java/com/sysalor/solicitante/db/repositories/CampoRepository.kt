/*
 * Gives callers blocking access to the Campo DAO taken from the shared AppDataBase instance. Each
 * blocking method submits its DAO call to a new single-thread executor and waits on get(), so the
 * calling thread stalls until the query ends. getElementos is the exception: it returns the DAO's
 * LiveData without a thread hop.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.CampoDao
import com.sysalor.solicitante.db.entities.Campo
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

class CampoRepository(application: Application) {
    /**
     * Null when AppDataBase.getInstance yields null; every method reaches it through ?. and falls
     * back to an empty or zero result.
     */
    private val dao: CampoDao?

    init {
        dao= AppDataBase.getInstance(application)?.campoDao()
    }

    fun insertar(item: Campo): Long? {
        val result = Executors.newSingleThreadExecutor().submit(Callable {
            // With no dao the result is 0, so 0 means nothing was inserted; otherwise the DAO's
            // return value is passed on.
            dao?.insert(item) ?:0
        })

        // get() rethrows any DAO failure wrapped in an ExecutionException.
        return result.get()
    }

    /**
     * Returns once the table is emptied, so later calls run after it.
     */
    fun truncate() {
        Executors.newSingleThreadExecutor().submit(Callable {
            dao?.truncateTable()
        }).get()
    }

    fun getElementos(): LiveData<List<Campo>> {
        // The fallback LiveData never receives a value, so observers of it are never called.
        return dao?.getOrderedElements() ?: MutableLiveData<List<Campo>>()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllElementos(): List<Campo> {
        val result = Executors.newSingleThreadExecutor().submit(Callable {
            // listOfNotNull with no arguments is an empty list, so a missing dao looks like an
            // empty table.
            dao?.getAllElements() ?: listOfNotNull<Campo>()
        })

        return result.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getElemento(id: Long): Campo? {
        val result = Executors.newSingleThreadExecutor().submit(Callable {
            dao?.getElement(id)
        })

        return result.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getElementosBuscar(argumento: String) :List<Campo>{
        val result = Executors.newSingleThreadExecutor().submit(Callable {
            dao?.getElementForSearch(argumento) ?: listOfNotNull<Campo>()
        })

        return result.get()
    }
}
