/*
 * Helpers for an EditText that should take focus without raising the soft keyboard, and for
 * turning a dp size into pixels by the screen density.
 */
package com.albevex.pica.comic.utils

import android.content.Context
import android.os.Build
import android.text.InputType
import android.widget.EditText

import java.lang.reflect.InvocationTargetException

object DisplayUtils {
    fun setSoftInputMethod(ed: EditText) {
        val currentVersion = Build.VERSION.SDK_INT
        var methodName: String? = null
        // The setter name depends on the API level: JELLY_BEAN and above uses one name,
        // ICE_CREAM_SANDWICH uses another, and anything older leaves the name null.
        if (currentVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus"
        } else if (currentVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus"
        }

        // With no usable setter, TYPE_NULL turns off text input so no keyboard is requested.
        if (methodName == null) {
            ed.inputType = InputType.TYPE_NULL
        } else {
            try {
                // The one-boolean setter is found by name and called with false, so focusing the
                // field does not open the keyboard.
                val setShowSoftInputOnFocus = EditText::class.java.getMethod(
                    methodName, Boolean::class.javaPrimitiveType
                )
                setShowSoftInputOnFocus.isAccessible = true
                setShowSoftInputOnFocus.invoke(ed, false)
            } catch (e: NoSuchMethodException) {
                // Only a missing method falls back to TYPE_NULL; the other failures are printed
                // and leave the field unchanged.
                ed.inputType = InputType.TYPE_NULL
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The result is not rounded: 100 dp at density 2.75 gives 275.0, so callers convert to Int
     * themselves.
     */
    fun dp2px(context: Context, dpValue: Float): Float {
        val density = context.resources.displayMetrics.density
        return dpValue * density
    }
}
