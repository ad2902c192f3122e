/*
 * Pairs the dark and light themes with the AppCompatDelegate night-mode values and converts a
 * theme to a label or a stored name to a theme.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.fenlaza.pmobile3.R

enum class ThemeApp(val value: Int) {
    Dark(MODE_NIGHT_YES),
    Light(MODE_NIGHT_NO);

    companion object {
        /**
         * Get name theme by [themeApp]
         */
        fun getThemeName(context: Context, themeApp: ThemeApp): String {
            // Resolves a localised label through the given context, using the string resource
            // chosen for each theme.
            return when (themeApp) {
                Dark -> context.getString(R.string.darkLabel)
                Light -> context.getString(R.string.lightLabel)
                else -> context.getString(R.string.lightLabel)
            }
        }

        fun getThemeApp(theme: String?): ThemeApp {
            // Only the exact string Light yields Light. A null, empty or unrecognised name falls
            // back to Dark, so a lowercase "light" also gives Dark.
            return when (theme) {
                Light.name -> Light
                Dark.name, null -> Dark
                else -> Dark
            }
        }
    }
}
