/*
 * Holds a point list row's name, coordinates and id TextViews, looked up once so the row can be
 * reused.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView
import com.sysalor.solicitante.R

class PuntosSViewHolder (view: View) {
    val nombre: TextView = view.findViewById<TextView>(R.id.puntos_list_name)
    val coordenadas: TextView = view.findViewById<TextView>(R.id.puntos_list_ccordenadas)
    val id: TextView = view.findViewById<TextView>(R.id.puntos_list_id)
}
