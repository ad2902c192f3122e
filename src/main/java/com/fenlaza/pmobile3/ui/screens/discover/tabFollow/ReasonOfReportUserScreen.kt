/*
 * Shows a list of reasons for reporting a user and sends the report for the user id passed in the
 * fragment arguments. onViewCreated wires everything: the id is read, the submit label starts
 * disabled, the view model supplies the reason list to the adapter, and the adapter's callback
 * toggles the label's enabled state. Tapping the label joins the checked reasons and asks the view
 * model to report the user. On success, or when the report already exists, it shows a toast and
 * goes back. The view binding lives only between onCreateView and onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ReportAdapter
import com.fenlaza.pmobile3.constant.ReportUserAction
import com.fenlaza.pmobile3.databinding.FragmentReportPostBinding
import com.fenlaza.pmobile3.extensions.setEnableWithAlpha
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.discover.ReportPostViewModel

class ReasonOfReportUserScreen : BaseFragment() {
    /**
     * Nullable because it is cleared in onDestroyView; every use goes through ?.let, so later
     * calls do nothing.
     */
    private var mBinding: FragmentReportPostBinding? = null
    private val mReportAdapter: ReportAdapter by lazy {
        ReportAdapter()
    }
    private val mReportPostViewModel: ReportPostViewModel by viewModels()
    /**
     * Filled from the BLOCK_USER_ID argument in initView and read only when the report label is
     * clicked.
     */
    private var mUserIdWillBeBlocked: String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentReportPostBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        reportUser()
        initRecyclerView()
        initListener()
        initObserver()
    }

    private fun initView() {
        mBinding?.let { binding ->
            binding.tvReportPost.text = getString(R.string.reportUserLabel)
        }

        // A missing argument becomes an empty string through orEmpty rather than null.
        mUserIdWillBeBlocked = arguments?.getString("BLOCK_USER_ID").orEmpty()
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; when
        // handleResult calls onSuccess, the screen goes back and then shows the reported toast.
        mReportPostViewModel.getReportPostLiveData().observe(viewLifecycleOwner) {result ->
            handleResult(result, onSuccess = {
                activity?.onBackPressed()
                activity.showCustomToast(getString(R.string.postReportedLabel))
            })
        }
    }

    private fun initListener() {
        mBinding?.let { binding ->
            binding.imgBack.setOnSafeclickListener {
                onBackPress()
            }
            mReportAdapter.setCallBack {
                // The adapter decides the enabled state; this is the only place the label is
                // re-enabled after reportUser disables it.
                binding.tvReportPost.setEnableWithAlpha(it)
            }
        }
    }

    fun onBackPress() {
        activity?.onBackPressed()
    }




    private fun initRecyclerView() {
        mBinding?.let { binding ->
            binding.rvReasonReporting.layoutManager = LinearLayoutManager(context)
            mReportAdapter.setList(mReportPostViewModel.getReasonsOfReportUser())
            binding.rvReasonReporting.adapter = mReportAdapter
        }
    }

    private fun reportUser() {
        mBinding?.let { binding ->
            binding.tvReportPost.setEnableWithAlpha(false)
            binding.tvReportPost.setOnClickListener {
                var strReason = ""
                // Checked values are concatenated with no separator, so "A" and "B" give "AB";
                // with nothing checked the reason is empty.
                mReportAdapter.mReasons.filter { it.isChecked }.forEach {
                    strReason += it.value
                }
                mReportPostViewModel.reportUser(
                    blockUserId = mUserIdWillBeBlocked,
                    action = ReportUserAction.DO.action,
                    reason = strReason,
                    reportType = "",
                    callbackReportSuccess = {
                        activity?.let {
                            (it as Activity).showCustomToast(it.getString(R.string.reportUserSuccessfulLabel)
                            )
                        }
                        onBackPress()
                    }, callbackReportExist = {
                        it?.let { message ->
                            activity?.let {
                                (it as Activity).showCustomToast(message)
                            }
                        }
                        onBackPress()
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the fragment from holding on to views after they are
        // destroyed.
        mBinding = null
    }

    companion object {
        const val ACTION_TYPE = "do"
    }

}
