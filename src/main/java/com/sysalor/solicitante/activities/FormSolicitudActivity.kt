/*
 * Builds and submits a request form. On start it asks the server for the user's campos and loads
 * them into a spinner, with a placeholder entry first. Picking a real entry stores its campo,
 * state and municipality ids and fills the state and municipality fields. The save menu item runs
 * validarCampos, which checks the inputs and stores the cleaned phone, manager and address.
 * enviarSolicitud then sends those values with the stored ids and, on success, opens
 * SolicitudesActivity as a fresh task. Validation must run before sending because the sent strings
 * are only set there.
 */
package com.sysalor.solicitante.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.sysalor.solicitante.R
import com.sysalor.solicitante.adapters.SpGeneralAdapter
import com.sysalor.solicitante.app.api_key
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.app.services
import com.sysalor.solicitante.databinding.ActivityFormSolicitudBinding
import com.sysalor.solicitante.models.CamposResponse
import com.sysalor.solicitante.models.StoreReposnse
import com.sysalor.solicitante.util.PhoneNumberTextWatcher
import com.sysalor.solicitante.util.ToolBarActivity
import com.sysalor.solicitante.util.alertDialog
import com.sysalor.solicitante.util.progressDialog
import com.sysalor.solicitante.util.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FormSolicitudActivity : ToolBarActivity() {

    private lateinit var binding: ActivityFormSolicitudBinding
    /**
     * Blocks the screen while the campos list loads; progressStore does the same while a request
     * is being sent.
     */
    private lateinit var progress: ProgressDialog
    private lateinit var progressStore: ProgressDialog

    /**
     * Guard against repeated save taps; bloqueaAccion clears it and sets it back to true 700 ms
     * later.
     */
    private var isButtonEnabled = true

    /**
     * Zero means no campo is chosen; validarCampos treats campoId == 0 as the missing-campo error,
     * and limpiarCampos resets all three ids to zero.
     */
    private var campoId : Long = 0
    private var estadoId : Long = 0
    private var municipioId : Long = 0

    /**
     * Spinner positions map straight to indexes here because the adapter is built from this same
     * list, so index 0 is the placeholder.
     */
    private var campos = listOf<CamposResponse>()

    /**
     * Set only by validarCampos when a field passes, so a failed field keeps its last accepted
     * value until the next successful check.
     */
    private var telefono = ""
    private var direccion = ""
    private var encargado = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormSolicitudBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //definiendo toolbar
        toolbarToLoad(binding.toolbar.toolbarGlobal, "Crear Solicitud")
        enableHomeDisplay(true)

        //carga el progressdialog
        progress = progressDialog(this, R.string.com_title_desc, R.string.com_msj_desc, false)

        //carga el progressdialog para enviar solicitud
        progressStore = progressDialog(this, R.string.com_title_send, R.string.com_msj_send, false)

        initActions()
        initLoad()
    }

    private fun initActions(){
        //Carga el TextWatcher del formato teléfono
        binding.divInputsGeneral.formSolEtTelefono.addTextChangedListener(
            PhoneNumberTextWatcher(binding.divInputsGeneral.formSolEtTelefono)
        )

        binding.divInputsGeneral.formSolSpCampo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
                limpiarCampos()
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The item is read before the position check, which works because the placeholder
                // also sits in campos at index 0.
                val selected = campos[position]
                // Choosing the placeholder clears the ids and the two text fields, so the next
                // validation fails on campoId == 0.
                if (position != 0){
                    campoId = selected.campo_id
                    estadoId = selected.catestado_id
                    municipioId = selected.catmunicipio_id

                    binding.divInputsGeneral.formSolEtEstado.setText(selected.catestado_name.uppercase())
                    binding.divInputsGeneral.formSolEtMunicipio.setText(selected.catmunicipio_name.uppercase())
                } else {
                    limpiarCampos()
                }
            }
        }
    }

    private fun initLoad(){
        //Muestra el progress bar mientras se cargan los datos del servidor
        progress.show()

        //Carga los campos del solicitante
        obtenerCampos()
    }

    private fun cargaSpGenerico(items: List<CamposResponse>, spinner: Spinner){
        val adapter = SpGeneralAdapter(this, R.layout.item_sp_general, items)
        spinner.adapter = adapter
    }

    private fun limpiarCampos(){
        campoId = 0
        estadoId = 0
        municipioId = 0

        binding.divInputsGeneral.formSolEtEstado.setText("")
        binding.divInputsGeneral.formSolEtMunicipio.setText("")
    }

    /**
     * Checks every field instead of stopping at the first failure, so all error messages show at
     * once. Each failure adds one to flag, and the form counts as valid only when flag stays at
     * zero.
     */
    private fun validarCampos() : Boolean {
        var flag = 0

        //valida el spinner campo
        if (campoId == 0L){
            binding.divInputsGeneral.formSolSpCampoError.visibility = View.VISIBLE
            flag++
        } else {
            binding.divInputsGeneral.formSolSpCampoError.visibility = View.GONE
        }

        //valida edittext teléfono
        if (binding.divInputsGeneral.formSolEtTelefono.text.toString().isEmpty()){
            binding.divInputsGeneral.formSolEtTelefono.error = "Ingrese un teléfono"
            flag++
        } else {
            // Strips every non-digit before counting. For example, "(123) 456-7890" becomes
            // "1234567890", which has 10 digits and is accepted, while 9 or 11 digits show the
            // 10-digit error.
            val phone = binding.divInputsGeneral.formSolEtTelefono.text.toString().replace("\\D".toRegex(), "")
            if (phone.length == 10){
                telefono = phone
                binding.divInputsGeneral.formSolEtTelefono.error = null
            } else {
                binding.divInputsGeneral.formSolEtTelefono.error = "Debe ingresar un número de 10 dígitos"
                flag++
            }
        }

        //valida edittext encargado
        if (binding.divInputsGeneral.formSolEtEncargado.text.toString().isEmpty()){
            binding.divInputsGeneral.formSolEtEncargado.error = "Ingrese un encargado"
            flag++
        } else {
            // The manager and address are stored uppercased, and that is the form enviarSolicitud
            // sends.
            encargado = binding.divInputsGeneral.formSolEtEncargado.text.toString().uppercase()
            binding.divInputsGeneral.formSolEtEncargado.error = null
        }

        //valida edittext dirección
        if (binding.divInputsGeneral.formSolEtDireccion.text.toString().isEmpty()){
            binding.divInputsGeneral.formSolEtDireccion.error = "Ingrese una dirección"
            flag++
        } else {
            direccion = binding.divInputsGeneral.formSolEtDireccion.text.toString().uppercase()
            binding.divInputsGeneral.formSolEtDireccion.error = null
        }

        return flag <= 0
    }

    private fun crearSolicitud(){
        // The send dialog appears only after validation passes; a failed check leaves the form
        // editable and shows the field errors.
        if (validarCampos()){
            progressStore.show()
            enviarSolicitud()
        }
    }

    private fun obtenerCampos(){
        try {
            services.getCampos(preferences.user_id).enqueue(object : Callback<List<CamposResponse>>{
                override fun onFailure(call: Call<List<CamposResponse>>, t: Throwable) {
                    progress.dismiss()
                    alertDialog(this@FormSolicitudActivity, R.string.com_title_atencion, R.string.com_msj_NoConInt).show()
                }

                override fun onResponse(
                    call: Call<List<CamposResponse>>,
                    response: Response<List<CamposResponse>>
                ) {
                    if (response.isSuccessful){
                        val code = response.code()
                        if (code == 200){
                            // Puts a placeholder entry ahead of the server's items, so the spinner
                            // has one more row than the server returned and its first row is not a
                            // real campo.
                            campos = listOf(CamposResponse(-1, "Seleccione un campo", 0, "", 0, "")).plus(response.body()!!)

                            cargaSpGenerico(campos, binding.divInputsGeneral.formSolSpCampo)

                            // The loading dialog is closed here only for a 200 code; the failure
                            // path and the non-successful branch close it separately.
                            progress.dismiss()
                        }
                    } else {
                        progress.dismiss()
                    }
                }
            })
        } catch (ex: Exception){
            Log.e("Error cerrar sesión", ex.toString())
            progress.dismiss()
        }
    }

    private fun enviarSolicitud(){
        try {
            // Sends the ids stored by the spinner listener together with the phone, manager and
            // address stored by validarCampos.
            services.storeSolicitud(api_key, preferences.user_id, campoId, encargado, telefono, direccion, estadoId, municipioId).enqueue(object : Callback<StoreReposnse> {
                override fun onResponse(
                    call: Call<StoreReposnse>,
                    response: Response<StoreReposnse>
                ) {
                    if (response.isSuccessful){
                        val code = response.code()

                        if (code == 200){
                            val results = response.body()!!

                            // A 200 reply can still report failure in its body; in that case the
                            // server's msj is shown as a toast and the user stays on the form.
                            if (results.success){
                                progressStore.dismiss()

                                //Se manda a cargar a la lista de solicitudes
                                val intent = Intent(this@FormSolicitudActivity, SolicitudesActivity::class.java)
                                intent.putExtra("extra1", 1)
                                intent.putExtra("extra2", "Actividad registrada correctamente")
                                // CLEAR_TASK together with NEW_TASK makes the list screen the root
                                // of a new task, so pressing back from it does not return to this
                                // form.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } else {
                                toast(this@FormSolicitudActivity, results.msj)
                                progressStore.dismiss()
                            }
                        }
                    } else {
                        progressStore.dismiss()
                    }
                }

                // Network or conversion failures close the send dialog and show a generic
                // send-error toast; the entered data stays in the form.
                override fun onFailure(call: Call<StoreReposnse>, t: Throwable) {
                    progressStore.dismiss()
                    toast(this@FormSolicitudActivity, R.string.com_msj_error_envio)
                }
            })
        }catch (ex: Exception){
            Log.e("Error cerrar sesión", ex.toString())
            progressStore.dismiss()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //carga el menu de la toolbar para la pantalla
        menuInflater.inflate(R.menu.menu_create_solicitud, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the save item even while taps are blocked, so the tap is consumed and
        // not passed on to the superclass.
        if (item.itemId == R.id.menu_sol_save){
            if (isButtonEnabled){
                bloqueaAccion()
                crearSolicitud()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends the toolbar's up arrow through onBackPressed, so it behaves the same as the hardware
     * back key handled below.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //vuelve al menu previo si presiona el boton atrás del hardware
        if (keyCode == KeyEvent.KEYCODE_BACK){
            onBackPressed()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Ignores save taps for 700 ms after each accepted one. The flag does not depend on the
     * request's outcome, so a failed validation can be retried once the delay ends.
     */
    private fun bloqueaAccion(){
        isButtonEnabled = false
        // Posts to the main looper, so the flag is reset on the UI thread, where
        // onOptionsItemSelected reads it.
        Handler(Looper.getMainLooper()).postDelayed({
            isButtonEnabled = true
        }, 700)
    }


}
