/*
 * Serves as the app's home dashboard. It shows the user's name and a set of tiles, and each tile
 * opens another screen in a new task that clears this one. It also listens for GPS fixes and keeps
 * the latest latitude, longitude and accuracy in fields. The edit tile uses those fields to list
 * the stored fields (campos) within distancia_permitida, and a pick from that list opens
 * FormCampoActivity with the chosen id. onCreate must assign locationManager before permisos()
 * runs, because both permisos and the permission callback start updates through it. The Back key
 * asks for confirmation before finishing.
 */
package com.sysalor.solicitante

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders

import com.sysalor.solicitante.activities.CatalogosActivity
import com.sysalor.solicitante.activities.FormActivity
import com.sysalor.solicitante.activities.FormCampoActivity
import com.sysalor.solicitante.activities.MapActivity
import com.sysalor.solicitante.activities.PerfilActivity
import com.sysalor.solicitante.activities.RegistrosActivity
import com.sysalor.solicitante.activities.SolicitudesActivity
import com.sysalor.solicitante.adapters.UbicacionCercanaAdapter
import com.sysalor.solicitante.app.distancia_permitida
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.databinding.ActivityMainBinding
import com.sysalor.solicitante.databinding.DialogCercanasBinding
import com.sysalor.solicitante.db.entities.Campo
import com.sysalor.solicitante.db.entities.Productor
import com.sysalor.solicitante.db.viewModels.CampoViewModel
import com.sysalor.solicitante.db.viewModels.CultivoViewModel
import com.sysalor.solicitante.db.viewModels.IdentificacionViewModel
import com.sysalor.solicitante.db.viewModels.ProductorViewModel
import com.sysalor.solicitante.db.viewModels.VariedadViewModel
import com.sysalor.solicitante.models.UbicacionCercana
import com.sysalor.solicitante.util.alertDialog
import com.sysalor.solicitante.util.loadByDreawable
import com.sysalor.solicitante.util.progressDialog
import com.sysalor.solicitante.util.toast
import com.sysalor.solicitante.util.ToolBarActivity
import com.sysalor.solicitante.util.Utileria

import java.util.Locale

class MainActivity : ToolBarActivity(), LocationListener {

    private  lateinit var binding: ActivityMainBinding
    private  lateinit var bDialogCercanas: DialogCercanasBinding
    private  lateinit var alertDialog: AlertDialog

    /**
     * Filled from the launching intent's extras at the end of onCreate, and left at 0 or null when
     * the intent carries none.
     */
    private var extra1: Int = 0
    private var extra2: String? = null
    private var extra3: String? = null

    private var enviar_extras = 0

    /**
     * Shown just before a form screen is launched, and dismissed in onDestroy once the cleared
     * task destroys this activity.
     */
    lateinit var progress_caragr_form:ProgressDialog

    lateinit var locationManager: LocationManager

    var ubicacionesCercanas: List<UbicacionCercana>? = null

    /**
     * These hold the last GPS fix. Accuracy starts at 999.99 and changes only in
     * onLocationChanged, together with latitude and longitude. So the edit tile's check for 30 m
     * or better fails until a real fix arrives, and the -1.0/1.0 starting coordinates never reach
     * a distance search.
     */
    private var longitudeNetwork = -1.0
    private var latitudeNetwork = 1.0
    private var accuracyNetwork: Float = 999.99F

    /**
     * This is a snapshot taken once in onCreate. Producers added later are not seen by the
     * new-field tile until the activity is created again.
     */
    private var productores: List<Productor> = listOf()

    /**   Variables para importar (Cargar de BD interna) arreglos*/
    private var cultivoVM: CultivoViewModel? = null
    private var variedadVM: VariedadViewModel? = null

    private var campoVM: CampoViewModel? = null

    private  lateinit var productorVM: ProductorViewModel

    private var identificacionVM: IdentificacionViewModel? = null

    private lateinit var adapter: UbicacionCercanaAdapter


