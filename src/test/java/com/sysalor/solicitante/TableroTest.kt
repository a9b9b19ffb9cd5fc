package com.sysalor.solicitante

import android.app.Dialog
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sysalor.solicitante.activities.FormActivity
import com.sysalor.solicitante.activities.LogActivity
import com.sysalor.solicitante.activities.PerfilActivity
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.databinding.ActivityCatalogosBinding
import com.sysalor.solicitante.models.Catalogo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TableroTest {
    @Before
    fun antes() {
        inicio()
    }

    @Test
    fun catalogosDescargaLosSieteCatalogosDelUsuario() {
        // descargarCatalogos returns only once the progress dialog has closed, so the grid and the
        // tables already hold the download.
        val catalogos = descargarCatalogos(entrar())
        val rejilla = ActivityCatalogosBinding.bind(contenido(catalogos)).catGvList
        // Each grid item's total, expected in the same order as the table counts below: cultivos,
        // variedades, identificaciones, productores, campos, estados, municipios.
        val totales = (0 until rejilla.adapter.count).map { (rejilla.adapter.getItem(it) as Catalogo).total }
        assertEquals(listOf(3, 5, 3, 3, 3, 2, 4), totales)
        assertEquals(listOf(3, 5, 3, 3, 3, 2, 4), enHilo { db ->
            listOf(db.cultivoDao().getAllElements().size, db.variedadDao().getAllElements().size,
                db.identificacionDao().getAllElements().size, db.productorDao().getAllElements().size,
                db.campoDao().getAllElements().size, db.estadoDao().getAllElements().size,
                db.municipioDao().getAllElements().size)
        })
        // a second update replaces the tables instead of adding to them
        shadowOf(catalogos).clickMenuItem(R.id.acti_catalogos_update)
        // The dialog is captured right after the click, before the looper runs, so esperar watches
        // this update's progress dialog.
        val progreso = ShadowDialog.getLatestDialog()
        esperar { !progreso.isShowing }
        // There are still 2 estados after the second download, so the stored rows were replaced,
        // not doubled.
        assertEquals(2, enHilo { it.estadoDao().getAllElements().size })

        // The backend is expected not to know this user id, so the update should fail and the
        // screen should report it with the no-access toast.
        preferences.user_id = 99
        shadowOf(catalogos).clickMenuItem(R.id.acti_catalogos_update)
        esperar { ShadowToast.getTextOfLatestToast() == catalogos.getString(R.string.log_lbl_msj_no_access) }
        // With no active network the update shows the no-internet dialog; esperar { true } only
        // runs the looper once so that the dialog appears.
        shadowOf(catalogos.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        shadowOf(catalogos).clickMenuItem(R.id.acti_catalogos_update)
        esperar { true }
        val aviso = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(catalogos.getString(R.string.com_msj_NoConInt), aviso.text.toString())
        // Neither failed update touched the tables: cultivos still holds the 3 rows from the first
        // download.
        assertEquals(3, enHilo { it.cultivoDao().getAllElements().size })
    }

    @Test
    fun cerrarSesionVaciaLasTablasYLaSesion() {
        val catalogos = descargarCatalogos(entrar())
        // Up navigation must start a new dashboard, which siguiente checks by class.
        catalogos.onSupportNavigateUp()
        val tablero = siguiente(catalogos, MainActivity::class.java)
        tablero.findViewById<View>(R.id.dash_cw_profile).performClick()
        val perfil = siguiente(tablero, PerfilActivity::class.java)
        assertEquals("Ana López", perfil.findViewById<TextView>(R.id.tvProfileUser).text.toString())
        // Both counts come from the downloaded catalogs, matching the 3 productores and 3 campos
        // counted in the other test.
        assertEquals("3", perfil.findViewById<TextView>(R.id.tvNoCampos).text.toString())
        assertEquals("3", perfil.findViewById<TextView>(R.id.tvNoProductores).text.toString())

        perfil.findViewById<View>(R.id.btnCerrarSesion).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_NEGATIVE).performClick()
        esperar { true }
        // Cancelling keeps the logged-in user's id 1 and the downloaded fields.
        assertEquals(1L, preferences.user_id)
        assertEquals(3, enHilo { it.campoDao().getAllElements().size })

        perfil.findViewById<View>(R.id.btnCerrarSesion).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        // Confirming logs out to LogActivity and clears both the stored session and the synced
        // tables.
        siguiente(perfil, LogActivity::class.java)
        assertEquals(0L, preferences.user_id)
        assertEquals("", preferences.email)
        assertEquals(listOf(0, 0, 0, 0), enHilo { db ->
            listOf(db.campoDao().getAllElements().size, db.productorDao().getAllElements().size,
                db.municipioDao().getAllElements().size, db.poligonoDao().getAllElements().size)
        })
    }

    @Test
    fun nuevoCampoSinProductoresAvisaYConProductoresAbreElFormulario() {
        // Right after login no catalogs are stored, so there are no productores yet.
        val tablero = entrar()
        tablero.findViewById<View>(R.id.dash_cw_new_filed).performClick()
        // Runs the looper once so the warning dialog is shown.
        esperar { true }
        val aviso = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(tablero.getString(R.string.dash_desc_no_productores), aviso.text.toString())

        val catalogos = descargarCatalogos(tablero)
        // The back key, like Up in the previous test, starts a fresh dashboard that siguiente
        // picks up.
        catalogos.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val otroTablero = siguiente(catalogos, MainActivity::class.java)
        otroTablero.findViewById<View>(R.id.dash_cw_new_filed).performClick()
        // With productores now stored, the same card opens the form.
        siguiente(otroTablero, FormActivity::class.java)

        // the section's clear-task launch destroys the dashboard, and its GPS updates end with it
        val controlador = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Built directly, the dashboard registers itself as a GPS listener during setup.
        val gps = shadowOf(controlador.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        assertTrue(controlador.get() in gps.locationUpdateListeners)
        controlador.get().findViewById<View>(R.id.dash_cw_new_filed).performClick()
        controlador.destroy()
        assertFalse(controlador.get() in gps.locationUpdateListeners)
    }
}
