/*
 * Covers the records screen using fields written straight through the DAOs. Records are listed and
 * counted as pending. They can be sent one by one or all at once to Backend.server, then resent,
 * edited, finished and purged by date. Sending must set the polygon, its alta and every point to
 * status 1, which statusDe reads back. The JSON the backend stored is inspected to see what
 * arrived. tocar, texto and visibles read the list rows and the summary dialog that a row opens.
 */
package com.sysalor.solicitante

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.sysalor.solicitante.activities.FormCampoActivity
import com.sysalor.solicitante.activities.RegistrosActivity
import com.sysalor.solicitante.activities.FormActivity
import com.sysalor.solicitante.databinding.ActivityFormBinding
import com.sysalor.solicitante.databinding.ActivityRegistrosBinding
import com.sysalor.solicitante.db.entities.Poligono
import com.sysalor.solicitante.db.entities.PoligonoAlta
import com.sysalor.solicitante.db.entities.PoligonoDetalle
import com.sysalor.solicitante.util.fechaHoraSiemple
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RegistrosTest {
    @Before
    fun antes() {
        inicio()
    }

    /** A field as the new-field form leaves it: polygon, alta and four points taken 90 s apart; returns its id. */
    private fun campoGuardado(nombre: String, status: Int, haceDias: Int = 0, campoId: Long = 0L): Long = enHilo { db ->
        val dia = Calendar.getInstance()
        // haceDias moves the creation date back that many days, so the purge test can make a
        // record ten days old; 0 keeps today.
        dia.add(Calendar.DAY_OF_MONTH, -haceDias)
        val creado = fechaHoraSiemple(dia)
        // campoId goes into both the polygon and the alta. The unfinished record below uses 12 to
        // show that Terminar passes it on.
        val id = db.poligonoDao().insert(Poligono("-----", nombre, 20.67, -103.35, 5.0, 1.2f, campoId, 0f, status, creado, creado, creado))
        db.poligonoDao().updateClave(id, "0001/2025-" + id.toString().padStart(4, '0'))
        db.poligonoAltaDao().insert(PoligonoAlta(id, 1, 1, "App\\Models\\PersonaFisica", 501, nombre, "JOSÉ HERNÁNDEZ RAMÍREZ",
            "HERJ750312", 1, "2019-06-15", 4.5f, 20.67, -103.35, 5.0, 14, 1, false, campoId, status, creado, creado, creado))
        // Points of a sent field (status 1) get status 1 and the others get 2. Their times are 0,
        // 90, 180 and 270 s after creation.
        for (i in 0..3) db.poligonoDetalleDao().insert(PoligonoDetalle(id, i + 1L, 20.67 + (i / 2) * 0.001,
            -103.35 + ((i + 1) % 4 / 2) * 0.001, 5.0, 0f, if (status == 1) 1 else 2,
            fechaHoraSiemple((dia.clone() as Calendar).apply { add(Calendar.SECOND, 90 * i) }), creado, creado))
        id
    }

    private fun abrirRegistros(tablero: MainActivity): RegistrosActivity {
        tablero.findViewById<View>(R.id.dash_cw_records).performClick()
        return siguiente(tablero, RegistrosActivity::class.java)
    }

    /** Taps the row of polygon [id] in the day's list and returns the summary it opens. */
    private fun tocar(registros: RegistrosActivity, id: Long): Dialog {
        // populateItems lays out the rows so that child views exist. The row is found by the
        // Poligono id of the adapter item rather than by a fixed position.
        val lista = ActivityRegistrosBinding.bind(contenido(registros)).lvRegistros
        shadowOf(lista).populateItems()
        val fila = (0 until lista.adapter.count).first { (lista.adapter.getItem(it) as Poligono).id == id }
        // getChildAt counts only the rows on screen, so the adapter position is shifted by
        // firstVisiblePosition to reach the right view.
        lista.performItemClick(lista.getChildAt(fila - lista.firstVisiblePosition), fila, lista.adapter.getItemId(fila))
        return ShadowDialog.getLatestDialog()
    }

    private fun texto(dialogo: Dialog, vista: Int) = dialogo.findViewById<TextView>(vista).text.toString()

    /**
     * The ids are kept in this fixed order, so the tests compare ordered lists of the buttons
     * shown.
     */
    private fun visibles(dialogo: Dialog) = listOf(R.id.btn_dr_enviar, R.id.btn_dr_edit, R.id.btn_dr_reenviar, R.id.btn_dr_terminar)
        .filter { dialogo.findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * The result is the polygon status, then the alta status, then one entry per point in order,
     * so a four-point field gives six values.
     */
    private fun statusDe(id: Long) = enHilo { db ->
        listOf(db.poligonoDao().getElement(id).status, db.poligonoAltaDao().getElementOfElementPrimary(id).status) +
            db.poligonoDetalleDao().getOrderedElements(id).map { it.status }
    }

    @Test
    fun enviarUnRegistroLoMarcaEnviadoYBajaLaCuenta() {
        // Only this test downloads the catalogs, and it is the one that checks the summary's crop,
        // variety and identification texts.
        val catalogos = descargarCatalogos(entrar())
        catalogos.onSupportNavigateUp()
        val tablero = siguiente(catalogos, MainActivity::class.java)
        val id = campoGuardado("El Arrayán", 2)
        // Status 3 with campo 12 is an unfinished record of an existing campo, used at the end of
        // the test.
        val otro = campoGuardado("La Joya", 3, campoId = 12)
        val registros = abrirRegistros(tablero)
        val vista = ActivityRegistrosBinding.bind(contenido(registros))
        // Only the status-2 record counts as pending, while the total sentence counts both.
        assertEquals("1", vista.tvNumUbicacion.text.toString())
        assertEquals("Hay un total de 2 registros capturados.", vista.LabelInfoTotalRef.text.toString())

        val resumen = tocar(registros, id)
        assertEquals("El Arrayán", texto(resumen, R.id.reg_da_val_campo))
        assertEquals("JOSÉ HERNÁNDEZ RAMÍREZ", texto(resumen, R.id.reg_da_val_productor))
        assertEquals("AGUACATE", texto(resumen, R.id.reg_da_val_cultivo))
        assertEquals("HASS", texto(resumen, R.id.reg_da_val_variedad))
        assertEquals("INE", texto(resumen, R.id.reg_da_val_tipo_identificacion))
        assertEquals("4.5 Ha.", texto(resumen, R.id.reg_da_val_superficie))
        // A pending (status 2) record offers Enviar and Editar, in that order.
        assertEquals(listOf(R.id.btn_dr_enviar, R.id.btn_dr_edit), visibles(resumen))

        // The current network info is kept so it can be restored after the offline attempt.
        val red = registros.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val conexion = red.activeNetworkInfo
        shadowOf(red).setActiveNetworkInfo(null)
        resumen.findViewById<View>(R.id.btn_dr_enviar).performClick()
        // With no network, sending shows the no-connection dialog and the summary stays open.
        assertEquals(registros.getString(R.string.com_msj_NoConInt), texto(ShadowDialog.getLatestDialog(), android.R.id.message))
        assertTrue(resumen.isShowing)

        shadowOf(red).setActiveNetworkInfo(conexion)
        resumen.findViewById<View>(R.id.btn_dr_enviar).performClick()
        esperar { ShadowToast.getTextOfLatestToast() == "Se insertó correctamente" }
        assertFalse(resumen.isShowing)
        assertEquals("0", vista.tvNumUbicacion.text.toString())
        // After a successful send all six statuses are 1.
        assertEquals(listOf(1, 1, 1, 1, 1, 1), statusDe(id))
        // The backend holds exactly one record, with its clave, its four points and the field name
        // inside campo_info.
        val enviados = Backend.server!!.data().getAsJsonArray("registros")
        assertEquals(1, enviados.size())
        val registro = enviados[0].asJsonObject
        assertEquals("0001/2025-" + id.toString().padStart(4, '0'), registro["clave"].asString)
        assertEquals(4, registro["puntos"].asJsonArray.size())
        assertEquals("El Arrayán", registro["campo_info"].asJsonArray[0].asJsonObject["nombre_campo"].asString)
        shadowOf(vista.lvRegistros).populateItems()
        // In this list the sent record's row is the second child, and it now reads Enviado with 4
        // points.
        val fila = vista.lvRegistros.getChildAt(1)
        assertEquals("Enviado", fila.findViewById<TextView>(R.id.list_pol_status).text.toString())
        assertEquals("4 puntos capturados", fila.findViewById<TextView>(R.id.list_pol_no_puntos).text.toString())

        // Editar opens the new-field form on that polygon, with its points and data
        tocar(registros, id).findViewById<View>(R.id.btn_dr_edit).performClick()
        // Editar starts FormActivity on the same polygon, with its four points and the field name
        // filled in.
        val edicion = siguiente(registros, FormActivity::class.java)
        esperar { true }
        val formEdicion = ActivityFormBinding.bind(contenido(edicion))
        assertEquals(4, formEdicion.puntosPoligonos.formLvPuntosPol.adapter.count)
        assertEquals("El Arrayán", formEdicion.formulario.formEtCampo.text.toString())
        // each point keeps its minutes since the one before
        esperar { enHilo { it.poligonoDetalleDao().getOrderedElements(id) }.map { it.duracion } == listOf(0f, 1.5f, 1.5f, 1.5f) }

        // an unfinished one of an existing campo only offers Terminar, which opens that campo's form
        val sinTerminar = tocar(registros, otro)
        // A status-3 record offers only Terminar.
        assertEquals(listOf(R.id.btn_dr_terminar), visibles(sinTerminar))
        sinTerminar.findViewById<View>(R.id.btn_dr_terminar).performClick()
        // The started intent is read directly: it targets FormCampoActivity and carries the
        // polygon id and campo_id 12.
        val formulario = shadowOf(registros).nextStartedActivity
        assertEquals(FormCampoActivity::class.java.name, formulario.component!!.className)
        assertEquals(otro, formulario.getLongExtra("poligono_id", 0))
        assertEquals(12L, formulario.getLongExtra("campo_id", 0))
    }

    @Test
    fun enviarPendientesMandaLosDosEnUnaPeticion() {
        val tablero = entrar()
        val primero = campoGuardado("El Arrayán", 2)
        val segundo = campoGuardado("La Joya", 2)
        val registros = abrirRegistros(tablero)
        val vista = ActivityRegistrosBinding.bind(contenido(registros))
        // Two status-2 records give a pending count of 2 and two rows; no catalogs are needed
        // here.
        assertEquals("2", vista.tvNumUbicacion.text.toString())
        assertEquals(2, vista.lvRegistros.adapter.count)

        // One menu action sends every pending record, and the test waits until the pending count
        // shows 0.
        shadowOf(registros).clickMenuItem(R.id.frag_reg_send_faltantes)
        esperar { vista.tvNumUbicacion.text.toString() == "0" }
        assertEquals("Se insertarón correctamente los registros faltantes", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(1, 1, 1, 1, 1, 1), statusDe(primero))
        assertEquals(listOf(1, 1, 1, 1, 1, 1), statusDe(segundo))
        val enviados = Backend.server!!.data().getAsJsonArray("registros")
        // The backend received both ids.
        assertEquals(setOf(primero, segundo), enviados.map { it.asJsonObject["id"].asLong }.toSet())

        val resumen = tocar(registros, segundo)
        // A record already sent offers only Reenviar.
        assertEquals(listOf(R.id.btn_dr_reenviar), visibles(resumen))
        resumen.findViewById<View>(R.id.btn_dr_reenviar).performClick()
        esperar { ShadowToast.getTextOfLatestToast() == "Se insertó correctamente" }
        // resent: the backend replaces its copy instead of adding one
        assertEquals(2, Backend.server!!.data().getAsJsonArray("registros").size())

        // With nothing pending, the menu only shows the no-pending-records toast.
        shadowOf(registros).clickMenuItem(R.id.frag_reg_send_faltantes)
        assertEquals(registros.getString(R.string.com_msj_no_reg_faltantes), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun limpiarHistorialBorraLoViejoSoloSinPendientes() {
        val tablero = entrar()
        // This gives one old sent record, one sent today and one still pending.
        campoGuardado("El Arrayán", 1, haceDias = 10)
        val deHoy = campoGuardado("La Joya", 1)
        val pendiente = campoGuardado("Los Pinos", 2)
        val registros = abrirRegistros(tablero)

        // While something is pending, reiniciar only shows a message and deletes nothing: all
        // three polygons remain.
        shadowOf(registros).clickMenuItem(R.id.frag_reg_reiniciar)
        assertEquals("Cuenta con registros pendientes por enviar.", texto(ShadowDialog.getLatestDialog(), android.R.id.message))
        assertEquals(3, enHilo { it.poligonoDao().getAllElements().size })

        // Once everything is sent, reiniciar asks for confirmation instead.
        shadowOf(registros).clickMenuItem(R.id.frag_reg_send_faltantes)
        esperar { ActivityRegistrosBinding.bind(contenido(registros)).tvNumUbicacion.text.toString() == "0" }
        shadowOf(registros).clickMenuItem(R.id.frag_reg_reiniciar)
        val confirmar = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirmar.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // Only the ten-day-old record goes, leaving 2 polygons.
        esperar { enHilo { it.poligonoDao().getAllElements().size } == 2 }
        // Its child rows go with it: each remaining polygon keeps 1 alta and 4 points, 2 × 5 = 10.
        esperar { enHilo { it.poligonoAltaDao().getAllElements().size + it.poligonoDetalleDao().getAllElements().size } == 10 }
        // The two remaining ids come back in insertion order, and the alta and point rows belong
        // only to them.
        assertEquals(listOf(deHoy, pendiente), enHilo { db -> db.poligonoDao().getAllElements().map { it.id } })
        assertEquals(setOf(deHoy, pendiente), enHilo { db ->
            (db.poligonoAltaDao().getAllElements().map { it.poligono_id } + db.poligonoDetalleDao().getAllElements().map { it.poligono_id }).toSet()
        })
    }
}
