/*
 * A screen where the user picks email or mobile to receive a one-time code. When the view is
 * created it requests the user's particulars from PoemsDigitalTokenSettingViewModel and observes
 * two LiveData streams. The first fills in or hides the email and mobile rows. The second fires
 * after a code request: it saves the returned auth token and moves to the code-entry screen.
 * Tapping a radio button sends the request at once, so the type and contact chosen here are what
 * travel on to the next screen. Any error clears both radio buttons so the user can choose again.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentSelectReciveCodeBinding
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeSpaces
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenParticular
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.viewmodels.settings.ChangeEmailViewModel
import com.fenlaza.pmobile3.viewmodels.settings.PoemsDigitalTokenSettingViewModel

class PoemDigitalTokenSelectEmailMobileScreen : BaseFragment() {

    /**
     * Sets whether the update-email and update-mobile buttons are shown in initViews; nothing in
     * this class changes it, so they stay hidden.
     */
    private var isScreenButtonUpdate: Boolean = false
    /**
     * Nullable binding, set in onCreateView and cleared in onDestroyView, so every access goes
     * through a safe call and does nothing once the view is gone.
     */
    private var mSelectReciveCodeBinding: FragmentSelectReciveCodeBinding? = null

    companion object {
        const val ARG_TYPE_SELECT = "ARG_TYPE_SELECT"
        const val CONTACTKEY = ""
        const val TYPE_MODE_EMAIL = 1
        const val TYPE_MODE_PHONE = 2
    }

    /**
     * Holds the text shown for the chosen contact; set in onClick and passed to the code-entry
     * screen.
     */
    var contactKey: String? = null
    private var mTypeSelected: Int? = null
    /**
     * The particulars from the last successful load; null until the first result arrives, and
     * getOtpFromMobileEmail does nothing while it is null.
     */
    private var poemsTokenParticular: PoemsTokenParticular? = null
    private val mChangeEmailViewModel: ChangeEmailViewModel by viewModels()
    private val mPoemsDigitalTokenSettingViewModel by lazy {
        PoemsDigitalTokenSettingViewModel()
    }

    /**
     * Defaults to false and is replaced from the arguments only when the "ISDELINK" key is
     * present; it decides what the back button does and is forwarded to later screens.
     */
    private var isDelink : Boolean? = false

    /**
     * Read lazily from the arguments and forwarded unchanged to every screen this one navigates
     * to; it stays null when there are no arguments.
     */
    private val isShowTermsCondition by lazy {
        arguments?.getBoolean("IS_SHOW_TERMS_AND_CONDITION", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mSelectReciveCodeBinding = FragmentSelectReciveCodeBinding.inflate(inflater)
        return mSelectReciveCodeBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(arguments?.containsKey("ISDELINK") == true){
            isDelink  = arguments?.getBoolean("ISDELINK", false)
        }
    }

    /**
     * The order matters: initViews and initEvents need the binding, and initObservable must
     * register before getInfoData so the particulars result has an observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initEvents()
        initObservable()
        getInfoData()
    }

    /**
     * Unchecks both radio buttons. It runs after the rows are filled and after any error, so no
     * choice stays checked without a code request behind it.
     */
    private fun clearSelectedRadioButton() {
        if(mSelectReciveCodeBinding != null)
        {
            mSelectReciveCodeBinding?.rdEmail?.isChecked = false
            mSelectReciveCodeBinding?.rdMobileNumber?.isChecked = false
        }
    }

    private fun getInfoData() {
        mPoemsDigitalTokenSettingViewModel.getParticularB2B()
    }

    private fun initObservable() {
        mPoemsDigitalTokenSettingViewModel.mPoemsTokenParticularLiveDate.observe(viewLifecycleOwner) {
            // Only a non-null result is stored and shown, so an empty response leaves the screen
            // as it was.
            handleResult(it) { particular ->
                if (particular != null) {
                    poemsTokenParticular = particular
                    handleViewMobileEmail()
                }
            }
        }

        mPoemsDigitalTokenSettingViewModel.mPoemsTokenOneTimeOTPLiveData.observe(viewLifecycleOwner) {
            // The navigation bundle reads mTypeSelected, contactKey and the flags at the moment
            // this result is handled, not when the request was sent.
            handleResult(it) { poemsTokenOneTimeOTP ->
                PrefUser.saveAuthToken(poemsTokenOneTimeOTP?.authToken)
                navigateWithAnim(
                    findNavController(),
                    R.id.poemDigitalTokenEnterCodeScreen,
                    bundleOf(
                        ARG_TYPE_SELECT to mTypeSelected, CONTACTKEY to contactKey,"ISDELINK" to isDelink,"IS_SHOW_TERMS_AND_CONDITION" to  isShowTermsCondition)
                )
            }
        }
    }

    /**
     * Runs the base error handling first, then clears the selection so a failed request does not
     * leave a radio button looking chosen.
     */
    override fun handleError(
        throwable: Throwable,
        onHandleError: (AppException?) -> Boolean,
        onRetry: (() -> Unit)?
    ) {
        super.handleError(throwable, onHandleError, onRetry)
        clearSelectedRadioButton()
    }

    private fun getOtpFromMobileEmail(
        poemsTokenParticular: PoemsTokenParticular?,
        typeSelected: Int
    ) {
        // The request is skipped when the fragment is not attached to a context or the particulars
        // have not been loaded yet.
        if(context != null && poemsTokenParticular != null) {
            // Only the field for the chosen type is filled; the other is sent as an empty string.
            // Any value other than TYPE_MODE_EMAIL takes the phone branch.
            var email = ""
            var phone = ""
            if (typeSelected == TYPE_MODE_EMAIL) {
                email = poemsTokenParticular?.email.toString()
            } else {
                phone = poemsTokenParticular?.handPhNumber.toString()
            }
            mPoemsDigitalTokenSettingViewModel.sendOneTimeOTPB2B(
                email, phone, typeSelected, 2
            )
        }

    }

    /**
     * For each contact, a non-empty value is shown with its info icon hidden. An empty or null
     * value hides the text and radio button and shows the info icon. It also re-anchors the row
     * title to the parent's top, bottom and start with zero margins, which centres it vertically
     * in place of the removed value.
     */
    private fun handleViewMobileEmail(){
        val poemsParticular = poemsTokenParticular
        val viewLayout = mSelectReciveCodeBinding

        if (poemsParticular != null) {
            if (!poemsParticular.email.isNullOrEmpty()) {
                viewLayout?.apply {
                    imgInfoEmail.visibility = View.GONE
                    // Spaces are stripped from the email before display, and contactKey is later
                    // read from this text, so it carries the stripped form.
                    tvEmail.text = poemsParticular.email?.removeSpaces()
                }
            } else {
                viewLayout?.apply {
                    imgInfoEmail.visibility = View.VISIBLE
                    tvEmail.visibility = View.GONE
                    rdEmail.visibility = View.GONE
                    val params =
                        tvEmailTitle.layoutParams as ConstraintLayout.LayoutParams
                    params.topToTop = ConstraintSet.PARENT_ID
                    params.bottomToBottom = ConstraintSet.PARENT_ID
                    params.startToStart = ConstraintSet.PARENT_ID
                    params.setMargins(0, 0, 0, 0)
                    // Changes to LayoutParams take effect only after a new layout pass, so without
                    // this the title could keep its old position.
                    tvEmailTitle.requestLayout()
                }
            }

            if (!poemsParticular.handPhNumber.isNullOrEmpty()) {
                viewLayout?.apply {
                    imgInfoMobile.visibility = View.GONE
                    tvMobile.text = poemsParticular.handPhNumber
                }
            } else {
                viewLayout?.apply {
                    imgInfoMobile.visibility = View.VISIBLE
                    tvMobile.visibility = View.GONE
                    rdMobileNumber.visibility = View.GONE
                    val params =
                        tvMobileTitle.layoutParams as ConstraintLayout.LayoutParams
                    params.topToTop = ConstraintSet.PARENT_ID
                    params.bottomToBottom = ConstraintSet.PARENT_ID
                    params.startToStart = ConstraintSet.PARENT_ID
                    params.setMargins(0, 0, 0, 0)
                    tvMobileTitle.requestLayout()
                }
            }
        }
        // Called on every path, even when no particulars are held, so a reload always ends with
        // nothing selected.
        clearSelectedRadioButton()
    }


    private fun initEvents() {
        mSelectReciveCodeBinding?.apply {
            rdEmail.setOnClickListener(this@PoemDigitalTokenSelectEmailMobileScreen)
            rdMobileNumber.setOnClickListener(this@PoemDigitalTokenSelectEmailMobileScreen)
            btnUpdateEmail.setOnClickListener(this@PoemDigitalTokenSelectEmailMobileScreen)
            btnUpdateMobile.setOnClickListener(this@PoemDigitalTokenSelectEmailMobileScreen)
            tvClickHere.setOnClickListener(this@PoemDigitalTokenSelectEmailMobileScreen)
            imgInfoMobile.setOnClickListener(this@PoemDigitalTokenSelectEmailMobileScreen)
            imgInfoEmail.setOnClickListener(this@PoemDigitalTokenSelectEmailMobileScreen)
            // Outside the delink flow this is an ordinary back press. In the delink flow it swaps
            // the navigation graph for the home graph and opens the token screen, forwarding both
            // flags, so the user does not return down the current back stack.
            iclTitleDigitalSelect.btnBack.setOnClickListener {
                if(!isDelink!!) {
                    this@PoemDigitalTokenSelectEmailMobileScreen.activity?.onBackPressed()
                }
                else{
                    val navController = findNavController()
                    navController.setGraph(R.navigation.nav_graph_home)
                    navigateWithAnim(navController,R.id.poemsTokenScreen, bundleOf(
                        "ISDELINK"  to isDelink, "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition))
                }
            }
        }
    }

    /**
     * The radio buttons and the other clickable views all send their clicks here, matched by view
     * identity.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mSelectReciveCodeBinding?.apply {
            when (v) {
                rdEmail -> {
                    rdMobileNumber.isChecked = false
                    // The request is sent before the type and contact are stored. This depends on
                    // the OTP result being handled later, since the observer reads those fields.
                    getOtpFromMobileEmail(poemsTokenParticular, TYPE_MODE_EMAIL)
                    mTypeSelected = TYPE_MODE_EMAIL
                    contactKey = tvEmail.text.toString()
                }
                rdMobileNumber -> {
                    rdEmail.isChecked = false
                    getOtpFromMobileEmail(poemsTokenParticular, TYPE_MODE_PHONE)
                    mTypeSelected = TYPE_MODE_PHONE
                    contactKey = tvMobile.text.toString()
                }
                tvClickHere -> {
                    // Opens the particulars update screen, forwarding only the terms flag.
                    navigateWithAnim(findNavController(), R.id.meUpdateParticulars,
                        bundleOf(
                            "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition
                        ))
                }
                btnUpdateEmail -> {
                    // Sends ARG_FROM 7 together with the current email;
                    // gotoVerificationPasswordScreen(true) would send the same 7 but without the
                    // email.
                    navigateWithAnim(
                        findNavController(),
                        R.id.toVerificationPasswordScreen,
                        bundleOf(
                            "ARG_FROM" to 7,
                            "ARG_EMAIL" to poemsTokenParticular?.email,
                            "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition
                        )
                    )
                }
                btnUpdateMobile -> {

                    // Passing false selects ARG_FROM 5 in gotoVerificationPasswordScreen.
                    gotoVerificationPasswordScreen(false)
                }

                imgInfoEmail -> {
                    // The dialog is skipped if the fragment is no longer attached to a context.
                    context?.let {
                        it.showAlertDialog(
                            getString(R.string.updateEmailNoticeLabel),
                            getString(R.string.okLabel),
                            false,"",null,false,null,null,null,null
                        )
                    }

                }
                imgInfoMobile -> {
                    context?.let {
                        it.showAlertDialog(
                            getString(R.string.updateMobileNumberNoticeLabel),
                            getString(R.string.okLabel),
                            false,"",null,false,null,null,null,null
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds its bundle from ARG_FROM, which is 7 when isChangeEmail is true and 5 otherwise, plus
     * the terms flag.
     */
    private fun gotoVerificationPasswordScreen(isChangeEmail: Boolean) {
        navigateWithAnim(
            findNavController(),
            R.id.toVerificationPasswordScreen,
            bundleOf(
                if (isChangeEmail) "ARG_FROM" to 7 else "ARG_FROM" to 5, "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition
            )
        )
    }

    private fun initViews() {
        mSelectReciveCodeBinding?.apply {
            // Hides both title-bar images and sets the title. The back button has its own listener
            // in initEvents.
            iclTitleDigitalSelect.imgRightCommon.visibility = View.GONE
            iclTitleDigitalSelect.imgLeftCommon.visibility = View.GONE
            iclTitleDigitalSelect.tvTitleCommon.text =
                getString(R.string.loginDigitalTokenLabel)
            tvClickHere.highlightText(getString(R.string.clickHereHighLightLabel))

            btnUpdateEmail.visibility = if (!isScreenButtonUpdate) View.GONE else View.VISIBLE
            btnUpdateMobile.visibility = if (!isScreenButtonUpdate) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view alive. Calls after
        // this point fall through the safe calls.
        mSelectReciveCodeBinding = null
    }
}
