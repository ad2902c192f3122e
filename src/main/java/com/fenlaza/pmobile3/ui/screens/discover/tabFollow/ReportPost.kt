/*
 * Lets the user pick reasons and report either a post or a comment. A boolean fragment argument
 * decides the mode, and the mode sets the labels, the reason list and which request is sent. The
 * submit text starts disabled, and the adapter's callback turns it on or off. Accounts flagged by
 * the community view model get a register warning instead of a request. Results come back through
 * the report view model's LiveData, where a toast is shown and the screen is popped.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ReportAdapter
import com.fenlaza.pmobile3.constant.ReportLevel
import com.fenlaza.pmobile3.databinding.FragmentReportPostBinding
import com.fenlaza.pmobile3.extensions.setEnableWithAlpha
import com.fenlaza.pmobile3.model.SettingOption
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.ReportCommentRequest
import com.fenlaza.pmobile3.network.request.ReportPostRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.ReportPostViewModel

class ReportPost : BaseFragment() {
    private val mReportPostViewModel by viewModels<ReportPostViewModel>()
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so calls made
     * after the view is gone do nothing.
     */
    private var mBinding: FragmentReportPostBinding? = null
    private val mReportAdapter: ReportAdapter by lazy {
        ReportAdapter()
    }
    /**
     * Read once from the arguments. With no arguments or no such key, the screen stays in post
     * mode.
     */
    private val isReportComment: Boolean by lazy {
        arguments?.getBoolean(IS_REPORT_COMMENT) ?: false
    }

    companion object {
        const val IS_REPORT_COMMENT = "IS_REPORT_COMMENT"
        /**
         * Sent as the action field of both the post request and the comment request.
         */
        const val ACTION_TYPE = "do"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentReportPostBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecyclerView()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        // Observed with viewLifecycleOwner, so the observers are dropped when the view is
        // destroyed. The block given to handleResult shows the post toast and then backs out of
        // the screen.
        mReportPostViewModel.getReportPostLiveData().observe(viewLifecycleOwner) { result ->
            handleResult(result) {
                activity.showCustomToast(getString(R.string.postReportedLabel))
                activity?.onBackPressed()
            }
        }
        // Same handling as for posts, but it uses the comment toast text.
        mReportPostViewModel.getReportCommentLiveData().observe(viewLifecycleOwner) { result ->
            handleResult(result) {
                activity.showCustomToast(getString(R.string.commentReportedLabel))
                activity?.onBackPressed()
            }
        }
    }

    fun initView() {
        mBinding?.apply {
            // Stays disabled until the adapter callback set in initListener passes true.
            tvReportPost.setEnableWithAlpha(false)
            if (isReportComment) {
                btnBack.text = getText(R.string.reportCommentLabel)
                tvReason.text = getText(R.string.reasonForReportCommentLabel)
                tvReportPost.text = getText(R.string.reportCommentLabel)
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            imgBack.setOnClickListener(this@ReportPost)
            tvReportPost.setOnClickListener(this@ReportPost)
            // The adapter reports a boolean, and that value enables or dims the submit text.
            mReportAdapter.setCallBack {
                tvReportPost.setEnableWithAlpha(it)
            }
        }
    }

    private fun initRecyclerView() {
        mBinding?.apply {
            rvReasonReporting.layoutManager = LinearLayoutManager(context)
            if (isReportComment) {
                // Comment mode lists the comment report types, and post mode lists the post
                // reasons. Both come from the view model.
                mReportAdapter.setList(mReportPostViewModel.getReportCommentType())
            } else {
                mReportAdapter.setList(mReportPostViewModel.getReasons())
            }
            rvReasonReporting.adapter = mReportAdapter
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                imgBack -> {
                    activity?.onBackPressed()
                }
                tvReportPost -> {
                    // The dummy-account check runs before any request. For such accounts only the
                    // register dialog is shown, and nothing is sent.
                    if(mCommunityViewModel.checkAccountDummy()){
                        showDialogWarningRegister()
                    } else {
                        if (isReportComment) {
                            reportComment()
                        } else {
                            reportPost()
                        }
                    }
                }
            }
        }
    }

    private fun reportPost() {
        // The list reason is a String, so it have to concat each other.
        val reason =
            mReportAdapter.mReasons.filter { it.isChecked }.map { it.value }.joinToString("");

        val post: PostModel? = arguments?.getParcelable("ARG_MODEL_REPORT_POST")
        mReportPostViewModel.reportPost(
            ReportPostRequest(
                postId = post?.postId.orEmpty(),
                groupId = post?.group?.groupId.orEmpty(),
                reportType = reason, action = ACTION_TYPE,
                reportLevel = if (post?.group?.groupId.isNullOrEmpty()) {
                    ReportLevel.REPORT_TO_ADMIN_CQ.nameReport
                } else {
                    ReportLevel.REPORT_TO_ADMIN_GROUP.nameReport
                }
            )
        )
    }

    private fun reportComment() {
        // The list reason is a String, so it have to concat each other.
        val reason =
            mReportAdapter.mReasons.filter { it.isChecked }.map { it.value }.joinToString("");
        // If an argument is absent, orEmpty turns it into an empty string. The request is still
        // sent.
        val commentId = arguments?.getString("ARG_MODEL_REPORT_COMMENT").orEmpty()
        val subComment = arguments?.getString("ARG_MODEL_REPORT_SUB_COMMENT").orEmpty()
        val post: PostModel? = arguments?.getParcelable("ARG_POST")
        mReportPostViewModel.reportComment(
            ReportCommentRequest(
                postId = post?.postId.orEmpty(),
                groupId = post?.group?.groupId.orEmpty(),
                commentId = commentId,
                subCommentId = subComment,
                action = ACTION_TYPE,
                reason = reason,
                reportLevel = if (post?.group?.groupId.isNullOrEmpty()) {
                    ReportLevel.REPORT_TO_ADMIN_CQ.nameReport
                } else {
                    ReportLevel.REPORT_TO_ADMIN_GROUP.nameReport
                },
                reportType = ""
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        mBinding = null
    }
}
