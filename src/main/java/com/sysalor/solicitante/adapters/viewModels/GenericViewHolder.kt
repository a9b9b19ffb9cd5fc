/*
 * Holds the id and name TextViews of the tvGeneric* layout, looked up once for reuse in a row.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView
import com.sysalor.solicitante.R

class GenericViewHolder(view: View) {
    val id: TextView = view.findViewById<TextView>(R.id.tvGenericId)
    val nombre: TextView = view.findViewById<TextView>(R.id.tvGenericName)
}
