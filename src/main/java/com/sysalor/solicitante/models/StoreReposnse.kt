/*
 * Holds a required success flag and a non-null msj, both read-only.
 */
package com.sysalor.solicitante.models

class StoreReposnse(
    val success: Boolean,
    val msj: String
) {
}
