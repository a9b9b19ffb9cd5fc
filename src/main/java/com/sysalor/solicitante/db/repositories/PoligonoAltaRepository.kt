/*
 * Wraps the PoligonoAlta DAO so that each database call runs as a Callable on a new single-thread
 * executor. The DAO is taken once from the database singleton at construction and may be null:
 * then insertar returns 0, reads return an empty list or null, and writes do nothing. Most methods
 * block on the future's get, so the caller waits for the result and any DAO exception reaches it
 * wrapped in an ExecutionException. Only truncate and borrar submit their work and return at once.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application

import androidx.annotation.WorkerThread

import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.PoligonoAltaDao
import com.sysalor.solicitante.db.entities.PoligonoAlta

import java.util.concurrent.Callable
import java.util.concurrent.Executors

class PoligonoAltaRepository (application: Application) {

    /**
     * Null when AppDataBase.getInstance returns null; every method checks it inside its Callable
     * instead of failing at construction.
     */
    private val dao: PoligonoAltaDao?

    init {
        val db = AppDataBase.getInstance(application)
        dao = db?.poligonoAltaDao()
    }

    /**
     * The insert runs on another thread, but get blocks until it finishes, so calling this from
     * the main thread would stall it. The result is the DAO's insert value, or 0 when there is no
     * DAO.
     */
    @WorkerThread
    fun insertar(element: PoligonoAlta): Long? {
        val callable = Callable<Long?> {
            var result: Long = 0
            if (dao != null) {
                result = dao.insert(element)
            }
            result
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @WorkerThread
    fun truncate() {
        val callable = Callable<Unit?> {
            if (dao != null) {
                dao.truncateTable()
                return@Callable Unit
            }
            null
        }

        // There is no get here, so the caller returns before the wipe runs. Because each call
        // makes its own executor, a read issued right after may still see the old rows.
        Executors.newSingleThreadExecutor().submit(callable)
    }

    @WorkerThread
    fun borrar(id: Long) {
        val callable = Callable<Unit?> {
            if (dao != null) {
                dao.borrar(id)
                return@Callable Unit
            }
            null
        }

        // As in truncate, the delete is only submitted. The caller does not learn when it finished
        // or whether it failed.
        Executors.newSingleThreadExecutor().submit(callable)
    }

    @WorkerThread
    fun getAllElements(): List<PoligonoAlta> {
        val callable = Callable<List<PoligonoAlta>> {
            var result: List<PoligonoAlta>  = emptyList()
            if (dao != null) {
                // A null list from the DAO becomes an empty one, so callers can iterate without a
                // null check.
                val tmp = dao.getAllElements()
                if(tmp != null) {
                    result = tmp
                }
            }
            result
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @WorkerThread
    fun getElementOfElementPrimary(element_principal_id: Long): PoligonoAlta? {
        val callable = Callable<PoligonoAlta?> {
            var result: PoligonoAlta? = null
            if (dao != null) {
                // Null either when the DAO finds no row for element_principal_id or when there is
                // no DAO; callers cannot tell the two apart.
                result = dao.getElementOfElementPrimary(element_principal_id)
            }
            result
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @WorkerThread
    fun getElemento(id: Long): PoligonoAlta? {
        val callable = Callable<PoligonoAlta?> {
            var result: PoligonoAlta? = null
            if (dao != null) {
                result = dao.getElement(id)
            }
            result
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @WorkerThread
    fun updateElementToEnviado(id: Long) {
        val callable = Callable {
            if (dao != null) {
                dao.updateElementToEnviado(id)
            }
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        // get yields the Callable's Unit, which is passed on as this function's result, and it
        // also makes the caller wait until the row is marked.
        return future.get()
    }

    /**
     * This and the setters below wait for their write, so two quick updates to the same row land
     * in the order they were made.
     */
    @WorkerThread
    fun updateCoordenadas(id: Long, newLat: Double, newLon: Double) {
        val callable = Callable {
            if (dao != null) {
                dao.updateCoordenadas(id, newLat, newLon)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateNombreCampo(id: Long, newValor: String) {
        val callable = Callable {
            if (dao != null) {
                dao.updateNombreCampo(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updatePropietario(id: Long, newValor: String) {
        val callable = Callable {
            if (dao != null) {
                dao.updatePropietario(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateNoIdentificacion(id: Long, newValor: String) {
        val callable = Callable {
            if (dao != null) {
                dao.updateNoIdentificacion(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateEditar(id: Long, newValor: Boolean) {
        val callable = Callable {
            if (dao != null) {
                dao.updateEditar(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateFechaSiembra(id: Long, newValor: String) {
        val callable = Callable {
            if (dao != null) {
                dao.updateFechaSiembra(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateHa(id: Long, newValor: Float) {
        val callable = Callable {
            if (dao != null) {
                dao.updateHa(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateCultivo(id: Long, newValor: Long) {
        val callable = Callable {
            if (dao != null) {
                dao.updateCultivo(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateVariedad(id: Long, newValor: Long) {
        val callable = Callable {
            if (dao != null) {
                dao.updateVariedad(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateEstado(id: Long, newValor: Long) {
        val callable = Callable {
            if (dao != null) {
                dao.updateEstado(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateMunicipio(id: Long, newValor: Long) {
        val callable = Callable {
            if (dao != null) {
                dao.updateMunicipio(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateProductor(id: Long, newValorID: Long, newValorType: String) {
        val callable = Callable {
            if (dao != null) {
                dao.updateProductor(id, newValorID, newValorType)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateTipoIdentificacion(id: Long, newValor: Long) {
        val callable = Callable {
            if (dao != null) {
                dao.updateTipoIdentificacion(id, newValor)
            }
        }

        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun updateCompletar(id: Long, catcultivo_id: Long, catvariedad_id: Long, notable_type: String, notable_id: Long, nombre_campo: String, nombre_propietario: String, no_identificacion: String, cattipoidentificacion_id: Long, fecha_siembra: String, ha_reportada: Float, latitud: Double, longitud: Double, presicion: Double, catestado_id: Long, catmunicipio_id: Long) {
        // Sends all sixteen values to the DAO in a single blocking round trip instead of a run of
        // single-field setters. The argument order must match dao.completar exactly, because
        // neighbours share types and a swap would still compile. For example, catestado_id and
        // catmunicipio_id are both Long, three Strings sit together, and latitud, longitud and
        // presicion are all Double.
        val callable = Callable {
            if (dao != null) {
                dao.completar(id, catcultivo_id, catvariedad_id, notable_type, notable_id, nombre_campo, nombre_propietario, no_identificacion, cattipoidentificacion_id, fecha_siembra, ha_reportada, latitud, longitud, presicion, catestado_id, catmunicipio_id)
            }
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }
}