    /**
     * Builds the dashboard, wires every tile, then gets the location service and checks
     * permissions, which may start GPS updates right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbarToLoad(binding.toolbar.toolbarGlobal,"SysaLor")

        progress_caragr_form =  progressDialog(this,R.string.com_title_cargando_form,R.string.com_msj_cargando_form_desc,false)

        // The ViewModels are scoped to this activity. Only the producer and field lists are read
        // here.
        campoVM = ViewModelProviders.of(this).get(CampoViewModel::class.java)
        cultivoVM = ViewModelProviders.of(this).get(CultivoViewModel::class.java)
        variedadVM = ViewModelProviders.of(this).get(VariedadViewModel::class.java)
        identificacionVM = ViewModelProviders.of(this).get(IdentificacionViewModel::class.java)
        productorVM =  ViewModelProviders.of(this).get(ProductorViewModel::class.java)

        productores = productorVM.allElementos ?: listOf()

        loadByDreawable(binding.dashIvLogo,R.drawable.logo)
        loadByDreawable(binding.dashIvAdd,R.drawable.add)
        loadByDreawable(binding.dashIvEdit,R.drawable.edit)
        loadByDreawable(binding.dashIvRegs,R.drawable.records)
        loadByDreawable(binding.dashIvMapa,R.drawable.map)
        loadByDreawable(binding.dashIvCatalogos,R.drawable.catalogos)
        loadByDreawable(binding.dashIvPerfil,R.drawable.profile)
        loadByDreawable(binding.dashIvSolicitudes,R.drawable.solicitudes)


        // Shows the first name and paternal surname from the shared preferences.
        binding.dashLblUsuario.text = "${preferences.nombre} ${preferences.apellido_paterno}"


            binding.dashCwNewFiled.setOnClickListener {

                // A new field form opens only when at least one producer exists. Otherwise an
                // alert explains why it can't.
                if(productores.isNotEmpty()) {
                    progress_caragr_form.show()
                    // The tile is made unclickable so a second tap can't start the screen twice
                    // while this task is being cleared.
                    binding.dashCwNewFiled.isClickable = false
                    val formActivity = Intent(this, FormActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                    startActivity(formActivity)
                }else{
                    alertDialog(this, R.string.dash_title_no_productores,R.string.dash_desc_no_productores).show()
                }
            }

            binding.dashCwEditFiled.setOnClickListener {

                // A null list from the ViewModel is treated as empty, which leads to the "no
                // locations" alert.
                val campos = campoVM!!.allElementos ?: listOf()

                if (campos.size > 0) {


                    // The checks run in a chain: stored fields exist, location mode is on, and the
                    // fix is accurate to 30 m or better. Only then are nearby fields searched, and
                    // each failed step shows its own message.
                    if (isGpsIsEnabled()) {

                        // Accuracy is the radius in meters from Location.getAccuracy. A coarser
                        // fix only shows a "please wait" toast, and the user taps again later.
                        if (accuracyNetwork <= 30.0F) {

                            val cercanas =
                                getUbicacionesCercanas(campos, latitudeNetwork, longitudeNetwork)

                            if (cercanas.size > 0) {

                                val alertDialogBuilder = AlertDialog.Builder(this)

                                // The dialog binding and the AlertDialog are built fresh on every
                                // tap, replacing the previous ones held in the fields.
                                bDialogCercanas = DialogCercanasBinding.inflate(layoutInflater)
                                alertDialogBuilder.setView(bDialogCercanas.root)


                                // Because the dialog can't be cancelled, Back and outside taps
                                // leave it open. Only the close icon or a row pick dismisses it.
                                alertDialog = alertDialogBuilder.setCancelable(false).create()
                                adapter = UbicacionCercanaAdapter(this, R.layout.list_ubicaciones_cescanas, cercanas)

                                bDialogCercanas.lvCamposCercanos.adapter = adapter

                                bDialogCercanas.ivCloseDialogResumen.setOnClickListener {

                                    alertDialog.dismiss()
                                }


                                bDialogCercanas.lvCamposCercanos.setOnItemClickListener { masterList, innerView, position, id ->
                                    alertDialog.dismiss()
                                    progress_caragr_form.show()
                                    // The field id is read back from the row's list_ubi_cer_id
                                    // TextView and parsed with toLong, so this depends on the
                                    // adapter writing the numeric id there.
                                    val ID_CAMPO = innerView.findViewById<TextView>(R.id.list_ubi_cer_id).text.toString().toLong()

                                    val  formCampoActivity  =  Intent(this,FormCampoActivity::class.java).apply {
                                        this.putExtra("campo_id",ID_CAMPO)
                                        this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                                    startActivity(formCampoActivity)
                                }


                                alertDialog.show()
                            } else alertDialog(
                                this,
                                R.string.com_title_atencion,
                                R.string.com_msj_NoUbiCercanas
                            ).show()


                        } else toast(this, R.string.form_lbl_info_espera, Toast.LENGTH_LONG, true)
                    } else alertDialog(this, R.string.com_title_atencion, R.string.com_msj_NoGPS).show()
                } else alertDialog(this, R.string.com_title_atencion, R.string.com_msj_NoUbicaciones).show()

            }

            // The remaining tiles follow the same pattern: disable the tile, then start the target
            // screen in a new task that clears this one.
            binding.dashCwRecords.setOnClickListener {
                binding.dashCwRecords.isClickable = false
                val registrosActivity = Intent(this, RegistrosActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                startActivity(registrosActivity)
            }

            binding.dashCwMap.setOnClickListener {
                binding.dashCwMap.isClickable = false
                val mapActivity = Intent(this, MapActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK}
                startActivity(mapActivity)
            }

            binding.dashCwCatalogos.setOnClickListener {
                binding.dashCwCatalogos.isClickable = false
                val catalogosActivity = Intent(this, CatalogosActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK}
                startActivity(catalogosActivity)
            }

            binding.dashCwProfile.setOnClickListener {
                binding.dashCwProfile.isClickable = false
                val perfilActivity = Intent(this, PerfilActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                startActivity(perfilActivity)
            }


           binding.dashCwSolicitudes.setOnClickListener {
                binding.dashCwSolicitudes.isClickable = false
                val solicitudes_activity = Intent(this, SolicitudesActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                startActivity(solicitudes_activity)
            }

        // This must be assigned before permisos(), which may call requestLocationUpdates on it
        // straight away.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        permisos()

         // The store_token flag is read but its value is not kept.
         if (intent.extras!=null){
                extra1 = intent.getIntExtra("extra1", 0)
                extra2 = intent.getStringExtra("extra2")
                extra3 = intent.getStringExtra("extra3")
                intent.getBooleanExtra("store_token", false)
            }

    }

    /**
     * Measures the distance in meters from the current point to each field with
     * Location.distanceTo and keeps those within distancia_permitida. Each kept distance is
     * converted to kilometers rounded to three decimals, and its bearing is turned into an
     * orientation by Utileria().getOrien. For example, 1234.5678 m becomes 1.2345678, then
     * "1.235", then 1.235. An empty input gives an empty list.
     */
    private fun getUbicacionesCercanas(campos: List<Campo>, current_lati:Double, current_long:Double): List<UbicacionCercana> {

        val ubicaciones_cercanas = mutableListOf<UbicacionCercana>()

        val startPoint = Location("localizacion 1")
        startPoint.latitude = current_lati
        startPoint.longitude = current_long

        campos.forEach { knowLocation ->

            val endPoint = Location("localizacion 2")
            endPoint.latitude = knowLocation.latitud
            endPoint.longitude = knowLocation.longitud

            val distancia_metros = startPoint.distanceTo(endPoint)

            if (distancia_metros <= distancia_permitida){
                // Fixed decimal point so the rounded text parses back as a number
                val distancia_km = String.format(Locale.US, "%.3f", distancia_metros / 1000).toDouble()

                val heading = startPoint.bearingTo(endPoint)
                val orientacion = Utileria().getOrien(heading)

                ubicaciones_cercanas.add(UbicacionCercana(knowLocation.id,knowLocation.nombre_campo,
                    knowLocation.latitud,knowLocation.longitud,distancia_km,orientacion))

                // Sorting after each add keeps the list ordered by distance, so the result is
                // returned nearest first.
                if(ubicaciones_cercanas.size > 1){
                    ubicaciones_cercanas.sortBy {  it.distancia }
                }
            }


        }

        return ubicaciones_cercanas

    }



