/*
 * id and catestatus_id default to 0, and only no_inscripcion and firma_id may be null.
 */
package com.sysalor.solicitante.models

class Solicitud(var id: Long = 0, var folio: String, var no_inscripcion:String?, var fecha: String, var nombre_huerta: String, var lugar: String,
                var catestatus_id: Long = 0, var firma_id:Long?) {
}
