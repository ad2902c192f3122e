/*
 * Shows a bottom sheet with a title, a body text and a single button that closes it. The two
 * strings travel from newInstance through the fragment arguments, and initViews copies them into
 * the views once the view exists. The binding is lateinit, so it is only usable from onCreateView
 * onward.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.databinding.DialogBottomSheetNoteBinding

class DialogBottomSheetNote : BaseBottomSheetDialog(), View.OnClickListener {

    private lateinit var mBinding : DialogBottomSheetNoteBinding

    companion object {
        private const val NOTE_TITLE = "NOTE_TITLE"
        private const val NOTE_CONTENT = "NOTE_CONTENT"

        /**
         * Both parameters default to null. A missing string reads back as null, and the matching
         * view shows no text.
         */
        fun newInstance(title: String? = null, content: String? = null): DialogBottomSheetNote {
            return DialogBottomSheetNote().apply {
                arguments = bundleOf(
                    NOTE_TITLE to title,
                    NOTE_CONTENT to content
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogBottomSheetNoteBinding.inflate(inflater, container, false)
        // The fragment itself is the click listener, so tapping the button lands in onClick.
        mBinding.btnOkDialog.setOnClickListener(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Note
        mBinding.tvNote.text = arguments?.getString(NOTE_TITLE)
        // content
        mBinding.tvContent.text =  arguments?.getString(NOTE_CONTENT)
    }

    /**
     * Returns the same instance, so a caller can create, show and keep the dialog in one
     * expression.
     */
    fun show(fm: FragmentManager): DialogBottomSheetNote {
        show(fm, "DialogBottomSheetNote")
        return this
    }

    /**
     * The clicked view is not checked. Only the OK button is registered, so any click dismisses
     * the sheet.
     */
    override fun onClick(p0: View?) {
        dismiss()
    }
}
