/*
 * Lists Poligono records, each row showing the id, "Polígono: " plus clave, referencia, the count
 * of captured points and a coloured status label. For every row bound, getView asks
 * PoligonoDetalleRepository for that polygon's ordered points and uses only their count. Rows are
 * recycled through the holder kept in the tag.
 */
package com.sysalor.solicitante.adapters

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.sysalor.solicitante.R
import com.sysalor.solicitante.adapters.viewModels.PoligonoViewHolder
import com.sysalor.solicitante.db.entities.Poligono
import com.sysalor.solicitante.db.repositories.PoligonoDetalleRepository
import com.sysalor.solicitante.util.inflate

class PoligonosAdapter(val context: Context, val layout: Int,  var datos: List<Poligono>, var application: Application ): BaseAdapter()  {

    /**
     * Built once per adapter from application, then queried in each getView call on whatever
     * thread calls getView.
     */
    private val detalleRepository = PoligonoDetalleRepository(application)

    override fun getItem(position: Int): Any {
        return datos[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return datos.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var itemView = convertView
        val viewHolder: PoligonoViewHolder

        if (itemView == null) {
            itemView = parent!!.inflate(layout)
            viewHolder = PoligonoViewHolder(itemView)
            itemView.tag = viewHolder

        } else {
            viewHolder = itemView.tag as PoligonoViewHolder
        }

        // A polygon with 4 stored points shows "4 puntos capturados"; one with none shows "0
        // puntos capturados".
        val puntos = detalleRepository.getOrderedElements(datos[position].id)

        viewHolder.id.text= datos[position].id.toString()
        viewHolder.clave.text = "Polígono: ${datos[position].clave}"
        viewHolder.referencia.text = datos[position].referencia
        viewHolder.puntos.text = "${puntos.size} puntos capturados"
        // Status 1, 2 and 3 map to Enviado, Sin enviar and Sin terminar with their colours; any
        // other value leaves the text and colour untouched, so a recycled row keeps what its
        // previous item set.
        if(datos[position].status == 1){
            viewHolder.status.text = "Enviado"
            viewHolder.status.setTextColor(context.resources.getColor(R.color.enviado))
        }
        else if(datos[position].status == 2){
            viewHolder.status.text = "Sin enviar"
            viewHolder.status.setTextColor(context.resources.getColor(R.color.sinenviar))

        }
        else if(datos[position].status == 3){
            viewHolder.status.text = "Sin terminar"
            viewHolder.status.setTextColor(context.resources.getColor(R.color.proceso))

        }


        return itemView
    }

}
