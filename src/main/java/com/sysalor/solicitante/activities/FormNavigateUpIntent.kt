package com.sysalor.solicitante.activities

import android.content.Intent

/**Inicia una tarea nueva
 * limpiando la pila de actividades anterior**/
internal object FormNavigateUpIntent : (Intent) -> Unit {
    /**
     * Assigning flags replaces any flags set earlier instead of adding to them.
     */
    override fun invoke(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
