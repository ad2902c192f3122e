/*
 * Shows the user's stored 2FA security question, sends the typed answer to a view model and, once
 * it is verified, saves the returned auth token and moves on. onCreate reads the ISDELINK flag
 * from the arguments. onViewCreated fills the views from the link model cached in PrefUser, wires
 * the clicks and then observes two LiveData streams. In delink mode a verified answer starts a
 * delink request, and only that request's success navigates; otherwise the verified answer
 * navigates directly. Which setup screen opens depends on twoFAPOEMSToken in the cached model.
 */
package com.fenlaza.pmobile3.ui.screens.auth.twofa

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentTwofaSecurityQuestionBinding
import com.fenlaza.pmobile3.extensions.formatTextDownTheLine
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.twofa.TwoFASecurityQuestionViewModel

class TwoFASecurityQuestionScreen : BaseFragment() {

    /**
     * Read once, on first access, and passed unchanged to whichever setup screen navigateToSetup
     * opens; it is null when the fragment has no arguments.
     */
    private val isShowTermsCondition: Boolean? by lazy {
        arguments?.getBoolean("IS_SHOW_TERMS_AND_CONDITION", false)
    }
    private var fragmentTwofaSecurityQuestionBinding: FragmentTwofaSecurityQuestionBinding? = null

    private val mTwoFASecurityQuestionViewModel: TwoFASecurityQuestionViewModel by viewModels()
    private var poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentTwofaSecurityQuestionBinding =
            FragmentTwofaSecurityQuestionBinding.inflate(inflater)
        return fragmentTwofaSecurityQuestionBinding?.root
    }

    /**
     * Stays false unless the arguments contain ISDELINK; later code force-unwraps it, so it must
     * never be set to null.
     */
    var isDelink: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundl=arguments
        if (bundl!= null){
            if (bundl.containsKey("ISDELINK"))
                isDelink=bundl.getBoolean("ISDELINK",false)
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObserver()
    }

    override fun loadData() {
        super.loadData()
    }

    private fun initViews() {
        // Kept in a field because navigateToSetup reads twoFAPOEMSToken from it later; if nothing
        // is cached, the hint and the email stay null.
        poemsTokenTwoFALinkModel = PrefUser.getPoemsTokenTwoFALinkModel()
        fragmentTwofaSecurityQuestionBinding?.apply {
            tlInputAccount.hint = (poemsTokenTwoFALinkModel?.linkUserB2B?.qstnDescription)
            tvEmailId.text = poemsTokenTwoFALinkModel?.linkUserB2B?.email
            tvContactUs.text = formatTextDownTheLine("${poemsTokenTwoFALinkModel?.twoFAContactUsMsg}")
        }

    }

    private fun initListeners() {
        fragmentTwofaSecurityQuestionBinding?.apply {
            // The fragment itself is the listener, and onClick tells the views apart by comparing
            // the clicked view with the binding's views.
            btnBack.setOnClickListener(this@TwoFASecurityQuestionScreen)
            tvEmailId.setOnClickListener(this@TwoFASecurityQuestionScreen)
            btnActivate.setOnClickListener(this@TwoFASecurityQuestionScreen)
        }
    }

    private fun initObserver() {
        mTwoFASecurityQuestionViewModel.apply {
            mVerifyAnswerLiveData.observe(viewLifecycleOwner) { resource ->
                handleResult(resource) {
                    if (it?.isSuccess() == true) {
                        // The token is saved in both modes before branching, so it is already
                        // stored when the delink request or the navigation follows.
                        PrefUser.saveAuthToken(it.authToken)
                        if (!isDelink!!){
                            navigateToSetup()
                        }else callDeLink()
                    }
                }
            }
            mDelinkLiveDate.observe(viewLifecycleOwner) {
                handleResult(it) {
                    if (it?.isSuccess() == true) {
                        navigateToSetup()
                    }
                }
            }
        }
    }

    fun callDeLink() {
        // The boolean drives the progress indicator: true shows it and false dismisses it. The
        // outcome arrives through mDelinkLiveDate.
        mTwoFASecurityQuestionViewModel.initDelinkCall {
            if (it)
                showProgress()
            else dismissProgress()
        }
    }

    fun navigateToSetup() {
        // Only an explicit false picks step one. For example, false opens twoFAStepOneScreen,
        // while true, or null when the model or field is missing, opens the POEMS token setup.
        if (poemsTokenTwoFALinkModel?.twoFAPOEMSToken?.not() == true)
            findNavController().navigateWithAnim(
                R.id.twoFAStepOneScreen,
                bundleOf("IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition)
            )
        else findNavController().navigateWithAnim(
            R.id.toPOEMSTokenSetup,
            bundleOf("IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition)
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        fragmentTwofaSecurityQuestionBinding?.apply {
            when (v) {
                // In delink mode back does not pop the stack; instead it swaps in the home graph
                // and opens poemsTokenScreen with the delink flag.
                btnBack -> if (!isDelink!!) activity?.onBackPressed()  else {
                    val controller: NavController = findNavController()
                    controller.setGraph(R.navigation.nav_graph_home)
                    controller.navigateWithAnim(R.id.poemsTokenScreen, bundleOf("ISDELINK" to isDelink))
                }
                // The displayed address becomes the mailto recipient.
                tvEmailId -> sendEmail(tvEmailId.text as String)
                btnActivate -> verifyAnswer()
            }
        }
    }

    private fun verifyAnswer() {

        val answer = requireView().findViewById<TextInputEditText>(R.id.textInputAccount).text.toString()
        // An empty answer sends nothing and shows no feedback.
        if (answer.isNotNullOrEmpty())
            mTwoFASecurityQuestionViewModel.verifyAnswer(answer) {
                if (it)
                    showProgress()
                else dismissProgress()
            }
    }

    private fun sendEmail(emailID: String) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email; if no such
        // app exists, the exception is only logged.
        val i = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailID"))
        try {
            activity?.startActivity(
                Intent.createChooser(
                    i,
                    getString(R.string.register_2fa_emailUs)
                )
            )
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }
}
