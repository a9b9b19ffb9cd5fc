package com.sysalor.solicitante

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.sysalor.solicitante.activities.CatalogosActivity
import com.sysalor.solicitante.activities.LogActivity
import com.sysalor.solicitante.databinding.ActivityLogBinding
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.db.AppDataBase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI

/** The backend stand-in at the app's base-URL setting, with its seed data fresh for each test. */
object Backend {
    var server: BackendServer? = null

    fun fresh(): BackendServer {
        server?.stop()
        val port = URI(System.getProperty("solicitante.base_url")).port
        return BackendServer.start(port).also { server = it }
    }
}

/**
 * A fresh start for each test: the permissions the app asks for granted, the backend stand-in
 * with its seed data, a new Room database in this test's data folder (the app and lifecycle keep
 * the database and the application in static fields) and no stored session.
 */
fun inicio(): BackendServer {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val base = AppDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (base.get(null) as AppDataBase?)?.close()
    base.set(null, null)
    // ViewModelProviders hands every AndroidViewModel the application its factory first saw
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    preferences.access_token = ""
    preferences.user_id = 0
    preferences.nombre = ""
    preferences.apellido_paterno = ""
    preferences.email = ""
    preferences.role = ""
    return Backend.fresh()
}

/** The root of the layout an activity set as its content. */
fun contenido(actividad: Activity): View =
    (actividad.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)

/** Starts the activity that the manifest's launcher names, as the device would. */
fun lanzar(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val clase = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(clase, intent).setup().get()
}

/** Types the credentials on the login screen and taps Ingresar. */
fun ingresar(correo: String, clave: String): LogActivity {
    val actividad = lanzar() as LogActivity
    val vista = ActivityLogBinding.bind(contenido(actividad))
    vista.logEtCorreo.editText!!.setText(correo)
    vista.logEtContrasena.editText!!.setText(clave)
    vista.logBtnIngresar.performClick()
    return actividad
}

/** The activity [desde] started last, created and shown; it must be of class [clase]. */
fun <T : Activity> siguiente(desde: Activity, clase: Class<T>): T {
    esperar { shadowOf(desde).peekNextStartedActivity() != null }
    val intent = shadowOf(desde).nextStartedActivity
    check(intent.component!!.className == clase.name) { "started " + intent.component }
    return Robolectric.buildActivity(clase, intent).setup().get()
}

/** Logs in as a seeded general user and returns the dashboard it opens. */
fun entrar(correo: String = "ana.lopez@example.com", clave: String = "campo123"): MainActivity =
    siguiente(ingresar(correo, clave), MainActivity::class.java)

/** Dashboard → Catálogos → menu update, until the download has been stored. */
fun descargarCatalogos(tablero: MainActivity): CatalogosActivity {
    tablero.findViewById<View>(R.id.dash_cw_catalogos).performClick()
    val catalogos = siguiente(tablero, CatalogosActivity::class.java)
    shadowOf(catalogos).clickMenuItem(R.id.acti_catalogos_update)
    val progreso = ShadowDialog.getLatestDialog()
    esperar { !progreso.isShowing }
    return catalogos
}

/** Runs [consulta] off the main thread, as Room requires, and returns its result. */
fun <T> enHilo(consulta: (AppDataBase) -> T): T =
    Executors.newSingleThreadExecutor().submit(Callable {
        consulta(AppDataBase.getInstance(RuntimeEnvironment.getApplication()))
    }).get()

/** The GPS, switched on, reports a fix at [lat], [lon] within [precision] metres. */
fun fix(contexto: Context, lat: Double, lon: Double, precision: Float) {
    val gps = shadowOf(contexto.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    gps.setLocationEnabled(true)
    gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lon; accuracy = precision; time = System.currentTimeMillis()
    })
    esperar { true }
}

/** Runs the main looper until [listo] holds (network replies arrive on other threads first). */
fun esperar(segundos: Int = 10, listo: () -> Boolean) {
    val fin = System.currentTimeMillis() + segundos * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (listo()) return
        check(System.currentTimeMillis() < fin) { "timed out waiting" }
        Thread.sleep(20)
    }
}
