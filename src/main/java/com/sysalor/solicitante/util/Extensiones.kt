/*
 * Lets callers write context.toast(...), parent.inflate(...), context.isOnlineNet() or
 * calendar.fechaCompleta() by handing the receiver to the same-named top-level function, and adds
 * a keyboard-hiding helper for activities.
 */
package com.sysalor.solicitante.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import java.util.Calendar

// Receiver forms of the helpers in Funciones.kt (a separate file: each pair has one JVM signature).

fun Context.toast(resId: Int, duration: Int = Toast.LENGTH_SHORT, flag: Boolean = true) =
    toast(this, resId, duration, flag)

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT, flag: Boolean = true) =
    toast(this, message, duration, flag)

fun ViewGroup.inflate(layoutRes: Int): View = inflate(this, layoutRes)

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When no view has focus, a new View built on the activity supplies the window token, so the
    // call goes ahead without a null check.
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Context.isOnlineNet(): Boolean = isOnlineNet(this)

fun Calendar.fechaCompleta(): String = fechaCompleta(this)
