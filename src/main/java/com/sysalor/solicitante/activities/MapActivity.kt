/*
 * Shows stored polygons on a Google map, coloured by status, and opens a read-only summary dialog
 * when one is tapped. onCreate inflates the layout, requests the map asynchronously and obtains
 * the view models; onMapReady stores the map, and drawing waits until the map has loaded, so mMap
 * is set before poligonos() runs from there. poligonos() reads each polygon and its detail points
 * and hands them to generarPoligono, which adds the points to the shared pnts list and draws the
 * outline when that status's filter flag allows. The four ver_* flags are set by the filter dialog
 * in the options menu and read by generarPoligono on the next redraw. Back and Up both restart
 * MainActivity as the root of a fresh task.
 */
package com.sysalor.solicitante.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.sysalor.solicitante.MainActivity
import com.sysalor.solicitante.R
import com.sysalor.solicitante.databinding.ActivityMapBinding
import com.sysalor.solicitante.databinding.DialogFiltroBinding
import com.sysalor.solicitante.databinding.DialogResumenBinding
import com.sysalor.solicitante.db.entities.Poligono
import com.sysalor.solicitante.db.entities.PoligonoDetalle
import com.sysalor.solicitante.db.viewModels.CultivoViewModel
import com.sysalor.solicitante.db.viewModels.IdentificacionViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoAltaViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoDetalleViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoViewModel
import com.sysalor.solicitante.db.viewModels.ProductorViewModel
import com.sysalor.solicitante.db.viewModels.VariedadViewModel
import com.sysalor.solicitante.util.ToolBarActivity
import com.sysalor.solicitante.util.fechaCompleta
import com.sysalor.solicitante.util.format
import com.sysalor.solicitante.util.progressDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MapActivity : ToolBarActivity(), OnMapReadyCallback {
    /**
     * Assigned in onMapReady; poligonos(), generarPoligono and the map listeners all read it.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var binding: ActivityMapBinding
    private lateinit var progress: ProgressDialog
    /**
     * Visibility filters for status 1, 2, 3 and any other value, all on at start; the filter
     * dialog writes them and generarPoligono reads them while drawing.
     */
    private var ver_enviados = true
    private var ver_no_enviados = true
    private var ver_sin_terminar = true
    private var ver_descartados = true
    /**
     * Summary dialog binding and dialog, rebuilt on every polygon click.
     */
    private lateinit var bDRResumen: DialogResumenBinding
    private lateinit var alertDialog: AlertDialog
    /**
     * Filter dialog binding and dialog, rebuilt each time the filter menu item is chosen.
     */
    private lateinit var bDFiltro: DialogFiltroBinding
    private lateinit var alertDialogFiltro: AlertDialog
    
    private lateinit var poligonoVM: PoligonoViewModel
    private lateinit var poligonoDetalleVM: PoligonoDetalleViewModel
    private lateinit var poligonoAltaVM: PoligonoAltaViewModel
    private lateinit var cultivoVM: CultivoViewModel
    private lateinit var variedadVM: VariedadViewModel
    private lateinit var identificacionVM: IdentificacionViewModel
    private lateinit var productorVM: ProductorViewModel

    /**
     * Every detail point passed to generarPoligono; nothing in this class removes entries, so
     * after a redraw the bounds still cover points from earlier draws and from polygons hidden by
     * the filters.
     */
    var pnts: ArrayList<LatLng> = ArrayList()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarToLoad(binding.toolbar.toolbarGlobal, "Mapa de polígonos")
        enableHomeDisplay(true)
        // The cast expects R.id.map in the layout to be a SupportMapFragment; getMapAsync later
        // calls onMapReady on the main thread.
        val mapFragment = supportFragmentManager
                        .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // ViewModelProviders.of(this) scopes each view model to this activity, so the same
        // instances survive configuration changes.
        poligonoVM = ViewModelProviders.of(this).get(PoligonoViewModel::class.java)
        poligonoDetalleVM = ViewModelProviders.of(this).get(PoligonoDetalleViewModel::class.java)
        poligonoAltaVM = ViewModelProviders.of(this).get(PoligonoAltaViewModel::class.java)
        cultivoVM = ViewModelProviders.of(this).get(CultivoViewModel::class.java)
        variedadVM = ViewModelProviders.of(this).get(VariedadViewModel::class.java)
        identificacionVM = ViewModelProviders.of(this).get(IdentificacionViewModel::class.java)
        productorVM = ViewModelProviders.of(this).get(ProductorViewModel::class.java)
    }

    private fun poligonos(){
        // Clearing first means a redraw after a filter change drops polygons whose flag was turned
        // off.
        mMap.clear() 
        var poligonos = poligonoVM.elementos
        if(poligonos.isNotEmpty()){
            poligonos.forEach { p ->
                var polDetalle = poligonoDetalleVM.elementosDeElementoPrimario(p.id)
                generarPoligono(polDetalle,p)
            }
            var bounds = LatLngBounds.Builder()
            // Bounds come from pnts, so they also include points of hidden polygons and of
            // polygons with fewer than three points.
            pnts.forEach{
                bounds = bounds.include(it)
            }
            // LatLngBounds.Builder.build() throws if no point was included, so the camera only
            // moves once some polygon has detail points.
            if(pnts.isNotEmpty()){
                val limites = bounds.build()
                // Padding 0 fits the bounds to the edges of the map view; both callers run after
                // the map has loaded and been laid out.
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(limites, 0))
            }
        }
    }
    
    private fun generarPoligono(puntos_polignos: List<PoligonoDetalle>,pol:Poligono){
        // Counts points so the first one can be kept for closing the outline.
        var count = 0
        // Points join the camera bounds before the size check, so even a one- or two-point polygon
        // widens the view.
        puntos_polignos.forEach {
            pnts.add(LatLng(it.latitud,it.longitud))
        }
        var p = PolygonOptions()
        //Polígonos
        if(puntos_polignos.size > 2){
            var primerPunto: LatLng? = null
            puntos_polignos.forEach {
                if(count == 0){
                    primerPunto = LatLng(it.latitud, it.longitud)
                }
                p.add(LatLng(it.latitud, it.longitud))
                count++
            }
            p.strokeColor(Color.BLACK)
            var color:String
            // The when picks both the fill colour and the matching filter flag from status; e.g.
            // status 3 uses R.color.proceso and ver_sin_terminar, while 0 or 5 falls into the
            // descartado branch.
            var mostrar = when {
                pol.status == 1 -> {
                    // getColor returns an ARGB int; e.g. opaque green 0xFF00FF00 becomes
                    // "#ff00ff00", which Color.parseColor reads back as #AARRGGBB.
                    color = "#" + Integer.toHexString(resources.getColor(R.color.enviado))
                    ver_enviados
                }
                pol.status == 2 -> {
                    color = "#" + Integer.toHexString(resources.getColor(R.color.sinenviar))
                    ver_no_enviados
                }
                pol.status == 3 -> {
                    color = "#" + Integer.toHexString(resources.getColor(R.color.proceso))
                    ver_sin_terminar
                }
                else -> {
                    color = "#" + Integer.toHexString(resources.getColor(R.color.descartado))
                    ver_descartados
                }
            }
            p.fillColor(Color.parseColor(color))
            // Close the outline by repeating the first point
            if(primerPunto != null) p.add(primerPunto!!)
            p.clickable(true)
            // Hidden polygons still added their points above but get no map polygon, so they
            // cannot be clicked.
            if(mostrar){
                var poligono = mMap.addPolygon(p)
                // The id is kept as a string tag; the click listener parses it back to a Long to
                // reload the records.
                poligono.tag = pol.id.toString()
            }
        }
    }
    
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Starting camera target; the bounds fit in poligonos() replaces it once any points exist.
        val oficinas = LatLng(19.4978, -99.1269)
        // Clamps how far the user can zoom out and in.
        mMap.setMinZoomPreference(5.0f)
        mMap.setMaxZoomPreference(20.0f)
        mMap.moveCamera(CameraUpdateFactory.newLatLng(oficinas))
        // The progress dialog is shown and dismissed in the same main-thread callback, around the
        // synchronous reads in poligonos().
        mMap.setOnMapLoadedCallback {
            progress = progressDialog(
                this@MapActivity,
                R.string.map_title_desc,
                R.string.map_title_cargando_form, false
            )
            poligonos()
            progress.dismiss()
        }
        mMap.setOnPolygonClickListener {
            // Only generarPoligono adds polygons to this map and it tags each one, so the tag here
            // is a polygon id string.
            val pol_id = it.tag.toString().toLong()
            var pol = poligonoVM.ver(pol_id)
            // polAlta feeds every field of the summary; the catalogue lookups below fall back to
            // "Desconocido" when no record is returned.
            var polAlta = poligonoAltaVM.elementosDeElementoPrimario(pol_id) 
            var polDetalles = poligonoDetalleVM.elementosDeElementoPrimario(pol_id)
            val builder = AlertDialog.Builder(this@MapActivity)
            bDRResumen = DialogResumenBinding.inflate(layoutInflater)
            builder.setView(bDRResumen.root)
            alertDialog = builder.setCancelable(false).create()
            bDRResumen.dialogContent.regDaValCampo.text = polAlta!!.nombre_campo
            
            // The producer is found by the notable_type and notable_id pair stored on polAlta.
            var productor = productorVM.obtener(polAlta.notable_type,polAlta.notable_id)
            val nom_productor = productor?.nombre ?: "Desconocido"
            bDRResumen.dialogContent.regDaValProductor.text = nom_productor
            bDRResumen.dialogContent.regDaValPropietario.text = polAlta.nombre_propietario
            bDRResumen.dialogContent.regDaValNumIdentificacion.text = polAlta.no_identificacion
            
            var ident = identificacionVM.ver(polAlta.cattipoidentificacion_id)
            val id_nombre = ident?.nombre ?: "Desconocido"
            
            bDRResumen.dialogContent.regDaValTipoIdentificacion.text = id_nombre.toUpperCase(Locale.getDefault())

            var cult = cultivoVM.ver(polAlta.catcultivo_id)
            val cu_nombre = cult?.nombre ?: "Desconocido"
            
            bDRResumen.dialogContent.regDaValCultivo.text =cu_nombre.toUpperCase(Locale.getDefault()) 
            
            var vari = variedadVM.ver(polAlta.catvariedad_id)
            val v_nomrbe = vari?.nombre ?: "Desconocido"
            
            bDRResumen.dialogContent.regDaValVariedad.text = v_nomrbe.toUpperCase(Locale.getDefault())
            // A zero date gets the placeholder text instead of being passed to the parser.
            if (polAlta.fecha_siembra == "0000-00-00" || polAlta.fecha_siembra == "") {
                bDRResumen.dialogContent.regDaValFechaSiembra.text = "Sin especificar".toUpperCase(Locale.getDefault())
            } else {
                // The parsed date goes into a Calendar because fechaCompleta takes a Calendar.
                val s = SimpleDateFormat("yyyy-MM-dd").parse(polAlta.fecha_siembra)
                val cl = Calendar.getInstance()
                cl.time = s

                bDRResumen.dialogContent.regDaValFechaSiembra.text =
                    fechaCompleta(cl).toUpperCase(Locale.getDefault())
            }
            
            bDRResumen.dialogContent.regDaValSuperficie.text = "${polAlta.ha_reportada} Ha."
            bDRResumen.dialogContent.regDaValLat.setText(format(polAlta.latitud,6))
            bDRResumen.dialogContent.regDaValLon.setText(format(polAlta.longitud,6))
            // Hiding all four action buttons makes the summary read-only; since the dialog is not
            // cancelable, only the close icon dismisses it.
            bDRResumen.dialogContent.btnDrEnviar.visibility = View.GONE
            bDRResumen.dialogContent.btnDrEdit.visibility = View.GONE
            bDRResumen.dialogContent.btnDrReenviar.visibility = View.GONE
            bDRResumen.dialogContent.btnDrTerminar.visibility = View.GONE
            bDRResumen.ivCloseDialogResumen.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialog.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_mapa, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.frag_view_options -> {
                val builder = AlertDialog.Builder(this)
                bDFiltro = DialogFiltroBinding.inflate(layoutInflater)
                builder.setView(bDFiltro.root)
                alertDialogFiltro = builder.setCancelable(false).create()
                // Checkboxes start from the current flags, so reopening the dialog shows the last
                // choices.
                bDFiltro.dialogContent.cbEnviados.isChecked = ver_enviados
                bDFiltro.dialogContent.cbNoEnviados.isChecked = ver_no_enviados
                bDFiltro.dialogContent.cbSinTerminar.isChecked = ver_sin_terminar
                bDFiltro.dialogContent.cbDescartados.isChecked = ver_descartados
                bDFiltro.ivCloseDialogResumen.setOnClickListener {
                    alertDialogFiltro.dismiss()
                }
                // Each checkbox writes its flag at once, so closing with the X icon keeps the new
                // choices without redrawing; they apply on the next redraw.
                bDFiltro.dialogContent.cbEnviados.setOnCheckedChangeListener { buttonView, isChecked -> 
                    ver_enviados = isChecked
                }
                
                bDFiltro.dialogContent.cbNoEnviados.setOnCheckedChangeListener { buttonView, isChecked ->
                    ver_no_enviados = isChecked
                }
                
                bDFiltro.dialogContent.cbSinTerminar.setOnCheckedChangeListener { buttonView, isChecked ->
                    ver_sin_terminar = isChecked
                }
                
                bDFiltro.dialogContent.cbDescartados.setOnCheckedChangeListener { buttonView, isChecked ->
                    ver_descartados = isChecked
                }
                
                // Redraws synchronously with the current flags, then closes the filter dialog.
                bDFiltro.dialogContent.btnDialogFiltro.setOnClickListener { 
                    progress = progressDialog(
                        this@MapActivity,
                        R.string.map_title_desc,
                        R.string.map_title_cargando_form, false
                    )
                    poligonos()
                    progress.dismiss()
                    alertDialogFiltro.dismiss()
                }
                alertDialogFiltro.show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val intent =
            Intent(this@MapActivity, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK ends the activities of this task and starts MainActivity as the
        // new root, so Up does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back does the same as Up; returning true consumes the key so the default back handling
        // does not run.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent =
                Intent(this@MapActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
