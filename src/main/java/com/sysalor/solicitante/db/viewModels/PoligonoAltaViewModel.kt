/*
 * Forwards PoligonoAlta reads and writes from the UI to a PoligonoAltaRepository, adding no logic
 * of its own. Unlike the catalog view models, it holds no LiveData; elementos is a list fetched
 * once during construction. Individual fields are changed one column at a time through the update
 * methods, each keyed by the row id. completar writes the whole set of form values in one
 * repository call.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sysalor.solicitante.db.entities.PoligonoAlta
import com.sysalor.solicitante.db.repositories.PoligonoAltaRepository
import java.util.concurrent.ExecutionException

class PoligonoAltaViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application) {
    private val r = PoligonoAltaRepository(application)

    /**
     * Fetched when the view model is created and never reloaded, so rows added with guarda or
     * removed with borrar or borrarTabla are not reflected here.
     */
    val elementos: List<PoligonoAlta> = r.getAllElements()

    fun guarda(item: PoligonoAlta): Long? = r.insertar(item)

    fun borrarTabla() = r.truncate()

    fun borrar(id: Long) = r.borrar(id)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun ver(id: Long): PoligonoAlta? = r.getElemento(id)

    fun enviado(id: Long) = r.updateElementToEnviado(id)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun elementosDeElementoPrimario(element_primary_id: Long): PoligonoAlta? = r.getElementOfElementPrimary(element_primary_id)

    /**
     * Latitude comes before longitude; both are Doubles, so swapping them compiles without any
     * error.
     */
    fun updateCoordenadas(id: Long, newLat: Double, newLon: Double) = r.updateCoordenadas(id, newLat, newLon)

    fun updateNombreCampo(id: Long, newValor: String) = r.updateNombreCampo(id, newValor)

    fun updatePropietario(id: Long, newValor: String) = r.updatePropietario(id, newValor)

    fun updateNoIdentificacion(id: Long, newValor: String) = r.updateNoIdentificacion(id, newValor)

    fun updateFechaSiembra(id: Long, newValor: String) = r.updateFechaSiembra(id, newValor)

    fun updateHa(id: Long, newValor: Float) = r.updateHa(id, newValor)

    fun updateCultivo(id: Long, newValor: Long) = r.updateCultivo(id, newValor)

    fun updateVariedad(id: Long, newValor: Long) = r.updateVariedad(id, newValor)

    fun updateEstado(id: Long, newValor: Long) = r.updateEstado(id, newValor)

    fun updateMunicipio(id: Long, newValor: Long) = r.updateMunicipio(id, newValor)

    /**
     * The producer is identified by an id plus a type string, and both are forwarded together in a
     * single call.
     */
    fun updateProductor(id: Long, newValorID: Long, newValorType: String) = r.updateProductor(id, newValorID, newValorType)

    fun updateTipoIdentificacion(id: Long, newValor: Long) = r.updateTipoIdentificacion(id, newValor)

    /**
     * Takes a Boolean, unlike the other single-field updates, which take String, Float or Long
     * values.
     */
    fun updateEditar(id: Long, newValor: Boolean) = r.updateEditar(id, newValor)

    /**
     * Sixteen values are passed to updateCompletar in the same order as the parameters. Several
     * neighbouring parameters share a type (Long ids, String texts, Double coordinates), so an
     * argument swapped with one of the same type compiles silently. Renaming any parameter,
     * presicion included, breaks callers that pass it by name.
     */
    fun completar(id: Long, catcultivo_id: Long, catvariedad_id: Long,
                  notable_type: String, notable_id: Long, nombre_campo: String,
                  nombre_propietario: String, no_identificacion: String,
                  cattipoidentificacion_id: Long, fecha_siembra: String,
                  ha_reportada: Float, latitud: Double, longitud: Double,
                  presicion: Double, catestado_id: Long, catmunicipio_id: Long)
        = r.updateCompletar(id, catcultivo_id, catvariedad_id, notable_type, notable_id,
            nombre_campo, nombre_propietario, no_identificacion, cattipoidentificacion_id,
            fecha_siembra, ha_reportada, latitud, longitud, presicion, catestado_id, catmunicipio_id)
}
