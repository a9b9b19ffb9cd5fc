/*
 * Keeps the user's session and profile in one private preferences file, one key per property.
 * Getters return an empty string, or 0 for user_id, when nothing is stored. Setters write with
 * apply, which updates memory at once and disk in the background.
 */
package com.sysalor.solicitante.app

import android.content.Context
import android.content.SharedPreferences

class MySharedPreferences (context: Context) {
    private val fileName = "trazabilidad_preferencias"
    /**
     * Only this app can read the file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE)

    /**
     * Setting null removes the key, so the getter then returns an empty string rather than null.
     */
    var access_token: String?
        get() = prefs.getString("acsess_token","")
        set(value) = prefs.edit().putString("acsess_token",value).apply()

    /**
     * A stored 0 cannot be told apart from no user id.
     */
    var user_id: Long
        get() = prefs.getLong("user_id",0)
        set(value) = prefs.edit().putLong("user_id",value).apply()

    var nombre: String?
        get() = prefs.getString("nombre","")
        set(value) = prefs.edit().putString("nombre",value).apply()

    var apellido_paterno: String?
        get() = prefs.getString("apellido_paterno","")
        set(value) = prefs.edit().putString("apellido_paterno",value).apply()

    var apellido_materno: String?
        get() = prefs.getString("apellido_materno","")
        set(value) = prefs.edit().putString("apellido_materno",value).apply()

    var email: String?
        get() = prefs.getString("email","")
        set(value) = prefs.edit().putString("email",value).apply()

    var role: String?
        get() = prefs.getString("role","")
        set(value) = prefs.edit().putString("role",value).apply()

    var created_at: String?
        get() = prefs.getString("created_at","")
        set(value) = prefs.edit().putString("created_at",value).apply()

}
