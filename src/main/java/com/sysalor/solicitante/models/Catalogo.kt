/*
 * Pairs a required nombre with an id and a total that both default to 0.
 */
package com.sysalor.solicitante.models

class Catalogo(
    var id: Long = 0,
    var nombre: String, var total: Int = 0
) {
}
