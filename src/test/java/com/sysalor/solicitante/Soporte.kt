package com.sysalor.solicitante

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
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
 * A fresh start for each test: the permissions the app asks for granted, the backend stand-in with its seed data, a new Room database (the
 * app keeps its instance in a static field) and no stored session.
 */
fun inicio(): BackendServer {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    AppDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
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
