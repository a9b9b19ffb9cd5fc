/*
 * id, catestatus_id and ha_solicitud default to zero. no_inscripcion is the only nullable field,
 * and every other field must be supplied.
 */
package com.sysalor.solicitante.models

class SolicitudInfo(var id: Long = 0, var folio: String, var no_inscripcion:String?, var fecha: String, var productor: String, var huerta: String,
                    var propietario: String, var direccion: String, var especie: String, var ha_solicitud: Float = 0.0f, var isfirmaDigital: Boolean, var catestatus_id: Long = 0) {
}
