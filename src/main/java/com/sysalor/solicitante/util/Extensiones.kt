package com.sysalor.solicitante.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Context.toast(resId: Int, duration: Int = Toast.LENGTH_SHORT, flag: Boolean = true) {
    val t = Toast.makeText(this, resId, duration)
    if (flag) t.show()
}

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT, flag: Boolean = true) {
    val t = Toast.makeText(this, message, duration)
    if (flag) t.show()
}

fun ViewGroup.inflate(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Context.isOnlineNet(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return cm.activeNetworkInfo?.isConnected == true
}

fun Calendar.fechaCompleta(): String =
    SimpleDateFormat("EEEE, dd 'de' MMMM 'de' yyyy", Locale("es", "MX")).format(time)
