/*
 * Exercises the requests screens against Backend.server. It covers the tab lists for each status,
 * text search, reloading after the backend changes, and failures when the backend is stopped or
 * the network is gone. It also covers creating a request, with phone formatting and validation
 * that marks every field at once, and drawing, uploading and sending a signature. Native graphics
 * mode makes the signature canvas produce real pixels, so the uploaded JPEG can be decoded and
 * sampled. Between taps the main looper is advanced 700 ms before the next action.
 */
package com.sysalor.solicitante

import android.app.ProgressDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sysalor.solicitante.activities.FormSolicitudActivity
import com.sysalor.solicitante.activities.SolicitudInfoActivity
import com.sysalor.solicitante.activities.SolicitudesActivity
import com.sysalor.solicitante.databinding.ActivityFormSolicitudBinding
import com.sysalor.solicitante.databinding.ActivitySolicitudInfoBinding
import com.sysalor.solicitante.databinding.ActivitySolicitudesBinding
import com.sysalor.solicitante.models.CamposResponse
import com.sysalor.solicitante.models.Solicitud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SolicitudesTest {
    @Before
    fun antes() {
        inicio()
    }

    /** Dashboard → Solicitudes card, until the "generadas" list has come. */
    private fun abrirLista(): SolicitudesActivity {
        val tablero = entrar()
        tablero.findViewById<View>(R.id.dash_cw_solicitudes).performClick()
        return cargada(siguiente(tablero, SolicitudesActivity::class.java))
    }

    private fun cargada(lista: SolicitudesActivity): SolicitudesActivity {
        // Both conditions must hold: an adapter set and the latest dialog closed. A list set while
        // the progress dialog is still up is not yet taken as loaded.
        esperar { lista.adapter != null && !ShadowDialog.getLatestDialog().isShowing }
        return lista
    }

    /** What the list shows, after the 700 ms the screen blocks taps for. */
    private fun folios(lista: SolicitudesActivity): List<String> {
        // The advance happens before the adapter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        val adaptador = lista.adapter!!
        // The folios come back in adapter order, so tests compare ordered lists.
        return (0 until adaptador.count).map { (adaptador.getItem(it) as Solicitud).folio }
    }

    private fun pestana(lista: SolicitudesActivity, boton: View): List<String> {
        // The old adapter is compared by identity, so the wait ends only when the tapped tab has
        // put a new adapter in place.
        val anterior = lista.adapter
        boton.performClick()
        esperar { lista.adapter !== anterior && !ShadowDialog.getLatestDialog().isShowing }
        return folios(lista)
    }

    @Test
    fun lasPestanasMuestranCadaEstadoYLaBusquedaFiltra() {
        val lista = abrirLista()
        val vista = ActivitySolicitudesBinding.bind(contenido(lista))
        // Generadas shows 101 and 102, and the counter shows 2.
        assertEquals(listOf("SOL-2024-0101", "SOL-2024-0102"), folios(lista))
        assertEquals("2", vista.tvCatalogoNum.text.toString())
        assertEquals(listOf("SOL-2024-0103"), pestana(lista, vista.btnAceptadas))
        assertEquals("1", vista.tvCatalogoNum.text.toString())
        assertEquals(listOf("SOL-2024-0104"), pestana(lista, vista.btnRechazadas))
        assertEquals(listOf("SOL-2024-0101", "SOL-2024-0102"), pestana(lista, vista.btnGeneradas))

        // The search ignores case: "JOYA" and "joya" both leave only 102.
        vista.etCatalogoBuscar.setText("JOYA")
        assertEquals(listOf("SOL-2024-0102"), folios(lista))
        vista.etCatalogoBuscar.setText("joya")
        assertEquals(listOf("SOL-2024-0102"), folios(lista))
        // The counter stays at 2 while filtered, so it counts the tab's list rather than the rows
        // shown.
        assertEquals("2", vista.tvCatalogoNum.text.toString())
        vista.etCatalogoBuscar.setText("")
        assertEquals(2, vista.lvSolicitudes.adapter.count)

        // the backend accepts 102: the menu reload asks again
        Backend.server!!.data().getAsJsonArray("solicitudes")[1].asJsonObject.addProperty("catestatus_id", 2)
        val anterior = lista.adapter
        shadowOf(lista).clickMenuItem(R.id.menu_sol_reload)
        esperar { lista.adapter !== anterior && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf("SOL-2024-0101"), folios(lista))
        assertEquals("1", vista.tvCatalogoNum.text.toString())

        // Tapping the first row starts SolicitudInfoActivity with solicitud_id 101.
        shadowOf(vista.lvSolicitudes).performItemClick(0)
        val intento = shadowOf(lista).nextStartedActivity
        assertEquals(SolicitudInfoActivity::class.java.name, intento.component!!.className)
        assertEquals(101L, intento.getLongExtra("solicitud_id", 0))

        // no reply from the backend: the list of the tab shown before goes, and a search still does not fail
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // With the backend stopped, tapping Rechazadas ends in the no-connection dialog.
        Backend.server!!.stop()
        vista.btnRechazadas.performClick()
        // The wait ends only when the latest dialog is the failure message rather than the
        // progress dialog.
        esperar { ShadowDialog.getLatestDialog() !is ProgressDialog }
        val fallo = ShadowDialog.getLatestDialog()
        assertEquals(lista.getString(R.string.com_msj_NoConInt), fallo.findViewById<TextView>(android.R.id.message).text.toString())
        // The failure removes the previous tab's adapter and resets the counter to 0.
        assertNull(vista.lvSolicitudes.adapter)
        assertEquals("0", vista.tvCatalogoNum.text.toString())
        // Typing a search with no adapter set must not fail.
        vista.etCatalogoBuscar.setText("joya")
        fallo.dismiss()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // With no active network, tapping Aceptadas shows the same no-connection message.
        shadowOf(lista.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        vista.btnAceptadas.performClick()
        esperar { true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val aviso = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(lista.getString(R.string.com_msj_NoConInt), aviso.text.toString())
    }

    /** List → menu Nueva solicitud, until the user's campos have filled the spinner. */
    private fun abrirFormulario(): Pair<FormSolicitudActivity, ActivityFormSolicitudBinding> {
        val lista = abrirLista()
        shadowOf(lista).clickMenuItem(R.id.menu_sol_new)
        val form = siguiente(lista, FormSolicitudActivity::class.java)
        val vista = ActivityFormSolicitudBinding.bind(contenido(form))
        // The form is ready once the campos have arrived and the spinner has an adapter.
        esperar { vista.divInputsGeneral.formSolSpCampo.adapter != null }
        return form to vista
    }

    @Test
    fun unaNuevaSolicitudSeCreaEnElBackendYApareceEnGeneradas() {
        val (form, vista) = abrirFormulario()
        val campos = vista.divInputsGeneral
        val opciones = (0 until campos.formSolSpCampo.adapter.count)
            .map { (campos.formSolSpCampo.adapter.getItem(it) as CamposResponse).nombre_campo }
        // The first entry is the prompt, followed by the user's three campos.
        assertEquals(listOf("Seleccione un campo", "El Arrayán", "La Joya", "Los Mangos"), opciones)
        // a selection reported without its row's view, as after the screen is recreated
        campos.formSolSpCampo.onItemSelectedListener!!.onItemSelected(campos.formSolSpCampo, null, 1, 1)
        assertEquals("JALISCO", campos.formSolEtEstado.text.toString())
        // Selecting Los Mangos without animation fills municipio later, so the test waits for
        // ZAPOPAN before checking both fields.
        campos.formSolSpCampo.setSelection(3, false)
        esperar { campos.formSolEtMunicipio.text.toString() == "ZAPOPAN" }
        assertEquals("JALISCO", campos.formSolEtEstado.text.toString())
        assertEquals("ZAPOPAN", campos.formSolEtMunicipio.text.toString())
        campos.formSolEtTelefono.setText("3387654321")
        // Ten typed digits are shown as "(338) 765-4321", while the backend later receives only
        // the digits.
        assertEquals("(338) 765-4321", campos.formSolEtTelefono.text.toString())
        campos.formSolEtEncargado.setText("Jorge Vega")
        campos.formSolEtDireccion.setText("Carretera a Tesistán km 8")
        // Saving returns to a new SolicitudesActivity, which is waited on until its list has
        // loaded.
        shadowOf(form).clickMenuItem(R.id.menu_sol_save)

        val lista = cargada(siguiente(form, SolicitudesActivity::class.java))
        assertEquals("Actividad registrada correctamente", ShadowToast.getTextOfLatestToast())
        // The new request is the last entry in the backend's array, and it appears third in
        // Generadas.
        val nueva = Backend.server!!.data().getAsJsonArray("solicitudes").last().asJsonObject
        assertEquals(listOf("SOL-2024-0101", "SOL-2024-0102", nueva["folio"].asString), folios(lista))
        // Los Mangos maps to campo 13 and municipio 2 with status 1. Encargado and direccion are
        // stored in upper case.
        assertEquals(13L, nueva["campo_id"].asLong)
        assertEquals(1L, nueva["catestatus_id"].asLong)
        assertEquals("3387654321", nueva["telefono"].asString)
        assertEquals("JORGE VEGA", nueva["nombre_encargado"].asString)
        assertEquals("CARRETERA A TESISTÁN KM 8", nueva["direccion"].asString)
        assertEquals(2L, nueva["catmunicipio_id"].asLong)
    }

    @Test
    fun elFormularioMarcaCadaDatoInvalidoALaVez() {
        val (form, vista) = abrirFormulario()
        val campos = vista.divInputsGeneral
        // An empty form marks all four problems in one save: the spinner error plus three field
        // errors.
        shadowOf(form).clickMenuItem(R.id.menu_sol_save)
        assertEquals(View.VISIBLE, campos.formSolSpCampoError.visibility)
        assertEquals("Ingrese un teléfono", campos.formSolEtTelefono.error)
        assertEquals("Ingrese un encargado", campos.formSolEtEncargado.error)
        assertEquals("Ingrese una dirección", campos.formSolEtDireccion.error)

        campos.formSolSpCampo.setSelection(1, false)
        esperar { campos.formSolEtEstado.text.isNotEmpty() }
        // "33-1234-567" has nine digits. It is shown as "(331) 234-567" and refused for not having
        // 10 digits, while the filled encargado loses its error.
        campos.formSolEtTelefono.setText("33-1234-567")
        assertEquals("(331) 234-567", campos.formSolEtTelefono.text.toString())
        campos.formSolEtEncargado.setText("Pedro Ramos")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        shadowOf(form).clickMenuItem(R.id.menu_sol_save)
        assertEquals(View.GONE, campos.formSolSpCampoError.visibility)
        assertEquals("Debe ingresar un número de 10 dígitos", campos.formSolEtTelefono.error)
        assertNull(campos.formSolEtEncargado.error)
        assertEquals("Ingrese una dirección", campos.formSolEtDireccion.error)

        // Going back to the prompt clears estado, and saving again shows the spinner error.
        campos.formSolSpCampo.setSelection(0, false)
        esperar { campos.formSolEtEstado.text.isEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        shadowOf(form).clickMenuItem(R.id.menu_sol_save)
        assertEquals(View.VISIBLE, campos.formSolSpCampoError.visibility)
        esperar { true }
        // No screen is started after the failed save, and the backend list still has five entries.
        assertNull(shadowOf(form).nextStartedActivity)
        assertEquals(5, Backend.server!!.data().getAsJsonArray("solicitudes").size())
    }

    /** A finger stroke across the canvas at height [y]. */
    private fun trazo(lienzo: View, y: Float) {
        // All events share the down time t and are spaced 10 ms apart, with the up event 50 ms
        // after it.
        val t = SystemClock.uptimeMillis()
        // The stroke runs from x 20 to 20 px short of the right edge, at one height.
        val xs = listOf(20f, 80f, 140f, lienzo.width - 20f)
        xs.forEachIndexed { i, x ->
            val accion = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // The first event is a down and the rest are moves, so the points form one continuous
            // line.
            lienzo.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, accion, x, y, 0))
        }
        lienzo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, xs.last(), y, 0))
    }

    /**
     * This returns the id of the firma object of the solicitud at that index in the backend's
     * array, or null when there is none.
     */
    private fun idFirma(solicitud: Int): Long? =
        Backend.server!!.data().getAsJsonArray("solicitudes")[solicitud].asJsonObject
            .getAsJsonObject("firma")?.get("id")?.asLong

    @Test
    fun unaFirmaDibujadaSeSubeYLaSolicitudQuedaFirmada() {
        val lista = abrirLista()
        shadowOf(ActivitySolicitudesBinding.bind(contenido(lista)).lvSolicitudes).performItemClick(0)
        val detalle = siguiente(lista, SolicitudInfoActivity::class.java)
        val vista = ActivitySolicitudInfoBinding.bind(contenido(detalle))
        // The test waits until the detail's folio is filled before reading the five texts.
        esperar { vista.tvSolInfFolio.text.isNotEmpty() }
        assertEquals(
            listOf("SOL-2024-0101", "JOSÉ HERNÁNDEZ RAMÍREZ", "El Arrayán", "Aguacate", "4.5 Ha."),
            listOf(vista.tvSolInfFolio, vista.tvSolInfProductor, vista.tvSolInfCampo, vista.tvSolInfEspecie,
                vista.tvSolInfHa).map { it.text.toString() }
        )
        // Before any signature exists, Enviar is hidden.
        assertEquals(View.GONE, vista.btnSolInfoEnviar.visibility)

        vista.btnSolInfoFirmar.performClick()
        val dialogo = ShadowDialog.getLatestDialog()
        val marco = dialogo.findViewById<LinearLayout>(R.id.divFirma)
        // The test waits for layout so the canvas inside the frame has a size to draw on.
        esperar { marco.height > 0 }
        val lienzo = marco.getChildAt(0)
        // A stroke at y 40 is cleared, then another is drawn at y 160, so only the second should
        // be kept.
        trazo(lienzo, 40f)
        dialogo.findViewById<View>(R.id.btn_clear_firma).performClick()
        trazo(lienzo, 160f)
        dialogo.findViewById<View>(R.id.btn_save_firma).performClick()
        esperar { ShadowToast.getTextOfLatestToast() == "Firma generada correctamente" }

        // the backend keeps the JPEG of the canvas: the second stroke, not the cleared one
        val subida = Backend.server!!.firma(101)!!
        // The decoded upload has the frame's size.
        val imagen = BitmapFactory.decodeByteArray(subida, 0, subida.size)
        assertEquals(marco.width to marco.height, imagen.width to imagen.height)
        // The pixel at y 160 is dark (red below 100) and the one at y 40 is light (red above 200),
        // so the cleared stroke left nothing.
        assertTrue(Color.red(imagen.getPixel(imagen.width / 2, 160)) < 100)
        assertTrue(Color.red(imagen.getPixel(imagen.width / 2, 40)) > 200)
        // After signing, the backend's firma id is 2, and the local active firma file holds the
        // same bytes that were uploaded.
        assertEquals(2L, idFirma(0))
        val local = enHilo { it.solicitudFirma().getFirmaActiva(101) }!!
        assertTrue(subida.contentEquals(File(local.file_root).readBytes()))
        // Once signed, Enviar becomes visible.
        assertEquals(View.VISIBLE, vista.btnSolInfoEnviar.visibility)

        vista.btnSolInfoEnviar.performClick()
        // Sending raises the firma id to 3, and the stored image keeps the same bytes.
        esperar { idFirma(0) == 3L && !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(subida.contentEquals(Backend.server!!.firma(101)!!))
        // With the local file deleted, Enviar shows the no-image message, hides itself and leaves
        // no active firma record.
        File(enHilo { it.solicitudFirma().getFirmaActiva(101) }!!.file_root).delete()
        vista.btnSolInfoEnviar.performClick()
        val aviso = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(detalle.getString(R.string.com_msj_NoImageExits), aviso.text.toString())
        assertEquals(View.GONE, vista.btnSolInfoEnviar.visibility)
        assertNull(enHilo { it.solicitudFirma().getFirmaActiva(101) })
    }
}
