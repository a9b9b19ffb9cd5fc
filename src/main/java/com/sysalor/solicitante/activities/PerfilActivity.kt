/*
 * Shows the signed-in user's profile and lets them log out. The name, email and role come from the
 * shared preferences, and the field and producer counts come from the sizes of the lists held by
 * two view models. A confirmation dialog leads to cerrarsesion, which calls each table view
 * model's delete method, blanks the stored session values and starts LogActivity as a new task.
 * The Up arrow and the back key both restart MainActivity as a fresh task rather than returning to
 * the previous screen.
 */
package com.sysalor.solicitante.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import com.sysalor.solicitante.MainActivity
import com.sysalor.solicitante.R
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.databinding.ActivityPerfilBinding
import com.sysalor.solicitante.db.viewModels.CampoViewModel
import com.sysalor.solicitante.db.viewModels.CultivoViewModel
import com.sysalor.solicitante.db.viewModels.EstadoViewModel
import com.sysalor.solicitante.db.viewModels.IdentificacionViewModel
import com.sysalor.solicitante.db.viewModels.MunicipioViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoAltaViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoDetalleViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoViewModel
import com.sysalor.solicitante.db.viewModels.ProductorViewModel
import com.sysalor.solicitante.db.viewModels.VariedadViewModel
import com.sysalor.solicitante.util.ToolBarActivity
import com.sysalor.solicitante.util.progressDialog

/**
 * Vista para la información del usuario
 */
class PerfilActivity : ToolBarActivity() {
    private lateinit var binding: ActivityPerfilBinding
    /**
     * These view models are obtained in onCreate; all ten are needed by cerrarsesion to empty
     * their tables, while only campoVM and productorVM also feed the screen.
     */
    private lateinit var identificacionVM: IdentificacionViewModel
    private lateinit var cultivoVM: CultivoViewModel
    private lateinit var variedadVM: VariedadViewModel
    private lateinit var productorVM: ProductorViewModel
    private lateinit var campoVM: CampoViewModel
    private lateinit var estadoVM: EstadoViewModel
    private lateinit var municipioVM: MunicipioViewModel
    private lateinit var poligonoVM: PoligonoViewModel
    private lateinit var poligonoDetalleVM: PoligonoDetalleViewModel
    private lateinit var poligonoAltaVM:PoligonoAltaViewModel
    /**
     * Built once in onCreate with the session-closing title and message, then shown and dismissed
     * around the logout steps.
     */
    lateinit var progress: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerfilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarToLoad(binding.toolbar.toolbarGlobal,"Perfil de usuario")
        enableHomeDisplay(true)

        progress = progressDialog(this, R.string.com_title_session_close, R.string.com_msj_session_close, false)
        cultivoVM = ViewModelProviders.of(this).get(CultivoViewModel::class.java)
        variedadVM = ViewModelProviders.of(this).get(VariedadViewModel::class.java)
        identificacionVM =
            ViewModelProviders.of(this).get(IdentificacionViewModel::class.java)
        productorVM = ViewModelProviders.of(this).get(ProductorViewModel::class.java)
        campoVM = ViewModelProviders.of(this).get(CampoViewModel::class.java)
        estadoVM = ViewModelProviders.of(this).get(EstadoViewModel::class.java)
        municipioVM = ViewModelProviders.of(this).get(MunicipioViewModel::class.java)
        poligonoVM = ViewModelProviders.of(this).get(PoligonoViewModel::class.java)
        poligonoDetalleVM=ViewModelProviders.of(this).get(PoligonoDetalleViewModel::class.java)
        poligonoAltaVM=ViewModelProviders.of(this).get(PoligonoAltaViewModel::class.java)
        // A null allElementos becomes an empty list, so the counters show 0 instead of failing on
        // size.
        val campos = campoVM.allElementos ?: listOf()
        val productores = productorVM.allElementos ?: listOf()
        // The displayed name joins only nombre and apellido_paterno with a single space.
        binding.tvProfileUser.text = preferences.nombre + " " + preferences.apellido_paterno
        binding.tvEmail.text = preferences.email.toString()
        binding.tvRol.text = preferences.role.toString()
        binding.tvNoCampos.text = campos.size.toString()
        binding.tvNoProductores.text = productores.size.toString()
        //Boton para cerrar la sesión
        binding.btnCerrarSesion.setOnClickListener{
            // The negative button has no listener, so it only closes the dialog; logout runs only
            // from the positive button.
            AlertDialog.Builder(this)
                .setTitle(R.string.profile_exit_title)
                .setMessage(R.string.profile_exit_msj)
                .setNegativeButton(R.string.com_exit_cancelo,null)
                .setPositiveButton(R.string.profile_accpeto){_,_->
                    cerrarsesion()
                }
                .show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val home = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the current task's activities and makes MainActivity
        // the new root, so this screen is not left underneath it.
        home.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(home)
        // Returning true reports that navigation was handled.
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back behaves like the Up arrow; every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val home = Intent(this, MainActivity::class.java)
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(home)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /*
    * Utilidades.
    */
    private fun cerrarsesion() {
        progress.show()
        // Tables are emptied before the preferences are reset; the three polygon view models use
        // borrarTabla while the rest use borrar.
        cultivoVM.borrar()
        variedadVM.borrar()
        identificacionVM.borrar()
        productorVM.borrar()
        campoVM.borrar()
        estadoVM.borrar()
        municipioVM.borrar()
        poligonoVM.borrarTabla()
        poligonoDetalleVM.borrarTabla()
        poligonoAltaVM.borrarTabla()
        // Session values are reset to empty strings and user_id to 0 rather than removed.
        preferences.access_token = ""
        preferences.nombre = ""
        preferences.apellido_paterno = ""
        preferences.apellido_materno = ""
        preferences.email = ""
        preferences.user_id = 0
        preferences.role = ""
        preferences.created_at = ""
        // LogActivity is started as the root of a new task, so back cannot return to screens
        // opened before logout.
        val intent = Intent(this, LogActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The dialog is dismissed just before startActivity, right after the calls above return in
        // this same method.
        progress.dismiss()
        startActivity(intent)
    }


}
