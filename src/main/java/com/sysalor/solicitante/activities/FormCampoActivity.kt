/*
 * Captures a campo's polygon from GPS fixes and edits its registration data, writing each change
 * to local storage through the view models. onCreate loads the catalogues into spinners and
 * attaches every listener before restoring the stored or campo-derived values. onLocationChanged
 * keeps the latest fix in shared fields. conFix checks that fix's accuracy before any capture, and
 * guardaPunto creates the Poligono and PoligonoAlta rows on the first point. Until both row ids
 * are non-zero, the spinner, switch and focus listeners change only in-memory fields. Saving runs
 * validar, then a confirmation, then guardar, which rewrites both rows from the form and returns
 * to MainActivity.
 */
package com.sysalor.solicitante.activities

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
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
import com.sysalor.solicitante.databinding.ActivityFormCampoBinding
import com.sysalor.solicitante.databinding.FormularioCampoBinding
import com.sysalor.solicitante.db.entities.Cultivo
import com.sysalor.solicitante.db.entities.Estado
import com.sysalor.solicitante.db.entities.Identificacion
import com.sysalor.solicitante.db.entities.Poligono
import com.sysalor.solicitante.db.entities.PoligonoAlta
import com.sysalor.solicitante.db.entities.PoligonoDetalle
import com.sysalor.solicitante.db.entities.Productor
import com.sysalor.solicitante.db.viewModels.CampoViewModel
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
 * Form that captures the polygon of a campo from the local catalogue (campo_id extra), or resumes
 * one already started for it (poligono_id extra too). The rows carry the campo's id, and the edit
 * switch records whether the campo's data was changed.
 */
