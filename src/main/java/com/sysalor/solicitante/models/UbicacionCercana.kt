/*
 * Every field has a default, so no argument is required, and every field except id may be null.
 */
package com.sysalor.solicitante.models

class UbicacionCercana(
    var id: Long = 0,
    var nombre: String? = null,
    var latitud: Double? = null,
    var longitud: Double? = null,
    var distancia: Double? = null,
    var cardinal: String? = null
) {
}
