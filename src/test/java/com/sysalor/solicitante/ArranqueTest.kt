/*
 * Checks the first screen: the Robolectric application is MyApp with its service already created,
 * and launching the app opens LogActivity with the email and password fields visible and an
 * Ingresar button.
 */
package com.sysalor.solicitante

import com.sysalor.solicitante.activities.LogActivity
import com.sysalor.solicitante.app.MyApp
import com.sysalor.solicitante.databinding.ActivityLogBinding
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArranqueTest {
    @Test
    fun elLanzadorMuestraElLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
        assertNotNull(MyApp.service)
        val actividad = lanzar()
        assertTrue(actividad is LogActivity)
        val vista = ActivityLogBinding.bind(contenido(actividad))
        // These bindings wrap the text fields, so visibility is read from their editText.
        assertEquals(View.VISIBLE, vista.logEtCorreo.editText!!.visibility)
        assertEquals(View.VISIBLE, vista.logEtContrasena.editText!!.visibility)
        assertEquals("Ingresar", vista.logBtnIngresar.text.toString())
    }
}
