/*
 * Lists the polygon records stored on the device for one chosen day, shows a summary dialog for a
 * tapped record and sends records to the server through the shared `services` client. onCreate
 * loads the unsent count and the chosen day's list, then wires the date picker and the list. Every
 * later refresh goes back through getRegistrosFaltantes and getRegistrosDeHoy, which rebuild
 * `regs_faltantes`, `regs` and the adapter. The summary dialog stores the tapped ids in
 * `poligono_id` and `campo_id`, and its buttons read them to open a form or send. A successful
 * send marks the returned ids in the polygon, alta and detalle view models, then refreshes both
 * lists, while Up and Back both restart MainActivity in a fresh task.
 */
package com.sysalor.solicitante.activities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.sysalor.solicitante.MainActivity
import com.sysalor.solicitante.R
import com.sysalor.solicitante.adapters.PoligonosAdapter
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.app.services
import com.sysalor.solicitante.databinding.ActivityRegistrosBinding
import com.sysalor.solicitante.databinding.DialogResumenBinding
import com.sysalor.solicitante.db.entities.ActividadCompleta
import com.sysalor.solicitante.db.entities.Poligono
import com.sysalor.solicitante.db.viewModels.CultivoViewModel
import com.sysalor.solicitante.db.viewModels.IdentificacionViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoAltaViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoDetalleViewModel
import com.sysalor.solicitante.db.viewModels.PoligonoViewModel
import com.sysalor.solicitante.db.viewModels.ProductorViewModel
import com.sysalor.solicitante.db.viewModels.VariedadViewModel
import com.sysalor.solicitante.models.Notificacion
import com.sysalor.solicitante.models.NotificacionFaltantes
import com.sysalor.solicitante.util.ToolBarActivity
import com.sysalor.solicitante.util.alertDialog
import com.sysalor.solicitante.util.fechaCompleta
import com.sysalor.solicitante.util.fechaSiemple
import com.sysalor.solicitante.util.format
import com.sysalor.solicitante.util.isOnlineNet
import com.sysalor.solicitante.util.progressDialog
import com.sysalor.solicitante.util.toast
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extends ToolBarActivity, whose toolbarToLoad and enableHomeDisplay set up the bar in onCreate.
 */
class RegistrosActivity : ToolBarActivity(){
    /**
     * One view model per table or catalog read here; all are fetched in onCreate and called
     * synchronously from the UI listeners, returning their results directly.
     */
    private lateinit var poligonoVM: PoligonoViewModel
    private lateinit var poligonoDetalleVM: PoligonoDetalleViewModel
    private lateinit var poligonoAltaVM: PoligonoAltaViewModel
    private lateinit var cultivoVM: CultivoViewModel
    private lateinit var variedadVM: VariedadViewModel
    private lateinit var identificacionVM: IdentificacionViewModel
    private lateinit var productorVM: ProductorViewModel
    /**
     * Shared by both single sends: shown before the request and dismissed in its callbacks.
     */
    lateinit var progress: ProgressDialog
    /**
     * Shown just before Edit or Terminar launches a form activity.
     */
    lateinit var progress_caragr_form: ProgressDialog
    private lateinit var binding: ActivityRegistrosBinding
    private lateinit var bDResumen: DialogResumenBinding
    /**
     * Holds the summary dialog built by the last list tap; the close icon and the send buttons
     * dismiss this one.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Ids of the last tapped polygon and its campo, kept as fields so the dialog buttons can read
     * them after the tap handler returns; a campo_id of 0 routes Edit and Terminar to
     * FormActivity.
     */
    var poligono_id = 0L
    var campo_id = 0L

    /**
     * Day key passed to getElementosporfecha; the "0" start value is replaced in onCreate before
     * the first query.
     */
    private var fechaInicio = "0"
    /**
     * Holds the chosen day: the picker opens on it and writes the new choice back into it.
     */
    var cal = Calendar.getInstance()
    private lateinit var adapter: PoligonosAdapter
    /**
     * Set by getRegistrosDeHoy and getRegistrosFaltantes; both run in onCreate, so menu handlers
     * and callbacks find these lists initialized.
     */
    lateinit var regs: List<Poligono>
    lateinit var regs_faltantes: List<ActividadCompleta>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarToLoad(binding.toolbar.toolbarGlobal,"Polígonos")
        enableHomeDisplay(true)

