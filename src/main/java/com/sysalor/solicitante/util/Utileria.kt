/*
 * Helpers for turning a compass heading into one of eight direction labels, finding a catalog
 * item's spinner position by id, labelling a date, and uploading a polygon activity. The upload
 * reads the activity from PoligonoRepository and sends it asynchronously through services with the
 * stored user id. On a confirmed reply it marks the record as sent in the polygon, alta and
 * detalle repositories.
 */
package com.sysalor.solicitante.util

import android.app.Activity
import android.app.Application
import android.util.Log
import android.widget.Toast
import com.sysalor.solicitante.R
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.app.services
import com.sysalor.solicitante.db.entities.Cultivo
import com.sysalor.solicitante.db.entities.Estado
import com.sysalor.solicitante.db.entities.Identificacion
import com.sysalor.solicitante.db.entities.Municipio
import com.sysalor.solicitante.db.entities.Productor
import com.sysalor.solicitante.db.entities.Variedad
import com.sysalor.solicitante.db.repositories.PoligonoAltaRepository
import com.sysalor.solicitante.db.repositories.PoligonoDetalleRepository
import com.sysalor.solicitante.db.repositories.PoligonoRepository
import com.sysalor.solicitante.models.Notificacion
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Utileria {

    fun getOrien(heading: Float): String {
        val puntos = arrayOf("N", "NE", "E", "SE", "S", "SO", "O", "NO")
        // Brings the heading into 0..360 even for negative input: -90 gives (-90 + 360) % 360 =
        // 270.
        val grados = (heading % 360 + 360) % 360
        // Adding 22.5 centres each 45-degree sector on its label: 270 gives 292.5 / 45 = 6.5, so
        // index 6, "O"; 350 gives 8.27, so index 8 % 8 = 0, "N".
        return puntos[((grados + 22.5f) / 45f).toInt() % 8]
    }

    /**
     * An id that is not in the list makes indexOfFirst return -1, which is raised to 0, so the
     * first entry is selected. The five functions below work the same way.
     */
    fun getPositionVariedad(list: List<Variedad>, id: Long): Int =
        list.indexOfFirst { it.id == id }.coerceAtLeast(0)

    fun getPositionMunicipio(list: List<Municipio>, id: Long): Int =
        list.indexOfFirst { it.id == id }.coerceAtLeast(0)

    fun getPositionCultivo(list: List<Cultivo>, id: Long): Int =
        list.indexOfFirst { it.id == id }.coerceAtLeast(0)

    fun getPositionIdentificacion(list: List<Identificacion>, id: Long): Int =
        list.indexOfFirst { it.id == id }.coerceAtLeast(0)

    fun getPositionProductor(list: List<Productor>, id: Long): Int =
        list.indexOfFirst { it.id == id }.coerceAtLeast(0)

    fun getPositionEstado(list: List<Estado>, id: Long): Int =
        list.indexOfFirst { it.id == id }.coerceAtLeast(0)

    fun obtenerLabelFecha(year: Int, month: String, day: String): String {
        val c = Calendar.getInstance()
        // Calendar months start at 0, so month "04" becomes 3. A non-numeric month or day string
        // throws NumberFormatException.
        c.set(year, month.toInt() - 1, day.toInt())
        return fechaCompleta(c)
    }

    fun enviarActividad(application: Application, activity: Activity, poligonoId: Long) {
        val actividad = PoligonoRepository(application).getActividadCompleta(poligonoId) ?: return
        try {
            services
                .sendActividad(preferences.user_id, actividad)
                .enqueue(object: Callback<Notificacion> {
                    override fun onFailure(call: Call<Notificacion>, t: Throwable) {
                        toast(activity, R.string.com_msj_error_envio)
                    }

                    override fun onResponse(call: Call<Notificacion>, response: Response<Notificacion>) {
                        // Only a 200 reply with a body and status true changes anything; other
                        // successful replies are ignored.
                        if(response.isSuccessful){
                            if(response.code() == 200) {
                                val notificacion = response.body()
                                if (notificacion != null) {
                                    if (notificacion.status!!) {
                                        // The id returned by the server, not poligonoId, selects
                                        // which rows are marked as sent.
                                        PoligonoRepository(application).updateElementToEnviado(notificacion.id_db_cel)
                                        PoligonoAltaRepository(application).updateElementToEnviado(notificacion.id_db_cel)
                                        PoligonoDetalleRepository(application).updateElementToEnviado(notificacion.id_db_cel)
                                        toast(activity, "Se insertó correctamente", Toast.LENGTH_LONG, true)
                                    }
                                }
                            }
                        }else{
                            // Among error replies, only 401 is reported to the user.
                            if (response.code() == 401) {
                                toast(activity, R.string.log_lbl_msj_no_access, Toast.LENGTH_LONG, true)
                            }
                        }
                    }
                })
        }catch (ex: Exception){
            Log.e("Envio a SIM Syncrono: ", ex.toString())
        }
    }
}
