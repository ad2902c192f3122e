/*
 * Runs the second step of two-factor setup. It asks the view model for a secret key when the
 * fragment is created, and when that key's live data delivers, it shows the key's base64 PNG QR
 * image and secret text. onResume redraws from whatever value the live data already holds, so the
 * screen is filled again on return. Tapping the QR image opens an otpauth link and tapping the
 * secret text copies it, while Next and Back navigate, passing the terms flag on to step three.
 */
package com.fenlaza.pmobile3.ui.screens.auth.twofa

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentTwofaStepTwoBinding
import com.fenlaza.pmobile3.extensions.copyToClipboard
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenSecretKey
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel

class TwoFAStepTwoScreen : BaseFragment(), View.OnClickListener {
    private var fragmentTwofaStepTwoBinding: FragmentTwofaStepTwoBinding? = null

    private val mAuthenticateViewModel by lazy {
        // This is null when there is no activity or its application is not an AppApplication;
        // every use goes through ?., so fetching and observing are then skipped.
        AuthenticateViewModel(activity?.application as? AppApplication ?: return@lazy null)
    }

    /**
     * This is null when the fragment has no arguments, and false when the key is absent; it is
     * forwarded unchanged to step three.
     */
    private val isShowTermsCondition: Boolean? by lazy {
        arguments?.getBoolean("IS_SHOW_TERMS_AND_CONDITION", false)
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentTwofaStepTwoBinding = FragmentTwofaStepTwoBinding.inflate(inflater)
        return fragmentTwofaStepTwoBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here runs once per fragment instance, not on every view recreation; the
        // observer set in initObservable delivers the result.
        mAuthenticateViewModel?.getSecretKey()
    }

    override fun onResume() {
        super.onResume()
        // Before the fetch completes the value is null; the secret text is then left as it was.
        getQRCode(mAuthenticateViewModel?.mSercretKeyLiveData?.value?.data())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservable()
    }

    private fun initListeners() {
        fragmentTwofaStepTwoBinding?.apply {
            btnNext.setOnClickListener(this@TwoFAStepTwoScreen)
            btnBack.setOnClickListener(this@TwoFAStepTwoScreen)
        }
    }

    private fun initObservable() {
        mAuthenticateViewModel?.apply {
            mSercretKeyLiveData?.observe(viewLifecycleOwner, {
                handleResult(it) { data -> getQRCode(data) }
            })
        }
    }

    private fun getQRCode(poemsTokenSecretKey: PoemsTokenSecretKey?) {
        fragmentTwofaStepTwoBinding?.apply {
            try {
                // Only the exact prefix text, including the space after the semicolon, is removed;
                // any other prefix form stays in and makes decoding fail into the catch.
                val encodedIg =
                    poemsTokenSecretKey?.based64QRImg?.replace("data:image/png; base64,", "") ?: ""
                val imageAsBytes: ByteArray = Base64.decode(encodedIg, Base64.DEFAULT)
                imgQR.setImageBitmap(
                    BitmapFactory.decodeByteArray(
                        imageAsBytes, 0,
                        imageAsBytes.size
                    )
                )
                // If Base64.decode throws, this is never reached and the image stays unclickable.
                imgQR.setOnClickListener(this@TwoFAStepTwoScreen)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The otpauth link built on a QR tap reads the secret from this view, so it depends on
            // this text being set.
            poemsTokenSecretKey?.secretKey?.apply {
                tvSecretText.text = this
                tvSecretText.setOnClickListener(this@TwoFAStepTwoScreen)
            }
        }
    }

    override fun onClick(v: View?) {
        fragmentTwofaStepTwoBinding?.apply {
            when (v) {
                btnNext -> {
                    findNavController().navigateWithAnim(
                        R.id.twoFAStepThreeScreen,
                        bundleOf("IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition)
                    )
                }
                btnBack -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                imgQR -> {
                    val urlAuthenticate =
                        "otpauth://totp/${PrefUser.getAccountNo()}?secret=${tvSecretText.text.toString()}&digits=6&period=30"
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlAuthenticate)))
                    } catch (e: Exception) {
                        // No app handles the otpauth link; open the configured authenticator app link instead
                        PrefUser.getPoemsTokenTwoFALinkModel()?.let {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(it.linkUserB2B?.sysApp1Url)
                                )
                            )
                        }
                    }
                }
                tvSecretText -> {
                    // This copies the displayed secret so it can be typed into an authenticator by
                    // hand.
                    context?.copyToClipboard(tvSecretText.text)
                }
            }
        }
    }

    private fun initViews() {

    }
}
