/*
 * Adapts CamposResponse entries for a list or spinner, one row per entry with nombre_campo as the
 * label and campo_id as text. Rows are reused when the widget passes one back, with the holder
 * kept in the row's tag.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.sysalor.solicitante.adapters.viewModels.GenericViewHolder
import com.sysalor.solicitante.models.CamposResponse
import com.sysalor.solicitante.util.inflate

class GenericoAdapter (val context: Context, val layout: Int, var datos: List<CamposResponse>): BaseAdapter()   {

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
        val viewHolder: GenericViewHolder

        if (itemView == null) {
            // parent is asserted non-null, so building a row with no recycled view and no parent
            // throws.
            itemView = parent!!.inflate(layout)
            viewHolder = GenericViewHolder(itemView)
            itemView.tag = viewHolder
        } else {
            viewHolder = itemView.tag as GenericViewHolder
        }

        viewHolder.nombre.text = datos[position].nombre_campo
        viewHolder.id.text = datos[position].campo_id.toString()


        return itemView
    }

}
