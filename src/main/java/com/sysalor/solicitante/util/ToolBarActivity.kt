/*
 * Base activity whose helpers install a Toolbar as the action bar and then set its title, subtitle
 * and Up arrow.
 */
package com.sysalor.solicitante.util

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

open class ToolBarActivity : AppCompatActivity() {

    fun toolbarToLoad(toolbar: Toolbar, title: String) {
        // Call this first: the other helpers go through supportActionBar and do nothing while it
        // is null.
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
    }

    fun enableHomeDisplay(value: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(value)
    }

    fun titulo(text: String) {
        supportActionBar?.title = text
    }

    fun subTitulo(text: String) {
        supportActionBar?.subtitle = text
    }
}
