/*
 * Robolectric tests of editing an existing field from the dashboard's edit-field card. A location
 * fix lists nearby fields in a dialog, choosing one opens FormCampoActivity prefilled, and a
 * captured polygon is saved for that field. Each test starts logged in with catalogs downloaded,
 * back on MainActivity. Uploads are checked in Backend.server's data, and the offline path is
 * checked in the local polygon table and the records screen.
 */
package com.sysalor.solicitante

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.location.LocationManager
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.sysalor.solicitante.activities.FormCampoActivity
import com.sysalor.solicitante.activities.RegistrosActivity
import com.sysalor.solicitante.databinding.ActivityRegistrosBinding
import com.sysalor.solicitante.databinding.ActivityFormCampoBinding
import com.sysalor.solicitante.models.UbicacionCercana
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CampoExistenteTest {
    private lateinit var tablero: MainActivity

    @Before
    fun antes() {
        inicio()
        val catalogos = descargarCatalogos(entrar())
        catalogos.onSupportNavigateUp()
        tablero = siguiente(catalogos, MainActivity::class.java)
    }

    /**
     * Returns null when the latest dialog is a plain message, as with no nearby fields or no GPS,
     * because that dialog has no lvCamposCercanos.
     */
    private fun cercanas(): ListView? {
        tablero.findViewById<View>(R.id.dash_cw_edit_filed).performClick()
        esperar { true }
        return ShadowDialog.getLatestDialog().findViewById(R.id.lvCamposCercanos)
    }

    private fun aviso() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * From 20.6700, -103.3500 the nearest field is El Arrayán, and its row opens the field's form.
     */
    private fun formDelCampoCercano(): FormCampoActivity {
        fix(tablero, 20.6700, -103.3500, 10f)
        val lista = cercanas()!!
        val fila = lista.adapter.getView(0, null, lista)
        assertEquals("El Arrayán", fila.findViewById<TextView>(R.id.list_ubi_cer_name).text.toString())
        lista.performItemClick(fila, 0, 0)
        return siguiente(tablero, FormCampoActivity::class.java)
    }

    /**
     * Adds three points with accuracy 5 and an identification number, then saves and confirms; the
     * other fields come prefilled from the chosen field.
     */
    private fun capturarYGuardar(form: FormCampoActivity) {
        val vista = ActivityFormCampoBinding.bind(contenido(form))
        for ((lat, lon) in listOf(20.6735 to -103.3522, 20.6745 to -103.3522, 20.6745 to -103.3512)) {
            fix(form, lat, lon, 5f)
            vista.formFabAddPoint.performClick()
        }
        vista.btnChangeCampo.performClick()
        esperar { true }
        vista.formulario.formEtNumIdentificacion.setText("HERJ750312")
        vista.formBtnGuardar.performClick()
        esperar { true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        esperar { true }
    }

    @Test
    fun elCampoCercanoElegidoRecibeSuPoligonoYSeEnvia() {
        val form = formDelCampoCercano()
        val vista = ActivityFormCampoBinding.bind(contenido(form))
        assertEquals("El Arrayán", vista.formulario.formEtCampo.text.toString())
        assertEquals("JOSÉ HERNÁNDEZ RAMÍREZ", vista.formulario.formEtPropietario.text.toString())
        capturarYGuardar(form)
        esperar { Backend.server!!.data().getAsJsonArray("registros").size() == 1 }
        val registro = Backend.server!!.data().getAsJsonArray("registros")[0].asJsonObject
        // The upload carries field id 11 both at the top of the record and in campo_info.
        assertEquals(11L, registro.get("campo_id").asLong)
        assertEquals(3, registro.getAsJsonArray("puntos").size())
        assertEquals(11L, registro.getAsJsonArray("campo_info")[0].asJsonObject.get("campo_id").asLong)
        esperar { enHilo { it.poligonoDao().getAllElements() }.single().status == 1 }
        val vuelta = shadowOf(form).nextStartedActivity
        assertEquals(MainActivity::class.java.name, vuelta.component!!.className)
        // The intent that returns to MainActivity carries extra1 = 1.
        assertEquals(1, vuelta.getIntExtra("extra1", 0))
    }

    @Test
    fun soloSeListanLosCamposAMenosDeUnKilometroDelMasCercanoAlMasLejano() {
        tablero.findViewById<View>(R.id.dash_cw_edit_filed).performClick()
        // Before any fix, the card only shows the waiting toast.
        assertEquals(tablero.getString(R.string.form_lbl_info_espera), ShadowToast.getTextOfLatestToast())

        fix(tablero, 20.6700, -103.3500, 10f)
        val lista = cercanas()!!
        val nombres = (0 until lista.adapter.count).map { (lista.adapter.getItem(it) as UbicacionCercana).nombre }
        // Fields are listed nearest first, and only those under one kilometre; the nearest lies to
        // the NO, about 0.45 away, within 0.02.
        assertEquals(listOf("El Arrayán", "La Joya"), nombres)
        val primera = lista.adapter.getItem(0) as UbicacionCercana
        assertEquals("NO", primera.cardinal)
        assertEquals(0.45, primera.distancia!!, 0.02)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivCloseDialogResumen).performClick()

        // A fix at 20.7000, -103.3000 has no field in range, so a message replaces the list.
        fix(tablero, 20.7000, -103.3000, 10f)
        cercanas()
        assertEquals(tablero.getString(R.string.com_msj_NoUbiCercanas), aviso())

        // With location off, the same card reports com_msj_NoGPS.
        shadowOf(tablero.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        cercanas()
        assertEquals(tablero.getString(R.string.com_msj_NoGPS), aviso())
    }

    @Test
    fun registrosReabreElPoligonoDelCampoConSusPuntos() {
        val form = formDelCampoCercano()
        // With no active network the save stays local: status 2, still tied to field 11.
        shadowOf(form.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        capturarYGuardar(form)
        val poligono = enHilo { it.poligonoDao().getAllElements() }.single()
        assertEquals(2, poligono.status)
        assertEquals(11L, poligono.campo_id)

        tablero.findViewById<View>(R.id.dash_cw_records).performClick()
        val registros = siguiente(tablero, RegistrosActivity::class.java)
        val lista = ActivityRegistrosBinding.bind(contenido(registros)).lvRegistros
        // populateItems lays out the rows so that getChildAt(0) is not null under Robolectric.
        shadowOf(lista).populateItems()
        lista.performItemClick(lista.getChildAt(0), 0, lista.adapter.getItemId(0))
        // The edit button in the record's dialog reopens FormCampoActivity with the three saved
        // points and the field name.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dr_edit).performClick()
        val reabierto = siguiente(registros, FormCampoActivity::class.java)
        val vista = ActivityFormCampoBinding.bind(contenido(reabierto))
        esperar { true }
        assertEquals(3, vista.puntosPoligonos.formLvPuntosPol.adapter.count)
        assertEquals("El Arrayán", vista.formulario.formEtCampo.text.toString())
    }
}
