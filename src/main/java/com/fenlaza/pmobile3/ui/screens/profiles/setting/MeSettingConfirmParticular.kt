/*
 * Lets the user submit an email for their particulars after a one-time OTP is requested. loadData
 * reads the current email and phone number from the ARG_EMAIL and ARG_HAND_PHONE_NUMBER arguments
 * and asks the view model to send the OTP. The update button sends the same arguments plus the
 * trimmed input to updatePoemParticular. When mIsSuccessUpdateEmail emits true, a toast is shown
 * and the screen pops back. The view model is constructed directly by lazy rather than obtained
 * through viewModels, so its state belongs to this fragment instance.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentMeSettingConfirmParticularBinding
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.settings.PoemsDigitalTokenSettingViewModel

class MeSettingConfirmParticular : BaseFragment() {

    private var mMeSettingConfirmParticularBinding: FragmentMeSettingConfirmParticularBinding? =
        null
    private val mPoemsDigitalTokenSettingViewModel: PoemsDigitalTokenSettingViewModel by lazy {
        PoemsDigitalTokenSettingViewModel()
    }

    override fun loadData() {
        super.loadData()
        // Missing arguments become empty strings, so the OTP request is still sent, just with
        // blank values.
        val email = arguments?.getString("ARG_EMAIL") ?: ""
        val phoneNumber = arguments?.getString("ARG_HAND_PHONE_NUMBER") ?: ""
        // The literal 1 and TYPE_VALUE_EMAIL are passed as they stand; their meaning is defined by
        // the view model.
        mPoemsDigitalTokenSettingViewModel.sendOneTimeOTPB2B(
            email,
            phoneNumber,
            1,
            TYPE_VALUE_EMAIL
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mMeSettingConfirmParticularBinding =
            FragmentMeSettingConfirmParticularBinding.inflate(inflater)
        return mMeSettingConfirmParticularBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObservable()
    }

    private fun initObservable() {
        mPoemsDigitalTokenSettingViewModel.mIsSuccessUpdateEmail.observe(viewLifecycleOwner) { isSuccessUpdate ->
            if (isSuccessUpdate) {
                Toast.makeText(requireContext(), "Update SuccessFul", Toast.LENGTH_LONG).show()
                activity?.onBackPressed()
            }
        }
    }

    private fun initListener() {
        mMeSettingConfirmParticularBinding?.apply {
            tvBack.setOnClickListener(this@MeSettingConfirmParticular)
            tvUpdateParticular.setOnClickListener(this@MeSettingConfirmParticular)
            tvCancel.setOnClickListener(this@MeSettingConfirmParticular)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMeSettingConfirmParticularBinding?.apply {
            if (v == tvBack) {
                activity?.onBackPressed()
            } else if (v == tvUpdateParticular) {
                context?.let {
                    // This return exits onClick itself, because let and apply are inline, so an
                    // empty field sends nothing. Whitespace-only input passes this check and is
                    // then trimmed: "   " becomes "".
                    if (edtInputEmail.text.isNullOrEmpty()) return
                    val phoneNumber = arguments?.getString("ARG_HAND_PHONE_NUMBER") ?: ""
                    val email = arguments?.getString("ARG_EMAIL") ?: ""
                    // The argument order here differs from sendOneTimeOTPB2B: phone comes before
                    // email, and an empty string sits in fourth place.
                    mPoemsDigitalTokenSettingViewModel.updatePoemParticular(
                        it,
                        phoneNumber,
                        email,
                        "",
                        edtInputEmail.text.toString().trim()
                    )
                }
            } else if (v == tvCancel) {
                activity?.onBackPressed()
            }
        }
    }

    private fun initView() {
        mMeSettingConfirmParticularBinding?.apply {
            tvClickHere?.highlightText(getString(R.string.hereHighLightLabel))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment drops its reference to the destroyed view; later binding?. calls
        // then do nothing.
        mMeSettingConfirmParticularBinding = null
    }

    companion object {
        /**
         * Passed as the last argument of sendOneTimeOTPB2B.
         */
        const val TYPE_VALUE_EMAIL = 1

        @JvmStatic
        fun newInstance() =
            MeSettingConfirmParticular()
    }
}
