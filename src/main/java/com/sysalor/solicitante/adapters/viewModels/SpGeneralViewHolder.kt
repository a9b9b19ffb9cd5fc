/*
 * Holds a row's name and id TextViews, found once; a missing id fails construction.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView

import com.sysalor.solicitante.R

class SpGeneralViewHolder (view: View) {
    val nombre: TextView = view.findViewById<TextView>(R.id.tvGeneralName)
    val id: TextView = view.findViewById<TextView>(R.id.tvGeneralId)
}
