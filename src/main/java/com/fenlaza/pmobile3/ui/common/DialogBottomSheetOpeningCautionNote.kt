/*
 * Displays a caution-note layout in a dialog and runs a caller-supplied callback whenever the
 * dialog stops; show returns the instance so creating and showing chain together.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fenlaza.pmobile3.databinding.FragmentDialogBottomSheetOpeningCautionNoteBinding

class DialogBottomSheetOpeningCautionNote(val callback: () -> Unit) : BaseBottomSheetDialog() {
    /**
     * The framework uses this constructor when it recreates the fragment, so the callback is then
     * a no-op.
     */
    constructor() : this({})

    var mBinding: FragmentDialogBottomSheetOpeningCautionNoteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentDialogBottomSheetOpeningCautionNoteBinding.inflate(inflater)
        return mBinding?.root
    }

    fun show(fm: FragmentManager): DialogBottomSheetOpeningCautionNote {
        show(fm, "DialogBottomSheetOpeningCautionNote")
        return this
    }

    override fun onStop() {
        super.onStop()
        // onStop can run more than once, such as when the app goes to the background, so this
        // callback may fire repeatedly.
        callback.invoke()
    }
}
