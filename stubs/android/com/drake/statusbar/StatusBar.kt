// Stand-in for the com.drake.statusbar library, which no registry here serves: the two calls the app makes,
// setting the status bar's colour and whether its icons are dark.
package com.drake.statusbar

import android.app.Activity
import android.os.Build
import android.view.View

fun Activity.statusBarColor(color: Int) {
    window.statusBarColor = color
}

fun Activity.darkMode(darkMode: Boolean = true) {
    if (Build.VERSION.SDK_INT < 23) return
    val decor = window.decorView
    val light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    decor.systemUiVisibility = if (darkMode) decor.systemUiVisibility or light else decor.systemUiVisibility and light.inv()
}
