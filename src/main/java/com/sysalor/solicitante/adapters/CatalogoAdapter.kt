/*
 * Feeds Catalogo items to a list widget, one row per item showing its nombre and its total as
 * text. getView reuses a recycled row when given one and keeps the row's holder in its tag, so
 * only new rows are built and looked up.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.sysalor.solicitante.adapters.viewModels.CatalogoViewHolder
import com.sysalor.solicitante.models.Catalogo
import com.sysalor.solicitante.util.inflate

class CatalogoAdapter (val context: Context, val layout: Int,  var datos: ArrayList<Catalogo>): BaseAdapter()  {
    override fun getItem(position: Int): Any {
        return datos[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so it shifts when items are added or removed.
        return position.toLong()
    }

    override fun getCount(): Int {
        return datos.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var itemView = convertView
        val viewHolder: CatalogoViewHolder

        if (itemView == null) {
            itemView = parent!!.inflate(layout)
            viewHolder = CatalogoViewHolder(itemView)
            itemView.tag = viewHolder
        } else {
            viewHolder = itemView.tag as CatalogoViewHolder
        }

        viewHolder.nombre.text = datos[position].nombre
        viewHolder.total.text = datos[position].total.toString()
        return itemView
    }

}
