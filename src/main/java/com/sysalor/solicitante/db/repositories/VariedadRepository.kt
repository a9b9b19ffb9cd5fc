/*
 * Wraps a VariedadDao, taken from the shared AppDataBase instance, so callers can read and write
 * Variedad rows. Each one-shot read or write is submitted to a new single-thread executor and
 * awaited with get(). The caller therefore blocks until the DAO returns, and DAO exceptions
 * surface wrapped in ExecutionException. The LiveData query is returned directly, without the
 * executor. When no DAO is available, every method returns an empty or zero result instead of
 * failing.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.VariedadDao
import com.sysalor.solicitante.db.entities.Variedad
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

class VariedadRepository (application: Application) {
    /**
     * Null when AppDataBase.getInstance yields null; every method checks it with ?. and falls
     * back.
     */
    private val dao: VariedadDao?

    init {
        val db = AppDataBase.getInstance(application)
        dao = db?.variedadDao()
    }

    /**
     * Returns the DAO's insert result, or 0L when there is no DAO, so callers see 0L rather than
     * null in that case.
     */
    fun insertar(item: Variedad): Long? = Executors.newSingleThreadExecutor().submit(
        Callable<Long> {
            dao?.insert(item) ?: 0L
        }
    ).get()

    fun truncate() {
        // Awaited, so the table is cleared before this returns.
        Executors.newSingleThreadExecutor().submit(
            Callable {
                dao?.truncateTable()
            }
        ).get()
    }

    /**
     * No executor here: the DAO's LiveData is handed back as is, and with no DAO a MutableLiveData
     * with no value set is returned.
     */
    fun getElementos(): LiveData<List<Variedad>> =
        dao?.getOrderedElements() ?: MutableLiveData()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllElementos(): List<Variedad> = Executors.newSingleThreadExecutor().submit(
        Callable<List<Variedad>> {
            // listOfNotNull() with no arguments is an empty list, so a missing DAO gives an empty
            // result.
            dao?.getAllElements() ?: listOfNotNull()
        }
    ).get()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getElemento(id: Long): Variedad? = Executors.newSingleThreadExecutor().submit(
        Callable<Variedad?> {
            // Null when there is no DAO; otherwise whatever the DAO returns for this id.
            dao?.getElement(id)
        }
    ).get()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getElementosBuscar(argumento: String): List<Variedad> = Executors.newSingleThreadExecutor().submit(
        Callable<List<Variedad>> {
            dao?.getElementForSearch(argumento) ?: listOfNotNull()
        }
    ).get()

    fun getElementosDelCultivo(cultivo_id: Long): List<Variedad> = Executors.newSingleThreadExecutor().submit(
        Callable<List<Variedad>> {
            dao?.getElementForCultivo(cultivo_id) ?: listOfNotNull()
        }
    ).get()
}
