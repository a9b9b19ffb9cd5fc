/*
 * Plain holder for a user's id, names, email, role and creation timestamp string.
 */
package com.sysalor.solicitante.models

class User(
    val id: Long,
    val nombre: String,
    val apellido_paterno: String,
    val apellido_materno: String,
    val email: String,
    val role: String,
    val created_at: String
) {
}
