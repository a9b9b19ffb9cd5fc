package com.sysalor.solicitante

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): the backend stand-in on this machine, the app booted from its
 * manifest, the launcher activity shown and its screen written as a PNG under target/.
 * Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val server = Backend.fresh()
        println("Backend stand-in: " + server.url())
        val pantalla = lanzar().window.decorView
        esperar { pantalla.width > 0 }
        val bitmap = Bitmap.createBitmap(pantalla.width, pantalla.height, Bitmap.Config.ARGB_8888)
        pantalla.draw(Canvas(bitmap))
        val png = File("target/start-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen: $png")
        server.stop()
    }
}
