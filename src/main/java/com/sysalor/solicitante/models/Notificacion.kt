/*
 * status and msj default to null and id_db_cel to 0, so none is required.
 */
package com.sysalor.solicitante.models

class Notificacion(
    var status: Boolean? = null,
    var msj: String? = null,
    var id_db_cel: Long = 0
) {
}
