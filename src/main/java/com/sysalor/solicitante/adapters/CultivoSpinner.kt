/*
 * Feeds Cultivo records to a spinner or list, one row per record showing the upper-cased nombre
 * and the id as text. A recycled row is reused and its holder read back from the tag; otherwise a
 * new row is built from layout and tagged with a new holder.
 */
package com.sysalor.solicitante.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.sysalor.solicitante.adapters.viewModels.CultivoSViewHolder
import com.sysalor.solicitante.db.entities.Cultivo
import com.sysalor.solicitante.util.inflate

class CultivoSpinner(val context: Context, val layout: Int, var datos: List<Cultivo>): BaseAdapter() {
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
        val viewHolder: CultivoSViewHolder

        if (itemView == null) {
            itemView = parent!!.inflate(layout)
            viewHolder = CultivoSViewHolder(itemView)
            itemView.tag = viewHolder

        } else {
            viewHolder = itemView.tag as CultivoSViewHolder
        }

        // uppercase() uses the invariant locale, so "maíz" shows as "MAÍZ" on any device.
        viewHolder.nombre.text = datos[position].nombre.uppercase()
        viewHolder.id.text = datos[position].id.toString()

        return itemView

    }}
