/*
 * Shows an introduction list built from one view-model UI state, fills click callbacks into that
 * state before handing it to a RecyclerView adapter, and runs a looping auto-scrolling banner.
 * onViewCreated attaches the adapter and then observes the UI state. Each emission fills in
 * missing callbacks on the banner, note and message sections and passes six section states to the
 * adapter in a fixed order. The banner callback builds a five-page ViewPager2 whose first and last
 * pages copy inner pages, so wrap-around jumps silently between them. A CountDownTimerTask
 * advances the pager; it is recreated when a banner is bound, restarted on resume and on every
 * scroll, and cancelled on pause.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.adapter.robo.intoduceRoboAdapter.IntroduceRoboScreenAdapter
import com.fenlaza.pmobile3.databinding.FragmentIntroduceRoboScreenBinding
import com.fenlaza.pmobile3.databinding.LayoutBannerIntroduceRoboBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.select
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.model.uiState.robo.BannerIntroduceRoboUiState
import com.fenlaza.pmobile3.model.uiState.robo.MessageIntroduceRoboUiSate
import com.fenlaza.pmobile3.model.uiState.robo.NoteIntroduceRoboUiSate
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.countdowntimer.CountDownTimerTask
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.banner.PortfolioBannerChildScreen
import com.fenlaza.pmobile3.viewmodels.trade.IntroduceRoboViewModel
import kotlinx.coroutines.launch

/**
 * Introduce Robo Screen
 *
 */
class IntroduceRoboScreen : BaseFragment() {
    /**
     * Shared by initTimerBanner, the page-change callback, onResume and onPause; it stays null
     * until the banner binding callback runs, so the lifecycle calls do nothing before then.
     */
    var countDownTimerTask: CountDownTimerTask? = null
    /**
     * Null before onCreateView; initRcv reads it through a safe call.
     */
    private var mBinding: FragmentIntroduceRoboScreenBinding? = null

