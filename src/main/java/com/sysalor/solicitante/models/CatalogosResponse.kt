/*
 * Bundles seven lists of database entities, one for each entity type, into read-only properties.
 * Every list must be supplied and none may be null, though any list may be empty.
 */
package com.sysalor.solicitante.models

import com.sysalor.solicitante.db.entities.Campo
import com.sysalor.solicitante.db.entities.Cultivo
import com.sysalor.solicitante.db.entities.Estado
import com.sysalor.solicitante.db.entities.Identificacion
import com.sysalor.solicitante.db.entities.Municipio
import com.sysalor.solicitante.db.entities.Productor
import com.sysalor.solicitante.db.entities.Variedad

class CatalogosResponse(
    val cultivos: List<Cultivo>,
    val variedades: List<Variedad>,
    val identidicaciones: List<Identificacion>,
    val productores:List<Productor>,
    val campos:List<Campo>,
    val estados:List<Estado>,
    val municipios:List<Municipio>
) {
}