    /**
     * Each GPS fix overwrites the stored position and accuracy. The edit tile reads these values
     * only when it is tapped.
     */
    override fun onLocationChanged(location: Location) {
        longitudeNetwork = location.longitude
        latitudeNetwork = location.latitude
        accuracyNetwork = location.accuracy

    }

    /**
     * Provider changes need no handling here. isGpsIsEnabled checks the location mode each time
     * the edit tile is tapped.
     */
    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {
    }

    /**
     * Opening a section clears this activity from the task: GPS updates stop and the loading
     * dialog goes with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the GPS updates registered with this listener, so no callbacks reach a destroyed
        // activity.
        locationManager.removeUpdates(this)
        progress_caragr_form.dismiss()
    }

    /**
     * Adds up the results of four permission checks. PERMISSION_GRANTED is 0 and PERMISSION_DENIED
     * is -1, so the sum is 0 only when fine location, coarse location, read storage and write
     * storage are all granted. In that case updates start at once. Otherwise the full array,
     * including READ_PHONE_STATE, is requested with code 100.
     */
    private fun permisos() {
        val PERMISSIONS = arrayOf<String>(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )


        // Check which permissions is granted
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) + ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) + ActivityCompat.checkSelfPermission( this, Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission( this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0
            ) {
                // A zero minimum time and distance asks for every GPS fix the provider delivers.
                locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0F, this)
            } else {
                // Permissions not granted yet.
                requestPermissions(PERMISSIONS, 100)
            }
    }

    /**
     * Handles only request code 100. It looks at the first result, which is fine location in the
     * requested array, and then starts updates only if coarse location is granted too.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0F, this)
                }

            }
        }


    }

    /**
     * Any location mode other than LOCATION_MODE_OFF counts as enabled, including modes without
     * GPS. If the setting is missing, the result is false and the same "GPS inactivo." toast
     * appears.
     */
    private fun isGpsIsEnabled(): Boolean {
        return try {
            when (Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)) {
                Settings.Secure.LOCATION_MODE_OFF -> {
                    toast(this,"GPS inactivo.",Toast.LENGTH_LONG,true)
                    false
                }

                else -> true
            }

        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            toast(this,"GPS inactivo.",Toast.LENGTH_LONG,true)
            false
        }
    }

    /**
     * Back opens a confirmation dialog, and only its positive button finishes the activity.
     * Returning true consumes the key, so the default Back handling doesn't close the screen
     * first. The icon is looked up by name, and getIdentifier returns 0 when no such drawable
     * exists.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handle the Back button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.com_exit_title)
                .setMessage(R.string.com_exit_msj)
                .setIcon(resources.getIdentifier("ic_warning_green_24dp", "drawable", this.packageName))
                .setNegativeButton(R.string.com_exit_cancelo, null)
                .setPositiveButton(R.string.com_exit_accpeto) { _, _ -> finish() }
                .show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
