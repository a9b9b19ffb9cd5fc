/*
 * Reformats a phone field as the user types, keeping at most ten digits in the (XXX) XXX-XXXX
 * pattern.
 */
package com.sysalor.solicitante.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PhoneNumberTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * Set while the new text is written back, because setText fires afterTextChanged again and the
     * watcher would otherwise re-enter.
     */
    private var formateando = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (formateando || s == null) return
        val digitos = s.toString().replace("\\D".toRegex(), "").take(10)
        // For input 5551234567 the pieces are 555, 123 and 4567, which gives "(555) 123-4567"; the
        // four digits 5551 give "(555) 1".
        val texto = when {
            digitos.isEmpty() -> ""
            digitos.length <= 3 -> "($digitos"
            digitos.length <= 6 -> "(${digitos.substring(0, 3)}) ${digitos.substring(3)}"
            else -> "(${digitos.substring(0, 3)}) ${digitos.substring(3, 6)}-${digitos.substring(6)}"
        }
        if (texto != s.toString()) {
            formateando = true
            editText.setText(texto)
            editText.setSelection(editText.text.length)
            formateando = false
        }
    }
}
