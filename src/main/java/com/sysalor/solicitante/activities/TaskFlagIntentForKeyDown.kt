package com.sysalor.solicitante.activities

import android.content.Intent

/**
 * A [Function1] implementation that is used to add task flags to an Intent started from
 * onKeyDown().
 */
object TaskFlagIntentForKeyDown : (Intent) -> Unit {
    /**
     * Sets FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK on [intent].
     *
     * @param intent Intent to be configured
     */
    override fun invoke(intent: Intent) {
        // Assigning overwrites earlier flags; CLEAR_TASK takes effect only with NEW_TASK, leaving
        // the target alone in its task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
