/*
 * Pairs a required screen name with an optional Bundle of arguments, which is null by default.
 */
package com.fenlaza.pmobile3.model

import android.os.Bundle

data class NavigationModel(
        val screenName: String,
        val bundle: Bundle? = null
)
