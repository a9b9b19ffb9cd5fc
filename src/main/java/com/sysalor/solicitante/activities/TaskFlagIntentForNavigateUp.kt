package com.sysalor.solicitante.activities

import android.content.Intent

/**
 * A [Function1] implementation that is used to add task flags to an Intent started from
 * onSupportNavigateUp().
 */
object TaskFlagIntentForNavigateUp : (Intent) -> Unit {
    /**
     * Sets FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK on [intent].
     *
     * @param intent Intent to be configured
     */
    override fun invoke(intent: Intent) {
        // Assigning replaces earlier flags; without NEW_TASK, CLEAR_TASK is ignored and the
        // existing back stack would remain.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
