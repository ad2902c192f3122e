/*
 * Configures popUpTo as inclusive, so the named destination is popped as well.
 */
package com.fenlaza.pmobile3.extensions

import androidx.navigation.PopUpToBuilder

internal object NavigatePopUpTo : (PopUpToBuilder) -> Unit{
    override fun invoke(builder: PopUpToBuilder) = with(builder){
        inclusive = true
    }
}
