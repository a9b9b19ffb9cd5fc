@file:JvmName("MyAppKt")

package com.sysalor.solicitante.app

import retrofit2.Retrofit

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
