/*
 * Connects the UI to Poligono data through a PoligonoRepository. It forwards saves, deletes,
 * marking as sent and single-field updates by id. It also exposes reads that return
 * ActividadCompleta records. elementos is filled once in the constructor, while every other read
 * is done at call time.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sysalor.solicitante.db.entities.ActividadCompleta
import com.sysalor.solicitante.db.entities.Poligono
import com.sysalor.solicitante.db.repositories.PoligonoRepository
import java.util.concurrent.ExecutionException

class PoligonoViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application){
    private val r = PoligonoRepository(application)

    /**
     * Loaded once at construction and not reloaded, so changes made later through guarda, borrar
     * or the update methods do not appear here.
     */
    val elementos: List<Poligono> = r.getAllElements()

    fun guarda(item: Poligono): Long? = r.insertar(item)

    fun borrarTabla() = r.truncate()

    fun borrar(id: Long) = r.borrar(id)

    fun ver(id: Long): Poligono? = r.getElemento(id)

    fun enviado(id: Long) = r.updateElementToEnviado(id)

    fun updateClave(id: Long, newValor: String) = r.updateClave(id, newValor)

    fun updateDuracion(id: Long, newValor: Float) = r.updateDuracion(id, newValor)

    fun updateCoordenadas(id: Long, newLat: Double, newLon: Double) = r.updateCoordenadas(id, newLat, newLon)

    fun updateHa(id: Long, newValor: Float) = r.updateHa(id, newValor)

    fun updateReferencia(id: Long, newValor: String) = r.updateReferencia(id, newValor)

    fun verRegCompleto(id: Long): ActividadCompleta? = r.getActividadCompleta(id)

    /**
     * Nullable list, so callers must handle null as well as an empty result.
     */
    fun verAllRegsCompletoSinEnviar(): List<ActividadCompleta>? = r.obtenerAcitivadCompletaSinEnviar()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun faltantes(): List<Poligono>? = r.obtenerFaltantes()

    /**
     * Wraps fecha in % on both sides before passing it on. For fecha "abc" the repository receives
     * "%abc%", which in a LIKE comparison matches "abc" anywhere in the text. Any % or _ inside
     * fecha would act as wildcards too.
     */
    fun getElementosporfecha(fecha: String): List<Poligono>? = r.getElementosporfecha("%$fecha%")

    /**
     * Sets referencia, both coordinates and precision in one repository call, passed in the order
     * id, referencia, lat, lon, presicion.
     */
    fun completar(id:Long, referencia: String, lat: Double, lon: Double, presicion: Double) =
        r.updateCompletar(id, referencia, lat, lon, presicion)
}
