/*
 * Shows Variedad entities, such as in a spinner. Each row shows the name in upper case and the id.
 * Rows are reused through a VariedadSViewHolder kept in the view tag, and getItemId returns the
 * position rather than the entity id.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.sysalor.solicitante.adapters.viewModels.VariedadSViewHolder
import com.sysalor.solicitante.db.entities.Variedad
import com.sysalor.solicitante.util.inflate
import java.util.Locale

class VariedadSpinner (val context: Context, val layout:Int, var datos: List<Variedad>): BaseAdapter() {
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
        val holder: VariedadSViewHolder
        if (convertView == null) {
            view = inflate(parent!!,layout)
            holder = VariedadSViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as VariedadSViewHolder
        }

        // Locale.ROOT keeps the upper-casing the same whatever the device language.
        holder.nombre.text = datos[position].nombre.toUpperCase(Locale.ROOT)
        holder.id.text = "${datos[position].id}"

        return view
    }
}
