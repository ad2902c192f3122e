/*
 * Shows a searchable list of countries and regions read from a bundled JSON asset, with an
 * alphabet index beside it, and returns the chosen entry to the screen that opened it.
 * onViewCreated reads the arguments, sets up both RecyclerViews and then loads the data. The
 * country adapter supplies the alphabet list, so the alphabet adapter is refilled from it after
 * the first load and after every search. Tapping a letter scrolls the country list to that letter,
 * and scrolling the country list highlights the current letter. Tapping a country sends it back
 * along a route chosen by fromType, together with any state the caller passed in.
 */
package com.fenlaza.pmobile3.ui.screens.auth.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.AlphabetAdapter
import com.fenlaza.pmobile3.adapter.CountryRegionAdapter
import com.fenlaza.pmobile3.databinding.FragmentCountryRegionSelectBinding
import com.fenlaza.pmobile3.extensions.navigateBackWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.model.CountryCodeJsonModel
import com.fenlaza.pmobile3.model.CountryCodeModel
import com.fenlaza.pmobile3.model.StateLoginMobileModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.auth.forgotpw.ForgotPasswordScreen
import com.fenlaza.pmobile3.ui.screens.auth.touchid.RegisterPoemsTouchIDScreen
import com.fenlaza.pmobile3.ui.screens.profiles.setting.accountandsecurity.MeSettingsEnterMobileNumber
import com.fenlaza.pmobile3.utils.readJsonFromAsset
import timber.log.Timber

class CountryRegionSelectScreen : BaseFragment() {

    companion object {
        const val ARG_FROM = "ARG_FROM"
        const val ARG_STATE_LOGIN_PASSWORD = "ARG_STATE_LOGIN_PASSWORD"
        const val ARG_COUNTRY_MODEL = "ARG_COUNTRY_MODEL"
    }

    /**
     * Starts as sign-up; initData replaces it when the arguments hold a FromType under ARG_FROM.
     */
    private var fromType = FromType.SIGN_UP_MOBILE

    /**
     * Handed to the touch ID screen on return, with an empty string used when the argument was
     * absent.
     */
    private var typeScreenRegisterTouchId: String? = null

    /**
     * Set only between onCreateView and onDestroyView, which sets it back to null, so every use
     * goes through a safe call.
     */
    private var binding: FragmentCountryRegionSelectBinding? = null

    private var countryAdapter: CountryRegionAdapter? = null

    private var alphabetAdapter: AlphabetAdapter? = null

