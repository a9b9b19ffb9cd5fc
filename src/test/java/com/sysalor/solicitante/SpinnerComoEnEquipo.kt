package com.sysalor.solicitante

import android.widget.AbsSpinner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAbsSpinner
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Host setting (robolectric.properties): on a device AbsSpinner.setSelection(int) reports the
 * selection once the spinner is laid out, with the row's view; Robolectric's own shadow reports
 * it at once with no view. This one keeps the device's behaviour.
 */
@Implements(AbsSpinner::class)
class SpinnerComoEnEquipo : ShadowAbsSpinner() {
    @RealObject
    private lateinit var real: AbsSpinner

    @Implementation
    override fun setSelection(position: Int) {
        reflector(Directo::class.java, real).setSelection(position)
    }

    @ForType(AbsSpinner::class)
    interface Directo {
        @Direct
        fun setSelection(position: Int)
    }
}
