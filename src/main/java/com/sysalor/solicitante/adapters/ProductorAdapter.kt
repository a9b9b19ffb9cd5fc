/*
 * Feeds Productor records to a list, one row per record with nombre, "RFC: " plus the rfc,
 * notable_type, notable_id and id each written to its own text view. Recycled rows are reused
 * through the holder kept in their tag, and all five views are rewritten on each call so no stale
 * text remains.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.sysalor.solicitante.adapters.viewModels.ProductorSViewHolder
import com.sysalor.solicitante.db.entities.Productor
import com.sysalor.solicitante.util.inflate

class ProductorAdapter (val context: Context, val layout: Int,  var datos: List<Productor>): BaseAdapter() {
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
        val viewHolder: ProductorSViewHolder

        if (itemView == null) {
            itemView = parent!!.inflate(layout)
            viewHolder = ProductorSViewHolder(itemView)
            itemView.tag = viewHolder
        } else {
            viewHolder = itemView.tag as ProductorSViewHolder
        }

        viewHolder.nombre.text = datos[position].nombre
        // With rfc "ABC123" the view shows "RFC: ABC123".
        viewHolder.rfc.text = "RFC: ${datos[position].rfc}"
        viewHolder.notable_type.text = datos[position].notable_type
        viewHolder.notable_id.text = datos[position].notable_id.toString()
        viewHolder.id.text = datos[position].id.toString()


        return itemView
    }
}
