/*
 * Like Notificacion, except that id_db_cels is a required list with no default.
 */
package com.sysalor.solicitante.models

class NotificacionFaltantes(
    var status: Boolean? = null,
    var msj: String? = null,
    var id_db_cels: List<Long>
) {
}
