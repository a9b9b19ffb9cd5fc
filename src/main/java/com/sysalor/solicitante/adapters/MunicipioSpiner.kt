/*
 * Feeds Municipio records to a spinner or list, one row per record with the nombre upper-cased and
 * the id as text. Recycled rows are reused through the holder kept in their tag, and new rows are
 * built from layout.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.sysalor.solicitante.adapters.viewModels.MunicipioSViewHolder
import com.sysalor.solicitante.db.entities.Municipio
import com.sysalor.solicitante.util.inflate

class MunicipioSpiner (val context: Context, val layout: Int,  var datos: List<Municipio>): BaseAdapter()  {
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
        val viewHolder: MunicipioSViewHolder

        if (itemView == null) {
            itemView = parent!!.inflate(layout)
            viewHolder = MunicipioSViewHolder(itemView)
            itemView.tag = viewHolder

        } else {
            // Both text views are rewritten below on every call, so nothing from the row's
            // previous position stays visible.
            viewHolder = itemView.tag as MunicipioSViewHolder
        }

        viewHolder.nombre.text = datos[position].nombre.uppercase()
        viewHolder.id.text = datos[position].id.toString()

        return itemView
    }

}