    /**
     * Created once per fragment instance and kept across view recreations; setData replaces its
     * contents on each UI state emission.
     */
    private val mainScreenAdapter = IntroduceRoboScreenAdapter()
    private val mViewModel by viewModels<IntroduceRoboViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentIntroduceRoboScreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRcv()
        initObserve()
        // When opened with this flag, the screen immediately forwards to the robo tab, passing the
        // sign-up flag on together with the title-back and prevent-log-event flags.
        if (arguments?.getBoolean("BUNDLE_NAVIGATE_TO_SIGN_UP") == true) {
            lifecycleScope.launch {
                findNavController().navigateWithAnim(
                    R.id.toRoboTab,
                    bundleOf(
                        "BUNDLE_SHOW_TITLE_BACK" to true,
                        "BUNDLE_NAVIGATE_TO_SIGN_UP" to true,
                        "BUNDLE_PREVENT_LOG_EVENT" to true
                    )
                )
            }
        }
    }

    private fun initObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState != null) {
                // Callbacks are attached before setData so the adapter receives items that already
                // carry them; the null checks inside each setter keep repeated emissions from
                // replacing callbacks that are already set.
                setCallBackBanner(uiState.bannerIntroduceRoboUiState)
                setCallBackNote(uiState.noteIntroduceRoboUiSate)
                setCallBackMessage(uiState.messageIntroduceRoboUiSate)
                // The order of this list decides the order of sections in the RecyclerView.
                mainScreenAdapter.setData(
                    mutableListOf(
                        uiState.bannerIntroduceRoboUiState,
                        uiState.learnMoreIntroduceRoboUiState,
                        uiState.allocationIntroduceRoboUiSate,
                        uiState.messageIntroduceRoboUiSate,
                        uiState.performanceIntroduceRoboUiSate,
                        uiState.noteIntroduceRoboUiSate
                    )
                )
            }
        }

        mViewModel.cioMessageResourceLiveData.observe(viewLifecycleOwner) { resource ->
            resource.handleResult {
            }
        }
    }

    private fun setCallBackBanner(uiState: BannerIntroduceRoboUiState) {
        // The get-started action navigates to the robo tab with only the title-back flag, unlike
        // the sign-up redirect in onViewCreated.
        if (uiState.getStartedCallback == null) {
            uiState.getStartedCallback = {
                findNavController().navigateWithAnim(
                    R.id.toRoboTab,
                    bundleOf("BUNDLE_SHOW_TITLE_BACK" to true)
                )
            }
        }
        if (uiState.initBannerCallback == null) {
            uiState.initBannerCallback = {
                if (it is LayoutBannerIntroduceRoboBinding) {
                    // Five pages for three banner types: index 0 copies index 3 and index 4 copies
                    // index 1, so indices 1 to 3 are the real pages and the copies at each end let
                    // the pager wrap around.
                    val list = arrayListOf<BaseFragment>(
                        PortfolioBannerChildScreen.newInstance(PortfolioBannerChildScreen.PORTFOLIO_BANNER_TYPE.INVESTMENT_MATCH),
                        PortfolioBannerChildScreen.newInstance(PortfolioBannerChildScreen.PORTFOLIO_BANNER_TYPE.U_S_EQUITY_TYPE),
                        PortfolioBannerChildScreen.newInstance(PortfolioBannerChildScreen.PORTFOLIO_BANNER_TYPE.GENERAL_INVESTMENT_TYPE),
                        PortfolioBannerChildScreen.newInstance(PortfolioBannerChildScreen.PORTFOLIO_BANNER_TYPE.INVESTMENT_MATCH),
                        PortfolioBannerChildScreen.newInstance(PortfolioBannerChildScreen.PORTFOLIO_BANNER_TYPE.U_S_EQUITY_TYPE)
                    )
                    val adapter = ViewPagerAdapter(this)
                    adapter.setListFragment(list)
                    it.vpAccountDepositFundBanner.setFixedAdapter(adapter)
                    // Starts on index 1, the first real page, so the copy at index 0 lies to its
                    // left for backward wrapping.
                    it.vpAccountDepositFundBanner.setCurrentItem(1, false)
                    adapter.setListFragment(list)
                    it.vpAccountDepositFundBanner.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                            // Every scroll, manual or timer-driven, cancels the timer and starts
                            // it again.
                            countDownTimerTask?.cancel()
                            countDownTimerTask?.start()
                            // Acts only when a page has fully settled (offset zero). Landing on a
                            // copy jumps without animation to the real page it copies; for
                            // example, settling at 4 jumps to 1 and settling at 0 jumps to 3.
                            if (positionOffset == 0f) {
                                val posForShowViewPager = positionItemOnViewPagerForShow(position)
                                if (position != posForShowViewPager) {
                                    it.vpAccountDepositFundBanner.setCurrentItem(posForShowViewPager, false)
                                }
                                // The radio button index is the real page index minus one, so
                                // pages 1 to 3 select buttons 0 to 2.
                                val posForShowRadioBtn = positionForShowRadioBtn(posForShowViewPager)
                                it.rgBannerIntroduceBanner.select(posForShowRadioBtn)
                            }
                        }
                    })

                    initTimerBanner(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        countDownTimerTask?.start()
    }

    private fun initTimerBanner(layoutBannerIntroduceRoboBinding: LayoutBannerIntroduceRoboBinding) {
        // Any previous timer is cancelled before it is replaced, so rebinding the banner leaves
        // only one timer driving the pager. Exceptions raised while building or starting it are
        // printed and swallowed.
        try {
            countDownTimerTask?.cancel()
            // The lambda passed last advances the banner by one page, and isLoop is set on the
            // task.
            countDownTimerTask =
                CountDownTimerTask(
                    15000L,
                    1000L,
                    null,
                    {
                        val currentItem = layoutBannerIntroduceRoboBinding.vpAccountDepositFundBanner.currentItem
                        // At index 4, the copy of page 1, the pager jumps without animation to 1
                        // and then animates to 2, so auto-scrolling continues without showing the
                        // copy a second time.
                        if (currentItem == LAST_TAB_INDEX + 1) {
                            layoutBannerIntroduceRoboBinding.vpAccountDepositFundBanner.setCurrentItem(FIRST_TAB_INDEX, false)
                            layoutBannerIntroduceRoboBinding.vpAccountDepositFundBanner.setCurrentItem(2)
                        } else
                            layoutBannerIntroduceRoboBinding.vpAccountDepositFundBanner.setCurrentItem(currentItem + 1)
                    }).apply { isLoop = true }
            countDownTimerTask?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For example, real page 3 maps to radio index 2.
     */
    fun positionForShowRadioBtn(posForShowViewPager: Int): Int {
        return posForShowViewPager - 1
    }

    /**
     * Maps the two edge copies to their real pages (0 to 3, 4 to 1); positions 1 to 3 are returned
     * unchanged.
     */
    fun positionItemOnViewPagerForShow(position: Int): Int {
        return when (position) {
            0 -> LAST_TAB_INDEX
            LAST_TAB_INDEX + 1 -> FIRST_TAB_INDEX
            else -> position
        }
    }

    private fun setCallBackNote(uiState: NoteIntroduceRoboUiSate) {
        // Opens the dialer with a number filled in; ACTION_DIAL does not place the call itself.
        if (uiState.callbackPhone == null) {
            uiState.callbackPhone = {
                activity?.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:+10000000000")))
            }
        }
        // Sends an ACTION_SEND intent with one recipient through a chooser. If no activity can
        // handle it, ActivityNotFoundException is caught and a toast is shown instead.
        if (uiState.callbackEmail == null) {
            uiState.callbackEmail = {
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "plain/text"
                emailIntent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("support@mail.example")
                )
                try {
                    activity?.startActivity(Intent.createChooser(emailIntent, ""))
                } catch (ex: android.content.ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        getString(R.string.noAppToHandleEmail),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun setCallBackMessage(uiState: MessageIntroduceRoboUiSate) {
        // Only items that have a url and no callback yet get a click handler, which opens the PDF
        // viewer with the item's name and link; items with a null url get no handler here.
        uiState.data.forEach { model ->
            if (model.callBackWhenClickItem == null && model.url != null)
                model.callBackWhenClickItem = {
                    findNavController().navigateWithAnim(
                        R.id.cioMessagePdfViewerScreen,
                        bundleOf(
                            "KEY_FILE_NAME_CIO_MESSAGE" to model.urlName,
                            "KEY_FILE_LINK_CIO_MESSAGE" to model.url
                        )
                    )
                }
        }
    }

    private fun initRcv() {
        mBinding?.apply {
            rcvMain.adapter = mainScreenAdapter
        }
    }

    /**
     * Requesting the CIO message data needs a context, so nothing is requested while the context
     * is null.
     */
    override fun loadData() {
        context?.let {
            mViewModel.getCioMessageData(it)
        }
    }

    /**
     * Cancelling here stops auto-scrolling while the screen is paused; onResume starts the same
     * task again.
     */
    override fun onPause() {
        super.onPause()
        countDownTimerTask?.cancel()
    }

    /**
     * These bound the real banner pages in the five-page pager; indices 0 and LAST_TAB_INDEX + 1
     * are the wrap-around copies.
     */
    companion object {
        const val FIRST_TAB_INDEX = 1
        const val LAST_TAB_INDEX = 3
    }
}
