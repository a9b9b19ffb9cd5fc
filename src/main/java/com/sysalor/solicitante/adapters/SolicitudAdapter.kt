/*
 * Shows a list of Solicitud records. getView reuses a row when one is passed in, keeping its
 * SolicitudViewHolder in the view tag, and fills in the record's fields. filter replaces the shown
 * list and redraws it.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.sysalor.solicitante.adapters.viewModels.SolicitudViewHolder
import com.sysalor.solicitante.models.Solicitud
import com.sysalor.solicitante.util.fechaCompleta
import com.sysalor.solicitante.util.inflate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class SolicitudAdapter(val context: Context, val layout:Int, var datos: List<Solicitud>): BaseAdapter() {

    // Full list kept so the filter can be reset
    var arrayList: List<Solicitud>

    init{
        this.arrayList = datos
    }

    override fun getItem(position: Int): Any {
        return datos[position]
    }

    /**
     * The id is the row position, not the Solicitud's own id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return datos.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: SolicitudViewHolder
        if (convertView == null) {
            view = inflate(parent!!,layout)
            holder = SolicitudViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as SolicitudViewHolder
        }

        holder.id.text = "${datos[position].id}"
        holder.folio.text = "Folio: ${datos[position].folio}"

        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val cal = Calendar.getInstance()
        // fecha must begin with a yyyy-MM-dd date, or parse throws ParseException.
        cal.time = sdf.parse(datos[position].fecha)
        holder.fecha.text = "Fecha: ${cal.fechaCompleta()}"
        // A reused row is filled in again, so both branches set the text; otherwise a previous
        // row's number would stay.
        if(datos[position].no_inscripcion != null){
            holder.registro.text = "No. Registro: ${datos[position].no_inscripcion}"
        }else{
            holder.registro.text = "No. Registro: No asignado"
        }

        holder.campo.text = "Campo: ${datos[position].nombre_huerta}"
        holder.lugar.text = "Lugar: ${datos[position].lugar}"
        if(datos[position].firma_id != null){
            holder.firma.text = "CON FIRMA ELECTRÓNICA"
        }else{
            holder.firma.text = "SIN FIRMA ELECTRÓNICA"
        }

        return view
    }

    /**
     * Only the emptiness of s is checked. A non-empty s needs a non-null elementos, which is shown
     * as given, and an empty s restores arrayList.
     */
    fun filter(s: CharSequence, elementos:List<Solicitud>?) {

        if (s.isEmpty()) {
            datos = arrayList
        } else {
            datos = elementos!!
        }
        notifyDataSetChanged()
    }

}
