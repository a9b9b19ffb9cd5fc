/*
 * Caches a municipality spinner row's name and id TextViews, found through the global_sp_* ids
 * shared by other holders.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView
import com.sysalor.solicitante.R

class MunicipioSViewHolder (view: View) {
    val nombre: TextView = view.findViewById<TextView>(R.id.global_sp_name)
    val id: TextView = view.findViewById<TextView>(R.id.global_sp_id)
}
