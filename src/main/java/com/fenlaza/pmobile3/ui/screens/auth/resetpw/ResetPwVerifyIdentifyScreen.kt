/*
 * Runs the identity-check step of a password reset, in which the user answers security questions
 * and passes a captcha before an OTP is requested. Questions arrive in the fragment arguments, and
 * the adapter shows the first three. Continue runs the captcha, and its token goes with the
 * answers to ResetPasswordViewModel. The answer-validation LiveData then decides the next step:
 * request an OTP, narrow the list to the wrongly answered questions, swap in the fourth question,
 * or go to the blocked screen. The OTP LiveData then navigates to the OTP screen, using the auth
 * token kept in the answer-validation LiveData.
 */
package com.fenlaza.pmobile3.ui.screens.auth.resetpw

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.QuestionAdapter
import com.fenlaza.pmobile3.adapter.utils.CaptchaUtils
import com.fenlaza.pmobile3.constant.ResetPasswordCode
import com.fenlaza.pmobile3.databinding.FragmentVerifyIdentityResetPwBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.model.resetpw.AnswerModel
import com.fenlaza.pmobile3.model.resetpw.QuestionModel
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.ResetPWAnswerModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.auth.ForgotPasswordViewModel
import com.fenlaza.pmobile3.viewmodels.auth.ResetPasswordViewModel
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel

class ResetPwVerifyIdentifyScreen : BaseFragment() {
    private var mBinding: FragmentVerifyIdentityResetPwBinding? = null

    val mResetPasswordVM: ResetPasswordViewModel by viewModels()
    private val mForgotPasswordVM: ForgotPasswordViewModel by viewModels()
    /**
     * Lazy and nullable: it is null when the argument is missing or is not a List. A size of
     * exactly 4 means a fallback question sits at index 3.
     */
    private val listQuestions by lazy { arguments?.getSerializable("RESET_PASSWORD_QUESTIONS") as? List<QuestionModel> }

