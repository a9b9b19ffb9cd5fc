package com.sysalor.solicitante

import android.app.Activity
import android.os.Looper
import backend.BackendServer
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
