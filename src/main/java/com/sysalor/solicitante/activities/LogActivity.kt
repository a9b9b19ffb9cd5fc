/*
 * Login screen that checks an email and password, calls the sign-in service asynchronously and,
 * for a successful reply whose user role is "general", stores the token and user fields in
 * preferences before opening MainActivity as a fresh task. onCreate builds the view, creates the
 * progress dialog and requests permissions. The button click then checks connectivity and input
 * before login runs. The progress dialog must exist before any click, since login shows it and
 * every callback branch dismisses it. The back key asks for confirmation before finishing.
 */
package com.sysalor.solicitante.activities

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.sysalor.solicitante.MainActivity
import com.sysalor.solicitante.R
import com.sysalor.solicitante.app.api_key
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.app.services
import com.sysalor.solicitante.databinding.ActivityLogBinding
import com.sysalor.solicitante.models.LoginResponse
import com.sysalor.solicitante.util.alertDialog
import com.sysalor.solicitante.util.isOnlineNet
import com.sysalor.solicitante.util.progressDialog
import com.sysalor.solicitante.util.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLogBinding
    /**
     * Created in onCreate and shared with the Retrofit callbacks, which dismiss it once the
     * request ends.
     */
    lateinit var progress : ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend past the screen decorations, such as under
        // the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        progress = progressDialog(this, R.string.com_title_session, R.string.com_msj_session, false)
        // Runs on every creation, before the user can interact, so the prompts appear as soon as
        // the screen opens.
        permisos()

        binding.logBtnIngresar.setOnClickListener{
            // The !! throws if the layout holds no edit text, so the binding layouts must wrap
            // one.
            val correo = binding.logEtCorreo.editText!!.text.toString()
            val password = binding.logEtContrasena.editText!!.text.toString()
            if (isOnlineNet(this)){
                // An empty email also fails validarEmail, so the else branch handles both cases.
                // For example, correo "" shows both the empty-email toast and the invalid-email
                // toast.
                if (correo != "" && validarEmail(correo)){
                    // The password is only checked for emptiness, and only after the email has
                    // passed.
                    if (password == ""){
                        toast(this, R.string.lbl_validar_contrasena, Toast.LENGTH_LONG, true)
                        return@setOnClickListener
                    }
                    login(correo, password)
                }else{
                    if (correo == ""){
                        toast(this, R.string.lbl_validar_correo, Toast.LENGTH_LONG, true)
                    }
                    if (!validarEmail(correo)){
                        toast(this, R.string.lbl_validar_correo_invalid, Toast.LENGTH_LONG, true)
                    }
                }
            }else{
                alertDialog(this, R.string.com_title_atencion, R.string.com_msj_NoConInt).show()
            }
        }
    }

    private fun login(correo: String, password: String) {
        progress.show()
        try {
            // enqueue returns at once and Retrofit delivers the callbacks on the Android main
            // thread, so they can show toasts and start activities directly.
            services.iniciarsession(api_key, correo, password)
                .enqueue(object : Callback<LoginResponse> {
                    override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                        if (response.isSuccessful) {
                            val res = response.body()
                            // A 2xx reply can still carry no body, so this guards the field reads
                            // below.
                            if (res == null) {
                                progress.dismiss()
                                toast(this@LogActivity, "Se obtuvo una respuesta inesperada del servidor", Toast.LENGTH_LONG, true)
                                return
                            }

                            if (res.success) {

                                // Only the "general" role is stored and let in. Any other role
                                // gets a toast, and preferences stay untouched.
                                if (res.user.role == "general") {
                                    preferences.access_token = res.jwt
                                    preferences.user_id = res.user.id
                                    preferences.nombre = res.user.nombre
                                    preferences.apellido_paterno = res.user.apellido_paterno
                                    preferences.apellido_materno = res.user.apellido_materno
                                    preferences.email = res.user.email
                                    preferences.role = res.user.role
                                    preferences.created_at = res.user.created_at
                                    val intent = Intent(this@LogActivity, MainActivity::class.java).apply {
                                        putExtra("store_token", true)
                                        // CLEAR_TASK together with NEW_TASK drops this screen from
                                        // the back stack, so pressing back in MainActivity cannot
                                        // return to login.
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    startActivity(intent)
                                } else {
                                    toast(this@LogActivity, R.string.log_lbl_msj_no_role_access, Toast.LENGTH_LONG, true)
                                }
                            } else {
                                toast(this@LogActivity, R.string.log_lbl_msj_no_credenciales, Toast.LENGTH_LONG, true)
                            }
                            progress.dismiss()
                        } else {
                            // Only 401 produces a message. Other error codes, such as 500, just
                            // close the dialog.
                            if (response.code() == 401) {
                                toast(this@LogActivity, R.string.log_lbl_msj_no_access, Toast.LENGTH_LONG, true)
                            }
                            progress.dismiss()
                        }
                    }
                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        // Network or parsing failures are only logged, and the user sees the
                        // dialog close with no message.
                        Log.e("Http Error", t.toString())
                        progress.dismiss()
                    }
                })
        }catch (ex:java.lang.Exception){
            Log.e("Error iniciar sesión", ex.toString())
        }
    }



    private fun validarEmail(email:String):Boolean{
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    private fun permisos() {
        val permisos = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val fine_location = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse_location = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        val read_external_storage = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val write_external_storage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // READ_PHONE_STATE is in the request array but not in this check, so all five permissions
        // are requested only when one of the four checked ones is missing.
        if (fine_location != PackageManager.PERMISSION_GRANTED || coarse_location != PackageManager.PERMISSION_GRANTED
            || read_external_storage != PackageManager.PERMISSION_GRANTED || write_external_storage != PackageManager.PERMISSION_GRANTED){
            requestPermissions(permisos,100)
        }

    }

    /**
     * Intercepts back so that leaving needs confirmation. Returning true consumes the event, so
     * the default back handling never runs. Only the positive button calls finish, and the
     * negative button just closes the dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) { //Back key pressed
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.com_exit_title)
                .setMessage(R.string.com_exit_msj)
                .setIcon(resources.getIdentifier("ic_warning_green_24dp", "drawable", packageName))
                .setNegativeButton(R.string.com_exit_cancelo, null)
                .setPositiveButton(R.string.com_exit_accpeto) { dialog, which ->
                    finish()
                }.show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
