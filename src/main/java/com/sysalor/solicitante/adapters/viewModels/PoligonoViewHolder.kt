/*
 * Holds the five TextViews of a polygon list row, which are id, key, reference, point count and
 * status, looked up once so a recycled row can be filled in again.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView
import com.sysalor.solicitante.R

class PoligonoViewHolder(view: View) {
    val id: TextView = view.findViewById(R.id.list_pol_id)
    val clave: TextView = view.findViewById(R.id.list_pol_clave)
    val referencia: TextView = view.findViewById(R.id.list_pol_referencia)
    val puntos: TextView = view.findViewById(R.id.list_pol_no_puntos)
    val status: TextView = view.findViewById(R.id.list_pol_status)
}
