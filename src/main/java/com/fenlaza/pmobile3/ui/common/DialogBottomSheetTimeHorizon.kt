/*
 * Displays a time-horizon layout in a dialog and runs a caller-supplied callback from onStop; show
 * attaches it under a fixed tag and returns the instance.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fenlaza.pmobile3.databinding.FragmentDialogBottomSheetTimeHorizonBinding

class DialogBottomSheetTimeHorizon(val callback: () -> Unit) : BaseBottomSheetDialog() {
    constructor() : this({})

    var mBinding: FragmentDialogBottomSheetTimeHorizonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentDialogBottomSheetTimeHorizonBinding.inflate(inflater)
        return mBinding?.root
    }

    fun show(fm: FragmentManager): DialogBottomSheetTimeHorizon {
        // The fixed tag lets this dialog be looked up by tag in the same FragmentManager.
        show(fm, "DialogBottomSheetTimeHorizon")
        return this
    }

    override fun onStop() {
        super.onStop()
        // Runs only after the superclass has finished its own stop handling.
        callback.invoke()
    }
}
