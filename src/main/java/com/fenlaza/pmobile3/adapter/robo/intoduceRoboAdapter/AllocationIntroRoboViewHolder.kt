/*
 * Binds one list row that shows an asset allocation breakdown under three risk tabs (LOW, MEDIUM,
 * HIGH), with an expandable detail area and, under HIGH only, a switch between two data sets.
 * bindView attaches the tab, switch and header listeners; each writes the user's choice into the
 * bound ui state object and then calls showView and/or setDataToView. The choice lives in that
 * object, not in the holder, so a later bind of the same object restores it. showView sets what is
 * visible; setDataToView picks the rows and header text and hands the rows to the inner adapter.
 */
package com.fenlaza.pmobile3.adapter.robo.intoduceRoboAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.isVisible

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.robo.allocationAdapter.DataAllocationIntroRoboViewHolder
import com.fenlaza.pmobile3.adapter.robo.allocationAdapter.HeaderAllocationIntroRoboViewHolder
import com.fenlaza.pmobile3.adapter.robo.allocationAdapter.NoteAllocationIntroRoboViewHolder
import com.fenlaza.pmobile3.adapter.robo.messageIntroduceRoboAdapter.SimpleRecyclerViewAdapter
import com.fenlaza.pmobile3.constant.AssetAllocationIntroRoboType
import com.fenlaza.pmobile3.databinding.LayoutAllocationIntroRoboBinding
import com.fenlaza.pmobile3.extensions.setFontFamilyTabLayout
import com.fenlaza.pmobile3.model.uiState.robo.AllocationIntroduceRoboUiSate
import com.fenlaza.pmobile3.model.uiState.robo.DataRowAssetAllocationIntroRobo

class AllocationIntroRoboViewHolder(val mBinding: LayoutAllocationIntroRoboBinding) :
    IntroduceRoboScreenAdapter.ViewHolder(mBinding) {

    companion object {
        fun createViewHolder(parent: ViewGroup): AllocationIntroRoboViewHolder {
            val rs = LayoutAllocationIntroRoboBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AllocationIntroRoboViewHolder(rs)
        }
    }

    /**
     * One inner adapter per holder, reused by every bind. It maps each row's type to a holder: 0
     * is a header, 1 a data row, and any other value a note.
     */
    private val adapter =
        SimpleRecyclerViewAdapter<DataRowAssetAllocationIntroRobo>({ parent, viewType ->
            when (viewType) {
                0 -> HeaderAllocationIntroRoboViewHolder.createViewHolder(parent)
                1 -> DataAllocationIntroRoboViewHolder.createViewHolder(parent)
                else -> NoteAllocationIntroRoboViewHolder.createViewHolder(parent)
            }
        }, { item ->
            item.type
        })

    override fun bindView(item: Any) {
        // Items of any other type are ignored, so the views keep whatever the previous bind left
        // in them.
        if (item !is AllocationIntroduceRoboUiSate) return
        mBinding.apply {
            rcv.adapter = adapter

            tabLayout.apply {
                // The listener of an earlier bind holds that bind's item, so it is dropped before
                // this bind's listener is added.
                clearOnTabSelectedListeners()
                addOnTabSelectedListener(object :
                    com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                        // Restyles each TextView inside the tab, passing its activated state as
                        // the selected flag.
                        tab?.view?.children?.forEach { v ->
                            (v as? TextView)?.let { textView ->
                                setFontFamilyTabLayout(
                                    textView,
                                    textView.isActivated
                                )
                            }
                        }
                        // A tab position matches a risk type by its index; a null position or any
                        // index other than LOW's or MEDIUM's selects HIGH.
                        val position = tab?.position
                        when (position) {
                            AssetAllocationIntroRoboType.LOW.index -> item.tabSelected =
                                AssetAllocationIntroRoboType.LOW

                            AssetAllocationIntroRoboType.MEDIUM.index -> item.tabSelected =
                                AssetAllocationIntroRoboType.MEDIUM

                            else -> item.tabSelected = AssetAllocationIntroRoboType.HIGH
                        }
                        // showView runs before setDataToView so the switch card's visibility
                        // already reflects the new tab when the rows change.
                        showView(item)
                        setDataToView(item)
                    }

                    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                        tab?.view?.children?.forEach { v ->
                            (v as? TextView)?.let { textView ->
                                setFontFamilyTabLayout(
                                    textView,
                                    textView.isActivated
                                )
                            }
                        }
                    }

                    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

                    }
                })
            }
            // Any checked id other than the US equity button stores 0. setDataToView checks the
            // button that matches childTabSelected, so that call stores the same value again.
            swButton.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == mBinding.btnUsEquity.id) {
                    item.childTabSelected = 1
                } else {
                    item.childTabSelected = 0
                }
                setDataToView(item)
            }

            tvHeader.setOnClickListener {
                // Expanding or collapsing also reloads the rows, because setDataToView reads the
                // current tab.
                item.isExpended = !item.isExpended
                showView(item)
                setDataToView(item)
            }


            // Marks only the text of the stored tab as selected. The tab layout's own selection is
            // not changed here, so that tab's listener does not fire from this step.
            tabLayout.getTabAt(item.tabSelected.index)?.view?.children?.forEach { v ->
                (v as? TextView)?.let { textView -> setFontFamilyTabLayout(textView, true) }
            }

            showView(item)
            setDataToView(item)
        }
    }

    private fun showView(item: AllocationIntroduceRoboUiSate) {
        mBinding.apply {
            iconExpand.setImageResource(
                if (item.isExpended) R.drawable.ic_arrow_up
                else R.drawable.ic_arrow_down
            )
            groupDetail.isVisible = item.isExpended
            // The switch card shows only when HIGH is the tab and the detail area is expanded; for
            // example, HIGH while collapsed hides it.
            cardSwButton.isVisible =
                item.tabSelected == AssetAllocationIntroRoboType.HIGH && item.isExpended
        }
    }

    private fun setDataToView(item: AllocationIntroduceRoboUiSate) {
        when (item.tabSelected) {
            AssetAllocationIntroRoboType.LOW -> {
                // The rows are copied into a new mutable list before they reach the adapter.
                adapter.setData(item.dataLow.toMutableList())
                mBinding.tvHeaderContent.text =
                    mBinding.root.context.getString(item.headerTextLow)
            }

            AssetAllocationIntroRoboType.MEDIUM -> {
                adapter.setData(item.dataMedium.toMutableList())
                mBinding.tvHeaderContent.text =
                    mBinding.root.context.getString(item.headerTextMedium)
            }

            else -> {
                mBinding.tvHeaderContent.text =
                    mBinding.root.context.getString(item.headerTextHigh)
                // A childTabSelected of 0 shows the general investment rows and any other value
                // shows US equity. The switch is checked to match, so a rebind shows the stored
                // choice.
                if (item.childTabSelected == 0) {
                    adapter.setData(item.dataHighGenInvestment.toMutableList())
                    mBinding.swButton.check(mBinding.btnGenInvestment.id)
                } else {
                    adapter.setData(item.dataUsEquity.toMutableList())
                    mBinding.swButton.check(mBinding.btnUsEquity.id)
                }
            }
        }
    }
}
