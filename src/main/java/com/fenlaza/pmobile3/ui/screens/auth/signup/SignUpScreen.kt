/*
 * Shows the sign-up screen: a pager with two sign-up tabs kept in step with a radio group, plus an
 * announcement carousel filled from the login view model. onViewCreated saves the login status,
 * sets up views, the pager, listeners and the observer, then moves to a tab picked from a
 * navigation argument. The terms link and the chat button both open a support screen, passing a
 * string list that holds a URL and then a title. The terms URL comes from a JSON object of links
 * stored in preferences. The binding is cleared in onDestroyView, so every view access goes
 * through the nullable mBinding.
 */
package com.fenlaza.pmobile3.ui.screens.auth.signup

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerWithViewsAdapter
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.SignUpTab
import com.fenlaza.pmobile3.databinding.FragmentSignUpBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.select
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setVersionApp
import com.fenlaza.pmobile3.local.PrefApp
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.Announcement
import com.fenlaza.pmobile3.model.responseapimodel.Urls
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.profiles.inbox.DetailAnnouncementScreen
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanBlueLight
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel

class SignUpScreen : BaseFragment() {
    companion object {
        /**
         * Argument key read by handleNavigateAppsflyer to choose the starting tab.
         */
        const val KEY_NAV_TO_SIGNUP = "KEY_NAV_TO_SIGNUP"
    }

    private var mBinding: FragmentSignUpBinding? = null
    private val mLoginViewModel by viewModels<LoginViewModel>()
    /**
     * Tab the pager scrolls to after layout; it stays 0 unless the argument matches one of the two
     * sign-up values.
     */
    var mAfTabIndex = 0

    override fun loadData() {
        super.loadData()
        // Skipped when the fragment has no context; the result arrives through mListAnnouncements,
        // which initObserver watches.
        context?.let { mLoginViewModel.getAnnouncement(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSignUpBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSaveLoginStatus()
        initViews()
        initViewPager()
        initListener()
        initObserver()
        // Runs last so that the pager adapter and its page callback already exist when the tab
        // switch happens.
        handleNavigateAppsflyer()
    }

    private fun onSaveLoginStatus() {
        PrefApp.saveLoginStatus(verb = "sign_up")
    }

    private fun handleNavigateAppsflyer() {
        val afValue = arguments?.getString(KEY_NAV_TO_SIGNUP)
        // An absent or unknown value leaves mAfTabIndex unchanged, and the pager is still scrolled
        // to it.
        when (afValue) {
            AppsFlyerValue.SIGNUP_EMAIL.value -> {
                mAfTabIndex = SignUpTab.EMAIL_TAB.value
            }
            AppsFlyerValue.SIGNUP_MOBILE.value -> {
                mAfTabIndex = SignUpTab.MOBILE_TAB.value
            }
        }
        mBinding?.vpContent?.apply {
            // Posted to the view's queue so the switch runs after layout; the resulting page
            // change also checks the matching radio button through the callback from
            // initViewPager.
            post { setCurrentItem(mAfTabIndex, true) }
        }
    }

    private fun initObserver() {
        mLoginViewModel.mListAnnouncements.observe(viewLifecycleOwner) {
            setupIntroduceWithViewPager(it.announcements ?: emptyList())
        }
    }

    private fun setupIntroduceWithViewPager(announcements: List<Announcement>) {
        // An empty list leaves the carousel without an adapter.
        if (announcements.isEmpty()) return
        mBinding?.let {
            val adapter = ViewPagerWithViewsAdapter()
            adapter.setList(announcements)
            // Setting the limit to the item count keeps every page alive; with 3 announcements,
            // all 3 stay in memory.
            it.vpNoticeViewPager.offscreenPageLimit = adapter.itemCount
            it.vpNoticeViewPager.setFixedAdapter(adapter)
            adapter.setOnLeanMoreListener { item ->
                DetailAnnouncementScreen.openScreen(this, bundleOf("ANNOUNCEMENT" to item))
            }
            // The empty configure block leaves the tabs as plain page indicators with no text.
            TabLayoutMediator(it.tlNoticeViewPager, it.vpNoticeViewPager) { _, _ ->
            }.attach()
        }
    }

    private fun initViews() {
        val mContext = context ?: return
        mBinding?.apply {
            tvTerms.setLinkSpanText(SpannableStringBuilder().append(getString(R.string.signUpTerms))
                .appendSpace()
                .withClickLinkSpanBlueLight(
                    mContext,
                    getString(R.string.signUpTermsClick)
                ) {
                    // This label matches neither named case in goToSupportScreen, so the else
                    // branch supplies the terms URL.
                    goToSupportScreen(getString(R.string.termsAndConditionsLabel))
                })

            tvVersionApp.setVersionApp()
        }
    }

    val preSession: Urls?
        get() {
            val jsonString: String = PrefUtil.getInstance().getValue("KEY_LIST_URL", "")
            // Gson returns null for an empty string, so when nothing is stored, callers get null
            // Urls and a null URL.
            return Gson().fromJson(jsonString, Urls::class.java)
        }

    private fun goToSupportScreen(nameScreen: String) {
        val bundle = Bundle()
        val urls = preSession
        // Matches against localized label strings; any other name falls through to the terms URL.
        val url: String? = when (nameScreen) {
            getString(R.string.ForgotPasswordLabel) -> {
                urls?.forgotPwd
            }
            getString(R.string.openLiveAccountLabel) -> {
                urls?.accountOpening
            }
            else -> {
                urls?.termsAndConditions
            }
        }
        // The order is URL first, then title, and the URL may be null.
        bundle.putStringArrayList(
            "KEY_TITLE_AND_URL",
            arrayListOf(url, nameScreen)
        )
        findNavController().navigateWithAnim(
            R.id.action_signup_support_screen,
            bundle
        )
    }

    private fun initViewPager() {
        mBinding?.vpContent?.apply {
            adapter = SignUpPagerAdapter(this@SignUpScreen)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mBinding?.radioTabLayout?.select(position)
                }
            })
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val binding = mBinding
        // Reacts only to btnMessage; other clicks go only to the base handler.
        if (binding != null && v == binding.btnMessage) {
            val titleAndUrl = Bundle().apply {
                putStringArrayList(
                    "KEY_TITLE_AND_URL", arrayListOf(
                        "file:///android_asset/chatbot/chatbot.html",
                        getString(R.string.chatBotLabel)
                    )
                )
            }
            findNavController().navigateWithAnim(R.id.toSupportAccountScreen, titleAndUrl)
        }
    }

    private fun initListener() {
        mBinding?.apply {
            btnBack.setOnClickListener { activity?.onBackPressed() }
            btnMessage.setOnClickListener(this@SignUpScreen)
            // Any checked id other than rdTab0 maps to page 1, so only two tabs are handled.
            radioTabLayout.setOnCheckedChangeListener { _, checkedId ->
                val pos = if (checkedId == R.id.rdTab0) 0 else 1
                // Stops a loop, because the pager callback calls select on the radio group, which
                // can fire this listener again.
                if (pos == vpContent.currentItem) return@setOnCheckedChangeListener
                vpContent.setCurrentItem(pos, true)
            }
        }
    }

    override fun onBackPressed() {
        backToStartPage()
    }

    private fun backToStartPage() {
        // Passing false pops back to the start page and keeps it on the stack, rather than popping
        // a single entry.
        findNavController().popBackStack(R.id.startPageScreen, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view.
        mBinding = null
    }
}
