/*
 * Captures a farm field's boundary from GPS fixes, together with its crop, producer, owner, sowing
 * date and location data, either for a new record or for one whose id arrives as the "poligono_id"
 * intent extra. onLocationChanged keeps the latest fix in the *Network fields. Each point capture,
 * whether from a tap or from the repeating timer, creates the Poligono and PoligonoAlta rows on
 * the first point and then stores a PoligonoDetalle. After that, obtenerResumen and
 * generarListView redraw the map and the point list from the store. Once both row ids exist, every
 * spinner, picker and focus change writes its value straight away. The save button validates,
 * completes both rows, sends them when online and opens MainActivity.
 */
package com.sysalor.solicitante.activities

import android.Manifest
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import com.sysalor.solicitante.MainActivity
import com.sysalor.solicitante.R
import com.sysalor.solicitante.adapters.CultivoSpinner
import com.sysalor.solicitante.adapters.EstadoSpiner
import com.sysalor.solicitante.adapters.IdentificacionSpinner
import com.sysalor.solicitante.adapters.MunicipioSpiner
import com.sysalor.solicitante.adapters.ProductorAdapter
import com.sysalor.solicitante.adapters.PuntosAdapter
import com.sysalor.solicitante.adapters.VariedadSpinner
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.app.presicion_permitida
import com.sysalor.solicitante.databinding.ActivityFormBinding
import com.sysalor.solicitante.db.entities.Cultivo
import com.sysalor.solicitante.db.entities.Estado
import com.sysalor.solicitante.db.entities.Identificacion
import com.sysalor.solicitante.db.entities.Municipio
import com.sysalor.solicitante.db.entities.Poligono
import com.sysalor.solicitante.db.entities.PoligonoAlta
import com.sysalor.solicitante.db.entities.PoligonoDetalle
import com.sysalor.solicitante.db.entities.Productor
import com.sysalor.solicitante.db.entities.Variedad
import com.sysalor.solicitante.db.viewModels.CultivoViewModel
import com.sysalor.solicitante.db.viewModels.EstadoViewModel
import com.sysalor.solicitante.db.viewModels.IdentificacionViewModel
import com.sysalor.solicitante.db.viewModels.MunicipioViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoAltaViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoDetalleViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoViewModel
import com.sysalor.solicitante.db.viewModels.ProductorViewModel
import com.sysalor.solicitante.db.viewModels.VariedadViewModel
import com.sysalor.solicitante.util.ToolBarActivity
import com.sysalor.solicitante.util.Utileria
import com.sysalor.solicitante.util.adWarningOut
import com.sysalor.solicitante.util.alertDialog
import com.sysalor.solicitante.util.ano
import com.sysalor.solicitante.util.fechaCompleta
import com.sysalor.solicitante.util.fechaHoraSimple
import com.sysalor.solicitante.util.fechaHoraSiemple
import com.sysalor.solicitante.util.format
import com.sysalor.solicitante.util.isOnlineNet
import com.sysalor.solicitante.util.progressDialog
import com.sysalor.solicitante.util.toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.SphericalUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Registered as the GPS LocationListener in permisos and as the map callback through getMapAsync,
 * so fixes and the map reach the activity through the overridden callbacks below.
 */
class FormActivity : ToolBarActivity(),LocationListener, OnMapReadyCallback {
    private lateinit var binding: ActivityFormBinding
    /**
     * Both timer fields are assigned only in ejecutarTrack; the save handler and onDestroy check
     * isInitialized before removing the callback.
     */
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable
    /**
     * Assigned in onMapReady; guardaPunto, obtenerResumen, procesoEliminarPunto and
     * onLocationChanged all draw on it or move its camera.
     */
    private lateinit var mMap:GoogleMap
    // VIEW MODEL
    private lateinit var poligonoVM:PoligonoViewModel
    private lateinit var poligonoDetalleVM:PoligonoDetalleViewModel
    private lateinit var poligonoAltaVM:PoligonoAltaViewModel
    private lateinit var cultivoVM:CultivoViewModel
    private lateinit var variedadVM:VariedadViewModel
    private lateinit var identificacionVM:IdentificacionViewModel
    private lateinit var productorVM:ProductorViewModel
    private lateinit var estadoVM:EstadoViewModel
    private lateinit var municipioVM:MunicipioViewModel
    // Adapters
    private lateinit var adapter: PuntosAdapter
    private lateinit var cultivoSP:CultivoSpinner
    private lateinit var variedadSP:VariedadSpinner
    private lateinit var identificacionSP:IdentificacionSpinner
    private lateinit var productorSP:ProductorAdapter
    private lateinit var estadoSP:EstadoSpiner
    private lateinit var municipioSP:MunicipioSpiner
    /**
     * Zero means no Poligono row exists yet. It comes from the intent extra when editing, or from
     * nuevoPoligono on the first captured point, and most listeners write to the store only when
     * both this and poligono_alta_id are nonzero.
     */
    private var poligono_id = 0L
    private var poligono_alta_id = 0L
    private var cultivo_id = 0L
    private var variedad_id = 0L
    private var productor_id = 0L // sp id
    /**
     * The pair notable_id and notable_type is what updateProductor and completar store, while
     * productor_id is what productorVM.ver looks up to copy the producer's name.
     */
    private var notable_id = 0L // productor_id real - el seleccionado en el SP
    private var tipo_identificacion = 0L
    private var estado_id = 0L
    private var municipio_id = 0L
    /**
     * Square metres in one hectare; obtenerSuperficie divides the area from SphericalUtil by it.
     */
    private val one_ha = 10000.0f
    /**
     * Hectares typed into the form (ha_reportada), as opposed to superficie_poligono, which is the
     * area computed from the captured points.
     */
    private var superficie = 0.0f
    private var superficie_poligono = 0.0f
    /**
     * Latest GPS fix. The starting accuracy is far above the 15 and 30 metre checks, so coordinate
     * and automatic capture refuse to store anything until a real fix has arrived.
     */
    private var longitudeNetwork = -1.0
    private var latitudeNetwork = 1.0
    private var accuracyNetwork = 999.99f
    /**
     * Time of the latest fix as formatted by fechaHoraSimple; it is stored with each point and
     * with both rows.
     */
    private var timeNetwork = ""
    private var poligono_clave = ""
    /**
     * This placeholder marks a sowing date that was never chosen; the edit path treats it, or an
     * empty string, as unspecified.
     */
    private var fecha_siembra = "0000-00-00"
    private var isSameProductor:Boolean = false
    private var notable_type = ""
    /**
     * While true and an existing record is being edited, the variedad and municipio listeners skip
     * their writes. The cultivo listener sets it to false after restoring the stored variedad.
     */
    private var fisrt:Boolean = true
    /**
     * Placeholders handed to nuevoPoligono when the first point is captured before the user has
     * typed these values.
     */
    private var nombre_campo = "-----"
    private var propietario = "-----"
    private var no_identificacion = "-----"
    /**
     * Coordinates chosen with the coordinates button; the values 1.0 and -1.0 mean none was
     * chosen, and the edit path then leaves the coordinate field empty.
     */
    private var latitud = 1.0
    private var longitud = -1.0
    /**
     * Last list of points read from the store. Its size gives the sequence number of the next
     * point, and while it is empty onLocationChanged keeps centring the camera on the fix.
     */
    private var puntos = listOf<PoligonoDetalle>()
    private var fisrt2:Boolean = true
    private val TIEMPO = 5000 // 5000 milisegundos = 5segundos
    /**
     * Non-null only when editing: it is loaded in onCreate, while nuevoPoligono updates only
     * poligono_id. The variedad and municipio listeners use this to tell an edited record from one
     * created in this session.
     */
    private var poligono: Poligono? = null
    /**
     * Rebuilt by obtenerResumen from the stored points; obtenerSuperficie measures this list, so
     * the area always matches the last drawn polygon.
     */
    private var pnts: ArrayList<LatLng> = ArrayList<LatLng>()
    private var datos_campo: PoligonoAlta? = null
    // Listas
    private lateinit var cultivos:List<Cultivo>
    private lateinit var variedades:List<Variedad>
    private lateinit var identificaciones:List<Identificacion>
    private lateinit var productores:List<Productor>
    private lateinit var estados:List<Estado>
    private lateinit var municipios:List<Municipio>

