/*
 * Shows the seven local catalogs with their record counts in a grid, and lets the user refresh
 * them from the server. onCreate reads each catalog's stored elements through its own view model
 * and builds one Catalogo entry per catalog in a fixed order. It then hands that list to the grid
 * adapter. The update menu item, when the device is online, shows the progress dialog and calls
 * obtenerCatalogos. That call clears all seven local tables, saves the server's lists, rewrites
 * the totals by list position and rebuilds the grid. Both the back key and the up button restart
 * MainActivity in a cleared task.
 */
package com.sysalor.solicitante.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.sysalor.solicitante.MainActivity
import com.sysalor.solicitante.R
import com.sysalor.solicitante.adapters.CatalogoAdapter
import com.sysalor.solicitante.app.preferences
import com.sysalor.solicitante.app.services
import com.sysalor.solicitante.databinding.ActivityCatalogosBinding
import com.sysalor.solicitante.db.viewModels.CampoViewModel
import com.sysalor.solicitante.db.viewModels.CultivoViewModel
import com.sysalor.solicitante.db.viewModels.EstadoViewModel
import com.sysalor.solicitante.db.viewModels.IdentificacionViewModel
import com.sysalor.solicitante.db.viewModels.MunicipioViewModel
import com.sysalor.solicitante.db.viewModels.ProductorViewModel
import com.sysalor.solicitante.db.viewModels.VariedadViewModel
import com.sysalor.solicitante.models.Catalogo
import com.sysalor.solicitante.models.CatalogosResponse
import com.sysalor.solicitante.util.alertDialog
import com.sysalor.solicitante.util.isOnlineNet
import com.sysalor.solicitante.util.progressDialog
import com.sysalor.solicitante.util.toast
import com.sysalor.solicitante.util.ToolBarActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CatalogosActivity : ToolBarActivity(){
    var adapter: CatalogoAdapter? = null
    /**
     * Entries sit in a fixed order, and obtenerCatalogos writes totals by index 0 to 6. The order
     * of the adds in onCreate must therefore stay in step with those indices.
     */
    private val catalogoos_disponibles = ArrayList<Catalogo>()
    /**
     * Created once in onCreate and shown by the update menu item before each request. Every branch
     * of the response callback dismisses it, or it would stay on screen.
     */
    private lateinit var progress : ProgressDialog
    private lateinit var binding: ActivityCatalogosBinding
    private lateinit var cultivoVM : CultivoViewModel
    private lateinit var variedadVM : VariedadViewModel
    private lateinit var estadoVM : EstadoViewModel
    private lateinit var municipioVM : MunicipioViewModel
    private lateinit var identificacionVM : IdentificacionViewModel
    private lateinit var productorVM : ProductorViewModel
    private lateinit var campoVM : CampoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCatalogosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarToLoad(binding.toolbar.toolbarGlobal,"Catálogos")
        enableHomeDisplay(true)

        progress= progressDialog(this, R.string.com_title_desc, R.string.com_msj_desc, false)

        // ViewModelProviders.of(this) scopes each view model to this activity, so the same
        // instances are reused across configuration changes.
        cultivoVM = ViewModelProviders.of(this).get(CultivoViewModel::class.java)
        variedadVM = ViewModelProviders.of(this).get(VariedadViewModel::class.java)
        identificacionVM = ViewModelProviders.of(this).get(IdentificacionViewModel::class.java)
        productorVM = ViewModelProviders.of(this).get(ProductorViewModel::class.java)
        campoVM = ViewModelProviders.of(this).get(CampoViewModel::class.java)
        estadoVM = ViewModelProviders.of(this).get(EstadoViewModel::class.java)
        municipioVM = ViewModelProviders.of(this).get(MunicipioViewModel::class.java)

        //Obtenemos los elementos de cada cátalogo
        val cultivos = cultivoVM.allElementos ?: emptyList()
        // As with cultivos, a null allElementos falls back to an empty list, so that catalog shows
        // a total of 0.
        val variedades = variedadVM.allElementos ?: emptyList()
        val identificaciones = identificacionVM.allElementos ?: emptyList()
        val productores = productorVM.allElementos ?: emptyList()
        val campos = campoVM.allElementos ?: emptyList()
        val estados = estadoVM.allElementos ?: emptyList()
        val municipios = municipioVM.allElementos ?: emptyList()

        //Agregamos cada catálogo a la lista
        this.catalogoos_disponibles.add(Catalogo(1, "Cultivos", cultivos.size))
        // Ids run 1 to 7 in insertion order, so each id is its list index plus one. For example,
        // Variedades has id 2 and sits at index 1.
        this.catalogoos_disponibles.add(Catalogo(2, "Variedades", variedades.size))
        this.catalogoos_disponibles.add(Catalogo(3, "Identificaciones", identificaciones.size))
        this.catalogoos_disponibles.add(Catalogo(4, "Productores", productores.size))
        this.catalogoos_disponibles.add(Catalogo(5, "Campos", campos.size))
        this.catalogoos_disponibles.add(Catalogo(6, "Estados", estados.size))
        this.catalogoos_disponibles.add(Catalogo(7, "Municipios", municipios.size))


        // Shows how many catalogs there are, which is 7 here, not how many records they hold.
        binding.lblNumCatalogosDisponibles.text = this.catalogoos_disponibles.size.toString()

        cargarGridView()

    }

    /**
     * Builds a fresh adapter over the same list each time. Calling it again after totals change in
     * place makes the grid redraw with the new counts.
     */
    fun cargarGridView() {
        adapter = CatalogoAdapter(this, R.layout.catalogo_entry, this.catalogoos_disponibles)
        binding.catGvList.adapter = adapter
    }

    /**
     * Asynchronous: enqueue returns at once, and Retrofit delivers the callback on the main
     * thread. The try only covers building and enqueuing the call, not the code inside the
     * callback.
     */
    fun obtenerCatalogos(){
        try {
            services.getCatalogos(preferences.user_id).enqueue(object: Callback<CatalogosResponse> {
                override fun onResponse(call: Call<CatalogosResponse>, response: Response<CatalogosResponse>?) {
                    if (response != null) {
                        if (response.isSuccessful) {
                            // Only status 200 is applied. Any other successful code skips to
                            // dismissing the dialog with no local changes.
                            if (response.code() == 200) {
                                val jsonResult = response.body()
                                // With a null body, local data and totals are left untouched.
                                if (jsonResult != null) {

                                    //BORRAMOS LA INFORMACIÓN DE LA BASE DE DATOS
                                    cultivoVM.borrar()
                                    // All seven tables are cleared before any save, so each table
                                    // ends up holding exactly the server's list. An empty list in
                                    // the response leaves that catalog empty.
                                    variedadVM.borrar()
                                    identificacionVM.borrar()
                                    productorVM.borrar()
                                    campoVM.borrar()
                                    estadoVM.borrar()
                                    municipioVM.borrar()

                                    //Actualizamos la base de datos local
                                    for(cultivo in jsonResult.cultivos)
                                        // Each element is stored with its own guarda call.
                                        cultivoVM.guarda(cultivo)

                                    for(variedad in jsonResult.variedades)
                                        variedadVM.guarda(variedad)

                                    for(identificacion in jsonResult.identidicaciones)
                                        identificacionVM.guarda(identificacion)

                                    for(productor in jsonResult.productores)
                                        productorVM.guarda(productor)

                                    for(campo in jsonResult.campos)
                                        campoVM.guarda(campo)

                                    for(estado in jsonResult.estados)
                                        estadoVM.guarda(estado)

                                    for(municipio in jsonResult.municipios)
                                        municipioVM.guarda(municipio)

                                    //ACTUALIZAMOS LOS TOTALES EN LA INTERFAZ
                                    catalogoos_disponibles[0].total = jsonResult.cultivos.size
                                    // These indices follow the onCreate order, where index 0 is
                                    // Cultivos and index 6 is Municipios. For example, 12
                                    // municipios in the response set entry 6's total to 12.
                                    catalogoos_disponibles[1].total = jsonResult.variedades.size
                                    catalogoos_disponibles[2].total = jsonResult.identidicaciones.size
                                    catalogoos_disponibles[3].total = jsonResult.productores.size
                                    catalogoos_disponibles[4].total = jsonResult.campos.size
                                    catalogoos_disponibles[5].total = jsonResult.estados.size
                                    catalogoos_disponibles[6].total = jsonResult.municipios.size

                                    // Rebuilds the adapter so the grid shows the totals just
                                    // written.
                                    cargarGridView()
                                }
                                // Reached whether or not the body was null, so the dialog closes
                                // in both cases.
                                progress.dismiss()
                            }
                        }else{
                            // A 401 shows a no-access message. Any other unsuccessful code only
                            // closes the dialog.
                            if(response.code()==401){
                                toast(this@CatalogosActivity,
                                    R.string.log_lbl_msj_no_access, Toast.LENGTH_LONG, true)
                            }
                            progress.dismiss()
                        }
                    }else{
                        // A null response is only logged. Local data stays as it was.
                        Log.e("Error", "Error al obtener los catálogos.")
                        progress.dismiss()
                    }
                }

                override fun onFailure(call: Call<CatalogosResponse>, t: Throwable) {
                    // Network or conversion failures close the dialog without a message, and the
                    // local tables keep their previous contents.
                    progress.dismiss()
                }
            })
        }catch (ex: Exception){
            Log.e("Error cerrar sesión", ex.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_act_cat, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //Item menú
        when (item.itemId) {
            R.id.acti_catalogos_update -> {
                // Checks connectivity before showing the dialog. When offline, an alert is shown
                // and no request is made.
                if(this.isOnlineNet()){
                    progress.show()
                    obtenerCatalogos()
                }else{
                    alertDialog(this, R.string.com_title_atencion, R.string.com_msj_NoConInt).show()
                }
                // Returns true so the update item counts as handled.
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK discards the current task, so MainActivity becomes the only
        // activity and this screen cannot be returned to with back.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Intercepts the back key and returns true, so the default back handling does not run. All
        // other keys go to super.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
