package com.sysalor.solicitante.db.entities

import androidx.room.Relation

/**
 * Result of Poligono queries, not an entity. Fields are matched to columns by name.
 */
class ActividadCompleta {

    //datos de poligono
    var id = 0L
    var clave: String? =null
    var campo_id: Long=0L
    var referencia: String? =null
    var latitud: Double? =null
    var longitud: Double? =null
    var accuracy: Double? =null
    var ha_calculada: Float? =null
    var duracion: Float? =null
    var status: Int? =null
    var created: String? =null
    var created_sat: String? =null
    var modified: String? =null

    /**
     * Both relations use the polygon id as the value of poligono_id in the child tables.
     */
    @Relation(parentColumn = "id", entityColumn = "poligono_id")
    var puntos: List<PoligonoDetalle>? =null
    @Relation(parentColumn = "id", entityColumn = "poligono_id")
    var campo_info:List<PoligonoAlta>? =null






}
