/*
 * Lists PoligonoDetalle points, each row with a label built from secuencial_detalle, the latitud
 * and longitud pair, and the id. Rows are recycled through the holder stored in the row's tag.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.sysalor.solicitante.adapters.viewModels.PuntosSViewHolder
import com.sysalor.solicitante.db.entities.PoligonoDetalle
import com.sysalor.solicitante.util.inflate

class PuntosAdapter(val context: Context, val layout: Int, var datos: List<PoligonoDetalle>): BaseAdapter()  {
    override fun getItem(position: Int): Any {
        return datos[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return datos.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var itemView = convertView
        val viewHolder: PuntosSViewHolder

        if (itemView == null) {
            itemView = parent!!.inflate(layout)
            viewHolder = PuntosSViewHolder(itemView)
            itemView.tag = viewHolder

        } else {
            viewHolder = itemView.tag as PuntosSViewHolder
        }

        // The label uses the stored secuencial_detalle, not the list position, so
        // secuencial_detalle 3 shows "Punto #3" wherever it sits in datos.
        viewHolder.nombre.text = "Punto #${datos[position].secuencial_detalle}"
        // A latitud of 19.43 and a longitud of -99.13 give "Lat/Lon: 19.43, -99.13".
        viewHolder.coordenadas.text = "Lat/Lon: ${datos[position].latitud}, ${datos[position].longitud}"
        viewHolder.id.text = datos[position].id.toString()

        return itemView
    }

}
