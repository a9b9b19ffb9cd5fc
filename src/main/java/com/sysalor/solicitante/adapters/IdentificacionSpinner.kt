/*
 * Feeds Identificacion records to a spinner or list, one row per record showing nombre exactly as
 * stored and the id as text. New rows are built from layout with a fresh holder saved in the tag,
 * and recycled rows read that holder back.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.sysalor.solicitante.adapters.viewModels.IdentificacionSViewHolder
import com.sysalor.solicitante.db.entities.Identificacion
import com.sysalor.solicitante.util.inflate

class IdentificacionSpinner(val context: Context, val layout: Int, var datos: List<Identificacion>): BaseAdapter() {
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
        val viewHolder: IdentificacionSViewHolder

        if (itemView == null) {
            itemView = parent!!.inflate(layout)
            viewHolder = IdentificacionSViewHolder(itemView)
            itemView.tag = viewHolder

        } else {
            // A recycled view must carry an IdentificacionSViewHolder in its tag, meaning a row
            // this adapter built, or the cast throws ClassCastException.
            viewHolder = itemView.tag as IdentificacionSViewHolder
        }

        viewHolder.nombre.text = datos[position].nombre
        viewHolder.id.text = datos[position].id.toString()

        return itemView
    }

}
