/*
 * Holds a catalog row's name and total TextViews, looked up once so the adapter can reuse the row.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView
import com.sysalor.solicitante.R

class CatalogoViewHolder(view: View) {
    val nombre: TextView = view.findViewById<TextView>(R.id.ce_lbl_nombre)
    val total: TextView = view.findViewById<TextView>(R.id.ce_lbl_total)
}