    private val mQuestionAdapter: QuestionAdapter by lazy { QuestionAdapter(childFragmentManager) }
    private val mLoginViewModel by viewModels<LoginViewModel>()
    /**
     * Holds the last captcha token that passed, so the OTP request made after answer validation
     * can send it again.
     */
    var mCaptchaPayload: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        FragmentVerifyIdentityResetPwBinding.inflate(inflater, container, false)
            .also { mBinding = it }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            CaptchaUtils.initCaptCha(it)
        }
        initRecyclerView()
        initListener()
        initObservable()
    }

    private fun initRecyclerView() {
        mBinding?.rvQuestion?.adapter = mQuestionAdapter
        // Shows at most three questions, which keeps a fourth one in reserve for the fallback
        // branches.
        mQuestionAdapter.setList(listQuestions?.take(3) ?: emptyList())
    }

    private fun initObservable() {
        mResetPasswordVM.mAnswerValidateLiveData.observe(this.viewLifecycleOwner) { response ->
            handleAnswerResultLiveData(response)
        }

        // Reads authToken from the current answer-validation value, so it depends on that LiveData
        // having emitted before this OTP result arrives.
        mForgotPasswordVM.mVerifyCodeOTPLiveData.observe(this.viewLifecycleOwner) { data ->
            handleResult(data, onSuccess = { response ->
                val authToken = mResetPasswordVM.mAnswerValidateLiveData.value?.authToken
                findNavController().navigateWithAnim(
                    R.id.resetPwOtpScreen, bundle = bundleOf(
                        "ARG_ACCOUNT_NO" to arguments?.getString("ARG_ACCOUNT_NO"),
                        "VERIFY_CODE_OTP" to response, "AUTH_TOKEN_ANSWER_VALIDATE" to authToken
                    )
                )
            })
        }
    }

    private fun handleAnswerResultLiveData(response: ResetPWAnswerModel) {
        when (response.code) {
            ResetPasswordCode.SUCCESS.value -> {
                // Answer entries are split by the marker values "0" and "-1"; an entry with any
                // other value lands in neither list. For example, answers "1","0","1" give one
                // wrong entry and no OTP request.
                val listWrongAnswers = response.answerList.filter { it.answer == "0" }
                val listCorrectAnswers = response.answerList.filter { it.answer == "-1" }

                when {
                    // Taken when no entry is "0" or "-1", including an empty answer list; the OTP
                    // request reuses the response's authToken and the stored captcha payload.
                    listWrongAnswers.isEmpty() && listCorrectAnswers.isEmpty() -> {
                        context?.let {
                            mForgotPasswordVM.sendOTPVerifyFromPhoneAndEmail(
                                context = it,
                                accountNo = arguments?.getString("ARG_ACCOUNT_NO"),
                                authToken = response.authToken,
                                type = 1,
                                xCaptchaPayload = mCaptchaPayload
                            )
                        }
                    }

                    // Checked before the "-1" branch, so any "0" entry wins even when "-1" entries
                    // are also present.
                    listWrongAnswers.isNotEmpty() -> {
                        context?.let {
                            it.showAlertDialog(
                                mess = null,
                                title = getString(R.string.msgErrorAnswer),
                                buttonText = getString(R.string.okLabel),
                                isShowNegativeBtn = false,
                                buttonNegativeText = getString(R.string.msgErrorAnswerLabel)
                            )
                        }
                        // Narrows the list to the questions answered wrongly so that only they are
                        // asked again.
                        showUIWrongAnswer(listWrongAnswers)
                    }

                    // Reached only when there are no "0" entries and at least one "-1" entry.
                    listCorrectAnswers.isNotEmpty() -> {
                        context?.let {
                            it.showAlertDialog(
                                mess = null,
                                title = getString(R.string.msgAfter3ErrorAnswer),
                                buttonText = getString(R.string.okLabel),
                                isShowNegativeBtn = false,
                                buttonNegativeText = getString(R.string.msgErrorAnswerLabel)
                            )
                        }

                        // Fall back to the fourth question if there is one, otherwise block
                        if (listQuestions?.size == 4) {
                            listQuestions?.get(3)?.let {
                                mQuestionAdapter.setList(listOf(it))
                            }
                        } else {
                            gotoBlockedScreen(response.msg.toString())
                        }
                    }
                }
            }

            // Same fallback as above but with no dialog: a four-question list swaps in question
            // four, and any other size goes to the blocked screen. Codes matching none of the
            // three branches do nothing.
            ResetPasswordCode.ERROR.value -> {
                if (listQuestions?.size == 4) {
                    listQuestions?.get(3)?.let {
                        mQuestionAdapter.setList(listOf(it))
                    }
                } else {
                    gotoBlockedScreen(response.msg.toString())
                }
            }

            ResetPasswordCode.BLOCKED.value -> {
                gotoBlockedScreen(response.msg.toString())
            }
        }
    }

    private fun gotoBlockedScreen(msg: String) {
        findNavController().navigateWithAnim(
            R.id.resetPwUnableScreen, bundle = bundleOf(
                "ARGS_TITLE" to getString(R.string.blockResetPasswordEmailLabel),
                "ARGS_CONTENT" to msg
            )
        )
    }

    /**
     * Rebuilds the list in the order the server returned the wrong answers. first() throws if a
     * returned questionNo is not in the adapter's current list, so every such number must be on
     * screen.
     */
    private fun showUIWrongAnswer(listWrongAnswer: List<AnswerModel>) {
        mBinding?.run {
            val newList = mutableListOf<QuestionModel>()
            listWrongAnswer.forEach { wrongAnswer ->
                newList.add(mQuestionAdapter.list.first { it.questionNo == wrongAnswer.questionNo })
            }

            rvQuestion.adapter = mQuestionAdapter
            mQuestionAdapter.setList(newList)
        }
    }

    private fun initListener() {
        mBinding?.apply {
            root.setHideKeyboardOnTouchOutside()

            // The adapter's text-change callback alone decides whether Continue is enabled.
            mQuestionAdapter.setOnTextChange {
                btnContinue.isEnabled = it
            }

            btnContinue.setOnClickListener {
                // Local to each tap, so the count of five failures starts again with every new
                // click.
                var countFalseCaptcha = 0
                // On success the token is passed straight into the request and then stored for the
                // later OTP call.
                CaptchaUtils.onValidateWithCaptcha(onValidateSuccess = { token ->
                    onBtnContinueClick(token)
                    mCaptchaPayload = token
                }, onValidateError = {
                    // Give up on the captcha after five failed attempts
                    countFalseCaptcha++
                    if (countFalseCaptcha >= 5) {
                        CaptchaUtils.dismissCaptcha()
                        activity.showCustomToast(
                            message = getString(R.string.plsTryAgainLaterLabel),
                            isShowToastError = true
                        )
                    }
                })
            }

            toolbar.btnBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }


    /**
     * Sends nothing if the context, the arguments or the account number is missing. A null answer
     * is sent as an empty string and a null questionNo as 0.
     */
    fun onBtnContinueClick(captchaModel: String? = null) {
        context?.let {
            arguments?.let { bundle ->
                bundle.getString("ARG_ACCOUNT_NO")?.let { accountNo ->
                    mResetPasswordVM.sendAnswerValidate(
                        context = it, accountNo = accountNo,
                        answer = mQuestionAdapter.get3Questions().map {
                            AnswerModel(
                                answer = it.answer.orEmpty(),
                                questionNo = it.questionNo ?: 0
                            )
                        }, xCaptchaPayload = captchaModel
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view, so every later mBinding?. access does nothing and the old view is
        // not held.
        mBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The captcha set up in onViewCreated is released only when the fragment itself is
        // destroyed, not when its view goes.
        CaptchaUtils.onDestroyCaptcha()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes configuration changes on so the captcha can adjust to them.
        CaptchaUtils.onConfigurationChangedCaptcha(newConfig)
    }
}
