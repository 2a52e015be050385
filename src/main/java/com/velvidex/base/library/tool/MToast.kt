package com.velvidex.base.library.tool

import android.widget.Toast

import com.velvidex.base.business.base.BaseApp

/**
 * Short toasts on the application context.
 */
object MToast {

    @JvmStatic
    fun show(text: String) {
        Toast.makeText(BaseApp.getInstance(), text, Toast.LENGTH_SHORT).show()
    }
}
