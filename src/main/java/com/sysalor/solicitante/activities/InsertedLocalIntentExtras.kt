package com.sysalor.solicitante.activities

import android.content.Intent

/**
 * A [Function1] implementation that is used to add extras and flags to an Intent before starting
 * an activity.
 */
object InsertedLocalIntentExtras : (Intent) -> Unit {
    /**
     * Adds the extras and flags to [intent].
     *
     * Extras:
     *
     * extra1 -- 1
     *
     * extra2 -- "Insertado local."
     *
     * extra3 -- "Actividad registrada correctamente"
     *
     * @param intent Intent to be configured
     */
    override fun invoke(intent: Intent) {
        // pass extra1, extra2 and extra3
        intent.putExtra("extra1", 1)
        intent.putExtra("extra2", "Insertado local.")
        intent.putExtra("extra3", "Actividad registrada correctamente")
        // Assignment replaces any flags already set; CLEAR_TASK works only alongside NEW_TASK, so
        // the target becomes the root of an emptied task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
