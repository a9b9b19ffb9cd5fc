/*
 * Android screen that lists the user's requests from a Retrofit service, with three tab buttons
 * that pick the request type sent to the service, a search box that filters the loaded list, and
 * menu items to reload or open a new form. A tab click sets tipoSolicitud and calls inicio, which
 * checks connectivity, shows the progress dialog and calls obtenersolicitudes. The response
 * replaces solicitudes and builds a new adapter, and the text watcher and filtro then work on that
 * list. onResume reselects the type 1 tab, so coming back to the screen reloads that tab. Row
 * taps, tab clicks and menu items all pass through isButtonEnabled, which bloqueaAccion clears for
 * 700 ms.
 */
package com.sysalor.solicitante.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.AdapterView.OnItemClickListener
import android.widget.TextView
import com.sysalor.solicitante.MainActivity
import com.sysalor.solicitante.R
import com.sysalor.solicitante.adapters.SolicitudAdapter
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.app.services
import com.sysalor.solicitante.databinding.ActivitySolicitudesBinding
import com.sysalor.solicitante.models.Solicitud
import com.sysalor.solicitante.util.ToolBarActivity
import com.sysalor.solicitante.util.alertDialog
import com.sysalor.solicitante.util.hideKeyboard
import com.sysalor.solicitante.util.isOnlineNet
import com.sysalor.solicitante.util.progressDialog
import com.sysalor.solicitante.util.toast
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SolicitudesActivity : ToolBarActivity() {

    private lateinit var binding: ActivitySolicitudesBinding
    private lateinit var progress: ProgressDialog
    /**
     * Last list loaded; filtro searches it. It changes only on a 200 response with a non-null
     * body, or is emptied on failure.
     */
    private var solicitudes: List<Solicitud> = emptyList()
    /**
     * Stays null until the first successful load.
     */
    var adapter: SolicitudAdapter? = null
    /**
     * Shared gate for row taps, tabs and menu actions; bloqueaAccion sets it to false and later
     * back to true.
     */
    private var isButtonEnabled = true
    /**
     * onResume sets this to 1 before the first request, so the initial 2 is never sent from a
     * fresh start.
     */
    private var tipoSolicitud: Long = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySolicitudesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbarToLoad(binding.toolbar.toolbarGlobal, "Solicitudes")
        enableHomeDisplay(true)
        progress = progressDialog(
            this,
            R.string.com_title_desc,
            R.string.com_msj_desc,
            false
        )

        binding.etCatalogoBuscar.addTextChangedListener(object  : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // With empty text, filtro("") matches every request, because each folio contains
                // the empty string, so the full list comes back.
                if (s.toString().isEmpty()){
                    hideKeyboard()
                }
                // Typing "ab" calls filtro("AB"), while the adapter gets the raw "ab" together
                // with the matched list.
                val huertaFilter = filtro(s.toString().uppercase(Locale.ROOT))
                // The adapter is created only in a successful load response; before one there is
                // no list to filter.
                adapter?.filter(s.toString(),huertaFilter)
            }

        })

        binding.lvSolicitudes.onItemClickListener = OnItemClickListener { _, view, _, _ ->
            if (isButtonEnabled) {
                bloqueaAccion()
                // The id is read from the row's own TextView, not from solicitudes, so it relies
                // on the row layout showing the numeric id.
                val solicitudId = view.findViewById<TextView>(R.id.list_sol_id).text.toString().toLong()
                val i = Intent(this, SolicitudInfoActivity::class.java)
                    .apply {
                        putExtra("solicitud_id", solicitudId)
                        // These flags clear the task, so this screen is not kept behind the detail
                        // screen.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                startActivity(i)
            }
        }

        binding.btnAceptadas.setOnClickListener {
            if (isButtonEnabled) {
                bloqueaAccion()
                activaAceptadas()
            }
        }

        binding.btnRechazadas.setOnClickListener {
            if (isButtonEnabled) {
                bloqueaAccion()
                activaRechazadas()
            }
        }

        binding.btnGeneradas.setOnClickListener {
            if (isButtonEnabled) {
                bloqueaAccion()
                activaGeneradas()
            }
        }


        // A toast is shown only when extra1 is 1, and extra2 must then be non-null or the !!
        // throws.
        if (intent.extras != null) {
            val estado = intent.getIntExtra("extra1", 0)
            val mensaje = intent.getStringExtra("extra2")
            if (estado == 1)
                this.toast(mensaje!!)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return, so the type 1 tab is reloaded each time the
        // screen comes back.
        activaGeneradas()
    }

    private fun inicio() {
        // When offline, no request is made and the progress dialog is never shown; the current
        // list stays on screen.
        if (isOnlineNet(this)) {
            progress.show()
            obtenersolicitudes()
        } else {
            val dialogo = alertDialog(
                this,
                R.string.com_title_atencion,
                R.string.com_msj_NoConInt
            )
            dialogo.show()
        }
    }

    /**
     * The selected tab is underlined and disabled so it can't be clicked again; the other two are
     * re-enabled. The three activa* methods differ only in which tab is marked and in the type
     * they set (1, 2 or 5).
     */
    private fun activaGeneradas() {
        binding.btnGeneradas.background = getDrawable(R.drawable.fondo_subrayado)
        binding.btnGeneradas.isEnabled = false
        binding.btnAceptadas.background = getDrawable(R.drawable.fondo_blanco)
        binding.btnAceptadas.isEnabled = true
        binding.btnRechazadas.background = getDrawable(R.drawable.fondo_blanco)
        binding.btnRechazadas.isEnabled = true
        tipoSolicitud = 1
        inicio()
    }

    private fun activaAceptadas() {
        binding.btnGeneradas.background = getDrawable(R.drawable.fondo_blanco)
        binding.btnGeneradas.isEnabled = true
        binding.btnAceptadas.background = getDrawable(R.drawable.fondo_subrayado)
        binding.btnAceptadas.isEnabled = false
        binding.btnRechazadas.background = getDrawable(R.drawable.fondo_blanco)
        binding.btnRechazadas.isEnabled = true
        tipoSolicitud = 2
        inicio()
    }

    private fun activaRechazadas() {
        binding.btnGeneradas.background = getDrawable(R.drawable.fondo_blanco)
        binding.btnGeneradas.isEnabled = true
        binding.btnAceptadas.background = getDrawable(R.drawable.fondo_blanco)
        binding.btnAceptadas.isEnabled = true
        binding.btnRechazadas.background = getDrawable(R.drawable.fondo_subrayado)
        binding.btnRechazadas.isEnabled = false
        tipoSolicitud = 5
        inicio()
    }

    private fun goToFormulario() {
        val i = Intent(this, FormSolicitudActivity::class.java)
        startActivity(i)
    }

    // Obtener solicitudes
    private fun obtenersolicitudes() {
        try {
            // The user id and tipoSolicitud are read when the call is built. Retrofit runs the
            // request in the background and, on Android, delivers the callback on the main thread,
            // so the binding can be touched there.
            services.getSolicitudes(
                preferences.user_id, tipoSolicitud
            ).enqueue(object : Callback<List<Solicitud>> {
                override fun onResponse(
                    call: Call<List<Solicitud>>,
                    response: Response<List<Solicitud>>
                ) {
                    if (response.isSuccessful) {
                        // Only a 200 with a non-null body replaces the list. A null body or a
                        // non-success response keeps the list and count already shown.
                        if (response.code() == 200) {
                            val sol = response.body()
                            if (sol != null) {
                                solicitudes = sol
                                val numSolicitudes = solicitudes.size
                                // Shows the total loaded, not the number left after filtering.
                                binding.tvCatalogoNum.text = numSolicitudes.toString()
                                // A new adapter is built on each load and gets the full list,
                                // whatever text is in the search box.
                                adapter = SolicitudAdapter(
                                    this@SolicitudesActivity,
                                    R.layout.list_solicitudes,
                                    solicitudes
                                )
                                binding.lvSolicitudes.adapter = adapter
                            }
                            progress.dismiss()
                        }
                    } else {
                        progress.dismiss()
                    }
                }

                override fun onFailure(call: Call<List<Solicitud>>, t: Throwable) {
                    progress.dismiss()
                    // The list of the tab shown before is cleared, so it is not taken for this
                    // tab's list.
                    solicitudes = emptyList()
                    adapter = null
                    binding.lvSolicitudes.adapter = null
                    binding.tvCatalogoNum.text = "0"
                    alertDialog(this@SolicitudesActivity, R.string.com_title_atencion, R.string.com_msj_NoConInt).show()
                }
            })
        } catch (e: Exception) {
            // This catches only errors thrown while building or queuing the call; network errors
            // reach onFailure instead.
            Log.e("Error cerrar sesión", e.toString())
        }
    }

    //    Filtro, buscador de solicitudes
    private fun filtro(text: String): List<Solicitud> {
        // Fields are upper-cased with Locale.ROOT so matching does not depend on the device
        // language; the caller upper-cases the text the same way. A request matches if any field
        // contains the text. A null no_inscripcion never matches.
        val filteredList: MutableList<Solicitud> = ArrayList()
        for (solicitud in solicitudes) {
            val folio = solicitud.folio.uppercase(Locale.ROOT)
            val no_inscripcion = solicitud.no_inscripcion?.toString()?.uppercase(Locale.ROOT)
            val fecha = solicitud.fecha.uppercase(Locale.ROOT)
            val nombre_huerta = solicitud.nombre_huerta.uppercase(Locale.ROOT)
            val lugar = solicitud.lugar.uppercase(Locale.ROOT)
            // Example: folio "ab-12" becomes "AB-12", so the search text "B-1" matches it even if
            // no other field does.
            if (folio.contains(text) ||
                no_inscripcion?.contains(text) == true ||
                fecha.contains(text) ||
                nombre_huerta.contains(text) ||
                lugar.contains(text)
            ) {
                filteredList.add(solicitud)
            }
        }
        return filteredList
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_solicitudes, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Reload requests the tab that is selected now, using the current tipoSolicitud.
            R.id.menu_sol_reload -> {
                if (isButtonEnabled) {
                    bloqueaAccion()
                    inicio()
                }
                // True is returned even while the gate is closed, so a blocked tap is still
                // consumed and not passed to the superclass.
                return true
            }
            R.id.menu_sol_new -> {
                if (isButtonEnabled) {
                    bloqueaAccion()
                    goToFormulario()
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation starts MainActivity in a cleared task rather than finishing this screen.
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is handled the same way as up navigation; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // Bloquea las acciones por 700 ms para evitar toques repetidos
    private fun bloqueaAccion() {
        // The gate reopens 700 ms after the tap, whether or not the load or navigation it started
        // has finished. The handler posts to the main looper, so the flag is only changed on the
        // main thread.
        isButtonEnabled = false
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            isButtonEnabled = true
        }, 700)
    }
}
