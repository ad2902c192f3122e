/*
 * Shows a new-issue bond's general info as a two-page list that pairs each column title with a
 * value from jsonData (page one) and from jsonData1 (page two). The model comes in through the
 * fragment arguments, and initView builds the rows once. The current page is a boolean in the
 * activity-scoped MainViewModel, where true means page two. It is restored when the view is
 * created and reset to page one on back. A font button opens a tooltip, and the size chosen there
 * is pushed to the adapter.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.bonds.newissue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.utils.Utils
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.NewIssueInfoAdapter
import com.fenlaza.pmobile3.databinding.FragmentNewIssueQuotesTabBinding
import com.fenlaza.pmobile3.databinding.LayoutTooltipFontChangeBinding
import com.fenlaza.pmobile3.extensions.fragment.viewBinding
import com.fenlaza.pmobile3.extensions.showFontChangeTooltip
import com.fenlaza.pmobile3.model.MultiPageInfo
import com.fenlaza.pmobile3.model.NewIssueDetailModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.MainViewModel

class NewIssueBondQuotesTab : BaseFragment(R.layout.fragment_new_issue_quotes_tab) {
    companion object {

        const val NEW_ISSUE_ARG = "NEW_ISSUE_ARG"
        const val TEXT_SIZE_CHANGE_TOOLTIP_WIDTH_IN_DP = 40f
        const val TEXT_SIZE_CHANGE_TOOLTIP_HEIGHT_IN_DP = 120f

        @JvmStatic
        fun newInstance(newIssueModel: NewIssueDetailModel?): NewIssueBondQuotesTab {
            val fragment = NewIssueBondQuotesTab()
            val args = Bundle()
            args.putParcelable(NEW_ISSUE_ARG, newIssueModel)
            fragment.arguments = args
            return fragment
        }

    }

    private val binding: FragmentNewIssueQuotesTabBinding by viewBinding(FragmentNewIssueQuotesTabBinding::bind)
    /**
     * Stays 0 until initView reads the default size. If the column and data counts differ, it is
     * never set.
     */
    private var mCurrentTextSize: Float = 0f

    private val mAdapter by lazy {
        NewIssueInfoAdapter()
    }
    private val mNewIssueModel: NewIssueDetailModel? by lazy {
        arguments?.getParcelable(NEW_ISSUE_ARG)
    }

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // Reapplies the page saved in the shared view model, so a new instance of this tab opens
        // on the page last shown.
        switchPage(mainViewModel.idxPageGeneralInfoNewIssueBon)
    }

    private fun initView() {
        // The two checks are separate. With 5 columns, 5 jsonData and 4 jsonData1 entries, the
        // rows are built but the page arrows are hidden.
        val jsonColIsValid = mNewIssueModel?.jsonCols?.size == mNewIssueModel?.jsonData?.size
        val jsonData1IsValid = mNewIssueModel?.jsonCols?.size == mNewIssueModel?.jsonData1?.size
        binding.layoutPageIndicator.isVisible = jsonData1IsValid
        if (!jsonColIsValid) return
        // Inflates the tooltip layout only to read tv14's text size in pixels as the starting
        // size.
        val tooltip = LayoutTooltipFontChangeBinding.inflate(LayoutInflater.from(context))
        mCurrentTextSize = tooltip.tv14.textSize
        setRcv()
        val jsonCols = mNewIssueModel?.jsonCols
        val jsonData = mNewIssueModel?.jsonData
        val jsonData1 = mNewIssueModel?.jsonData1
        val jsonDataMixer = mutableListOf<MultiPageInfo>()
        jsonCols?.mapIndexed { index, title ->
            val data = jsonData?.getOrNull(index)
            // jsonData1 can be shorter than the columns, so a missing entry becomes null in that
            // row.
            val data1 = jsonData1?.getOrNull(index)
            jsonDataMixer.add(MultiPageInfo(title, data, data1))
        }
        mAdapter.setTextSize(mCurrentTextSize)
        mAdapter.setData(jsonDataMixer)
    }

    private fun initListener() {
        binding.ivFontChange.setOnClickListener(this)
        binding.ivPageBack.setOnClickListener(this)
        binding.ivPageForward.setOnClickListener(this)
    }

    private fun setRcv() {
        binding.rcvGeneralInfo.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.ivFontChange -> {
                // xoff centres the tooltip on the icon. At density 2 the width is 80 px, so a 48
                // px icon gives an xoff of -16.
                context
                    ?.showFontChangeTooltip(
                        anchor = binding.ivFontChange,
                        width = Utils.convertDpToPixel(TEXT_SIZE_CHANGE_TOOLTIP_WIDTH_IN_DP).toInt(),
                        height = Utils.convertDpToPixel(TEXT_SIZE_CHANGE_TOOLTIP_HEIGHT_IN_DP).toInt(),
                        xoff = -(Utils.convertDpToPixel(TEXT_SIZE_CHANGE_TOOLTIP_WIDTH_IN_DP).toInt() - binding.ivFontChange.width) / 2,
                        yoff = Utils.convertDpToPixel(5f).toInt(),
                        currentTextSize = mCurrentTextSize
                    ) { newSize ->
                        mCurrentTextSize = newSize
                        mAdapter.setTextSize(mCurrentTextSize)
                        // The new size affects every row, so all bound rows are redrawn.
                        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                    }
            }
            binding.ivPageBack -> switchPage(false)
            binding.ivPageForward -> switchPage(true)
        }
    }

    /**
     * Only one arrow is enabled at a time. On page two only the back arrow works, and on page one
     * only the forward arrow works.
     */
    private fun switchPage(isForward: Boolean) {
        mainViewModel.idxPageGeneralInfoNewIssueBon = isForward
        binding.apply {
            ivPageBack.setImageResource(if (isForward) R.drawable.ic_bond_arrow_left_enable else R.drawable.ic_bond_arrow_left_disable)
            ivPageForward.setImageResource(if (isForward) R.drawable.ic_bond_arrow_right_disable else R.drawable.ic_bond_arrow_right_enable)
            ivPageBack.isEnabled = isForward
            ivPageForward.isEnabled = !isForward
        }
        getStatusGeneralInfoPage(isForward)
    }

    private fun getStatusGeneralInfoPage(isForward: Boolean = false) {
        binding.tvPageNumber.text = getString(if (isForward) R.string.str_page_two_of_two else R.string.str_page_one_of_two)
        // The adapter takes the inverted flag, so true there means page one.
        mAdapter.switchPage(!isForward)
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base handling, so the next opening of this tab starts on page one.
        mainViewModel.idxPageGeneralInfoNewIssueBon = false
    }
}
