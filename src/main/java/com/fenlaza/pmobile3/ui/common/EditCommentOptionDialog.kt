/*
 * Bottom sheet of comment actions (edit, delete, report, hide) whose visible rows depend on
 * whether the stored login id matches the comment's userId and whether the viewer is the post's
 * author. onCreateView inflates the binding and sets row visibility, then onViewCreated makes this
 * dialog the click listener of all four rows, so the binding exists before listeners are attached.
 * A click dismisses the sheet and runs the matching optional callback given to the constructor.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.databinding.DialogEditCommentOptionBinding
import com.fenlaza.pmobile3.local.PrefUtil

class EditCommentOptionDialog(
    val deleteCallback: (() -> Unit)? = null,
    val editCallback: (() -> Unit)? = null,
    val reportCallback: (() -> Unit)? = null,
    val hideCallback: (() -> Unit)? = null,
    val userId: String? = null,
    val isAuthor: Boolean =  false
) : BaseBottomSheetDialog(), View.OnClickListener {

    private lateinit var binding: DialogEditCommentOptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the dialog is recreated from saved state it is dismissed at once, because the
        // recreated instance gets the default null callbacks and its rows would do nothing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditCommentOptionBinding.inflate(inflater)
        setupView()
        return binding.root
    }

    private fun setupView() {
        // loginId is null when the fragment has no context; if userId is also null, null == null
        // selects the own-comment layout.
        val loginId = context?.let { PrefUtil.getInstance(it).getValue("KEY_CQ_STATION_ID", "") }
        // The first two branches cover every mismatch, so the last branch runs only on a match;
        // e.g. loginId "a", userId "b" and isAuthor true shows delete, report and hide but not
        // edit.
        if (loginId != userId && isAuthor) {
            showForOtherCommentInMyPost()
        } else if (loginId != userId && isAuthor.not()) {
            showForOtherComment()
        } else if (loginId == userId) {
            showForMyComment()
        }
    }

    private fun showForMyComment() {
        binding.llEdit.visibility = View.VISIBLE
        binding.llDelete.visibility = View.VISIBLE
        binding.llReportComment.visibility = View.GONE
        binding.llHideComment.visibility = View.GONE
    }

    private fun showForOtherCommentInMyPost() {
        binding.llEdit.visibility = View.GONE
        binding.llReportComment.visibility =View.VISIBLE
        binding.llHideComment.visibility = View.VISIBLE
        binding.llDelete.visibility = View.VISIBLE
    }

    private fun showForOtherComment() {
        binding.llEdit.visibility = View.GONE
        binding.llDelete.visibility = View.GONE
        binding.llReportComment.visibility =View.VISIBLE
        binding.llHideComment.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        binding.llEdit.setOnClickListener(this)
        binding.llDelete.setOnClickListener(this)
        binding.llReportComment.setOnClickListener(this)
        binding.llHideComment.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Dismissal is requested before the callback runs; rows hidden by setupView cannot be
        // clicked, so only visible actions arrive here.
        dismiss()
        when (v) {
            binding.llEdit -> {
                editCallback?.invoke()
            }
            binding.llDelete -> {
                deleteCallback?.invoke()
            }
            binding.llReportComment -> {
                reportCallback?.invoke()
            }
            binding.llHideComment -> {
                hideCallback?.invoke()
            }
        }
    }
}
