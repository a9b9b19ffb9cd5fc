/*
 * Keeps the name, location and id TextViews of a list_ubi_cer row, found once when built, so
 * binding needs no repeated lookups.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView

import com.sysalor.solicitante.R

class UbicacionCercanaViewHolder(view: View) {
    val nombre: TextView = view.findViewById<TextView>(R.id.list_ubi_cer_name)
    val ubicacion: TextView = view.findViewById<TextView>(R.id.list_ubi_cer_ubicacion)
    val id: TextView = view.findViewById<TextView>(R.id.list_ubi_cer_id)
}
