/*
 * Shows CamposResponse items, such as in a spinner. Each row shows the field name and its
 * campo_id. The row view is reused when one is passed in, and its SpGeneralViewHolder is kept in
 * the view tag so the lookups run only once per inflated row.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.sysalor.solicitante.adapters.viewModels.SpGeneralViewHolder
import com.sysalor.solicitante.models.CamposResponse
import com.sysalor.solicitante.util.inflate

class SpGeneralAdapter(val context: Context, val layout:Int, var items: List<CamposResponse>): BaseAdapter() {
    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * The id is the row position, not campo_id, so callers read campo_id from getItem or the id
     * text.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: SpGeneralViewHolder
        if (convertView == null) {
            view = inflate(parent!!,layout)
            holder = SpGeneralViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as SpGeneralViewHolder
        }

        holder.nombre.text = items[position].nombre_campo
        holder.id.text = "${items[position].campo_id}"

        return view
    }
}
