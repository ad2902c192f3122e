/*
 * Shows a list of trailer fees, with a shimmer placeholder while loading and a link that opens an
 * explanatory dialog. loadData asks the view model for the fees and passes a callback that toggles
 * the shimmer, while the view model's LiveData feeds the adapter. The binding exists only between
 * onCreateView and onDestroyView, so every view access goes through the nullable mBinding. The
 * dialog is built once and kept until onDestroy, so it survives view recreation.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TrailerFeeAdapter
import com.fenlaza.pmobile3.databinding.FragmentTrailerFeesBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.profiles.WebViewScreen
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.DialogTrailerFeesAlert
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketFundViewModel
import kotlin.jvm.JvmStatic

class TrailerFeesFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so fee data outlives a recreated view but not the fragment itself.
     */
    private val mTBSFundViewModel by viewModels<TradeTicketFundViewModel>()

    /**
     * Created on first use and kept across view recreation; each new list gets this same instance.
     */
    private val mTrailerFeeAdapter by lazy {
        TrailerFeeAdapter()
    }

    private var mDialog: DialogTrailerFeesAlert? = null
    private var mBinding: FragmentTrailerFeesBinding? = null

    override fun loadData() {
        super.loadData()
        context?.let {
            // The inner it is the callback's Boolean, shadowing the context: true shows the
            // shimmer and hides the list.
            mTBSFundViewModel.getTrailerFee(it, false) {
                showShimmerLoading(it)
            }
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // Skips the update if the callback arrives after onDestroyView has cleared the binding.
        mBinding?.let { binding ->
            val layoutShimmer = binding.layoutShimmer.root

            layoutShimmer.setShowShimmer(isShow)

            // The list is GONE while shimmering, so the two never show together; false brings the
            // list back.
            binding.rvTrailerFee.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TrailerFeesFragment {
            return TrailerFeesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentTrailerFeesBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecyclerview()
        initObserver()
        initListener()
    }

    private fun initView() {
        // The null check keeps one dialog across view recreations; a new one is made only after
        // onDestroy clears it.
        if (mDialog == null) {
            mDialog = DialogTrailerFeesAlert.newInstance(
                getString(R.string.trailerFeesLabel),
                getString(R.string.trailerFeesContent)
            ) {
                // Callback handed to the dialog; it opens WebViewScreen with the back label.
                WebViewScreen.newInstance(this, getString(R.string.backLabel))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        mDialog?.onDialogDismiss()
    }

    private fun initListener() {
        mBinding?.let {
            it.tvTrailerFeeLink?.let { txtTrailerFeeLink ->
                txtTrailerFeeLink.clickLink {
                    mDialog?.onDialogDismiss()
                    // The tag comes from the companion's toString, so the same string is used on
                    // every show.
                    mDialog?.show(childFragmentManager, DialogTrailerFeesAlert.toString())
                }
            }
        }
    }

    private fun initObserver() {
        // Tied to the view lifecycle, so updates stop at onDestroyView and each new view registers
        // its own observer.
        mTBSFundViewModel.mTrailerFeeLiveData.observe(viewLifecycleOwner) {
            mTrailerFeeAdapter.setList(it)
        }
    }

    private fun initRecyclerview() {
        mBinding?.rvTrailerFee?.adapter = mTrailerFeeAdapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views after destruction; later callbacks then fall through the null checks.
        mBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is released only here, matching its one-time creation in initView.
        mDialog?.onDestroy()
        mDialog = null
    }

}
