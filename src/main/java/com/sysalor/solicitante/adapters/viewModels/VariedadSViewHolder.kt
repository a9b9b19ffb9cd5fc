/*
 * Holds the global_sp name and id TextViews, found once; a missing id fails construction.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView

import com.sysalor.solicitante.R

class VariedadSViewHolder (view: View) {
    val nombre: TextView = view.findViewById<TextView>(R.id.global_sp_name)
    val id: TextView = view.findViewById<TextView>(R.id.global_sp_id)
}
