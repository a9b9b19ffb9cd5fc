/*
 * Feeds Estado records to a spinner or list, one row per record with the nombre upper-cased and
 * the record id written as text. When the widget passes back a recycled row, its holder is read
 * from the tag instead of building a new row from layout.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.sysalor.solicitante.adapters.viewModels.EstadoSViewHolder
import com.sysalor.solicitante.db.entities.Estado
import com.sysalor.solicitante.util.inflate

class EstadoSpiner(val context: Context, val layout: Int,  var datos: List<Estado>): BaseAdapter()   {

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
        val viewHolder: EstadoSViewHolder

        if (itemView == null) {
            itemView = parent!!.inflate(layout)
            viewHolder = EstadoSViewHolder(itemView)
            itemView.tag = viewHolder
        } else {
            viewHolder = itemView.tag as EstadoSViewHolder
        }

        viewHolder.nombre.text = datos[position].nombre.uppercase()
        // The record's own id goes into the row's id view, since getItemId only returns the
        // position.
        viewHolder.id.text = datos[position].id.toString()


        return itemView
    }

}
