package com.selvavio.ad.pkg

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun show(context: Context?, text: String) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