class FormCampoActivity : ToolBarActivity(), LocationListener, OnMapReadyCallback {
    private lateinit var binding: ActivityFormCampoBinding
    /**
     * Binding of the nested form layout, taken from binding.formulario in onCreate; all field and
     * spinner access goes through it.
     */
    private lateinit var f: FormularioCampoBinding
    private lateinit var mMap: GoogleMap
    /**
     * Tied to the main looper, so mRunnable runs on the UI thread and may touch views and the map.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds between automatic captures, so one attempt every 5 seconds.
     */
    private val TIEMPO = 5000L
    /**
     * Automatic capture loop: each run stores a point only if the fix is within 30 m, otherwise
     * conFix shows the wait toast. It then reposts itself either way, so it keeps going until the
     * stop button or onDestroy removes it.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            conFix(30.0f) { guardaPunto() }
            mHandler.postDelayed(this, TIEMPO)
        }
    }
    // VIEW MODEL
    private lateinit var poligonoVM: PoligonoViewModel
    private lateinit var poligonoDetalleVM: PoligonoDetalleViewModel
    private lateinit var poligonoAltaVM: PoligonoAltaViewModel
    private lateinit var cultivoVM: CultivoViewModel
    private lateinit var variedadVM: VariedadViewModel
    private lateinit var identificacionVM: IdentificacionViewModel
    private lateinit var productorVM: ProductorViewModel
    private lateinit var estadoVM: EstadoViewModel
    private lateinit var municipioVM: MunicipioViewModel
    private lateinit var campoVM: CampoViewModel
    /**
     * 0 means no polygon row exists yet. It comes from the intent or from nuevoPoligono on the
     * first point, and alta and alSalir write nothing while it is 0.
     */
    private var poligono_id = 0L
    /**
     * Id of the alta row. Like poligono_id, it must be non-zero before alta or alSalir write
     * anything.
     */
    private var poligono_alta_id = 0L
    private var campo_id = 0L
    private var cultivo_id = 0L
    private var variedad_id = 0L
    private var productor_id = 0L
    private var notable_id = 0L
    private var notable_type = ""
    private var tipo_identificacion = 0L
    private var estado_id = 0L
    private var municipio_id = 0L
    /**
     * Square metres per hectare, the divisor that turns SphericalUtil's area into hectares.
     */
    private val one_ha = 10000.0f
    private var superficie = 0.0f
    private var superficie_poligono = 0.0f
    private var longitudeNetwork = -1.0
    private var latitudeNetwork = 1.0
    /**
     * Accuracy of the latest fix in metres. It starts at 999.99, so before the first fix conFix
     * refuses every limit used here (30, 15 and presicion_permitida if it is lower).
     */
    private var accuracyNetwork = 999.99f
    private var timeNetwork = ""
    private var poligono_clave = ""
    /**
     * "0000-00-00" and "" both mean no sowing date when the form is restored.
     */
    private var fecha_siembra = "0000-00-00"
    private var isSameProductor = false
    /**
     * True until the first cultivo selection, which restores the stored variedad once; later
     * cultivo changes leave the new list at its default position.
     */
    private var restaurarVariedad = true
    /**
     * Same one-shot rule for the municipio after the first estado selection.
     */
    private var restaurarMunicipio = true
    private var nombre_campo = "-----"
    private var propietario = "-----"
    private var no_identificacion = "-----"
    /**
     * 1.0 and -1.0 act as unset markers. The coordinates text is restored only when neither value
     * equals its marker.
     */
    private var latitud = 1.0
    private var longitud = -1.0
    /**
     * Last point list loaded by mostrarPuntos. Its size gives the next point's sequence, and while
     * it is empty the camera follows each fix.
     */
    private var puntos = listOf<PoligonoDetalle>()
    /**
     * Vertices drawn by obtenerResumen and reused by obtenerSuperficie to compute the area.
     */
    private var pnts = ArrayList<LatLng>()
    private var poligono: Poligono? = null
    private var datos_campo: PoligonoAlta? = null
    private lateinit var cultivos: List<Cultivo>
    private lateinit var identificaciones: List<Identificacion>
    private lateinit var productores: List<Productor>
    private lateinit var estados: List<Estado>
    lateinit var locationManager: LocationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormCampoBinding.inflate(layoutInflater)
        f = binding.formulario
        setContentView(binding.root)
        toolbarToLoad(binding.toolbar.toolbarGlobal, "Editar campo")
        enableHomeDisplay(true)
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Starts GPS updates at once if permissions are already granted, otherwise asks for them.
        permisos()
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        val vm = ViewModelProviders.of(this)
        poligonoVM = vm.get(PoligonoViewModel::class.java)
        poligonoDetalleVM = vm.get(PoligonoDetalleViewModel::class.java)
        poligonoAltaVM = vm.get(PoligonoAltaViewModel::class.java)
        cultivoVM = vm.get(CultivoViewModel::class.java)
        variedadVM = vm.get(VariedadViewModel::class.java)
        identificacionVM = vm.get(IdentificacionViewModel::class.java)
        productorVM = vm.get(ProductorViewModel::class.java)
        estadoVM = vm.get(EstadoViewModel::class.java)
        municipioVM = vm.get(MunicipioViewModel::class.java)
        campoVM = vm.get(CampoViewModel::class.java)
        // Both extras default to 0, which is what marks a fresh polygon.
        poligono_id = intent.getLongExtra("poligono_id", 0L)
        campo_id = intent.getLongExtra("campo_id", 0L)
        // A resumed polygon brings its own alta row; a fresh one starts from the campo's data,
        // laid out as an alta row that is not stored yet (id 0).
        if (poligono_id != 0L) {
            // The !! makes a resumed polygon require both its Poligono and its alta row to exist.
            poligono = poligonoVM.ver(poligono_id)!!
            datos_campo = poligonoAltaVM.elementosDeElementoPrimario(poligono_id)!!
        } else {
            // If the campo is not found, datos_campo stays null and the restore block at the end
            // is skipped.
            campoVM.ver(campo_id)?.let { c ->
                datos_campo = PoligonoAlta(0L, c.catcultivo_id, c.catvariedad_id, c.notable_type, c.notable_id, c.nombre_campo,
                    c.nombre_propietario, "", 0L, c.fecha_siembra, c.ha_reportada, c.latitud, c.longitud, 0.0,
                    c.catestado_id, c.catmunicipio_id, false, campo_id, 3, "", "", "")
            }
        }
        // Each catalogue is read once here and kept for the position lookups in the restore block.
        cultivos = cultivoVM.allElementos
        f.formSpCultivos.adapter = CultivoSpinner(this, R.layout.spinner_global, cultivos)
        identificaciones = identificacionVM.allElementos
        f.formSpTipoIdentificacion.adapter = IdentificacionSpinner(this, R.layout.spinner_global, identificaciones)
        productores = productorVM.allElementos
        f.formSpProductores.adapter = ProductorAdapter(this, R.layout.spinner_productor, productores)
        estados = estadoVM.allElementos
        f.formSpEstados.adapter = EstadoSpiner(this, R.layout.spinner_global, estados)
        // Variedades and municipios follow the cultivo and estado; the stored ones are restored
        // once, on the first selection.
        f.formSpCultivos.alElegir { v ->
            cultivo_id = v.idDe(R.id.global_sp_id)
            val variedades = variedadVM.allElementosOfCultivo(cultivo_id)
            // The variedad adapter is replaced on every cultivo change, so variedad_id is set
            // again by its own listener.
            f.formSpVariedades.adapter = VariedadSpinner(this, R.layout.spinner_global, variedades)
            // Nothing is stored until the first point has created both rows.
            alta { poligonoAltaVM.updateCultivo(it, cultivo_id) }
            if (restaurarVariedad) {
                datos_campo?.let { f.formSpVariedades.setSelection(Utileria().getPositionVariedad(variedades, it.catvariedad_id)) }
                restaurarVariedad = false
            }
        }
        f.formSpVariedades.alElegir { v ->
            variedad_id = v.idDe(R.id.global_sp_id)
            alta { poligonoAltaVM.updateVariedad(it, variedad_id) }
        }
        f.formSpProductores.alElegir { v ->
            productor_id = v.idDe(R.id.productor_sp_id)
            notable_id = v.idDe(R.id.productor_sp_notable_id)
            notable_type = v.findViewById<TextView>(R.id.productor_sp_notable_type).text.toString()
            alta { poligonoAltaVM.updateProductor(it, notable_id, notable_type) }
            // With the same-productor switch on, each productor change copies that productor's
            // name into the propietario field.
            if (isSameProductor) copiarProductor()
        }
        f.formSpTipoIdentificacion.alElegir { v ->
            tipo_identificacion = v.idDe(R.id.global_sp_id)
            alta { poligonoAltaVM.updateTipoIdentificacion(it, tipo_identificacion) }
        }
        f.formSpEstados.alElegir { v ->
            estado_id = v.idDe(R.id.global_sp_id)
            // Municipios are filtered by the chosen estado.
            val municipios = municipioVM.getElementForMaster(estado_id)
            f.formSpMunicipios.adapter = MunicipioSpiner(this, R.layout.spinner_global, municipios)
            alta { poligonoAltaVM.updateEstado(it, estado_id) }
            if (restaurarMunicipio) {
                datos_campo?.let { f.formSpMunicipios.setSelection(Utileria().getPositionMunicipio(municipios, it.catmunicipio_id)) }
                restaurarMunicipio = false
            }
        }
        f.formSpMunicipios.alElegir { v ->
            municipio_id = v.idDe(R.id.global_sp_id)
            alta { poligonoAltaVM.updateMunicipio(it, municipio_id) }
        }
        // A manual point needs a fix within presicion_permitida metres.
        binding.formFabAddPoint.setOnClickListener { conFix(presicion_permitida) { guardaPunto() } }
        // Swaps the buttons into tracking mode; the first automatic capture happens 5 seconds
        // after the tap.
        binding.formFabStarTrack.setOnClickListener {
            toast(this, "Iniciando proceso automático", Toast.LENGTH_LONG, true)
            rastreo(true)
            mHandler.postDelayed(mRunnable, TIEMPO)
        }
        binding.formFabStopTrack.setOnClickListener {
            mHandler.removeCallbacks(mRunnable)
            toast(this, "Proceso automático detenido", Toast.LENGTH_LONG, true)
            rastreo(false)
        }
        f.formIbFechaSiembra.setOnClickListener {
            val cal = Calendar.getInstance()
            // DatePickerDialog months are zero-based, so month index 2 and day 5 become "-03-05"
            // after the year.
            DatePickerDialog(this, { _, year, month, day ->
                val mes = (month + 1).toString().padStart(2, '0')
                val dia = day.toString().padStart(2, '0')
                fecha_siembra = "$year-$mes-$dia"
                f.formEtFechaSiembra.setText(Utileria().obtenerLabelFecha(year, mes, dia).uppercase(Locale.getDefault()))
                alta { poligonoAltaVM.updateFechaSiembra(it, fecha_siembra) }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show()
        }
        f.formIbCoordenadas.setOnClickListener {
            // Setting the campo's location needs a fix within 15 m; the value is stored on both
            // rows only once they exist.
            conFix(15.0f) {
                latitud = latitudeNetwork
                longitud = longitudeNetwork
                f.formEtCoordenadas.setText("${format(latitud, 6)}, ${format(longitud, 6)}")
                alta {
                    poligonoVM.updateCoordenadas(poligono_id, latitud, longitud)
                    poligonoAltaVM.updateCoordenadas(it, latitud, longitud)
                }
                toast(this, R.string.form_lbl_info_coordenadas_obtenidas, Toast.LENGTH_LONG, true)
            }
        }
        // Writes happen on focus loss, not per keystroke. guardar reads these fields again when
        // saving.
        f.formEtCampo.alSalir {
            poligonoVM.updateReferencia(poligono_id, it)
            poligonoAltaVM.updateNombreCampo(poligono_alta_id, it)
        }
        f.formEtPropietario.alSalir { poligonoAltaVM.updatePropietario(poligono_alta_id, it) }
        f.formEtNumIdentificacion.alSalir { poligonoAltaVM.updateNoIdentificacion(poligono_alta_id, it) }
        // Text that does not parse as a number is not stored.
        f.formEtSuperficie.alSalir { t -> t.toFloatOrNull()?.let { poligonoAltaVM.updateHa(poligono_alta_id, it) } }
        binding.btnChangePoligono.setOnClickListener { pestana(true) }
        binding.btnChangeCampo.setOnClickListener { pestana(false) }
        f.formSwSameProductor.setOnCheckedChangeListener { _, b ->
            f.formLblInfoSameProductor.text = if (b) "SI" else "NO"
            isSameProductor = b
            if (b) copiarProductor()
        }
        f.formSwEdit.setOnCheckedChangeListener { _, b ->
            f.formLblInfoEdit.text = if (b) "SI" else "NO"
            alta { poligonoAltaVM.updateEditar(it, b) }
        }
        // Starts at "NO"; the restore below sets the switch, and the listener overwrites this only
        // when the stored flag is true.
        f.formLblInfoEdit.text = "NO"
        f.formIbCalcularHa.setOnClickListener { obtenerSuperficie(true) }
        binding.puntosPoligonos.formLvPuntosPol.setOnItemClickListener { _, view, _, _ ->
            val p_id = view.idDe(R.id.puntos_list_id)
            // Tapping a point in the list asks before deleting it.
            confirmar("¿Desea eliminar el punto seleccionado?", "No") { procesoEliminarPunto(p_id) }
        }
        binding.formBtnGuardar.setOnClickListener {
            // validar returns a string resource id, or 0 when everything passes.
            val error = validar()
            if (error != 0) toast(this, error, Toast.LENGTH_LONG, true)
            else confirmar("¿Desea guardar el campo?", "Cancelar") { guardar() }
        }
        // Runs after the listeners are attached, so each setSelection fires its listener.
        datos_campo?.let { d ->
            poligono?.let {
                superficie_poligono = it.ha_calculada
                poligono_clave = it.clave
            }
            poligono_alta_id = d.id
            cultivo_id = d.catcultivo_id
            variedad_id = d.catvariedad_id
            estado_id = d.catestado_id
            municipio_id = d.catmunicipio_id
            notable_type = d.notable_type
            notable_id = d.notable_id
            nombre_campo = d.nombre_campo
            propietario = d.nombre_propietario
            no_identificacion = d.no_identificacion
            tipo_identificacion = d.cattipoidentificacion_id
            fecha_siembra = d.fecha_siembra
            superficie = d.ha_reportada
            latitud = d.latitud
            longitud = d.longitud
            f.formEtCampo.setText(nombre_campo)
            f.formEtPropietario.setText(propietario)
            f.formEtNumIdentificacion.setText(no_identificacion)
            // An unset date shows "SIN ESPECIFICAR", which validar rejects until a date is picked.
            if (fecha_siembra != "0000-00-00" && fecha_siembra != "") {
                val cal = Calendar.getInstance()
                cal.time = SimpleDateFormat("yyyy-MM-dd").parse(fecha_siembra)!!
                f.formEtFechaSiembra.setText(fechaCompleta(cal).uppercase(Locale.ROOT))
            } else {
                f.formEtFechaSiembra.setText("SIN ESPECIFICAR")
            }
            f.formEtSuperficie.setText(superficie.toString())
            // The coordinates text is left empty when either coordinate still holds its unset
            // marker; validar then requires a location.
            if (latitud != 1.0 && longitud != -1.0) f.formEtCoordenadas.setText("${format(latitud, 6)}, ${format(longitud, 6)}")
            val u = Utileria()
            f.formSpCultivos.setSelection(u.getPositionCultivo(cultivos, cultivo_id))
            f.formSpTipoIdentificacion.setSelection(u.getPositionIdentificacion(identificaciones, tipo_identificacion))
            // Looks up the productor by notable type and id; if none is found, the position is
            // looked up for id 0.
            f.formSpProductores.setSelection(u.getPositionProductor(productores, productorVM.obtener(notable_type, notable_id)?.id ?: 0L))
            f.formSpEstados.setSelection(u.getPositionEstado(estados, estado_id))
            // Setting the same checked value again does not fire the listener, so "NO" stays when
            // the flag is false.
            f.formSwEdit.isChecked = d.edit
        }
    }

    /**
     * Attaches a selection listener that passes the selected row's view; a null view is ignored.
     */
    private fun Spinner.alElegir(accion: (View) -> Unit) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                view?.let(accion)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Parses the id held in the TextView res of this row; text that is not a number throws
     * NumberFormatException.
     */
    private fun View.idDe(res: Int): Long = this.findViewById<TextView>(res).text.toString().toLong()

    private fun EditText.alSalir(accion: (String) -> Unit) {
        // Runs the action with the field's text only on focus loss, and only once both rows exist.
        setOnFocusChangeListener { _, b -> if (!b && poligono_id != 0L && poligono_alta_id != 0L) accion(text.toString()) }
    }

    /** Runs the change on the alta row once both rows exist. */
    private fun alta(accion: (Long) -> Unit) {
        if (poligono_id != 0L && poligono_alta_id != 0L) accion(poligono_alta_id)
    }

    /**
     * Uses productor_id, so it copies the productor chosen most recently by the spinner listener.
     */
    private fun copiarProductor() {
        productorVM.ver(productor_id)?.let { f.formEtPropietario.setText(it.nombre) }
    }

    /**
     * Runs the action only when GPS is on and the latest accuracy is within limite. For example,
     * with 12.5 m and a limite of 15 it runs; with 20 m it shows the wait toast, and with GPS off
     * it shows a dialog.
     */
    private fun conFix(limite: Float, accion: () -> Unit) {
        if (!isGpsIsEnabled()) alertDialog(this, R.string.com_title_atencion, R.string.com_msj_NoGPS).show()
        else if (accuracyNetwork <= limite) accion()
        else toast(this, R.string.form_lbl_info_espera, Toast.LENGTH_LONG, true)
    }

    /**
     * While tracking, only the stop button is visible, so a manual point cannot be added at the
     * same time.
     */
    private fun rastreo(activo: Boolean) {
        binding.formFabStarTrack.visibility = if (activo) View.GONE else View.VISIBLE
        binding.formFabAddPoint.visibility = if (activo) View.GONE else View.VISIBLE
        binding.formFabStopTrack.visibility = if (activo) View.VISIBLE else View.GONE
    }

    /**
     * Switches between the points tab and the form tab, disabling the button of the tab already
     * shown.
     */
    private fun pestana(verPuntos: Boolean) {
        binding.btnChangePoligono.background = getDrawable(if (verPuntos) R.drawable.fondo_subrayado else R.drawable.fondo_blanco)
        binding.btnChangePoligono.isEnabled = !verPuntos
        binding.btnChangeCampo.background = getDrawable(if (verPuntos) R.drawable.fondo_blanco else R.drawable.fondo_subrayado)
        binding.btnChangeCampo.isEnabled = verPuntos
        binding.DivPuntosPoligono.visibility = if (verPuntos) View.VISIBLE else View.GONE
        binding.DivFormulario.visibility = if (verPuntos) View.GONE else View.VISIBLE
    }

    /**
     * Non-cancelable dialog with an HTML message. Only the positive button runs si; the negative
     * one just closes it.
     */
    private fun confirmar(mensaje: String, no: String, si: () -> Unit) {
        with(android.app.AlertDialog.Builder(this)) {
            setTitle("¡Atención!")
            setCancelable(false)
            setMessage(Html.fromHtml(mensaje, Html.FROM_HTML_MODE_LEGACY))
            setPositiveButton("Sí") { d, _ ->
                d.dismiss()
                si()
            }
            setNegativeButton(no) { _, _ -> }
            show()
        }
    }

    /** Returns the message of the first failed check, or 0. */
    private fun validar(): Int {
        val fecha = f.formEtFechaSiembra.text.toString()
        val ha = f.formEtSuperficie.text.toString()
        return when {
            // A polygon needs at least three stored points.
            poligonoDetalleVM.elementosDeElementoPrimario(poligono_id).size < 3 -> R.string.form_val_msj_no_poligono
            cultivo_id == 0L -> R.string.form_val_msj_cultivo
            variedad_id == 0L -> R.string.form_val_msj_variedad
            productor_id == 0L -> R.string.form_val_msj_productor
            f.formEtCampo.text.isEmpty() -> R.string.form_val_msj_campo
            f.formEtPropietario.text.isEmpty() -> R.string.form_val_msj_propietario
            tipo_identificacion == 0L -> R.string.form_val_msj_tipo_identificacion
            fecha.isEmpty() || fecha == "SIN ESPECIFICAR" -> R.string.form_val_msj_fecha
            ha.isEmpty() -> R.string.form_val_msj_superficie
            // A lone "." is caught here because toFloat cannot parse it.
            ha == "." -> R.string.form_val_msj_superficie_debe_ser_mayor
            ha.toFloat() <= 0 -> R.string.form_val_msj_superficie_mayor
            f.formEtCoordenadas.text.isEmpty() -> R.string.form_val_msj_ubicacion
            estado_id == 0L -> R.string.form_val_msj_estado
            municipio_id == 0L -> R.string.form_val_msj_mun
            else -> 0
        }
    }

    /**
     * Recomputes the area first so the Poligono row holds the current hectares, then completes
     * both rows. The stored coordinates and accuracy are those of the latest fix.
     */
    private fun guardar() {
        obtenerSuperficie()
        val campo = f.formEtCampo.text.toString()
        poligonoVM.completar(poligono_id, campo, latitudeNetwork, longitudeNetwork, accuracyNetwork.toDouble())
        poligonoAltaVM.completar(poligono_alta_id, cultivo_id, variedad_id, notable_type, notable_id, campo,
            f.formEtPropietario.text.toString(), f.formEtNumIdentificacion.text.toString(), tipo_identificacion,
            fecha_siembra, f.formEtSuperficie.text.toString().toFloat(), latitudeNetwork, longitudeNetwork,
            accuracyNetwork.toDouble(), estado_id, municipio_id)
        // Sending happens only when a network is available; otherwise the rows just stay stored
        // locally.
        if (isOnlineNet(this)) Utileria().enviarActividad(application, this, poligono_id)
        startActivity(Intent(this, MainActivity::class.java).also(FormSavedResultIntent))
    }

    /**
     * Clears the map because mostrarPuntos redraws everything from storage.
     */
    private fun guardaPunto() {
        mMap.clear()
        // The first point creates both rows so the detail row has a poligono_id to belong to.
        if (poligono_id == 0L) nuevoPoligono()
        val ahora = fechaHoraSiemple(Calendar.getInstance())
        // The sequence is the loaded count plus one (for example 3 points give 4), and duration
        // starts at 0. obtenerResumen then renumbers the points and fills in durations.
        poligonoDetalleVM.guarda(PoligonoDetalle(poligono_id, (puntos.size + 1).toLong(), latitudeNetwork, longitudeNetwork,
            accuracyNetwork.toDouble(), 0.0f, 2, ahora, timeNetwork, ahora))
        toast(this, R.string.form_info_punto_agregado, Toast.LENGTH_LONG, true)
        mostrarPuntos()
    }

    /**
     * Stops GPS updates and the tracking loop so neither outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationManager.removeUpdates(this)
        mHandler.removeCallbacks(mRunnable)
    }

    /**
     * After a deletion the redraw renumbers the remaining points and recomputes their durations.
     */
    private fun procesoEliminarPunto(p_id: Long) {
        poligonoDetalleVM.borrar(p_id)
        mMap.clear()
        mostrarPuntos()
        toast(this, "Punto eliminado", Toast.LENGTH_LONG, true)
    }

    /**
     * When no points remain, the map is not redrawn: the list is hidden and the empty-state view
     * is shown.
     */
    private fun mostrarPuntos() {
        puntos = poligonoDetalleVM.elementosDeElementoPrimario(poligono_id)
        val hay = puntos.isNotEmpty()
        if (hay) {
            obtenerResumen(puntos)
            binding.puntosPoligonos.formLvPuntosPol.adapter = PuntosAdapter(this, R.layout.list_puntos, puntos)
        }
        binding.puntosPoligonos.formLvPuntosPol.visibility = if (hay) View.VISIBLE else View.INVISIBLE
        binding.puntosPoligonos.DivFormNoPoints.visibility = if (hay) View.INVISIBLE else View.VISIBLE
    }

    /** Renumbers the points, stores each one's minutes since the previous point and redraws the map. */
    private fun obtenerResumen(lista: List<PoligonoDetalle>) {
        val formato = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        pnts = ArrayList(lista.map { LatLng(it.latitud, it.longitud) })
        lista.forEachIndexed { i, p ->
            poligonoDetalleVM.updateSecuencial(p.id, i + 1)
            // Seconds between this point's created time and the previous one's; the first point
            // gets 0.
            val segundos = if (i == 0) 0 else ((formato.parse(p.created)!!.time - formato.parse(lista[i - 1].created)!!.time) / 1000).toInt()
            // Stored as minutes with 4 decimals, so 90 seconds becomes 1.5.
            poligonoDetalleVM.updateDuracion(p.id, format(segundos.toFloat() / 60, 4).toFloat())
        }
        // The bounds cover every vertex; the camera move below fits them with no padding.
        val bounds = pnts.fold(LatLngBounds.Builder()) { b, p -> b.include(p) }.build()
        // A single point is drawn as a marker. Two or more are drawn as a polygon closed by
        // repeating the first vertex.
        if (pnts.size == 1) {
            mMap.addMarker(MarkerOptions().position(pnts[0]).icon(BitmapDescriptorFactory.fromResource(R.drawable.marcador)))
        } else {
            val poligon = PolygonOptions()
            (pnts + pnts[0]).forEach { poligon.add(it) }
            mMap.addPolygon(poligon.strokeColor(Color.RED).fillColor(Color.BLUE))
        }
        binding.formaLblMapInfoPuntos.text = "${lista.size} puntos"
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }

    /**
     * SphericalUtil.computeArea returns square metres and gives 0 for fewer than three points. For
     * example, 25000 m² becomes 2.5 ha, and 0 is stored as 0.
     */
    private fun obtenerSuperficie(insertar: Boolean = false) {
        superficie_poligono = SphericalUtil.computeArea(pnts).toFloat()
        if (superficie_poligono > 0.0f) superficie_poligono = format(superficie_poligono / one_ha, 6).toFloat()
        poligonoVM.updateHa(poligono_id, superficie_poligono)
        // The Calcular button passes true to show the area in the form with 4 decimals; guardar
        // leaves the form untouched.
        if (insertar) f.formEtSuperficie.setText(format(superficie_poligono, 4))
    }

    /** Creates the Poligono and PoligonoAlta rows of this campo on the first point. */
    private fun nuevoPoligono() {
        val ahora = fechaHoraSiemple(Calendar.getInstance())
        poligono_id = poligonoVM.guarda(Poligono("-----", nombre_campo, latitudeNetwork, longitudeNetwork, accuracyNetwork.toDouble(),
            superficie_poligono, campo_id, 0.0f, 3, ahora, timeNetwork, ahora)) ?: 0L
        poligono_clave = "${preferences.user_id.toString().padStart(4, '0')}/${ano(Calendar.getInstance())}-${poligono_id.toString().padStart(4, '0')}"
        poligonoVM.updateClave(poligono_id, poligono_clave)
        // The alta row is built from the in-memory fields and the switch, not from the text
        // fields.
        poligono_alta_id = poligonoAltaVM.guarda(PoligonoAlta(poligono_id, cultivo_id, variedad_id, notable_type, notable_id, nombre_campo,
            propietario, no_identificacion, tipo_identificacion, fecha_siembra, superficie, latitudeNetwork, longitudeNetwork,
            accuracyNetwork.toDouble(), estado_id, municipio_id, f.formSwEdit.isChecked, campo_id, 3, ahora, timeNetwork, ahora)) ?: 0L
    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        // Without either location permission the method returns early, so the map shows neither
        // the my-location layer nor the stored points.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        mMap.isMyLocationEnabled = true
        mMap.setMinZoomPreference(6.0f)
        mMap.setMaxZoomPreference(20.0f)
        // Fixed starting view until the first fix moves the camera.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(19.4978, -99.1269)))
        // Once tiles load, a resumed polygon shows its key in the subtitle and its stored points.
        mMap.setOnMapLoadedCallback {
            if (poligono_id != 0L) {
                subTitulo("Polígono: $poligono_clave")
                mostrarPuntos()
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        longitudeNetwork = location.longitude
        latitudeNetwork = location.latitude
        accuracyNetwork = location.accuracy
        binding.formValMapLat.text = format(latitudeNetwork, 6)
        binding.formValMapLon.text = format(longitudeNetwork, 6)
        binding.formValMapAcc.text = format(accuracyNetwork, 2)
        // The time of the fix is kept for the next point or row saved.
        timeNetwork = fechaHoraSimple(Date(location.time))
        // The camera follows the fix at zoom 20 only until points are loaded.
        if (puntos.isEmpty()) mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitudeNetwork, longitudeNetwork), 20.0f))
    }

