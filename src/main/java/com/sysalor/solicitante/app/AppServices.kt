/*
 * Declares the app's HTTP API as Retrofit calls, all POST, each returning a Call that the caller
 * must execute or enqueue before anything is sent. Paths are relative to the Retrofit base URL,
 * and api_key and user_id travel as path segments. Methods use three body styles: form fields, a
 * converter-serialized object or list, or multipart parts. Calls typed Void discard any response
 * body.
 */
package com.sysalor.solicitante.app

import com.sysalor.solicitante.db.entities.ActividadCompleta
import com.sysalor.solicitante.models.CamposResponse
import com.sysalor.solicitante.models.CatalogosResponse
import com.sysalor.solicitante.models.LoginResponse
import com.sysalor.solicitante.models.Notificacion
import com.sysalor.solicitante.models.NotificacionFaltantes
import com.sysalor.solicitante.models.Solicitud
import com.sysalor.solicitante.models.SolicitudInfo
import com.sysalor.solicitante.models.StoreReposnse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AppServices {

    /**
     * Credentials go as form fields in the request body, while the app key goes in the path.
     */
    @POST("login/{api_key}")
    @FormUrlEncoded
    fun iniciarsession(
        @Path("api_key") api_key:String,
        @Field("email") email:String,
        @Field("password") password:String
    ): Call<LoginResponse>

    @POST("catalogos")
    @FormUrlEncoded
    fun getCatalogos(
        @Field("user_id") user_id: Long
    ): Call<CatalogosResponse>

    /**
     * Sends no body; the user id in the path is the only input.
     */
    @POST("obtenerCampos/{user_id}")
    fun getCampos(
        @Path("user_id") user_id:Long
    ): Call<List<CamposResponse>>

    @POST("guardar/{api_key}/{user_id}")
    @FormUrlEncoded
    fun storeSolicitud(
        @Path("api_key") api_key:String,
        @Path("user_id") user_id:Long,
        @Field("campo_id") campo_id: Long,
        @Field("nombre_encargado") nombre_encargado:String,
        @Field("telefono") telefono:String,
        @Field("direccion") direccion:String,
        @Field("catestado_id") catestado_id:Long,
        @Field("catmunicipio_id") catmunicipio_id:Long
    ): Call<StoreReposnse>

    @POST("solicitudes/{user_id}")
    fun getSolicitudes(
        @Path("user_id") user_id:Long
    ): Call<List<Solicitud>>

    /**
     * Overload of getSolicitudes that adds catalogoId as a second path segment on the
     * solicitudesv2 route.
     */
    @POST("solicitudesv2/{user_id}/{catalogoId}")
    fun getSolicitudes(
        @Path("user_id") user_id:Long,
        @Path("catalogoId") catalogoId:Long
    ): Call<List<Solicitud>>

    @POST("registro/store/{user_id}")
    fun sendActividad(
        @Path("user_id") user_id:Long,
        @Body data: ActividadCompleta
    ): Call<Notificacion>

    /**
     * Batch form of sendActividad: the whole list is serialized as one JSON array in a single
     * request.
     */
    @POST("registro/masivo/{user_id}")
    fun sendFaltantes(
        @Path("user_id") user_id:Long,
        @Body data: List<ActividadCompleta>
    ): Call<NotificacionFaltantes>

    @POST("registro/restore/{user_id}")
    fun resendActividad(
        @Path("user_id") user_id:Long,
        @Body data: ActividadCompleta
    ): Call<Notificacion>

    @POST("solicitudes/view/{id}")
    fun getSolicitud(
        @Path("id") id:Long
    ): Call<SolicitudInfo>

    /**
     * Text parts must be RequestBody; the file part has no name here because MultipartBody.Part
     * carries its own name and headers.
     */
    @Multipart
    @POST("solicitud/firma")
    fun firmar(
        @Part("solicitud_id") id:RequestBody,
        @Part("full_name") fullName:RequestBody,
        @Part file:MultipartBody.Part
    ): Call<SolicitudInfo>

    @FormUrlEncoded
    @POST("fmc/token")
    fun postToken(
        @Field("user_id") user_id: Long,
        @Field("device_token") device_token:String
    ): Call<Void>

    /**
     * The header value is sent exactly as given, so the caller must supply any scheme prefix the
     * server expects.
     */
    @POST("logout")
    fun cerrarsesion(
        @Header("Authorization") authHeader:String
    ): Call<Void>

}
