/*
 * Stateless top-level helpers for toasts, prebuilt dialogs, view inflation, a connectivity check,
 * a leave-form warning that returns to MainActivity, and date and number formatting in fixed
 * locales. Each function works only on the arguments it receives.
 */
package com.sysalor.solicitante.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.sysalor.solicitante.MainActivity
import com.sysalor.solicitante.activities.FormNavigateUpIntent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * With flag false the toast is created but never shown, so callers can switch display off without
 * branching.
 */
fun toast(context: Context, resId: Int, duration: Int = Toast.LENGTH_SHORT, flag: Boolean = true) {
    val t = Toast.makeText(context, resId, duration)
    if (flag) t.show()
}

fun toast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT, flag: Boolean = true) {
    val t = Toast.makeText(context, message, duration)
    if (flag) t.show()
}

/**
 * Returns the builder rather than a dialog, so the caller still has to call show(); the Aceptar
 * button only dismisses.
 */
fun alertDialog(context: Context, title: Int, message: Int): AlertDialog.Builder =
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Aceptar") { dialog, _ -> dialog.dismiss() }

/**
 * The dialog is configured but not shown; the caller shows and dismisses it.
 */
fun progressDialog(context: Context, title: Int, message: Int, cancelable: Boolean): ProgressDialog {
    val progress = ProgressDialog(context)
    progress.setTitle(context.getString(title))
    progress.setMessage(context.getString(message))
    progress.setCancelable(cancelable)
    return progress
}

fun loadByDreawable(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

/**
 * attachToRoot is false, so the parent only supplies layout params and the caller adds the
 * returned view itself.
 */
fun inflate(parent: ViewGroup, layoutRes: Int): View =
    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

fun isOnlineNet(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null active network counts as offline, because null == true is false.
    return cm.activeNetworkInfo?.isConnected == true
}

/**
 * Aceptar opens MainActivity, passing the intent through FormNavigateUpIntent first, then finishes
 * the current activity; Cancelar only closes the dialog.
 */
fun adWarningOut(activity: Activity, title: String, htmlMessage: String) {
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_LEGACY))
        .setPositiveButton("Aceptar") { _, _ ->
            val intent = Intent(activity, MainActivity::class.java)
            FormNavigateUpIntent(intent)
            activity.startActivity(intent)
            activity.finish()
        }
        .setNegativeButton("Cancelar") { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * Gives a spelled-out date in Spanish (Mexico): full weekday, two-digit day, full month name and
 * four-digit year, joined by "de".
 */
fun fechaCompleta(c: Calendar): String =
    SimpleDateFormat("EEEE, dd 'de' MMMM 'de' yyyy", Locale("es", "MX")).format(c.time)

fun fechaSiemple(c: Calendar): String =
    SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX")).format(c.time)

fun fechaHoraSiemple(c: Calendar): String = fechaHoraSimple(c.time)

fun fechaHoraSimple(d: Date): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("es", "MX")).format(d)

fun ano(c: Calendar): String =
    SimpleDateFormat("yyyy", Locale("es", "MX")).format(c.time)

/**
 * Locale.US fixes the decimal separator as '.', so format(3.14159, 2) gives "3.14" whatever the
 * device locale.
 */
fun format(value: Double, decimals: Int): String =
    String.format(Locale.US, "%.${decimals}f", value)

fun format(value: Float, decimals: Int): String =
    String.format(Locale.US, "%.${decimals}f", value)
