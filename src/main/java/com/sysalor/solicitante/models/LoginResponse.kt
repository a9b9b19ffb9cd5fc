/*
 * Carries success and user as required values; only jwt may be null.
 */
package com.sysalor.solicitante.models

class LoginResponse(
    val success: Boolean,
    val user: User,
    val jwt: String?
) {
}
