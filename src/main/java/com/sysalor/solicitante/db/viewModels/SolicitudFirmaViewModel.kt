/*
 * Forwards SolicitudFirma lookups, deactivation, inserts and truncation to one
 * SolicitudFirmaRepository. Unlike the other view models, it keeps no list fields, so nothing is
 * loaded when it is constructed.
 */
package com.sysalor.solicitante.db.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.sysalor.solicitante.db.entities.SolicitudFirma
import com.sysalor.solicitante.db.repositories.SolicitudFirmaRepository

class SolicitudFirmaViewModel(application: Application) : AndroidViewModel(application) {
    private val r: SolicitudFirmaRepository


    fun ver(id:Long): SolicitudFirma? {
        return r.getFirmaActiva(id)
    }

    /**
     * Delegates to desactivaFirmaActiva; ver afterwards goes through getFirmaActiva.
     */
    fun descativar(id:Long){
        r.desactivaFirmaActiva(id)
    }
    fun borrar(){
        r.truncate()
    }

    fun guarda(item: SolicitudFirma): Long? {
        return r.insertar(item)
    }

    /**
     * Only the repository is built here, from the application passed to the constructor.
     */
    init {
        r = SolicitudFirmaRepository(application)
    }
}