        progress = progressDialog(this, R.string.com_title_send, R.string.com_msj_send, false)
        progress_caragr_form = progressDialog(this, R.string.com_title_cargando_form, R.string.com_msj_cargando_form_desc, false)
        // Both the query key and the visible label start from the current day before the first
        // getRegistrosDeHoy call.
        fechaInicio = fechaSiemple(cal)
        binding.fIni.setText(fechaCompleta(cal))
        // Activity-scoped providers, so each call returns the instance kept across configuration
        // changes.
        poligonoVM = ViewModelProviders.of(this).get(PoligonoViewModel::class.java)
        poligonoDetalleVM = ViewModelProviders.of(this).get(PoligonoDetalleViewModel::class.java)
        poligonoAltaVM = ViewModelProviders.of(this).get(PoligonoAltaViewModel::class.java)
        cultivoVM = ViewModelProviders.of(this).get(CultivoViewModel::class.java)
        variedadVM = ViewModelProviders.of(this).get(VariedadViewModel::class.java)
        identificacionVM = ViewModelProviders.of(this).get(IdentificacionViewModel::class.java)
        productorVM = ViewModelProviders.of(this).get(ProductorViewModel::class.java)

        // Pending count first, then the list for the chosen day; both must run before any menu
        // action reads regs_faltantes.
        getRegistrosFaltantes()


