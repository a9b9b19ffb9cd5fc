package com.sysalor.solicitante.app

import android.app.Application

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// URL Base de API
const val BASE_URL = "https://backend.example/api/"
// LLave que identifica a la app
var api_key = "YOUR_API_KEY"
// Distancia máxima aceptada de la ubicación respecto al punto
val distancia_permitida = 1000.0
// Presición máxima de GPS durante obtención de ubicación.
val presicion_permitida = 20f
// Servicio de http via retrofit. Nulo hasta que sea inicializado.
var retrofit: Retrofit? = null

// Singleton para accesar métodos de conexión a API, una vez iniciado.
val services: AppServices by lazy {
    // Captured on first access; later reassignments of MyApp.service are not seen here.
    MyApp.service!!
}
// Preferencias de usuario para el manejo de sesiones
val preferences: MySharedPreferences by lazy {
    // Throws if read before MyApp.onCreate has set prefs.
    MyApp.prefs!!
}

class MyApp : Application() {
    companion object {
        var prefs: MySharedPreferences? = null
        var service: AppServices?=null
    }

    /**
     * Sets both companion fields before any activity starts; the lazy services and preferences
     * accessors throw if read earlier.
     */
    override fun onCreate() {
        super.onCreate()
        prefs = MySharedPreferences(applicationContext)
        getHttpIntance()
    }

    fun getHttpIntance() {
        if (retrofit == null) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // Request and response bodies carry passwords and tokens, so only the request line is logged
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(0, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .build()
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("solicitante.base_url", BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        // Runs even when retrofit already exists, so service is rebuilt from the shared instance
        // on every call.
        service = retrofit!!.create(AppServices::class.java)
    }

}
