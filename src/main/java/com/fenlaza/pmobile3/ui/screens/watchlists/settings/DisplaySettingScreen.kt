/*
 * Shows the watchlist display toggles and sends each change back through the view model. loadData
 * asks the view model for the settings and hands it showShimmer as the loading callback, and the
 * LiveData observer fills the adapter once data arrives. Each adapter toggle becomes an immediate
 * update request. canShowIndices is set by initView from module config and read by showShimmer, so
 * loading never reveals a hidden indices row. On stop, changed news and pre/post-market flags are
 * reported to the activity's fragment manager.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.settings

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DisplaySettingWatchListAdapter
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.WatchListSetting
import com.fenlaza.pmobile3.constant.WatchlistSubModule
import com.fenlaza.pmobile3.databinding.DisplaySettingWatchlistBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.b2b.hasContainInModuleConfigData
import com.fenlaza.pmobile3.model.responseapimodel.DisplayWatchListSettingModel
import com.fenlaza.pmobile3.network.request.UpdateWatchListSettingRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.watchlist.settings.DisplaySettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisplaySettingScreen : BaseFragment() {

    private val mDisplaySettingVM: DisplaySettingViewModel by viewModels()

    private var mBinding: DisplaySettingWatchlistBinding? = null

    private val mDisplaySettingWatchListAdapter by lazy {
        DisplaySettingWatchListAdapter()
    }

    /**
     * Stays false unless the module config returns true; showShimmer only changes the indices row
     * while this is true.
     */
    private var canShowIndices: Boolean = false

    override fun loadData() {
        super.loadData()
        // showShimmer is passed as a function reference, and the view model decides when to call
        // it with true or false.
        mDisplaySettingVM.getWatchListSetting(::showShimmer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DisplaySettingWatchlistBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    private fun showShimmer(isShow: Boolean) {
        // Runs on the main dispatcher, so the callback can be invoked from any thread. The binding
        // is read inside the coroutine, so a view destroyed in the meantime makes this a no-op.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let { binding ->
                binding.shimmerLayout.setShowShimmer(isShow)

                // When config hides indices, the row keeps whatever visibility initView gave it
                // instead of reappearing after loading.
                if (canShowIndices) {
                    binding.tvIndicesSetting.isVisible = !isShow
                }

                // The list is hidden while the shimmer runs and shown again when it stops.
                binding.rvDisplaySetting.isVisible = !isShow
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        initView()
        initObserver()
        initListener()
    }

    private fun initView() {
        // A null config result leaves the row hidden and canShowIndices false. A non-null result
        // sets the row's visibility to the value, and the shimmer toggle follows the same flag.
        hasContainInModuleConfigData(MainModule.WATCHLIST, WatchlistSubModule.INDICES)?.let {
            mBinding?.tvIndicesSetting?.isVisible = it
            canShowIndices = it
        }
    }

    private fun initObserver() {
        // Tied to the view lifecycle, so updates stop once the view and binding are gone.
        mDisplaySettingVM.displaySettingsLiveData.observe(viewLifecycleOwner){ res->
            handleResult(res, false){
                // Null data leaves the current list untouched. The intelligent-sorting entry is
                // dropped before display: three settings including SHOW_INTELLIGENT_SORTING show
                // as two rows.
                it?.let {listDisplaySetting->
                    mDisplaySettingWatchListAdapter.setList(listDisplaySetting
                        .filterNot { it.key == WatchListSetting.SHOW_INTELLIGENT_SORTING.settingKey })
                }
            }
        }
    }

    private fun setupRecyclerView() {
        mBinding?.rvDisplaySetting?.adapter = mDisplaySettingWatchListAdapter
    }

    private fun initListener() {
        mBinding?.let {
            // Routes clicks on the indices row to this fragment's onClick.
            it.tvIndicesSetting.setOnClickListener(this)

            mDisplaySettingWatchListAdapter.setCallback { watchListSetting, isEnable ->
                val updateWatchListSettingRequest =
                    UpdateWatchListSettingRequest(watchListSetting, isEnable)
                // Every toggle sends its own request at once, with no batching.
                mDisplaySettingVM.updateWatchListSetting(updateWatchListSettingRequest)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == mBinding?.tvIndicesSetting) {
            // Forwards the parent fragment's indices list under the same key. A missing parent or
            // arguments puts null in the bundle.
            val listIndices = this.parentFragment?.arguments?.getParcelableArrayList<Parcelable>("LIST_INDICES_STR_ARG")
            IndicesSettingScreen.openFragment(this, bundleOf("LIST_INDICES_STR_ARG" to listIndices))
        }
    }

    override fun onStop() {
        super.onStop()
        // Both results use the same request key, so all changed settings are collected into one
        // bundle and delivered with a single call.
        val result = Bundle()
        // Only settings the adapter reports as changed are included, each with its current enabled
        // state.
        if (mDisplaySettingWatchListAdapter.isChangeSetting(WatchListSetting.SHOW_NEWS_STREAM)) {
            result.putAll(
                bundleOf(
                    "IS_CHANGE_NEWS_SETTING_WL" to mDisplaySettingWatchListAdapter.settingWLEnable(
                        WatchListSetting.SHOW_NEWS_STREAM
                    )
                )
            )
        }

        if (mDisplaySettingWatchListAdapter.isChangeSetting(WatchListSetting.SHOW_PRE_AND_POST_MARKET)) {
            result.putAll(
                bundleOf(
                    "IS_CHANGE_PRE_MARKET_SETTING_WL" to mDisplaySettingWatchListAdapter.settingWLEnable(
                        WatchListSetting.SHOW_PRE_AND_POST_MARKET
                    )
                )
            )
        }

        // An empty bundle means neither setting changed, so no result is sent.
        if (!result.isEmpty()) {
            // Posted on the activity's supportFragmentManager, so the listener must be registered
            // there under this key.
            activity?.supportFragmentManager?.setFragmentResult("KEY_WATCH_LIST_REQUEST", result)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means later null-safe calls, such as a late shimmer callback, do
        // nothing.
        mBinding = null
    }

    companion object {

        const val DISABLE_SETTING = 2
        const val ENABLE_SETTING = 1

        @JvmStatic
        fun newInstance() = DisplaySettingScreen()

        fun isEnableSetting(
            list: List<DisplayWatchListSettingModel>,
            setting: WatchListSetting
        ): Boolean {
            // True only when the first entry with the matching key has value true. A missing key,
            // a false value or a null value gives false.
            return list.firstOrNull { it.key == setting.settingKey }?.value == true
        }
    }
}
