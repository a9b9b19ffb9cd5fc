/*
 * Drives the login screen under Robolectric, with each test run after inicio(). A valid login
 * reaches the dashboard and leaves user_id, role, email and a token in preferences. Each kind of
 * refused input shows its own toast, saves no session and starts no activity. With no network a
 * dialog appears instead of a toast, and the back key asks for confirmation before the screen
 * closes.
 */
package com.sysalor.solicitante

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.widget.TextView
import com.sysalor.solicitante.activities.LogActivity
import com.sysalor.solicitante.app.api_key
import com.sysalor.solicitante.app.preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun antes() {
        inicio()
    }

    /**
     * Used after each refused login: it waits until the latest toast equals the string resource
     * and then checks that no activity was started, so the screen is proved to have stayed put.
     */
    private fun toastTras(actividad: LogActivity, texto: Int) {
        val esperado = actividad.getString(texto)
        esperar { ShadowToast.getTextOfLatestToast() == esperado }
        assertNull(shadowOf(actividad).nextStartedActivity)
    }

    @Test
    fun unUsuarioGeneralLlegaAlTableroConSuNombre() {
        val tablero = entrar()
        assertEquals(1L, preferences.user_id)
        assertEquals("general", preferences.role)
        assertEquals("ana.lopez@example.com", preferences.email)
        // The token's value is not fixed by the backend data used here, so only its presence is
        // checked.
        assertTrue(preferences.access_token!!.isNotEmpty())
        assertEquals("Ana López", tablero.findViewById<TextView>(R.id.dash_lbl_usuario).text.toString())
    }

    @Test
    fun cadaRechazoMuestraSuAvisoYNoGuardaSesion() {
        // An empty address and one with nothing after "@" both get the invalid-email text, so
        // blank input goes through the same rule as a malformed address.
        toastTras(ingresar("", "campo123"), R.string.lbl_validar_correo_invalid)
        toastTras(ingresar("ana.lopez@", "campo123"), R.string.lbl_validar_correo_invalid)
        toastTras(ingresar("ana.lopez@example.com", ""), R.string.lbl_validar_contrasena)
        toastTras(ingresar("ana.lopez@example.com", "otra"), R.string.log_lbl_msj_no_credenciales)
        toastTras(ingresar("marta.ruiz@example.com", "admin789"), R.string.log_lbl_msj_no_role_access)
        // api_key is a shared top-level var. It is put back in finally so that a failing assertion
        // cannot leave the wrong key in place for later tests.
        val llave = api_key
        api_key = "OTRA_LLAVE"
        try {
            toastTras(ingresar("ana.lopez@example.com", "campo123"), R.string.log_lbl_msj_no_access)
        } finally {
            api_key = llave
        }
        // After all six refusals user_id is still 0 and role is still empty, so none of the
        // attempts wrote a session.
        assertEquals(0L, preferences.user_id)
        assertEquals("", preferences.role)

        // The network is removed through the ConnectivityManager shadow of a newly launched screen
        // before the login, so the login meets no active network.
        val red = lanzar().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(red).setActiveNetworkInfo(null)
        val actividad = ingresar("ana.lopez@example.com", "campo123")
        // With no connection the message appears as a dialog's android.R.id.message rather than as
        // a toast.
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true }
        val mensaje = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(actividad.getString(R.string.com_msj_NoConInt), mensaje.text.toString())
        assertNull(shadowOf(actividad).nextStartedActivity)
    }

    @Test
    fun atrasPreguntaAntesDeSalir() {
        val actividad = lanzar()
        // onKeyDown returns true for back, which means the key is consumed and a confirmation
        // dialog is shown instead of finishing at once.
        assertTrue(actividad.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        var dialogo = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialogo.getButton(Dialog.BUTTON_NEGATIVE).performClick()
        esperar { !dialogo.isShowing }
        assertFalse(actividad.isFinishing)
        // The second back press shows a new dialog, so the latest dialog is read again before its
        // positive button is pressed.
        actividad.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialogo = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialogo.getButton(Dialog.BUTTON_POSITIVE).performClick()
        esperar { actividad.isFinishing }
    }
}