    private fun permisos() {
        val PERMISOS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Updates start only if every permission except READ_PHONE_STATE is granted; otherwise all
        // five are requested under code 100. A minTime and minDistance of 0 deliver every GPS fix.
        if (PERMISOS.filter { it != Manifest.permission.READ_PHONE_STATE }.all { ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED })
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this)
        else
            requestPermissions(PERMISOS, 100)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults[0] matches ACCESS_FINE_LOCATION, the first permission requested, and coarse
        // location is checked again directly.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this)
    }

    private fun isGpsIsEnabled(): Boolean {
        val activo = try {
            // A missing LOCATION_MODE setting counts as off.
            Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
        if (!activo) toast(this, "GPS inactivo.", Toast.LENGTH_LONG, true)
        return activo
    }

    /** Up and Back: a started polygon goes through the warning, otherwise straight to the dashboard. */
    private fun salir(marcar: (Intent) -> Unit) {
        if (poligono_id != 0L) {
            // The warning text depends on whether the stored polygon's status is 3.
            val aviso = if (poligonoVM.ver(poligono_id)!!.status == 3) "Dejará un registro pendiente de terminar" else "Se perderán los cambios realizados"
            adWarningOut(this, "¡Atención!", "$aviso, para el polígono: <b>${poligono_clave}</b>, ¿Desea continuar?.")
        } else {
            startActivity(Intent(this, MainActivity::class.java).also(marcar))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Both Up and Back go through salir, and both report the event as handled.
        salir(FormNavigateUpIntent)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            salir(FormKeyDownIntent)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
