/*
 * Shows nearby UbicacionCercana places. Each row shows the name, a distance-and-direction line and
 * the place id. The row view is reused when one is passed in, and its UbicacionCercanaViewHolder
 * is kept in the view tag.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.sysalor.solicitante.adapters.viewModels.UbicacionCercanaViewHolder
import com.sysalor.solicitante.models.UbicacionCercana
import com.sysalor.solicitante.util.inflate

class UbicacionCercanaAdapter(val context: Context, val layout:Int, var datos: List<UbicacionCercana>): BaseAdapter() {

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
        val view: View
        val holder: UbicacionCercanaViewHolder
        if (convertView == null) {
            view = inflate(parent!!,layout)
            holder = UbicacionCercanaViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as UbicacionCercanaViewHolder
        }
        holder.nombre.text = "${datos[position].nombre}"
        // For example, distancia 3 and cardinal value X give the text "3 Km. | Dir: X".
        val distancia = "${datos[position].distancia} Km."
        val direccion = "Dir: ${datos[position].cardinal}"
        holder.ubicacion.text = "$distancia | $direccion"
        // The id text is the item's own id, while getItemId returns only the row position.
        holder.id.text = "${datos[position].id}"

        return view
    }
}
