/*
 * Robolectric end-to-end tests of capturing a new field. Each test starts at a FormActivity
 * reached through login, catalog download and the dashboard's new-field card, with GPS on.
 * Location fixes are fed through fix, and points are added with the add-point button. Results are
 * checked on the map, in the point list, in the database through the app's DAOs and in the data
 * received by Backend.server. The tests cover capture, deletion and upload; the order of the save
 * checks; and accuracy filtering together with the automatic-capture lifecycle.
 */
package com.sysalor.solicitante

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.SupportMapFragment
import com.sysalor.solicitante.activities.FormActivity
import com.sysalor.solicitante.databinding.ActivityFormBinding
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AltaCampoTest {
    private lateinit var form: FormActivity
    private lateinit var vista: ActivityFormBinding

    /**
     * Each screen is taken from the one before it, so the order of these steps matters. GPS is
     * switched on only once the form exists, because gps() reads the form's LocationManager.
     */
    @Before
    fun antes() {
        inicio()
        val catalogos = descargarCatalogos(entrar())
        catalogos.onSupportNavigateUp()
        val tablero = siguiente(catalogos, MainActivity::class.java)
        tablero.findViewById<View>(R.id.dash_cw_new_filed).performClick()
        form = siguiente(tablero, FormActivity::class.java)
        vista = ActivityFormBinding.bind(contenido(form))
        gps().setLocationEnabled(true)
        esperar { true }
    }

    /**
     * The shadow lets tests switch the form's location provider on and off.
     */
    private fun gps() = shadowOf(form.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /**
     * Adds three fixes in a row with accuracies 5, 8 and 12. In the first test, the coordinates
     * button later copies the last of them.
     */
    private fun tresPuntos() {
        fix(form, 20.6700, -103.3500, 5f); vista.formFabAddPoint.performClick()
        fix(form, 20.6710, -103.3500, 8f); vista.formFabAddPoint.performClick()
        fix(form, 20.6710, -103.3490, 12f); vista.formFabAddPoint.performClick()
        esperar { true }
    }

    private fun mapa() = (form.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).map

    private fun poligonos() = enHilo { it.poligonoDao().getAllElements() }

    /**
     * Saving opens a platform AlertDialog, and its positive button confirms the save.
     */
    private fun guardarYConfirmar() {
        vista.formBtnGuardar.performClick()
        esperar { true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * Asserts that the latest toast shows the given string resource.
     */
    private fun toastEs(texto: Int) = assertEquals(form.getString(texto), ShadowToast.getTextOfLatestToast())

    @Test
    fun unCampoNuevoSeCapturaSeGuardaYSeEnvia() {
        fix(form, 20.6700, -103.3500, 5f)
        vista.formFabAddPoint.performClick()
        esperar { true }
        assertEquals(1, mapa().markers.size)
        tresPuntos()
        // The first point and the first point of tresPuntos share coordinates, which gives four
        // stored points; the map polygon is expected to carry five vertices.
        val puntos = enHilo { it.poligonoDetalleDao().getAllElements() }
        assertEquals(4, puntos.size)
        assertEquals("4 puntos", vista.formaLblMapInfoPuntos.text.toString())
        assertEquals(1, mapa().polygons.size)
        assertEquals(5, mapa().polygons[0].points.size)

        // tapping a point asks, then deletes it and renumbers the rest
        val lista = vista.puntosPoligonos.formLvPuntosPol
        // Deleting row 1 removes that duplicate, and the remaining sequence numbers are expected
        // to run 1, 2, 3 with no gap.
        lista.performItemClick(lista.adapter.getView(1, null, lista), 1, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        esperar { true }
        esperar { vista.formaLblMapInfoPuntos.text.toString() == "3 puntos" }
        assertEquals(listOf(1L, 2L, 3L), enHilo { it.poligonoDetalleDao().getAllElements() }.map { it.secuencial_detalle })

        vista.btnChangeCampo.performClick()
        esperar { true }
        val campo = vista.formulario
        // Choosing the second crop reloads the variety spinner; the names are sorted because only
        // which names appear is asserted, not their order.
        campo.formSpCultivos.setSelection(1, false)
        esperar { true }
        assertEquals(listOf("Mexicano", "Persa"),
            (0 until campo.formSpVariedades.adapter.count).map { (campo.formSpVariedades.adapter.getItem(it) as com.sysalor.solicitante.db.entities.Variedad).nombre }.sorted())
        // Checking the same-producer switch fills the owner field with the producer's name.
        campo.formSwSameProductor.isChecked = true
        assertEquals("JOSÉ HERNÁNDEZ RAMÍREZ", campo.formEtPropietario.text.toString())
        campo.formEtCampo.setText("La Loma")
        campo.formEtNumIdentificacion.setText("HERJ750312")
        campo.formIbFechaSiembra.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months start at 0, so month 3 reaches the server as month 04 in
            // fecha_siembra.
            updateDate(2024, 3, 9)
            getButton(Dialog.BUTTON_POSITIVE).performClick()
        }
        esperar { true }
        campo.formIbCalcularHa.performClick()
        assertTrue(campo.formEtSuperficie.text.toString().toFloat() > 0.5f)
        campo.formIbCoordenadas.performClick()
        // The expected value is the last captured point, 20.6710, -103.3490, printed with six
        // decimals.
        assertEquals("20.671000, -103.349000", campo.formEtCoordenadas.text.toString())

        // Tracking is left running during the save, so the end of the test can check that saving
        // stopped it.
        vista.formFabStarTrack.performClick()
        guardarYConfirmar()
        // Status 1 is the state every row reaches once the upload succeeds; the record holds the
        // three points left after the deletion.
        esperar { poligonos().all { it.status == 1 } }
        val registros = Backend.server!!.data().getAsJsonArray("registros")
        assertEquals(1, registros.size())
        val registro = registros[0].asJsonObject
        assertEquals(3, registro.getAsJsonArray("puntos").size())
        assertEquals("La Loma", registro.getAsJsonArray("campo_info")[0].asJsonObject.get("nombre_campo").asString)
        assertEquals("2024-04-09", registro.getAsJsonArray("campo_info")[0].asJsonObject.get("fecha_siembra").asString)
        assertTrue(enHilo { it.poligonoDetalleDao().getAllElements() }.all { it.status == 1 })
        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        // the automatic capture left running ended with the save
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Ten idle seconds of main-looper time add no point, so the count stays at 3.
        assertEquals(3, enHilo { it.poligonoDetalleDao().getAllElements() }.size)
    }

    @Test
    fun guardarRevisaCadaDatoEnSuOrden() {
        // With no points yet, the first check to fail is the missing polygon.
        vista.formBtnGuardar.performClick()
        toastEs(R.string.form_val_msj_no_poligono)
        tresPuntos()
        vista.btnChangeCampo.performClick()
        esperar { true }
        val campo = vista.formulario
        // Each pair is the toast the next save must show and the edit that clears it, so the
        // checks are met in this order. Tracing the surface field: empty gives
        // form_val_msj_superficie, "." gives form_val_msj_superficie_debe_ser_mayor, "0" gives
        // form_val_msj_superficie_mayor, and "2.5" passes.
        val pasos = listOf(
            R.string.form_val_msj_campo to { campo.formEtCampo.setText("La Loma") },
            R.string.form_val_msj_propietario to { campo.formEtPropietario.setText("ANA") },
            R.string.form_val_msj_fecha to { campo.formEtFechaSiembra.setText("9 DE ABRIL") },
            R.string.form_val_msj_superficie to { campo.formEtSuperficie.setText(".") },
            R.string.form_val_msj_superficie_debe_ser_mayor to { campo.formEtSuperficie.setText("0") },
            R.string.form_val_msj_superficie_mayor to { campo.formEtSuperficie.setText("2.5") },
            R.string.form_val_msj_ubicacion to { campo.formEtCoordenadas.setText("20.67, -103.35") }
        )
        for ((aviso, arreglo) in pasos) {
            vista.formBtnGuardar.performClick()
            toastEs(aviso)
            arreglo()
        }
        vista.formBtnGuardar.performClick()
        esperar { true }
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
        // Once every check passes, the polygon is saved with status 3 while the confirmation
        // dialog stays unanswered.
        assertEquals(listOf(3), poligonos().map { it.status })

        // Up with a polygon started asks first; cancelling stays on the form
        form.onSupportNavigateUp()
        // The Up prompt is an appcompat AlertDialog, unlike the platform one opened by saving,
        // hence the different cast.
        esperar { true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_NEGATIVE).performClick()
        esperar { true }
        assertFalse(form.isFinishing)
    }

    @Test
    fun soloSeGuardanPuntosConBuenaPrecision() {
        // A fix with accuracy 45 is refused with the waiting toast and creates no polygon.
        fix(form, 20.6700, -103.3500, 45f)
        vista.formFabAddPoint.performClick()
        toastEs(R.string.form_lbl_info_espera)
        assertEquals(0, poligonos().size)

        vista.formFabStarTrack.performClick()
        // During automatic capture, a fix with accuracy 25 is accepted within five seconds of
        // looper time.
        fix(form, 20.6700, -103.3500, 25f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, enHilo { it.poligonoDetalleDao().getAllElements() }.size)
        // After stopping, ten more seconds add nothing.
        vista.formFabStopTrack.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, enHilo { it.poligonoDetalleDao().getAllElements() }.size)

        // deleting the only point leaves the form without points
        val lista = vista.puntosPoligonos.formLvPuntosPol
        lista.performItemClick(lista.adapter.getView(0, null, lista), 0, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        esperar { true }
        assertEquals(0, enHilo { it.poligonoDetalleDao().getAllElements() }.size)
        assertEquals(View.VISIBLE, vista.puntosPoligonos.DivFormNoPoints.visibility)

        // a form left with its automatic capture running stops capturing and GPS once destroyed
        val otro = Robolectric.buildActivity(FormActivity::class.java).setup()
        val suGps = shadowOf(otro.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        ActivityFormBinding.bind(contenido(otro.get())).formFabStarTrack.performClick()
        fix(otro.get(), 20.6700, -103.3500, 5f)
        otro.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(0, enHilo { it.poligonoDetalleDao().getAllElements() }.size)
        assertFalse(otro.get() in suGps.locationUpdateListeners)

        // With the provider off, adding a point shows the com_msj_NoGPS message in a dialog.
        gps().setLocationEnabled(false)
        vista.formFabAddPoint.performClick()
        esperar { true }
        val aviso = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(form.getString(R.string.com_msj_NoGPS), aviso.text.toString())
    }
}