        getRegistrosDeHoy()
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                // The picker's monthOfYear is zero-based like Calendar.MONTH, so it is stored
                // without adjustment: a March pick gives 2 both here and in cal.
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Re-derives the query key and the label from cal, then reloads the list for the
                // new day.
                fechaInicio = fechaSiemple(cal)
                binding.fIni.setText(fechaCompleta(cal))
                getRegistrosDeHoy()
            }


        binding.getfIni.setOnClickListener{

            // Opens on the day currently held in cal, so the picker shows the last choice.
            DatePickerDialog(this, date, cal[Calendar.YEAR], cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]).show()
        }


        // Builds and shows a fresh summary dialog on every tap; the id comes from the tapped row's
        // view, not from position.
        binding.lvRegistros.setOnItemClickListener{ parent, v, position, id ->

            poligono_id = v.findViewById<TextView>(R.id.list_pol_id).text.toString().toLong()

            // The id is parsed from the row's list_pol_id text, so that text must be digits. The
            // polygon and its alta are looked up by that id, and the `!!` below throws if either
            // is missing.
            val poligono = poligonoVM.ver(poligono_id)
            val alta = poligonoAltaVM.elementosDeElementoPrimario(poligono_id)
            poligonoDetalleVM.elementosDeElementoPrimario(poligono_id)


            // campo_id later decides which form Edit and Terminar open.
            campo_id = poligono!!.campo_id


            //Construir el dialogo del resumen el registro elegido
            val builder = AlertDialog.Builder(this)
            // Inflated per tap, so bDResumen and alertDialog are overwritten each time.
            val dialogLayout = DialogResumenBinding.inflate(layoutInflater)
            bDResumen = dialogLayout
            builder.setView(dialogLayout.root)
            alertDialog = builder.setCancelable(false).create()

            //Poner datos generales
            dialogLayout.dialogContent.regDaValCampo.text = alta!!.nombre_campo
            // The producer is looked up by notable_type and notable_id together.
            val productor = productorVM.obtener(alta.notable_type, alta.notable_id)
            //Variable tipo optimista que puede venir nula de la consulta de Room
            val nomb_prod = if (productor != null){productor.nombre}else{"Desconocido"}
            dialogLayout.dialogContent.regDaValProductor.text = nomb_prod
            dialogLayout.dialogContent.regDaValPropietario.text = alta.nombre_propietario

            dialogLayout.dialogContent.regDaValNumIdentificacion.text = alta.no_identificacion

            val proIdent = identificacionVM.ver(alta.cattipoidentificacion_id)
            //Variable tipo optimista que puede venir nula de la consulta de Room
            val nombIden = if (proIdent != null){proIdent.nombre}else{"Desconocido"}
            // Catalog names are shown uppercase; a missing catalog row shows "DESCONOCIDO".
            dialogLayout.dialogContent.regDaValTipoIdentificacion.text = nombIden.uppercase()


            val cultivo = cultivoVM.ver(alta.catcultivo_id)
            //Variable tipo optimista que puede venir nula de la consulta de Room
            val nameCult = if (cultivo != null){cultivo.nombre}else{"Desconocido"}
            dialogLayout.dialogContent.regDaValCultivo.text =  nameCult.uppercase()


            val variedad = variedadVM.ver(alta.catvariedad_id)
            //Variable tipo optimista que puede venir nula de la consulta de Room
            val name = if (variedad != null){variedad.nombre}else{"Desconocido"}
            dialogLayout.dialogContent.regDaValVariedad.text =  name.uppercase()



            // Both "0000-00-00" and empty mean no sowing date. The empty check keeps the parse
            // below from throwing, and the zero date is kept out because a lenient
            // SimpleDateFormat would turn it into a real date instead of failing.
            if (alta.fecha_siembra == "0000-00-00" || alta.fecha_siembra == ""){
                dialogLayout.dialogContent.regDaValFechaSiembra.text = "Sin especificar".uppercase()
            }else{
                // Any other text must match yyyy-MM-dd; otherwise parse throws ParseException,
                // which is not caught here.
                val df_aux: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                val date_aux = df_aux.parse(alta.fecha_siembra)
                val calendario = Calendar.getInstance()
                calendario.time = date_aux
                dialogLayout.dialogContent.regDaValFechaSiembra.text = fechaCompleta(calendario).uppercase()
            }

            // The area is shown as reported, e.g. 2.5 becomes "2.5 Ha.".
            dialogLayout.dialogContent.regDaValSuperficie.text = "${alta.ha_reportada} Ha."


            dialogLayout.dialogContent.regDaValLat.text =  format(alta.latitud,6)
            dialogLayout.dialogContent.regDaValLon.text =  format(alta.longitud,6)



            //Saber si mostar boton enviar o reenviar
            if (poligono.status == 1){
                // Status 1 leaves only Reenviar, 2 shows Enviar and Edit, and 3 shows only
                // Terminar; any other value keeps the visibilities the layout gives.
                dialogLayout.dialogContent.btnDrEnviar.visibility = View.GONE
                dialogLayout.dialogContent.btnDrEdit.visibility = View.GONE
                dialogLayout.dialogContent.btnDrReenviar.visibility = View.VISIBLE
                dialogLayout.dialogContent.btnDrTerminar.visibility = View.GONE
            }
            else if (poligono.status == 2){
                dialogLayout.dialogContent.btnDrEnviar.visibility = View.VISIBLE
                dialogLayout.dialogContent.btnDrEdit.visibility = View.VISIBLE
                dialogLayout.dialogContent.btnDrReenviar.visibility = View.GONE
                dialogLayout.dialogContent.btnDrTerminar.visibility = View.GONE
            }
            else if (poligono.status == 3){
                dialogLayout.dialogContent.btnDrEnviar.visibility = View.GONE
                dialogLayout.dialogContent.btnDrEdit.visibility = View.GONE
                dialogLayout.dialogContent.btnDrReenviar.visibility = View.GONE
                dialogLayout.dialogContent.btnDrTerminar.visibility = View.VISIBLE
            }


            //Cerrar dialogo
            dialogLayout.ivCloseDialogResumen.setOnClickListener{
                // setCancelable(false) above means Back or an outside tap does not close the
                // dialog, but this icon does.
                alertDialog.dismiss()
            }

            dialogLayout.dialogContent.btnDrEdit.setOnClickListener {
                // Edit and Terminar run the same steps. A non-zero campo_id opens
                // FormCampoActivity with both ids, and 0 opens FormActivity with only poligono_id.
                // NEW_TASK with CLEAR_TASK clears this task, so Back from the form does not return
                // here.
                progress_caragr_form.show()


                if (campo_id != 0L){
                    val intent = Intent(this, FormCampoActivity::class.java)
                    intent.putExtra("poligono_id", poligono_id)
                    intent.putExtra("campo_id", campo_id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }else{
                    val intent = Intent(this, FormActivity::class.java)
                    intent.putExtra("poligono_id", poligono_id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }

            }

            // Same routing as Edit; the two differ only in which status shows the button.
            dialogLayout.dialogContent.btnDrTerminar.setOnClickListener {
                progress_caragr_form.show()

                if (campo_id != 0L){
                    val intent = Intent(this, FormCampoActivity::class.java)
                    intent.putExtra("poligono_id", poligono_id)
                    intent.putExtra("campo_id", campo_id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else{
                    val intent = Intent(this, FormActivity::class.java)
                    intent.putExtra("poligono_id", poligono_id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }

            }

            dialogLayout.dialogContent.btnDrEnviar.setOnClickListener {

                // Offline, the dialog stays open and an alert explains why. Online, the dialog
                // closes first and the full record is loaded; a null record sends nothing.
                if (isOnlineNet(this)){
                    alertDialog.dismiss()
                    val actividad = poligonoVM.verRegCompleto(poligono_id)
                    if (actividad != null){
                        sendOneregistro(actividad)
                    }
                }else{
                    alertDialog(this, R.string.com_title_atencion, R.string.com_msj_NoConInt).show()
                }

            }

            dialogLayout.dialogContent.btnDrReenviar.setOnClickListener {

                // Same checks as Enviar, but the record goes through sendOneregistroReenvio.
                if (isOnlineNet(this)){
                    alertDialog.dismiss()
                    val actividad = poligonoVM.verRegCompleto(poligono_id)
                    if (actividad != null){
                        sendOneregistroReenvio(actividad)
                    }
                }else{
                    alertDialog(this, R.string.com_title_atencion, R.string.com_msj_NoConInt).show()
                }

            }

            //Mostrar dialogo
            alertDialog.show()

        }

    }//Cierre OnCreate

    /**
     * Counts the records the view model returns as complete and unsent. A null result becomes an
     * empty list, so the lateinit is always set and the count reads 0; with 3 pending the label
     * shows "3".
     */
    private fun getRegistrosFaltantes(){
        regs_faltantes = poligonoVM.verAllRegsCompletoSinEnviar() ?: emptyList()
        binding.tvNumUbicacion.text = regs_faltantes.size.toString()
    }//Cierre getRegistrosFaltantes

    private fun getRegistrosDeHoy(){
        // Fetches the records for fechaInicio and refreshes the total label and the list; e.g. 12
        // rows give "Hay un total de 12 registros capturados.".
        regs = poligonoVM.getElementosporfecha(fechaInicio) ?: emptyList()
        binding.LabelInfoTotalRef.text = "Hay un total de " + regs.size+ " registros capturados."
        cargatabla(regs)
    }//Cierre sacar datos del día

    private fun cargatabla(datos: List<Poligono>) {
        // A new adapter replaces the old one on every refresh instead of updating it.
        adapter = PoligonosAdapter(this, R.layout.list_registros, datos, application)
        binding.lvRegistros.adapter = adapter
    }//Cierre cargatabla

    /**
     * Sends one record with the stored user id. On Android, Retrofit's enqueue runs the call off
     * the main thread and delivers the callbacks back on it, so the callbacks may touch views.
     */
    private fun sendOneregistro(actividad: ActividadCompleta){
        progress.show()
        try {
            services
                .sendActividad(preferences.user_id, actividad)
                .enqueue(object: Callback<Notificacion> {
                    override fun onFailure(call: Call<Notificacion>, t: Throwable) {
                        progress.dismiss()
                        toast(R.string.com_msj_error_envio)
                    }

                    override fun onResponse(call: Call<Notificacion>, response: Response<Notificacion>) {
                        if(response.isSuccessful){
                            // Only a 200 whose body has status true marks the echoed id_db_cel as
                            // sent in the three tables and reloads both lists. A false status or a
                            // missing body just closes the progress dialog, and status is read
                            // with `!!`, so a body without it throws.
                            if(response.code() == 200) {
                                val notificacion = response.body()
                                if (notificacion != null) {
                                    if (notificacion.status!!) {
                                        poligonoVM.enviado(notificacion.id_db_cel)
                                        poligonoAltaVM.enviado(notificacion.id_db_cel)
                                        poligonoDetalleVM.enviado(notificacion.id_db_cel)
                                        toast("Se insertó correctamente", Toast.LENGTH_LONG, true)
                                        getRegistrosFaltantes()
                                        getRegistrosDeHoy()

                                    }
                                }
                                progress.dismiss()
                            }
                        }else{
                            // For unsuccessful responses, 401 shows the no-access message and any
                            // other code only closes the progress dialog.
                            if (response.code() == 401) {
                                toast(R.string.log_lbl_msj_no_access, Toast.LENGTH_LONG, true)
                            }

                            progress.dismiss()
                        }
                    }
                })
        }catch (ex: Exception){
            Log.e("Envio a SIM Syncrono: ", ex.toString())
            progress.show()
        }
    }

    /**
     * Same flow as sendOneregistro, but through resendActividad; the result handling is identical.
     */
    private fun sendOneregistroReenvio(actividad: ActividadCompleta){
        progress.show()
        try {
            services
                .resendActividad(preferences.user_id, actividad)
                .enqueue(object: Callback<Notificacion> {
                    override fun onFailure(call: Call<Notificacion>, t: Throwable) {
                        progress.dismiss()
                        toast(R.string.com_msj_error_envio)
                    }

                    override fun onResponse(call: Call<Notificacion>, response: Response<Notificacion>) {
                        if(response.isSuccessful){
                            if(response.code() == 200) {
                                val notificacion = response.body()
                                if (notificacion != null) {
                                    if (notificacion.status!!) {
                                        poligonoVM.enviado(notificacion.id_db_cel)
                                        poligonoAltaVM.enviado(notificacion.id_db_cel)
                                        poligonoDetalleVM.enviado(notificacion.id_db_cel)
                                        toast("Se insertó correctamente", Toast.LENGTH_LONG, true)
                                        getRegistrosFaltantes()
                                        getRegistrosDeHoy()

                                    }
                                }
                                progress.dismiss()
                            }
                        }else{
                            if (response.code() == 401) {
                                toast(R.string.log_lbl_msj_no_access, Toast.LENGTH_LONG, true)
                            }

                            progress.dismiss()
                        }
                    }
                })
        }catch (ex: Exception){
            Log.e("Envio a SIM Syncrono: ", ex.toString())
            progress.show()
        }
    }

    /**
     * Sends every record in regs_faltantes in one request, using the snapshot from the last
     * getRegistrosFaltantes call. An empty list only shows a toast and sends nothing.
     */
    private fun enviarFaltanres(){

        if (!regs_faltantes.isEmpty()) {
            try {
                services
                    .sendFaltantes(preferences.user_id, regs_faltantes)
                    .enqueue(object : Callback<NotificacionFaltantes> {
                        override fun onFailure(call: Call<NotificacionFaltantes>, t: Throwable) {
                            progress.dismiss()
                            toast(R.string.com_msj_error_envio)
                        }

                        override fun onResponse(
                            call: Call<NotificacionFaltantes>,
                            response: Response<NotificacionFaltantes>
                        ) {
                            if (response.isSuccessful) {
                                if (response.code() == 200) {
                                    val notificacion = response.body()
                                    if (notificacion != null) {
                                        if (notificacion.status!!) {
                                            // Each returned id is marked as sent in all three
                                            // tables, as in the single send.
                                            for (id_db_cel in notificacion.id_db_cels) {
                                                poligonoVM.enviado(id_db_cel)
                                                poligonoAltaVM.enviado(id_db_cel)
                                                poligonoDetalleVM.enviado(id_db_cel)
                                            }
                                            toast("Se insertarón correctamente los registros faltantes", Toast.LENGTH_LONG, true)
                                            // Both lists are reloaded only after every returned id
                                            // is marked, so the pending count reflects them all.
                                            getRegistrosFaltantes()
                                            getRegistrosDeHoy()
                                        }
                                    }
                                    progress.dismiss()
                                } else {

                                    if (response.code() == 401) {
                                        toast(R.string.log_lbl_msj_no_access, Toast.LENGTH_LONG, true)
                                    }

                                    progress.dismiss()
                                }
                            } else {
                                // An unsuccessful response is logged and told: 401 as in the
                                // single send, any other code as a failed send.
                                Log.e("Error", "Error al obtener los catálogos.")
                                toast(if (response.code() == 401) R.string.log_lbl_msj_no_access else R.string.com_msj_error_envio, Toast.LENGTH_LONG, true)
                                progress.dismiss()
                            }
                        }
                    })
            } catch (ex: Exception) {
                Log.e("Envio a SIM Syn Falt: ", ex.toString())
                progress.show()
            }
        }else{
            toast(R.string.com_msj_no_reg_faltantes)
        }

    }//Cierre enviarFaltantes


    /**
     * Adds the frag_registros items used below: send pending records and clear history.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.frag_registros, menu)

        return super.onCreateOptionsMenu(menu)
    }//onCreateOptionsMenu

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Sending pending records needs a connection; offline, only an alert is shown.
            // Returning true marks the item as handled.
            R.id.frag_reg_send_faltantes -> {
                if(isOnlineNet(this)){
                    enviarFaltanres()
                }else{
                    alertDialog(this, R.string.com_title_atencion, R.string.com_msj_NoConInt).show()
                }
                return true
            }
            R.id.frag_reg_reiniciar -> {

                // History clearing is refused while the last loaded pending list is non-empty.
                if ( !regs_faltantes.isEmpty()){
                    androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("No se puede limpiar historial")
                        .setMessage("Cuenta con registros pendientes por enviar.")
                        .setPositiveButton("Ok", null)
                        .show()
                }
                else{
                    androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("¿Limpiar historial?")
                        .setMessage("Los registros del móvil anteriores a 7 días serán eliminados, ¿Seguro que desea limpiar historial?")
                        .setNegativeButton("Cancelar", null)
                        .setPositiveButton("Si") { dialog, which ->
                            val progress_delete = progressDialog(this, R.string.com_title_delete, R.string.com_msj_delete, false)
                            progress_delete.show()
                            // created is "yyyy-MM-dd HH:mm:ss", so as text it sorts in time order:
                            // every record created before the day 7 days ago goes, with its alta
                            // and its points.
                            val limite = Calendar.getInstance()
                            limite.add(Calendar.DAY_OF_MONTH, -7)
                            val desde = fechaSiemple(limite)
                            // Children go first: detalle rows, then the alta, then the polygon, so
                            // no child row is left pointing at a removed polygon. A record created
                            // 10 days ago sorts below desde and is removed, while one from 3 days
                            // ago stays. All of this runs on the click thread between show and
                            // dismiss.
                            poligonoVM.elementos.filter { it.created < desde }.forEach { p ->
                                poligonoDetalleVM.elementosDeElementoPrimario(p.id).forEach { poligonoDetalleVM.borrar(it.id) }
                                poligonoAltaVM.elementosDeElementoPrimario(p.id)?.let { poligonoAltaVM.borrar(it.id) }
                                poligonoVM.borrar(p.id)
                            }
                            progress_delete.dismiss()
                        }
                        .show()
                }

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }//onOptionsItemSelected

    /**
     * Up restarts MainActivity in a cleared task instead of finishing, so this screen is not left
     * underneath.
     */
    override fun onSupportNavigateUp():Boolean {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back does the same as Up; other keys fall through to the default handling.
            KeyEvent.KEYCODE_BACK -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}//Cierre Clase RegistrosActivity