    private var modelStateLoginMobile: StateLoginMobileModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller's login state is kept here and handed back under ARG_STATE_LOGIN_PASSWORD
        // when returning to the login screen.
        modelStateLoginMobile = arguments?.getParcelable("ARG_STATE_PASSWORD")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCountryRegionSelectBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: fromType must be set before any tap reaches backToPrevScreen, and both
        // adapters must exist before onLoadInitial fills them.
        initData()
        initViews()
        onLoadInitial()
    }

    private fun initData() {
        arguments?.let {
            // The safe cast means a missing value, or one of another type, falls back to
            // SIGN_UP_MOBILE.
            fromType = it.getSerializable(ARG_FROM) as? FromType ?: FromType.SIGN_UP_MOBILE
            typeScreenRegisterTouchId = it.getString("KEY_TYPE_REGISTER_SEND_COUNTRY_SCREEN")
        }
    }

    private fun initViews() {
        binding?.toolbar?.let { toolbar ->
            context?.let {
                toolbar.root.setBackgroundColor(ContextCompat.getColor(it, R.color.colorPrimary))
            }
            toolbar.tvToolbarTitle.visibility = View.VISIBLE
        }

        initRcvCountry()
        initRcvAlphabet()
        initListener()
    }

    private fun initRcvCountry() {
        countryAdapter = CountryRegionAdapter().apply {
            // Only CountryCodeModel items start a return; taps on any other item type are ignored.
            onItemClick = {
                if (it is CountryCodeModel) {
                    backToPrevScreen(it)
                }
            }
            // The country adapter reports a position from its scroll tracking, and the alphabet
            // column marks the matching letter.
            onScrollToAlphabet = { yPosOfAlphabet ->
                alphabetAdapter?.checkItem(yPosOfAlphabet)
            }
        }

        binding?.rcvCountry?.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(6)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = ReuseItemAnimator()
            // The scroll listener belongs to the adapter, so it is attached only when the adapter
            // provides one.
            countryAdapter?.scrollListener?.let {
                addOnScrollListener(it)
            }
            adapter = countryAdapter
        }
    }

    private fun initRcvAlphabet() {
        alphabetAdapter = AlphabetAdapter().apply {
            onItemClick = {
                val pos = countryAdapter?.indexOf(it) ?: -1
                if (pos != -1) {
                    binding?.rcvCountry?.smoothScrollToPosition(pos)
                }
            }
        }

        binding?.rcvAlphabet?.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(6)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = ReuseItemAnimator()
            adapter = alphabetAdapter
        }
    }

    private fun initListener() {
        binding?.toolbar?.btnBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        // A null search text is searched as an empty string.
        binding?.edtSearch?.onSearchWithBlank {
            search(it.orEmpty())
        }
    }

    private fun onLoadInitial() {
        countryAdapter?.setData(mockData())
        // Must run after setData, because alphabetList is read from the country adapter's freshly
        // loaded content.
        alphabetAdapter?.setData(countryAdapter?.alphabetList ?: listOf())
    }

    private fun mockData(): List<CountryCodeModel> {
        // Any failure, such as a missing asset or malformed JSON, is logged and gives an empty
        // list, so both lists start empty.
        return try {
            val rawJson = context?.readJsonFromAsset("countrycode/country_code.json")
            val listCountryCode: List<CountryCodeJsonModel> =
                Gson().fromJson(rawJson, object : TypeToken<List<CountryCodeJsonModel>>() {}.type)
            mutableListOf<CountryCodeModel>().apply {
                listCountryCode.forEach {
                    // Each JSON entry can expand into several CountryCodeModel items, which are
                    // flattened into one list.
                    addAll(it.transformToCountryCodeModel())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
    }

    private fun search(keyword: String) {
        // Stops any scroll in progress before the adapter's content is replaced by the filtered
        // result.
        binding?.rcvCountry?.stopScroll()
        countryAdapter?.search(keyword)
        // The index is rebuilt after every search, so it follows the adapter's alphabetList for
        // the filtered content.
        alphabetAdapter?.setData(countryAdapter?.alphabetList ?: listOf())
    }

    private fun backToPrevScreen(model: CountryCodeModel) {
        // SIGN_UP_MOBILE reaches the else branch, which navigates to signUpScreen instead of
        // popping back. LOGIN_MOBILE returns with initial position 2, the model and the saved
        // login state.
        when (fromType) {
            FromType.LOGIN_MOBILE -> navigateBackWithAnim(
                findNavController(),
                R.id.loginScreen,
                bundleOf(
                    "ARG_INITIAL_POS" to 2,
                    ARG_COUNTRY_MODEL to model,
                    ARG_STATE_LOGIN_PASSWORD to modelStateLoginMobile
                ),
                R.id.loginScreen
            )
            FromType.TOUCH_ID_MOBILE -> {
                RegisterPoemsTouchIDScreen.navigateBackFrom(this, 1, model, typeScreenRegisterTouchId ?: "")
            }
            FromType.ACTIVATE_LOGIN_MOBILE -> {
                // The two activate flows differ only in the number passed: ACTIVATE_LOGIN_MOBILE
                // passes 4 and ACTIVATE_CHANGE_NUMBER_MOBILE passes 5. Both forward
                // ARG_STATE_MOBILE, or an empty string when it is absent.
                MeSettingsEnterMobileNumber.navigateBackFrom(this,
                    1,
                    model,
                    4,
                    arguments?.getString("ARG_STATE_MOBILE") ?: "")
            }
            FromType.FORGOT_PW_MOBILE -> {
                ForgotPasswordScreen.navigateBackPressed(this, 1, model)
            }
            FromType.ACTIVATE_CHANGE_NUMBER_MOBILE -> {
                MeSettingsEnterMobileNumber.navigateBackFrom(this,
                    1,
                    model,
                    5,
                    arguments?.getString("ARG_STATE_MOBILE") ?: "")
            }
            else -> navigateWithAnim(
                findNavController(),
                R.id.signUpScreen,
                bundleOf(
                    ARG_COUNTRY_MODEL to model
                ),
                R.id.signUpScreen
            )
        }
    }
    /**
     * Maps fromType to a destination id, and both activate flows share one id.
     */
    private fun getPrevScreenId(): Int {
        return when (fromType) {
            FromType.LOGIN_MOBILE -> R.id.loginScreen
            FromType.ACTIVATE_LOGIN_MOBILE,
            FromType.ACTIVATE_CHANGE_NUMBER_MOBILE -> R.id.toMeSettingActivateLoginMobile
            FromType.FORGOT_PW_MOBILE -> R.id.forgotPwScreen
            else -> R.id.signUpScreen
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
