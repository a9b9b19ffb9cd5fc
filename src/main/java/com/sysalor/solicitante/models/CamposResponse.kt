/*
 * Holds three ids, each defaulting to 0, and each one paired with a required name string.
 */
package com.sysalor.solicitante.models

class CamposResponse(
    var campo_id: Long = 0,
    var nombre_campo: String,
    var catestado_id: Long = 0,
    var catestado_name: String,
    var catmunicipio_id: Long = 0,
    var catmunicipio_name: String
) {
}
