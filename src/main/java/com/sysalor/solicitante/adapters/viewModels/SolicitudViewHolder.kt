/*
 * Caches the seven TextViews of a list_sol row, each found once at construction; the view must
 * contain every id, since a missing one returns null and fails the non-null field assignment.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView

import com.sysalor.solicitante.R

class SolicitudViewHolder(view: View) {
    val id: TextView = view.findViewById<TextView>(R.id.list_sol_id)
    val folio: TextView = view.findViewById<TextView>(R.id.list_sol_folio)
    val fecha: TextView = view.findViewById<TextView>(R.id.list_sol_fecha)
    val registro: TextView = view.findViewById<TextView>(R.id.list_sol_no_registro)
    val campo: TextView = view.findViewById<TextView>(R.id.list_sol_campo)
    val lugar: TextView = view.findViewById<TextView>(R.id.list_sol_lugar)
    val firma: TextView = view.findViewById<TextView>(R.id.list_sol_firma)
}