    /**
     * Must be assigned before permisos runs, because permisos may call requestLocationUpdates on
     * it immediately.
     */
    lateinit var locationManager : LocationManager
    /**
     * progress covers loading an edited record's points once the map has loaded; pross covers the
     * final save.
     */
    lateinit var progress: ProgressDialog
    lateinit var pross: ProgressDialog

    /**
     * Order matters here. The spinner lists are loaded before the listeners are attached. The
     * stored values are restored only at the end, so the selections set there fire the cultivo and
     * estado listeners, which then fill and select the dependent variedad and municipio spinners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarToLoad(binding.toolbar.toolbarGlobal,"Alta de campo")
        progress = progressDialog(this,R.string.com_title_desc,R.string.com_msj_desc,false)
        pross = progressDialog(this,R.string.msj_tit_insert,R.string.msj_insert,false)
        enableHomeDisplay(true)
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Either starts GPS updates at once or asks for permissions; updates then start in
        // onRequestPermissionsResult.
        permisos()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        poligonoVM = ViewModelProviders.of(this).get(PoligonoViewModel::class.java)
        poligonoDetalleVM = ViewModelProviders.of(this).get(PoligonoDetalleViewModel::class.java)
        poligonoAltaVM = ViewModelProviders.of(this).get(PoligonoAltaViewModel::class.java)
        cultivoVM = ViewModelProviders.of(this).get(CultivoViewModel::class.java)
        variedadVM = ViewModelProviders.of(this).get(VariedadViewModel::class.java)
        identificacionVM = ViewModelProviders.of(this).get(IdentificacionViewModel::class.java)
        productorVM = ViewModelProviders.of(this).get(ProductorViewModel::class.java)
        estadoVM = ViewModelProviders.of(this).get(EstadoViewModel::class.java)
        municipioVM = ViewModelProviders.of(this).get(MunicipioViewModel::class.java)
        var receivedIntent:Intent = getIntent();
        // A missing extra yields 0, which selects the new-field path.
        poligono_id = receivedIntent.getLongExtra("poligono_id",0L)
        if(poligono_id!=0L){
            // Both reads use !!, so an id with no matching Poligono or PoligonoAlta throws a
            // NullPointerException here.
            poligono = poligonoVM.ver(poligono_id)!!
            datos_campo =poligonoAltaVM.elementosDeElementoPrimario(poligono_id)!!
        }
        // Must run before the restore block at the end of onCreate, which looks up positions in
        // the cultivos, identificaciones, productores and estados lists filled here.
        cargaSpinners()
        // The id is read from the hidden global_sp_id TextView of the selected row, not from
        // position. Choosing a cultivo rebuilds the variedad spinner, so the variedad selection
        // resets to the first item of the new list.
        binding.formulario.formSpCultivos.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val tv_id = view.findViewById<TextView>(R.id.global_sp_id)
                cultivo_id = tv_id.text.toString().toLong()
                // Obtener variedades de ese cultivo...
                variedades= variedadVM.allElementosOfCultivo(cultivo_id) ?: listOfNotNull()
                variedadSP = VariedadSpinner(this@FormActivity, R.layout.spinner_global, variedades)
                binding.formulario.formSpVariedades.adapter = variedadSP
                // Before the first point, the chosen value lives only in cultivo_id and reaches
                // the store through nuevoPoligono.
                if(poligono_id!=0L && poligono_alta_id!=0L){
                    poligonoAltaVM.updateCultivo(poligono_alta_id,cultivo_id)
                }
                // Restores the stored variedad once, after the adapter above is in place.
                if(fisrt){
                    if(poligono!=null){
                        binding.formulario.formSpVariedades.setSelection(Utileria().getPositionVariedad(variedades,datos_campo!!.catvariedad_id))
                    }
                    fisrt = false
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // For a record created in this session (poligono null) every selection is written. For an
        // edited record, writes happen only once fisrt is false, so the selection made while fisrt
        // is still true is not stored.
        binding.formulario.formSpVariedades.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val tv_id = view.findViewById<TextView>(R.id.global_sp_id)
                variedad_id = tv_id.text.toString().toLong()
                // ##eventos
                if(poligono_id!=0L && poligono_alta_id!=0L && poligono==null ){
                    poligonoAltaVM.updateVariedad(poligono_alta_id,variedad_id)
                }else if(poligono_id!=0L && poligono_alta_id!=0L && poligono!=null && !fisrt ){
                    poligonoAltaVM.updateVariedad(poligono_alta_id,variedad_id)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The selected row carries three hidden TextViews: the spinner id and the stored producer
        // id and type. All three are parsed on every selection.
        binding.formulario.formSpProductores.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val tv_id = view.findViewById<TextView>(R.id.productor_sp_id)
                val tv_id_productor = view.findViewById<TextView>(R.id.productor_sp_notable_id)
                val tv_productor_type = view.findViewById<TextView>(R.id.productor_sp_notable_type)
                productor_id = tv_id.text.toString().toLong()
                notable_id = tv_id_productor.text.toString().toLong()
                notable_type = tv_productor_type.text.toString()
                // EVENTOS
                if(poligono_id!=0L && poligono_alta_id!=0L ){
                    poligonoAltaVM.updateProductor(poligono_alta_id,notable_id,notable_type)
                }
                // With the same-producer switch on, the owner field follows whichever producer is
                // selected.
                if(isSameProductor){
                    val productor = productorVM.ver(productor_id)
                    if(productor!=null){
                        binding.formulario.formEtPropietario.setText(productor.nombre)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        // Writes the identification type immediately once both rows exist; otherwise it waits for
        // nuevoPoligono or the save.
        binding.formulario.formSpTipoIdentificacion.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val tv_id = view.findViewById<TextView>(R.id.global_sp_id)
                tipo_identificacion = tv_id.text.toString().toLong()
                // EVENTOS
                if(poligono_id!=0L && poligono_alta_id!=0L ){
                    poligonoAltaVM.updateTipoIdentificacion(poligono_alta_id,tipo_identificacion)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Works like the cultivo listener: it reloads municipios for the chosen estado, replaces
        // the municipio adapter and, on the first call for an edited record, selects the stored
        // municipio.
        binding.formulario.formSpEstados.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val tv_id = view.findViewById<TextView>(R.id.global_sp_id)
                estado_id = tv_id.text.toString().toLong()
                // Obtener municipios de ese estado...
                municipios= municipioVM.getElementForMaster(estado_id) ?: listOfNotNull()
                municipioSP = MunicipioSpiner(this@FormActivity, R.layout.spinner_global, municipios)
                binding.formulario.formSpMunicipios.adapter = municipioSP
                // eventos
                if(poligono_id!=0L && poligono_alta_id!=0L ){
                    poligonoAltaVM.updateEstado(poligono_alta_id,estado_id)
                }
                // The once-only restore uses its own flag, so it does not depend on the order in
                // which the cultivo and estado listeners first fire.
                if(fisrt2){
                    if(poligono!=null){
                        binding.formulario.formSpMunicipios.setSelection(Utileria().getPositionMunicipio(municipios,datos_campo!!.catmunicipio_id))
                    }
                    fisrt2 = false
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The guard is the same as the variedad listener's and reads fisrt, which the cultivo
        // listener clears.
        binding.formulario.formSpMunicipios.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val tv_id = view.findViewById<TextView>(R.id.global_sp_id)
                municipio_id = tv_id.text.toString().toLong()
                // ##eventos
                if(poligono_id!=0L && poligono_alta_id!=0L && poligono==null ){
                    poligonoAltaVM.updateMunicipio(poligono_alta_id,municipio_id)
                }else if(poligono_id!=0L && poligono_alta_id!=0L && poligono!=null && !fisrt ){
                    poligonoAltaVM.updateMunicipio(poligono_alta_id,municipio_id)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // A manual point needs location services on and an accuracy no worse than
        // presicion_permitida. When location is off, isGpsIsEnabled has already shown its toast
        // and this adds an alert.
        binding.formFabAddPoint.setOnClickListener {
            if(isGpsIsEnabled()){
                if(accuracyNetwork <= presicion_permitida){
                    guardaPunto()
                }else{
                    toast(this,R.string.form_lbl_info_espera,Toast.LENGTH_LONG,true)
                }
            }else{
                alertDialog(this,R.string.com_title_atencion,R.string.com_msj_NoGPS).show()
            }
        }
        // Hides the manual and start buttons and shows stop. The first automatic capture happens
        // after one TIEMPO interval, not immediately.
        binding.formFabStarTrack.setOnClickListener {
            toast(this,"Iniciando proceso automático",Toast.LENGTH_LONG,true)
            binding.formFabStarTrack.visibility = View.GONE
            binding.formFabAddPoint.visibility = View.GONE
            binding.formFabStopTrack.visibility = View.VISIBLE
            ejecutarTrack()
        }
        // Removing the callback cancels the next scheduled run. A point already being stored is
        // not affected, since capture runs on the main thread.
        binding.formFabStopTrack.setOnClickListener {
            mHandler.removeCallbacks(mRunnable)
            toast(this,"Proceso automático detenido",Toast.LENGTH_LONG,true)
            binding.formFabStarTrack.visibility = View.VISIBLE
            binding.formFabAddPoint.visibility = View.VISIBLE
            binding.formFabStopTrack.visibility = View.GONE
        }
        // The picker opens on today's date. DatePickerDialog months are zero based, hence the +1,
        // and single digits are zero padded: month index 2 and day 5 become the parts 03 and 05 of
        // the yyyy-MM-dd value.
        binding.formulario.formIbFechaSiembra.setOnClickListener {
            val cal = Calendar.getInstance()
            val y = cal.get(Calendar.YEAR)
            val m = cal.get(Calendar.MONTH)
            val d = cal.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(this, { view, year, month, day ->
                val mes = (month+1)
                val this_month =  if (mes<10) {"0$mes"}else{mes.toString()}
                val this_day =  if (day<10) {"0$day"}else{day.toString()}
                fecha_siembra =  "$year-$this_month-$this_day"
                // The field shows a readable uppercase label, while fecha_siembra holds the
                // machine format; save validation checks the field text.
                var res =  Utileria().obtenerLabelFecha(year,this_month,this_day)
                binding.formulario.formEtFechaSiembra.setText(res.uppercase(Locale.getDefault()))
                // Eventos
                if(poligono_id!=0L && poligono_alta_id!=0L ){
                    poligonoAltaVM.updateFechaSiembra(poligono_alta_id,fecha_siembra)
                }
            }, y,m,d).show()
        }
        // Uses a fixed 15 metre accuracy limit rather than presicion_permitida. It copies the
        // current fix into latitud and longitud and, once the rows exist, into both Poligono and
        // PoligonoAlta.
        binding.formulario.formIbCoordenadas.setOnClickListener {
            if(isGpsIsEnabled()){
                if(accuracyNetwork <= 15.0f){
                    latitud = latitudeNetwork
                    longitud = longitudeNetwork
                    // The format helper gives six decimals, the same precision used when an edited
                    // record's coordinates are shown.
                    binding.formulario.formEtCoordenadas.setText("${format(latitud,6)}, ${format(longitud,6)}")
                    // Eventos
                    if(poligono_id!=0L && poligono_alta_id!=0L ){
                        poligonoVM.updateCoordenadas(poligono_id,latitud,longitud)
                        poligonoAltaVM.updateCoordenadas(poligono_alta_id,latitud,longitud)
                    }
                    toast(this,R.string.form_lbl_info_coordenadas_obtenidas,Toast.LENGTH_LONG,true)
                }else{
                    toast(this,R.string.form_lbl_info_espera,Toast.LENGTH_LONG,true)
                }
            }else{
                alertDialog(this,R.string.com_title_atencion,R.string.com_msj_NoGPS).show()
            }
        }
        // Eventos ONBLUR
        binding.formulario.formEtCampo.setOnFocusChangeListener { view, b ->
            if(!b && poligono_id!=0L && poligono_alta_id!=0L ){
                poligonoVM.updateReferencia(poligono_id,binding.formulario.formEtCampo.text.toString())
                poligonoAltaVM.updateNombreCampo(poligono_alta_id,binding.formulario.formEtCampo.text.toString())
            }
        }
        binding.formulario.formEtPropietario.setOnFocusChangeListener { view, b ->
            if(!b && poligono_id!=0L && poligono_alta_id!=0L ){
                poligonoAltaVM.updatePropietario(poligono_alta_id,binding.formulario.formEtPropietario.text.toString())
            }
        }
        binding.formulario.formEtNumIdentificacion.setOnFocusChangeListener { view, b ->
            if(!b && poligono_id!=0L && poligono_alta_id!=0L ){
                poligonoAltaVM.updateNoIdentificacion(poligono_alta_id,binding.formulario.formEtNumIdentificacion.text.toString())
            }
        }
        binding.formulario.formEtSuperficie.setOnFocusChangeListener { view, b ->
            if(!b && poligono_id!=0L && poligono_alta_id!=0L ){
                // Solo se guarda si el texto es un número válido
                val ha = binding.formulario.formEtSuperficie.text.toString().toFloatOrNull()
                if(ha!=null){
                    poligonoAltaVM.updateHa(poligono_alta_id,ha)
                }
            }
        }
        // Botones para la sección tabulable
        binding.btnChangePoligono.setOnClickListener {
            binding.btnChangePoligono.background = getDrawable(R.drawable.fondo_subrayado)
            binding.btnChangePoligono.isEnabled = false
            binding.btnChangeCampo.background = getDrawable(R.drawable.fondo_blanco)
            binding.btnChangeCampo.isEnabled = true
            binding.DivPuntosPoligono.visibility=View.VISIBLE
            binding.DivFormulario.visibility=View.GONE
        }
        binding.btnChangeCampo.setOnClickListener {
            binding.btnChangePoligono.background = getDrawable(R.drawable.fondo_blanco)
            binding.btnChangePoligono.isEnabled = true
            binding.btnChangeCampo.background = getDrawable(R.drawable.fondo_subrayado)
            binding.btnChangeCampo.isEnabled = false
            binding.DivPuntosPoligono.visibility = View.GONE
            binding.DivFormulario.visibility = View.VISIBLE
        }
        // SWITCH
        binding.formulario.formSwSameProductor.setOnCheckedChangeListener { compoundButton, b ->
            if(b){
                binding.formulario.formLblInfoSameProductor.setText("SI")
                val productor = productorVM.ver(productor_id)
                if(productor!=null){
                    binding.formulario.formEtPropietario.setText(productor.nombre)
                }
                isSameProductor = true
            }else{
                binding.formulario.formLblInfoSameProductor.setText("NO")
                isSameProductor = false
            }
        }
        // CALCULAR La superficie
        binding.formulario.formIbCalcularHa.setOnClickListener {
            // true also writes the result into the superficie field with four decimals, which the
            // save then uses as ha_reportada.
            obtenerSuperficie(true)
        }
        // Eliminar puntos de un poligono
        binding.puntosPoligonos.formLvPuntosPol.setOnItemClickListener { adapterView, view, position, _id ->
            val p_id:Long = view.findViewById<TextView>(R.id.puntos_list_id).text.toString().toLong()
            with(android.app.AlertDialog.Builder(this)) {
                setTitle("¡Atención!")
                setCancelable(false)
                setMessage(Html.fromHtml( "¿Desea eliminar el punto seleccionado?"))
                setPositiveButton("Sí") { dialogInterface, which -> procesoEliminarPunto(p_id) }
                setNegativeButton("No") { dialogInterface, which -> }
                show()
            }
        }
        // GUARDA PROCESO
        binding.formBtnGuardar.setOnClickListener {
            var countPoints = poligonoDetalleVM.elementosDeElementoPrimario(poligono_id)
            if(countPoints.size<3){
                toast(this,R.string.form_val_msj_no_poligono,Toast.LENGTH_LONG,true)
            }else if(cultivo_id == 0L){
                toast(this,R.string.form_val_msj_cultivo,Toast.LENGTH_LONG,true)
            }else if(variedad_id == 0L){
                toast(this,R.string.form_val_msj_variedad,Toast.LENGTH_LONG,true)
            }else if(productor_id == 0L){
                toast(this,R.string.form_val_msj_productor,Toast.LENGTH_LONG,true)
            }else if(binding.formulario.formEtCampo.text.length==0){
                toast(this,R.string.form_val_msj_campo,Toast.LENGTH_LONG,true)
            }else if(binding.formulario.formEtPropietario.text.length==0){
                toast(this,R.string.form_val_msj_propietario,Toast.LENGTH_LONG,true)
            }else if(tipo_identificacion == 0L){
                toast(this,R.string.form_val_msj_tipo_identificacion,Toast.LENGTH_LONG,true)
            }else if(binding.formulario.formEtFechaSiembra.text.length==0 || binding.formulario.formEtFechaSiembra.text.toString().equals("SIN ESPECIFICAR")){
                toast(this,R.string.form_val_msj_fecha,Toast.LENGTH_LONG,true)
            }else if(binding.formulario.formEtSuperficie.text.length==0 || binding.formulario.formEtSuperficie.text.toString().equals(".") || binding.formulario.formEtSuperficie.text.toString().toFloat() <= 0){
                // Repeats the three conditions of the branch above to choose which of the three
                // messages to show.
                if(binding.formulario.formEtSuperficie.text.length==0){
                    toast(this,R.string.form_val_msj_superficie,Toast.LENGTH_LONG,true)
                }else if(binding.formulario.formEtSuperficie.text.toString().equals(".")){
                    toast(this,R.string.form_val_msj_superficie_debe_ser_mayor,Toast.LENGTH_LONG,true)
                }else if(binding.formulario.formEtSuperficie.text.toString().toFloat()<=0){
                    toast(this,R.string.form_val_msj_superficie_mayor,Toast.LENGTH_LONG,true)
                }
            }else if(binding.formulario.formEtCoordenadas.text.length==0){
                toast(this,R.string.form_val_msj_ubicacion,Toast.LENGTH_LONG,true)
            }else if(estado_id == 0L){
                toast(this,R.string.form_val_msj_estado,Toast.LENGTH_LONG,true)
            }else if(municipio_id == 0L){
                toast(this,R.string.form_val_msj_mun,Toast.LENGTH_LONG,true)
            }else{
                // The dialog cannot be cancelled from outside; only Sí saves and Cancelar does
                // nothing.
                with(android.app.AlertDialog.Builder(this)) {
                    setTitle("¡Atención!")
                    setCancelable(false)
                    setMessage(Html.fromHtml( "¿Desea guardar el campo?"))
                    setPositiveButton("Sí") { dialogInterface, which ->
                        pross.show()
                        dialogInterface.dismiss()
                        // Recomputes the area from pnts and stores it on the Poligono, without
                        // touching the superficie field.
                        obtenerSuperficie()
                        // Both completar calls receive the current GPS fix (latitudeNetwork,
                        // longitudeNetwork), not the latitud and longitud chosen with the
                        // coordinates button.
                        var r_poligono = poligonoVM.completar(poligono_id,binding.formulario.formEtCampo.text.toString(),latitudeNetwork,longitudeNetwork,accuracyNetwork.toDouble())
                        var r_pol_alta = poligonoAltaVM.completar(poligono_alta_id,cultivo_id,variedad_id,notable_type,notable_id,binding.formulario.formEtCampo.text.toString(),
                            binding.formulario.formEtPropietario.text.toString(),binding.formulario.formEtNumIdentificacion.text.toString(),
                            tipo_identificacion,fecha_siembra,binding.formulario.formEtSuperficie.text.toString().toFloat(),latitudeNetwork,longitudeNetwork,accuracyNetwork.toDouble()
                            ,estado_id,municipio_id)
                        // When the device is offline, the sending step is skipped.
                        if(isOnlineNet(this@FormActivity)){
                            Utileria().enviarActividad(application,this@FormActivity,poligono_id)
                        }
                        pross.dismiss()
                        // A running automatic capture ends with the save, so no point is added to
                        // the saved polygon.
                        if(::mHandler.isInitialized) mHandler.removeCallbacks(mRunnable)
                        var intent = Intent(this@FormActivity, MainActivity::class.java)
                        startActivity(intent)
                    }
                    setNegativeButton("Cancelar") { dialogInterface, which -> }
                    setIcon(resources.getIdentifier("alerta", "drawable", packageName))
                    show()
                }
            }
        }
        // Data...
        if(poligono_id!=0L){
            poligono_alta_id = datos_campo!!.id
            superficie_poligono = poligono!!.ha_calculada
            poligono_clave = poligono!!.clave
            cultivo_id = datos_campo!!.catcultivo_id
            variedad_id = datos_campo!!.catvariedad_id
            estado_id = datos_campo!!.catestado_id
            municipio_id = datos_campo!!.catmunicipio_id
            notable_type = datos_campo!!.notable_type
            notable_id = datos_campo!!.notable_id
            nombre_campo = datos_campo!!.nombre_campo
            propietario = datos_campo!!.nombre_propietario
            no_identificacion = datos_campo!!.no_identificacion
            tipo_identificacion = datos_campo!!.cattipoidentificacion_id
            fecha_siembra = datos_campo!!.fecha_siembra
            superficie = datos_campo!!.ha_reportada
            latitud = datos_campo!!.latitud
            longitud = datos_campo!!.longitud
            binding.formulario.formEtCampo.setText(nombre_campo)
            binding.formulario.formEtPropietario.setText(propietario)
            binding.formulario.formEtNumIdentificacion.setText(no_identificacion)
            // fecha
            if(fecha_siembra != "0000-00-00" && fecha_siembra != ""){
                val formater = SimpleDateFormat("yyyy-MM-dd")
                var c_modificacion:Date = formater.parse(fecha_siembra)
                val calendario = Calendar.getInstance()
                calendario.time = c_modificacion
                val res = fechaCompleta(calendario)
                binding.formulario.formEtFechaSiembra.setText(res.uppercase(Locale.ROOT))
            }else{
                binding.formulario.formEtFechaSiembra.setText("Sin especificar".uppercase(Locale.ROOT))
            }
            binding.formulario.formEtSuperficie.setText(superficie.toString())
            // The empty branch leaves the coordinate field blank, so saving stays blocked until
            // the coordinates button is used.
            if(latitud.equals(1.0) || longitud.equals(-1.0)){

            }else{
                var p = format(datos_campo!!.latitud,6)
                var p1 = format(datos_campo!!.longitud,6)
                binding.formulario.formEtCoordenadas.setText("$p, $p1")
            }
            binding.formulario.formSpCultivos.setSelection(Utileria().getPositionCultivo(cultivos,datos_campo!!.catcultivo_id))
            binding.formulario.formSpTipoIdentificacion.setSelection(Utileria().getPositionIdentificacion(identificaciones,datos_campo!!.cattipoidentificacion_id))
            // The producer spinner is keyed by its own id, so the stored type and id pair is first
            // mapped back to a Productor. If none is found, the position is looked up for id 0.
            val productor = productorVM.obtener(datos_campo!!.notable_type,datos_campo!!.notable_id)
            var productor_sp:Long = 0L
            if(productor!=null){
                productor_sp = productor.id
            }
            binding.formulario.formSpProductores.setSelection(Utileria().getPositionProductor(productores,productor_sp))
            binding.formulario.formSpEstados.setSelection(Utileria().getPositionEstado(estados,datos_campo!!.catestado_id))
        }
    }

    /**
     * Each call replaces mHandler and mRunnable with new instances and schedules the first run
     * after TIEMPO milliseconds. Every run re-posts itself whether or not a point was stored, so
     * capture repeats every TIEMPO until removeCallbacks is called. The accuracy limit here is 30
     * metres.
     */
    private fun ejecutarTrack(){
        mHandler = Handler()
        mRunnable = object : Runnable {
            override fun run() {
                if(isGpsIsEnabled()){
                    if(accuracyNetwork <= 30.0f){
                        guardaPunto()
                    }else{
                        toast(this@FormActivity,R.string.form_lbl_info_espera,Toast.LENGTH_LONG,true)
                    }
                }else{
                    alertDialog(this@FormActivity,R.string.com_title_atencion,R.string.com_msj_NoGPS).show()
                }
                mHandler.postDelayed(this, TIEMPO.toLong())
            }
        }
        mHandler.postDelayed(mRunnable, TIEMPO.toLong())
    }

