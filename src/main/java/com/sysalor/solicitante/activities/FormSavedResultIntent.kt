package com.sysalor.solicitante.activities

import android.content.Intent

/**Extras que recibe la siguiente actividad
 * tras registrar la actividad localmente,
 * iniciando una tarea nueva*/
internal object FormSavedResultIntent : (Intent) -> Unit {
    /**
     * Sets three fixed extras and clears the earlier task, so pressing back cannot return to the
     * screen that saved.
     */
    override fun invoke(intent: Intent) {
        intent.putExtra("extra1", 1)
        intent.putExtra("extra2", "Insertado local.")
        intent.putExtra("extra3", "Actividad registrada correctamente")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
