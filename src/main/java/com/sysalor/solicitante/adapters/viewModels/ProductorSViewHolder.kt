/*
 * Caches the TextViews of a producer spinner row. These are the name, the RFC, notable_type,
 * notable_id and the id, all looked up once through the productor_sp_* ids so the row can be
 * reused without a search.
 */
package com.sysalor.solicitante.adapters.viewModels

import android.view.View
import android.widget.TextView
import com.sysalor.solicitante.R

class ProductorSViewHolder(view: View) {
    val nombre: TextView = view.findViewById<TextView>(R.id.productor_sp_name)
    val rfc: TextView = view.findViewById<TextView>(R.id.productor_sp_rfc)
    val notable_type: TextView = view.findViewById<TextView>(R.id.productor_sp_notable_type)
    val notable_id: TextView = view.findViewById<TextView>(R.id.productor_sp_notable_id)
    val id: TextView = view.findViewById<TextView>(R.id.productor_sp_id)
}
