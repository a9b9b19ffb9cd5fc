/*
 * Caches a crop spinner row's name and id TextViews, using the global_sp_* ids shared by several
 * layouts.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView
import com.sysalor.solicitante.R

class CultivoSViewHolder (view: View) {
    val nombre: TextView = view.findViewById<TextView>(R.id.global_sp_name)
    val id: TextView = view.findViewById<TextView>(R.id.global_sp_id)
}
