/*
 * Shows the details of one request, fetched from the server by the id in the launching intent, and
 * lets the user draw and upload a signature for it. At start the record is fetched, the labels are
 * filled, and the two buttons are shown or hidden based on the status and on whether a signature
 * record is stored locally. Signing opens a dialog with a drawing canvas. Saving renders the
 * canvas to a JPEG, stores its name and path in file_name and file_root, then uploads it as
 * multipart. The Enviar button resends a stored signature after restoring those two fields; a
 * successful upload replaces the local record and refreshes the screen from the response. Back and
 * up navigation restart the list screen in a fresh task.
 */
package com.sysalor.solicitante.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.sysalor.solicitante.R
import com.sysalor.solicitante.app.services
import com.sysalor.solicitante.databinding.ActivitySolicitudInfoBinding
import com.sysalor.solicitante.databinding.DialogFirmaBinding
import com.sysalor.solicitante.db.entities.SolicitudFirma
import com.sysalor.solicitante.db.viewModels.SolicitudFirmaViewModel
import com.sysalor.solicitante.models.SolicitudInfo
import com.sysalor.solicitante.util.alertDialog
import com.sysalor.solicitante.util.fechaCompleta
import com.sysalor.solicitante.util.fechaSiemple
import com.sysalor.solicitante.util.isOnlineNet
import com.sysalor.solicitante.util.progressDialog
import com.sysalor.solicitante.util.toast
import com.sysalor.solicitante.util.MyCanvasView
import com.sysalor.solicitante.util.ToolBarActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SolicitudInfoActivity : ToolBarActivity() {

    private lateinit var binding: ActivitySolicitudInfoBinding
    private lateinit var bDialogFirma: DialogFirmaBinding
    /**
     * One blocking dialog is shared by the fetch and the upload; it is shown before each request
     * and dismissed in the callbacks.
     */
    private lateinit var progress: ProgressDialog
    private lateinit var sfVM: SolicitudFirmaViewModel

    /**
     * Holds the signature dialog; it is rebuilt on every Firmar tap, so it refers to the most
     * recent one.
     */
    private lateinit var alertDialog: AlertDialog

    /**
     * Stays 0 when the intent has no extras, and getLongExtra also returns 0 when the key is
     * absent; this id drives the fetch, the local lookup and the upload.
     */
    private var solicitud_id = 0L
    /**
     * Filled by info_solicitud and shown in the signature dialog; it stays empty until a fetch
     * succeeds.
     */
    private var productor_name = ""

    /**
     * enviarFirma reads these two fields instead of taking arguments, so saveBitMapV2 or the
     * Enviar handler must set them before it runs.
     */
    private var file_name = ""
    private var file_root = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySolicitudInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbarToLoad(binding.toolbar.toolbarGlobal, "Detalles")
        enableHomeDisplay(true)

        progress = progressDialog(
            this,
            R.string.com_title_desc,
            R.string.com_msj_desc,
            false
        )

        // Scoping the view model to this activity keeps the same instance across configuration
        // changes.
        sfVM = ViewModelProviders.of(this)[SolicitudFirmaViewModel::class.java]


        if (intent.extras != null) solicitud_id = intent.getLongExtra("solicitud_id", 0)

        inicio()

        binding.btnSolInfoFirmar.setOnClickListener {
            val dialogB: AlertDialog.Builder = AlertDialog.Builder(this)
            // A new binding and canvas are made on each tap, so strokes from an earlier dialog are
            // not carried over.
            bDialogFirma = DialogFirmaBinding.inflate(this.layoutInflater)
            dialogB.setView(bDialogFirma.root)
            alertDialog = dialogB.setCancelable(false)
                .create()

            // The canvas is added to divFirma, and divFirma itself is later rendered to the
            // bitmap, so the saved image includes the container's background.
            val myCanvasView = MyCanvasView(this)
            bDialogFirma.divFirma.addView(myCanvasView)
            bDialogFirma.lblDgNombreProductor.text = productor_name

            bDialogFirma.ivCloseDialogFirma.setOnClickListener { alertDialog.dismiss() }

            bDialogFirma.btnClearFirma.setOnClickListener {
                myCanvasView.clearCanvas()
            }

            bDialogFirma.btnSaveFirma.setOnClickListener {
                // As a side effect, saveBitMapV2 sets file_name and file_root, which lets
                // enviarFirma run right after without arguments.
                val archivoFirma: File? = saveBitMapV2(this, bDialogFirma.divFirma)
                if (archivoFirma != null) {
                    Log.i("CreacionImg", "Drawing saved to the gallery!")
                    alertDialog.dismiss()
                    progress.show()
                    enviarFirma()
                } else {
                    Log.i("CreacionImg", "Oops! Image could not be saved.")
                    val alert = alertDialog(
                        this,
                        R.string.com_title_atencion,
                        R.string.com_msj_NoSaveImage
                    )
                    alert.show()
                }
            }

            alertDialog.show()
        }

        binding.btnSolInfoEnviar.setOnClickListener {
            // The lookup runs on the main thread and its result is used at once.
            val firma: SolicitudFirma? = sfVM.ver(solicitud_id)

            if (firma != null) {
                val currentFile = File(firma.file_root)

                // The stored path may point to a file deleted since it was saved; in that case the
                // record goes to descativar and Enviar is hidden, so the user has to sign again.
                if (currentFile.exists()) {
                    file_name = firma.file_name
                    file_root = firma.file_root
                    progress.show()
                    enviarFirma()
                } else {
                    val alert = alertDialog(
                        this,
                        R.string.com_title_atencion,
                        R.string.com_msj_NoImageExits
                    )
                    alert.show()
                    sfVM.descativar(solicitud_id)
                    binding.btnSolInfoEnviar.visibility = View.GONE
                }
            } else {
                toast(this, "Sin firma electrónica", Toast.LENGTH_LONG, true)
            }
        }


    }

    private fun inicio() {
        // When offline only an alert is shown; no retry is scheduled, so the labels stay empty.
        if (isOnlineNet(this)) {
            progress.show()
            obtenersolicitud()

        } else {
            val alert = alertDialog(
                this,
                R.string.com_title_atencion,
                R.string.com_msj_NoConInt
            )
            alert.show()
        }
    }

    private fun obtenersolicitud() {
        try {

            // The request is enqueued asynchronously, and Retrofit on Android delivers the
            // callbacks on the main thread, so they can touch views directly.
            val call: Call<SolicitudInfo> = services.getSolicitud(solicitud_id)
            call.enqueue(object : Callback<SolicitudInfo> {
                override fun onFailure(call: Call<SolicitudInfo>, t: Throwable) {
                    progress.dismiss()
                }

                override fun onResponse(
                    call: Call<SolicitudInfo>,
                    response: Response<SolicitudInfo>
                ) {

                    if (response.isSuccessful) {
                        // Only a 200 fills the screen; among failures only 401 gives the user a
                        // message.
                        if (response.code() == 200) {
                            val solicitud: SolicitudInfo? = response.body()

                            if (solicitud != null) {
                                info_solicitud(solicitud)
                            }

                            progress.dismiss()
                        }
                    } else {
                        if (response.code() == 401) {
                            toast(
                                this@SolicitudInfoActivity,
                                R.string.log_lbl_msj_no_access,
                                Toast.LENGTH_LONG,
                                true
                            )
                        }

                        progress.dismiss()
                    }
                }

            })

        } catch (e: java.lang.Exception) {
            // This catch covers only building and enqueuing the call, not exceptions thrown later
            // inside the callbacks.
            Log.e("Error", " Petición Solicitud Info : " + e.toString())

        }
    }

    private fun info_solicitud(solicitud: SolicitudInfo) {
        binding.tvSolInfFolio.text = solicitud.folio

        val fecha_inicial = solicitud.fecha
        // fecha must start in yyyy-MM-dd form; the parsed date gets midnight in the device's
        // default time zone before it is formatted for display.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = dateFormat.parse(fecha_inicial)
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date
        binding.tvSolInfFecha.text = fechaCompleta(dateCalendar)

        binding.tvSolInfProductor.text = solicitud.productor
        binding.tvSolInfCampo.text = solicitud.huerta
        binding.tvSolInfPropietario.text = solicitud.propietario
        binding.tvSolInfDireccion.text = solicitud.direccion
        binding.tvSolInfEspecie.text = solicitud.especie
        // For example, an ha_solicitud of 2.5 displays as "2.5 Ha.".
        binding.tvSolInfHa.text = solicitud.ha_solicitud.toString() + " Ha."

        productor_name = solicitud.productor

        val firma: SolicitudFirma? = sfVM.ver(solicitud_id)

        // Status 1 is the only one where signing is offered; any other status hides Firmar.
        if (solicitud.catestatus_id != 1L) {
            binding.btnSolInfoFirmar.visibility = View.GONE
        }

        // Enviar is visible only for status 1 with a local signature record, and hidden in every
        // other case; since this also runs after each upload, the buttons follow the server's new
        // status.
        if (firma != null && solicitud.catestatus_id == 1L) {
            binding.btnSolInfoEnviar.visibility = View.VISIBLE
        } else {
            binding.btnSolInfoEnviar.visibility = View.GONE
        }

    }

    private fun enviarFirma() {
        try {

            // The upload has three parts: the id as text, file_name as text, and the file bytes
            // under the field "image" with the file's own name.
            val reqSolId =
                solicitud_id
                    .toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // asRequestBody reads the file only when the request is written, so a missing file
            // surfaces in onFailure, not as an exception here.
            val currentFile = File(file_root)
            val reqFile: RequestBody = currentFile
                .asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part =
                MultipartBody.Part.createFormData("image", currentFile.name, reqFile)

            val reqFileName = file_name
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            Log.i("CI urlS", file_name)

            val call: Call<SolicitudInfo> = services.firmar(reqSolId, reqFileName, part)
            call.enqueue(object : Callback<SolicitudInfo> {
                override fun onFailure(call: Call<SolicitudInfo>, t: Throwable) {
                    progress.dismiss()
                    toast(this@SolicitudInfoActivity, R.string.com_msj_error_envio)
                }

                override fun onResponse(
                    call: Call<SolicitudInfo>,
                    response: Response<SolicitudInfo>
                ) {

                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            val solicitud: SolicitudInfo? = response.body()

                            if (solicitud != null) {
                                // The local record is replaced: descativar is called for the id,
                                // then guarda stores a new one with status 1 and the same current
                                // date in both date fields.
                                sfVM.apply {
                                    this.descativar(solicitud_id)

                                    val calendar = Calendar.getInstance()

                                    this.guarda(
                                        SolicitudFirma(
                                            solicitud_id,
                                            file_name,
                                            file_root,
                                            1,
                                            fechaSiemple(calendar),
                                            fechaSiemple(calendar)
                                        )
                                    )
                                }

                                // Re-rendering from the response object updates the labels and
                                // button visibility without a second fetch.
                                info_solicitud(solicitud)

                                toast(
                                    this@SolicitudInfoActivity,
                                    "Firma generada correctamente",
                                    Toast.LENGTH_LONG,
                                    true
                                )
                            } else {
                                toast(
                                    this@SolicitudInfoActivity,
                                    "Firma no generada",
                                    Toast.LENGTH_LONG,
                                    true
                                )
                            }

                            progress.dismiss()
                        }
                    } else {
                        if (response.code() == 401) {
                            toast(
                                this@SolicitudInfoActivity,
                                R.string.log_lbl_msj_no_access,
                                Toast.LENGTH_LONG,
                                true
                            )
                        }

                        progress.dismiss()
                    }
                }

            })

        } catch (e: Exception) {
            Log.e("Error", " Petición Solicitud Info : " + e.toString())

        }
    }

    //Genera las imagen de la imagen del canvas y lo guarda en la galeria del telefono
    private fun saveBitMap(context: Context, drawView: View): File? {

        val pictureFileDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "Trazabilidad"
        )

        if (!pictureFileDir.exists()) {
            val isDirectoryCreated = pictureFileDir.mkdirs()
            if (!isDirectoryCreated)
                Log.i("ATG", "Can't create directory to save the image")
            return null
        }

        file_name = System.currentTimeMillis().toString() + ".jpg"

        file_root = pictureFileDir.path + File.separator + file_name

        Log.i("CI URL", file_root)

        val file = File(file_root)

        val bitmap: Bitmap = getBitmapFromView(drawView)

        try {
            file.createNewFile()
            val oStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream)
            oStream.flush()
            oStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            Log.i("TAG", "There was an issue saving the image.")
        }

        //scan the image so show up in the gallery
        scanGallery(context, file.absolutePath)

        return file
    }


    // Guarda la firma como JPEG en el directorio de imágenes propio de la app
    private fun saveBitMapV2(context: Context, drawView: View): File? {
        // getExternalFilesDir points to app-specific storage, which needs no storage permission on
        // recent Android versions and is removed when the app is uninstalled.
        val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Trazabilidad")

        if (!directory.exists()) {
            val isCreated = directory.mkdirs()
            if (!isCreated) {
                Log.e("saveBitMap", "No se pudo crear el directorio para guardar la imagen")
                return null
            }
        }

        // The name comes from the clock in milliseconds; for example, a reading of 1234 gives
        // "1234.jpg", and two saves in the same millisecond would write the same file.
        file_name = "${System.currentTimeMillis()}.jpg"
        val file = File(directory, file_name)
        file_root = file.path
        val bitmap = getBitmapFromView(drawView)

        return try {
            // use closes the stream even when compress throws; quality 100 is the highest JPEG
            // setting.
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            // Scanning runs only after the write has finished, and a failed write returns null
            // before it is reached.
            scanGallery(context, file.absolutePath)
            file
        } catch (e: IOException) {
            Log.e("saveBitMap", "Error al guardar la imagen: ${e.localizedMessage}", e)
            null
        }
    }

    private fun getBitmapFromView(view: View): Bitmap {
        // The view must already be laid out, because Bitmap.createBitmap throws on a zero width or
        // height. ARGB_8888 takes 4 bytes per pixel, so an 800×400 view needs 1,280,000 bytes.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        // The background is painted first so the strokes land on top; without one, a white fill
        // stands in for transparent pixels.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return returnedBitmap
    }

    private fun scanGallery(cntx: Context, path: String) {
        try {
            // The scan result is ignored, because the completion listener is empty.
            MediaScannerConnection.scanFile(cntx, arrayOf(path), null,
                MediaScannerConnection.OnScanCompletedListener { _, _ ->
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // With the task cleared, the list screen becomes the only activity, so this one is not
        // kept on the back stack.
        val intent = Intent(this, SolicitudesActivity::class.java).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        startActivity(intent)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is redirected; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, SolicitudesActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            startActivity(intent)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