    /**
     * The next sequence number is the cached point count plus one, so three stored points give
     * sequence 4. The map is cleared before the redraw so the old polygon or marker does not
     * remain. The list is re-read from the store so the summary and list include the new point.
     */
    private fun guardaPunto(){
        var pro = progressDialog(this,R.string.form_progess_new_point_title,R.string.form_progess_new_point_desc,false)
        pro.show()
        mMap.clear()
        // The first point of a new field creates both rows, using whatever the form fields hold at
        // that moment.
        if(poligono_id==0L){
            nuevoPoligono()
        }
        val sec = (puntos.size+1)
        // The duration starts at 0.0 and obtenerResumen sets the real value right after the save.
        val p = PoligonoDetalle(poligono_id,sec.toLong(), latitudeNetwork, longitudeNetwork, accuracyNetwork.toDouble(),0.0f, 2, fechaHoraSiemple(Calendar.getInstance()), timeNetwork, fechaHoraSiemple(Calendar.getInstance()))
        poligonoDetalleVM.guarda(p)
        toast(this,R.string.form_info_punto_agregado,Toast.LENGTH_LONG,true)
        puntos = poligonoDetalleVM.elementosDeElementoPrimario(poligono_id)
        if(puntos.isNotEmpty()){
            obtenerResumen(puntos)
            generarListView()
        }
        pro.dismiss()
    }
    // -------------------------------------------------------------------
    // Muestra el resumen
    private fun obtenerResumen(puntos_polignos: List<PoligonoDetalle>){
        pnts = ArrayList<LatLng>()
        var sec = 1
        var previo = ""
        puntos_polignos.forEach {
            val lat = LatLng(it.latitud,it.longitud)
            pnts.add(lat)
            poligonoDetalleVM.updateSecuencial(it.id,sec)
            if(sec==1){
                previo = it.created
                poligonoDetalleVM.updateDuracion(it.id,0.0f)
            }else{
                var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                var inicio = Calendar.getInstance()
                var fin = Calendar.getInstance()
                inicio.time = dateFormat.parse(previo)
                fin.time = dateFormat.parse(it.created)
                // Milliseconds become whole seconds, and any fraction is dropped by the integer
                // division.
                val segundos:Int = ((fin.time.time - inicio.time.time) / 1000).toInt()
                var tiempo_en_minutos = format(segundos.toFloat() / 60,4)
                val duracion = tiempo_en_minutos.toFloat()
                poligonoDetalleVM.updateDuracion(it.id,duracion)
                previo = it.created
            }
            sec++
        }
        var builder: LatLngBounds.Builder = LatLngBounds.Builder()
        for (marker in pnts) {
            builder = builder.include(marker)
        }
        val bounds: LatLngBounds = builder.build()
        val poligon= PolygonOptions()
        // A single point cannot form a polygon, so it is shown as a marker.
        if(pnts.size == 1)
        {
            mMap.addMarker(MarkerOptions().position(pnts[0]).icon(
                BitmapDescriptorFactory.fromResource(com.sysalor.solicitante.R.drawable.marcador)))
        }
        else
        {
            var primer_punto:LatLng? = null
            var sec = 0
            pnts.forEach {
                if(sec == 0){
                    primer_punto = LatLng(it.latitude,it.longitude)
                }
                poligon.add(LatLng(it.latitude,it.longitude))
                sec++
            }
            // Repeating the first point closes the outline explicitly.
            if(primer_punto!=null){
                poligon.add(LatLng(primer_punto!!.latitude,primer_punto!!.longitude))
            }
            poligon.strokeColor(Color.RED)
            poligon.fillColor(Color.BLUE)
            mMap.addPolygon(poligon)
        }
        // The label counts the puntos field, which every caller sets to the same list it passes
        // in.
        val total = puntos.size
        binding.formaLblMapInfoPuntos.text = "$total puntos"
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }
    /**
     * Reads the points again from the store. When there are none, the list is hidden and the
     * no-points message is shown, which also covers the case after the last point is deleted.
     */
    private fun generarListView() {
        //Gerenar listview
        val pnts_list = poligonoDetalleVM.elementosDeElementoPrimario(poligono_id)
        if(pnts_list.isNotEmpty()){
            adapter = PuntosAdapter(this, R.layout.list_puntos, pnts_list)
            binding.puntosPoligonos.formLvPuntosPol.adapter = adapter
            binding.puntosPoligonos.formLvPuntosPol.visibility = View.VISIBLE
            binding.puntosPoligonos.DivFormNoPoints.visibility = View.INVISIBLE
        }else{
            binding.puntosPoligonos.formLvPuntosPol.visibility = View.INVISIBLE
            binding.puntosPoligonos.DivFormNoPoints.visibility = View.VISIBLE
        }
    }
    // -------------------------------------------------------------------
    // -------------------------------------------------------------------
    // Obtener superficie convertida a ha.
    private fun obtenerSuperficie(insertar:Boolean = false){
        superficie_poligono = SphericalUtil.computeArea(pnts).toFloat()
        if(superficie_poligono > 0.0f){
            superficie_poligono = format((superficie_poligono/one_ha),6).toFloat()
        }
        poligonoVM.updateHa(poligono_id,superficie_poligono)
        if(insertar){
            // The dialog is shown and dismissed within the same main-thread block.
            var pro = progressDialog(this,R.string.form_progess_new_point_title,R.string.form_progess_calculando_ha,false)
            pro.show()
            binding.formulario.formEtSuperficie.setText( format(superficie_poligono,4) )
            pro.dismiss()
        }
    }
    // -------------------------------------------------------------------
    // -------------------------------------------------------------------
    private fun nuevoPoligono(){
        poligono_id = poligonoVM.guarda(Poligono("-----",nombre_campo,latitudeNetwork,longitudeNetwork,accuracyNetwork.toDouble(),superficie_poligono,0, 0.0f, 3, fechaHoraSiemple(Calendar.getInstance()), timeNetwork, fechaHoraSiemple(Calendar.getInstance()))) ?: 0L
        var part_1 = preferences.user_id.toString().padStart(4,'0')
        var part_2 = ano(Calendar.getInstance())
        var part_3 = poligono_id.toString().padStart(4,'0')
        poligono_clave = "$part_1/$part_2-$part_3"
        poligonoVM.updateClave(poligono_id,poligono_clave)
        poligono_alta_id = poligonoAltaVM.guarda(
            PoligonoAlta(
                poligono_id,
                cultivo_id,
                variedad_id,
                notable_type,
                notable_id,
                nombre_campo,
                propietario,
                no_identificacion,
                tipo_identificacion,
                fecha_siembra,
                superficie,
                latitudeNetwork,
                longitudeNetwork,
                accuracyNetwork.toDouble(),
                estado_id,
                municipio_id,
                false,
                0L, 3,fechaHoraSiemple(Calendar.getInstance()),timeNetwork,fechaHoraSiemple(Calendar.getInstance())
            )
        ) ?: 0L
    }
    // Mapa
    override fun onMapReady(map: GoogleMap) {
        mMap = map
        val mexico = LatLng(19.4978, -99.1269)
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            return
        }
        // ENABLE THE LOCATION LAYER
        mMap.isMyLocationEnabled = true
        // Zoom is limited to between 6 and 20, and the camera starts on the fixed mexico position
        // until fixes or points move it.
        mMap.setMinZoomPreference(6.0f)
        mMap.setMaxZoomPreference(20.0f)
        mMap.moveCamera(CameraUpdateFactory.newLatLng(mexico))
        // For an edited record, the stored points are drawn only once the map has loaded, because
        // obtenerResumen moves the camera to their bounds.
        mMap.setOnMapLoadedCallback {
            // Aquí manejar el evento Editar...
            if(poligono_id!=0L){
                progress.show()
                titulo("Editar campo")
                subTitulo("Polígono: $poligono_clave")
                puntos = poligonoDetalleVM.elementosDeElementoPrimario(poligono_id)
                if(puntos.isNotEmpty()){
                    obtenerResumen(puntos)
                    generarListView()
                }
                progress.dismiss()
            }
        }
    }
    // -------------------------------------------------------------------
    // Procesos para cargar spinners
    fun cargaSpinners(){
        // Cargar los spinners:
        // Cultivos
        cultivos = cultivoVM.allElementos ?: listOfNotNull()
        cultivoSP = CultivoSpinner(this@FormActivity, R.layout.spinner_global, cultivos)
        binding.formulario.formSpCultivos.adapter = cultivoSP
        // Variedades (Se cargar por cultivo )
        // Identificaciones...
        identificaciones= identificacionVM.allElementos ?: listOfNotNull()
        identificacionSP = IdentificacionSpinner(this@FormActivity, R.layout.spinner_global, identificaciones)
        binding.formulario.formSpTipoIdentificacion.adapter = identificacionSP
        // Productores
        productores = productorVM.allElementos ?: listOfNotNull()
        productorSP = ProductorAdapter(this@FormActivity, R.layout.spinner_productor, productores)
        binding.formulario.formSpProductores.adapter = productorSP
        // Estados...
        estados= estadoVM.allElementos ?: listOfNotNull()
        estadoSP = EstadoSpiner(this@FormActivity, R.layout.spinner_global, estados)
        binding.formulario.formSpEstados.adapter = estadoSP
        // Municipios (Se carga por estado )
    }
    // -------------------------------------------------------------------
    // Evento que se ejeectua cada que el dispositivo obtiene una señal
    override fun onLocationChanged(location: Location) {
        longitudeNetwork = location.longitude
        latitudeNetwork = location.latitude
        accuracyNetwork = location.accuracy

        binding.formValMapLat.text = String.format("%.6f",latitudeNetwork)
        binding.formValMapLon.text = String.format("%.6f",longitudeNetwork)
        binding.formValMapAcc.text = String.format("%.2f",accuracyNetwork)
        timeNetwork = fechaHoraSimple(Date(location.time))
        // MAPA
        val  marker_actual = LatLng(latitudeNetwork,longitudeNetwork)
        // Si no hay puntos...
        if(puntos.isEmpty()){
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker_actual, 20.0f))
        }
    }
    /**
     * Updates start only when fine and coarse location and both storage permissions are already
     * granted. Otherwise all five permissions, including READ_PHONE_STATE, are requested with code
     * 100. GPS_PROVIDER with a minimum time of 0 and a distance of 0 delivers every fix the
     * provider reports.
     */
    private fun permisos() {
        val PERMISOS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permisoFine = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val permisoCoarse= ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permisoReadExternal= ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permisoWriteExternal= ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permisoFine== PackageManager.PERMISSION_GRANTED && permisoCoarse== PackageManager.PERMISSION_GRANTED && permisoReadExternal== PackageManager.PERMISSION_GRANTED && permisoWriteExternal== PackageManager.PERMISSION_GRANTED)
        {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,0,0f,this)
        }
        else
        {
            requestPermissions(PERMISOS,100)
        }
    }
    /**
     * grantResults[0] belongs to the first requested permission, fine location. Updates then start
     * only if coarse location is granted as well, whatever the storage results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode==100){

            // Si se permitió el acceso a la ubicación
            if (grantResults.isNotEmpty()&&grantResults[0]==PackageManager.PERMISSION_GRANTED)
            {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED)
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,0,0f,this)
            }
        }
    }

    /**
     * Reads LOCATION_MODE from the secure settings; any mode other than off counts as enabled.
     */
    private fun isGpsIsEnabled():Boolean{
        try {
            val loc: Int = Settings.Secure.getInt(
                this.getContentResolver(),
                Settings.Secure.LOCATION_MODE)
            // The toast is shown here so callers only react to false. A missing setting is treated
            // as off.
            if (loc == Settings.Secure.LOCATION_MODE_OFF) {
                toast(this,"GPS inactivo.",Toast.LENGTH_LONG,true)
                return false
            }else{
                return true
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            toast(this,"GPS inactivo.",Toast.LENGTH_LONG,true)
            return false
        }
    }
    // Leaving the form ends GPS updates and any automatic capture still running.
    override fun onDestroy() {
        super.onDestroy()
        locationManager.removeUpdates(this)
        if(::mHandler.isInitialized) mHandler.removeCallbacks(mRunnable)
    }
    // Eliminar punto
    private fun procesoEliminarPunto(p_id:Long){
        // Reads the remaining points again so obtenerResumen renumbers them and the list reflects
        // the deletion. With no point left there is nothing to summarise.
        var pro = progressDialog(this,R.string.com_title_espere,R.string.com_msj_delete_punto,false)
        pro.show()
        poligonoDetalleVM.borrar(p_id)
        // Clears the map before re-reading, so when the last point is deleted the map stays empty.
        mMap.clear()
        puntos = poligonoDetalleVM.elementosDeElementoPrimario(poligono_id)
        if(puntos.isNotEmpty()){
            obtenerResumen(puntos)
        }
        generarListView()
        pro.dismiss()
        toast(this,"Punto eliminado",Toast.LENGTH_LONG,true)
    }
    // -------------------------------------------------------------------
    // BACK...
    override fun onSupportNavigateUp(): Boolean {
        if(poligono_id!=0L){
            var pol = poligonoVM.ver(poligono_id)
            if(pol!!.status == 3){
                adWarningOut(this,"¡Atención!","Dejará un registro pendiente de terminar, para el polígono: <b>${poligono_clave}</b>, ¿Desea continuar?.")
            }else{
                adWarningOut(this,"¡Atención!","Se perderán los cambios realizados para el polígono: <b>${poligono_clave}</b>, ¿Desea continuar?.")
            }
        }else{
            var intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        return true
    }
    /**
     * The back key follows the same path as the toolbar's up button. Returning true consumes the
     * key, so the default back handling does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if(poligono_id!=0L){
                    var pol = poligonoVM.ver(poligono_id)
                    if(pol!!.status == 3){
                        adWarningOut(this,"¡Atención!","Dejará un registro pendiente de terminar, para el polígono: <b>${poligono_clave}</b>, ¿Desea continuar?.")
                    }else{
                        adWarningOut(this,"¡Atención!","Se perderán los cambios realizados para el polígono: <b>${poligono_clave}</b>, ¿Desea continuar?.")
                    }
                }else{
                    var intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * This and the two provider callbacks below are required by LocationListener but do nothing.
     * Location services are instead checked on demand by isGpsIsEnabled.
     */
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }


}
