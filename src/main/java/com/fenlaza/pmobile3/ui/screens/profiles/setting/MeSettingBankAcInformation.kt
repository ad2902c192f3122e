/*
 * Shows a two-column grid of bank account entries with an optional disclaimer note. loadData asks
 * BankACInformationViewModel for the info and passes it a callback that swaps a shimmer
 * placeholder for the content while loading. The result arrives through bankACInfoLiveData, which
 * onViewCreated starts observing. Each emission stores the disclaimer for the note dialog, shows
 * or hides the note icon, and hands the list to the shared adapter. Clicks on the back and note
 * icons are routed through the fragment's own onClick.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.BankAccInfoAdapter
import com.fenlaza.pmobile3.databinding.FragmentMeSettingsBankAcInformationBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.settingbankacinfo.BankInfos
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogBankACInfoHeader
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.viewmodels.settings.BankACInformationViewModel

class MeSettingBankAcInformation : BaseFragment() {

    private var binding: FragmentMeSettingsBankAcInformationBinding? = null

    private var disclaimerString: String? = null

    private val viewModel by viewModels<BankACInformationViewModel>()

    /**
     * Read only by disableBackPressed; while it stays true, that override returns false.
     */
    private var isBackHeaderButtonClicked: Boolean = true

    override fun disableBackPressed() = !isBackHeaderButtonClicked

    /**
     * Created on first access and then reused, so every emission refills the same adapter instead
     * of building a new one.
     */
    protected val bankAccInfoAdapter: BankAccInfoAdapter by lazy {
        BankAccInfoAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeSettingsBankAcInformationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun loadData() {
        super.loadData()
        getBankACHeaderInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserver()
    }


    private fun getBankACHeaderInfo() {
        // Skipped when the fragment has no context. The lambda lets the view model call
        // showShimmer with true or false whenever it chooses.
        context?.let { viewModel.getBankACInfo(it) { isShow -> showShimmer(isShow) } }
    }

    private fun initView() {
        binding?.apply {
            root.setHideKeyboardOnTouchOutside()
        }
    }

    private fun initObserver() {
        viewModel.bankACInfoLiveData.observe(viewLifecycleOwner) { bankInfoModel ->
            disclaimerString = bankInfoModel.disclaimer
            // A null or empty disclaimer hides the note icon, so the icon cannot be tapped to open
            // an empty note.
            binding?.ivNoteTitle?.visibility =
                if (bankInfoModel.disclaimer.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            initData(bankInfoModel.bankInfos)
        }
    }

    private fun initListener() {
        binding?.apply {
            ivBack.setOnClickListener(this@MeSettingBankAcInformation)
            ivNoteTitle.setOnClickListener(this@MeSettingBankAcInformation)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        binding?.apply {
            when (v) {
                ivBack -> {
                    activity?.onBackPressed()
                }
                // Falls back to an empty body if no data has arrived yet. The tag names the dialog
                // within the child fragment manager.
                ivNoteTitle -> {
                    DialogBankACInfoHeader.newInstance(
                        getString(R.string.noteWithdrawLabel),
                        disclaimerString ?: ""
                    ).show(childFragmentManager, DIALOG_BANK_AC_INFO)
                }
            }
        }
    }

    private fun initData(bankInfoModel: List<BankInfos>) {

        // Runs on every emission and reassigns the layout manager, animator and adapter each time.
        // With span count 2, a list of 5 entries lays out as three rows, and the last row holds
        // one item.
        binding?.rvBankAccInfo?.apply {
            layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
            itemAnimator = ReuseItemAnimator()
            adapter = bankAccInfoAdapter
            isNestedScrollingEnabled = false
        }
        bankAccInfoAdapter.setData(bankInfoModel)
    }

    private fun showShimmer(isShow: Boolean) {
        binding?.apply {
            // Shimmer and content are mutually exclusive. True shows the shimmer and hides
            // clMeSettingBankAcInformation; false does the reverse.
            shimmerSettingBankAcInformation.layoutShimmer.setShowShimmer(isShow)
            shimmerSettingBankAcInformation.root.visibility =
                if (isShow) View.VISIBLE else View.GONE
            clMeSettingBankAcInformation.visibility =
                if (isShow) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val DIALOG_BANK_AC_INFO = "DIALOG_BANK_AC_INFO"
        const val DURATION_ANIMATION = 100L
    }
}
