/*
 * Hosts a two-page ViewPager2 holding the basic and advanced FilterAllInstrumentScreen pages, and
 * keeps it in step with a radio-button tab bar. A checked tab moves the pager in initListener. The
 * pager's page callback then updates the radio selection, the tab fonts and the shared
 * FilterScreenerViewModel's mIndexTab, so each side drives the other. The view model is scoped to
 * the screener navigation graph, so the saved tab index outlives this fragment's view.
 * initViewPager relies on mBinding from onCreateView, and it restores the stored tab before
 * checking the saved screener name.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.filterallinstrument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.FilterScreenerType
import com.fenlaza.pmobile3.databinding.FragmentFilterOtherInstrumentBinding
import com.fenlaza.pmobile3.extensions.select
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel

class FilterOtherInstrumentsScreen : BaseFragment() {
    var mBinding: FragmentFilterOtherInstrumentBinding? = null
    /**
     * Both pages are built once per fragment instance, at construction, and passed to the adapter
     * as its page list.
     */
    private val listFragment = ArrayList<BaseFragment>().apply {
        add(FilterAllInstrumentScreen.newInstance(filterType = FilterScreenerType.BASIC))
        add(FilterAllInstrumentScreen.newInstance(filterType = FilterScreenerType.ADVANCED))
    }
    internal val mViewModel: FilterScreenerViewModel by navGraphViewModels(R.id.nav_graph_screener)
    var pagerAdapter: ViewPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentFilterOtherInstrumentBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initViewPager()
        mViewModel.filterNameScreenerList.observe(viewLifecycleOwner) {
            if (it != null) {
                // Tabs are only shown when neither filter group list is empty
                mBinding?.layoutTab?.visibility =
                    if (it.advancedFilterGroups?.isEmpty() == true || it.basicFilterGroups?.isEmpty() == true)
                        View.GONE else View.VISIBLE
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            radioTabLayout.setOnCheckedChangeListener { _, id ->
                val index = if (id == R.id.rdTabBasic) 0 else 1
                // Returns early when the pager already shows that page, such as when the check
                // came from onPageSelected calling select, so no second scroll starts.
                if (index == viewPager.currentItem)
                    return@setOnCheckedChangeListener
                viewPager.setCurrentItem(index, true)
            }
        }
    }

    /**
     * currentBtn indexes the tab varargs: the button at that index gets the medium font and every
     * other button gets regular; with no context both fonts are null.
     */
    fun setFont(currentBtn: Int, vararg tab: RadioButton) {
        val tfRegular = context?.let { ResourcesCompat.getFont(it, R.font.d_din_pro_regular) }
        val tfMedium = context?.let { ResourcesCompat.getFont(it, R.font.d_din_pro_medium) }


        tab.forEachIndexed { index, radioButton ->
            radioButton.typeface = if (index == currentBtn) tfMedium else tfRegular
        }
    }

    private fun initViewPager() {
        pagerAdapter = ViewPagerAdapter(fragment = this).apply {
            this.listFragment = this@FilterOtherInstrumentsScreen.listFragment
        }

        mBinding?.let { binding ->
            with(binding.viewPager) {
                adapter = pagerAdapter
                offscreenPageLimit = 1
                // With swiping off, pages change only through the radio tabs or code.
                isUserInputEnabled = false
                isSaveEnabled = true
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        binding.radioTabLayout.select(position)
                        setFont(position, binding.rdTabBasic, binding.rdTabAdvanced)
                        mViewModel.mIndexTab = position
                    }
                })
            }

            // Restores the stored index without animation, which also fires onPageSelected to sync
            // the radios and fonts.
            binding.viewPager.setCurrentItem(mViewModel.mIndexTab, false)

            // Switch to the tab that contains the saved screener name
            mViewModel.filterNameScreenerList.value?.basicFilterGroups?.let {
                for (item in it) {
                    if (item.filterName == PrefData.nameScreener) {
                        binding.viewPager.setCurrentItem(0, false)
                    }
                }
            }

            // This runs after the basic check, so a name found in both lists ends on page 1; a
            // null list value leaves the restored tab unchanged.
            mViewModel.filterNameScreenerList.value?.advancedFilterGroups?.let {
                for (item in it) {
                    if (item.filterName == PrefData.nameScreener) {
                        binding.viewPager.setCurrentItem(1, false)
                    }
                }
            }
        }
    }
}
