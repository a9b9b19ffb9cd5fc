/*
 * Checks the map screen against fields written straight through the DAOs. Each field becomes a
 * polygon whose fill color depends on its status, and the camera is fitted around all of them. The
 * options dialog can hide one status, and tapping a polygon opens a summary with no action
 * buttons. The second test shows that a polygon saved without alta or points leaves the map empty
 * and sets no camera bounds.
 */
package com.sysalor.solicitante

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.SupportMapFragment
import com.sysalor.solicitante.activities.MapActivity
import com.sysalor.solicitante.db.entities.Poligono
import com.sysalor.solicitante.db.entities.PoligonoAlta
import com.sysalor.solicitante.db.entities.PoligonoDetalle
import com.sysalor.solicitante.util.fechaHoraSiemple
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
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MapaTest {
    @Before
    fun antes() {
        inicio()
    }

    /** A field as the new-field form leaves it: polygon, alta and a square of four points [lat] north. */
    private fun campoGuardado(nombre: String, status: Int, lat: Double): Long = enHilo { db ->
        val creado = fechaHoraSiemple(Calendar.getInstance())
        // The clave is rewritten once the insert has returned the id, padded to four digits: id 7
        // gives "0001/2025-0007".
        val id = db.poligonoDao().insert(Poligono("-----", nombre, lat, -103.35, 5.0, 1.2f, 0, 0f, status, creado, creado, creado))
        db.poligonoDao().updateClave(id, "0001/2025-" + id.toString().padStart(4, '0'))
        db.poligonoAltaDao().insert(PoligonoAlta(id, 1, 1, "App\\Models\\PersonaFisica", 501, nombre, "JOSÉ HERNÁNDEZ RAMÍREZ",
            "HERJ750312", 1, "2019-06-15", 4.5f, lat, -103.35, 5.0, 14, 1, false, 0, status, creado, creado, creado))
        // i/2 gives lat steps 0,0,1,1 and (i+1)%4/2 gives lng steps 0,1,1,0. The points therefore
        // run (lat,-103.35), (lat,-103.349), (lat+0.001,-103.349), (lat+0.001,-103.35), a square
        // with 0.001° sides traced in order.
        for (i in 0..3) db.poligonoDetalleDao().insert(PoligonoDetalle(id, i + 1L, lat + (i / 2) * 0.001,
            -103.35 + ((i + 1) % 4 / 2) * 0.001, 5.0, 0f, 2, creado, creado, creado))
        id
    }

    @Test
    fun elMapaPintaCadaPoligonoConSuColorFiltraYMuestraSuResumen() {
        // The catalogs are downloaded before the map is opened, and the summary checked below
        // shows the crop name "AGUACATE". Navigating up from the catalogs screen starts a new
        // dashboard, which is taken through siguiente.
        val catalogos = descargarCatalogos(entrar())
        catalogos.onSupportNavigateUp()
        val tablero = siguiente(catalogos, MainActivity::class.java)
        // Statuses 1, 2 and 3 are expected to be painted with the enviado, sinenviar and proceso
        // colors. Their latitudes 20.60, 20.62 and 20.64 spread the fields north of each other.
        val enviado = campoGuardado("El Arrayán", 1, 20.60)
        val sinEnviar = campoGuardado("La Joya", 2, 20.62)
        val sinTerminar = campoGuardado("Los Pinos", 3, 20.64)
        tablero.findViewById<View>(R.id.dash_cw_map).performClick()
        val mapa = siguiente(tablero, MapActivity::class.java)
        val mapaGoogle = (mapa.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).map!!
        esperar { mapaGoogle.polygons.size == 3 }

        // Each polygon's tag is its polygon id as a string, which is how colors and filtering are
        // matched to the saved fields.
        val colores = mapaGoogle.polygons.associate { it.tag to it.fillColor }
        assertEquals(mapOf(enviado.toString() to mapa.getColor(R.color.enviado),
            sinEnviar.toString() to mapa.getColor(R.color.sinenviar),
            sinTerminar.toString() to mapa.getColor(R.color.proceso)), colores)
        // The outline holds five points for four stored ones.
        assertEquals(5, mapaGoogle.polygons[0].points.size)
        // The bounds span from the lowest point, 20.60 of the first field, to the top of the last
        // field, 20.64 + 0.001 = 20.641.
        val vista = mapaGoogle.lastCameraUpdate.bounds
        assertEquals(20.60, vista.southwest.latitude, 1e-9)
        assertEquals(20.641, vista.northeast.latitude, 1e-9)

        shadowOf(mapa).clickMenuItem(R.id.frag_view_options)
        val filtro = ShadowDialog.getLatestDialog()
        // Toggling cb_no_enviados and applying the filter removes the status-2 field, so only the
        // sent and the unfinished polygons remain.
        filtro.findViewById<View>(R.id.cb_no_enviados).performClick()
        filtro.findViewById<View>(R.id.btn_dialog_filtro).performClick()
        assertFalse(filtro.isShowing)
        assertEquals(setOf(enviado.toString(), sinTerminar.toString()), mapaGoogle.polygons.map { it.tag }.toSet())

        // Tapping the status-3 polygon opens its summary with the field, producer and crop, and
        // all four action buttons are hidden on the map.
        mapaGoogle.clickPolygon(mapaGoogle.polygons.first { it.tag == sinTerminar.toString() })
        val resumen = ShadowDialog.getLatestDialog()
        assertTrue(resumen.isShowing)
        assertEquals("Los Pinos", resumen.findViewById<TextView>(R.id.reg_da_val_campo).text.toString())
        assertEquals("JOSÉ HERNÁNDEZ RAMÍREZ", resumen.findViewById<TextView>(R.id.reg_da_val_productor).text.toString())
        assertEquals("AGUACATE", resumen.findViewById<TextView>(R.id.reg_da_val_cultivo).text.toString())
        assertTrue(listOf(R.id.btn_dr_enviar, R.id.btn_dr_edit, R.id.btn_dr_reenviar, R.id.btn_dr_terminar)
            .all { resumen.findViewById<View>(it).visibility == View.GONE })
        resumen.findViewById<View>(R.id.ivCloseDialogResumen).performClick()
        assertFalse(resumen.isShowing)
    }

    @Test
    fun unaCapturaAunSinPuntosNoImpideAbrirElMapa() {
        // No catalogs are downloaded here, and the polygon has status 3 with no alta row and no
        // points.
        val tablero = entrar()
        enHilo { db ->
            val creado = fechaHoraSiemple(Calendar.getInstance())
            db.poligonoDao().insert(Poligono("-----", "Los Pinos", 20.64, -103.35, 5.0, 0f, 0, 0f, 3, creado, creado, creado))
        }
        tablero.findViewById<View>(R.id.dash_cw_map).performClick()
        val mapa = siguiente(tablero, MapActivity::class.java)
        // The wait on a constant true only gives pending work a turn before the map is inspected.
        esperar { true }
        val mapaGoogle = (mapa.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).map!!
        assertTrue(mapaGoogle.polygons.isEmpty())
        // With no polygon drawn, no bounds update is made.
        assertNull(mapaGoogle.lastCameraUpdate.bounds)
    }
}
