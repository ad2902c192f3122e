/*
 * Fills two broker contact cards from broker headlines and lets the user phone or text the broker.
 * loadData asks the view model to fetch the data, and onViewCreated registers the LiveData
 * observer, sets the card labels and wires the click handlers. Each emission is routed to the AE
 * card or the TR card and filled in. The mobile numbers it stores are read later by the
 * send-message buttons. mNumberStock and mNumberFX carry values from the data-filling code to the
 * click handlers.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.TypeCallBroker
import com.fenlaza.pmobile3.databinding.FragmentCallBrokerScreenBinding
import com.fenlaza.pmobile3.databinding.ItemContactCallHotLineBinding
import com.fenlaza.pmobile3.databinding.LayoutCallBrokerBinding
import com.fenlaza.pmobile3.databinding.LayoutTextviewCallBrokerBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setCardBackground
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setTextWithData
import com.fenlaza.pmobile3.model.RemisierHeadline
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.help.CallBrokerViewModel

class CallBrokerScreen : BaseFragment() {
    /**
     * Created lazily on first access, so loadData and initObserver share one instance and the
     * observer sees what loadData fetched.
     */
    private val mCallBrokerViewModel by lazy { CallBrokerViewModel() }
    /**
     * Non-null only between onCreateView and onDestroyView, and every UI method goes through
     * ?.let, so calls made after teardown do nothing.
     */
    private var mCallBrokerScreenBinding: FragmentCallBrokerScreenBinding? = null
    /**
     * Mobile number of the last TR-type headline. The TR card's send button reads it, and it stays
     * null until such a headline arrives.
     */
    private var mNumberStock: String? = null
    /**
     * Mobile number of the last headline whose type is not TR. The AE card's send button reads it.
     */
    private var mNumberFX: String? = null

    override fun loadData() {
        super.loadData()
        // No fetch is requested while the fragment has no activity.
        activity?.let {
            mCallBrokerViewModel.getCallBrokerItem(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CallBrokerScreen {
            return CallBrokerScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and does not attach the view to the
        // container.
        mCallBrokerScreenBinding = FragmentCallBrokerScreenBinding.inflate(layoutInflater)
        return mCallBrokerScreenBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        mCallBrokerScreenBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        initObserver()
        initView()
        initListener()
    }

    private fun initListener() {
        mCallBrokerScreenBinding?.let { binding ->
            binding.iclAE.apply {
                // false means this card's button texts mNumberFX, while the TR card's button texts
                // mNumberStock.
                clickToCallBroker(this, false)
            }

            binding.iclTR.apply {
                clickToCallBroker(this, true)
            }
        }
    }

    /**
     * The fields are read when the button is clicked, so the handlers pick up the latest data
     * without being rebound.
     */
    private fun clickToCallBroker(binding: LayoutCallBrokerBinding, isSendMessageTR: Boolean) {
        binding.apply {
            layoutTROfficeNumber1.root.setOnClickListener {
                callHotLine(layoutTROfficeNumber1)
            }

            layoutTROfficeNumber2.root.setOnClickListener {
                callHotLine(layoutTROfficeNumber2)
            }

            layoutTRMobileNumber.root.setOnClickListener {
                callHotLine(layoutTRMobileNumber)
            }

            binding.btnSendMessage.setOnClickListener {
                sendSMS(if (isSendMessageTR) mNumberStock else mNumberFX)
            }
        }
    }


    private fun sendSMS(phoneNumber: String?) {
        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number.
        // startActivity throws ActivityNotFoundException if no app handles it.
        val sendIntent = Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
        startActivity(sendIntent)
    }

    private fun callHotLine(view: ItemContactCallHotLineBinding) {
        // Takes the number from the displayed text, not the model, and ignores the text "-".
        val phoneNumber: String = view.tvCallHotlinePhone.text.toString()
        if (phoneNumber != "-") {
            (activity as MainActivity).callHotline(phoneNumber)
        }
    }

    private fun initView() {
        mCallBrokerScreenBinding?.let { binding ->
            binding.iclTR.apply {
                // Both cards use the same layout, so only these labels tell them apart.
                layoutTRName.tvLabel.text = getString(R.string.trNameLabel)
                layoutTRCode.tvLabel.text = getString(R.string.trCodeLabel)

            }

            binding.iclAE.apply {
                layoutTRName.tvLabel.text = getString(R.string.aeNameLabel)
                layoutTRCode.tvLabel.text = getString(R.string.aeCodeLabel)
            }
        }
    }

    /**
     * Colours the counter card and sets its text.
     */
    private fun setBackGroundCounter(
        binding: LayoutTextviewCallBrokerBinding,
        resourceColor: Int,
        label: String
    ) {
        binding.root.setCardBackground(resourceColor)
        binding.tvCounterCallBroker.text = label
    }

    private fun initObserver() {
        // Null entries are removed before copying. A null list reaches setUpTextView as null and
        // leaves the cards unchanged.
        mCallBrokerViewModel.mCallBrokerLiveData.observe(viewLifecycleOwner) { list ->
            setUpTextView(list?.let { ArrayList(it.filterNotNull()) })
        }
    }


    private fun setUpTextView(arrayList: ArrayList<RemisierHeadline>?) {
        mCallBrokerScreenBinding?.let { binding ->
            arrayList?.forEach {
                // Any type other than AE goes to the TR card. If several headlines share a card,
                // the last one wins.
                if (it.type == TypeCallBroker.AE.name) {
                    binding.iclAE.root.isVisible = true
                    initViewWithData(it, binding.iclAE)
                } else {
                    initViewWithData(it, binding.iclTR)
                    binding.iclTR.root.isVisible = true
                }
            }
            // Both counters are hidden after every emission, even an empty one.
            binding.llCounterAE.isVisible = false
            binding.llCounterTR.isVisible = false
        }
    }

    /**
     * Name and code are always written. Each optional row is hidden when its field is null or
     * empty, and a later emission never makes it visible again.
     */
    private fun initViewWithData(data: RemisierHeadline, binding: LayoutCallBrokerBinding) {
        binding.apply {
            layoutTRName.tvInformation.setTextWithData(data.name)
            layoutTRCode.tvInformation.setTextWithData(data.code)

            layoutEmail.apply {
                if (data.email.isNotNullOrEmpty()) {
                    tvLabel.text = getString(R.string.emailLabel)
                    tvInformation.setTextWithData(data.email)
                } else {
                    root.isVisible = false
                }
            }

            layoutTROfficeNumber1.apply {
                if (data.officeNumber.isNotNullOrEmpty()) {
                    tvNameHotLine.text = getString(R.string.callOfficeLabel)
                    tvCallHotlinePhone.setTextWithData(data.officeNumber?.trim()?.toString())
                    // The row is enabled only when the trimmed number passes checkNumber. For
                    // example, "+6012345678" is enabled, but "03-1234 5678" is disabled because of
                    // the dash and space.
                    root.setEnableButton(checkNumber(data.officeNumber?.trim()?.toString()))

                } else {
                    root.isVisible = false
                }

            }

            layoutTROfficeNumber2.apply {
                if (data.homeNumber.isNotNullOrEmpty()) {
                    // The home number reuses the office label.
                    tvNameHotLine.text = getString(R.string.callOfficeLabel)
                    tvCallHotlinePhone.setTextWithData(data.homeNumber?.trim()?.toString())
                    root.setEnableButton(checkNumber(data.homeNumber?.trim()?.toString()))
                } else {
                    root.isVisible = false
                }
            }

            layoutTRMobileNumber.apply {
                if (data.mobileNumber.isNotNullOrEmpty()) {
                    tvNameHotLine.text = getString(R.string.callMobileLabel)
                    tvCallHotlinePhone.setTextWithData(data.mobileNumber?.trim()?.toString())
                    root.setEnableButton(checkNumber(data.mobileNumber?.trim()?.toString()))
                } else {
                    root.isVisible = false
                }
            }

            // Only TR data changes the send button, showing and enabling it when a mobile number
            // exists. For other types the button's state is left as it was.
            if (data.type == TypeCallBroker.TR.name) {
                mNumberStock = data.mobileNumber
                if (data.mobileNumber.isNotNullOrEmpty()) {
                    binding.btnSendMessage.isVisible = data.mobileNumber.isNotNullOrEmpty()
                    binding.btnSendMessage.setEnableButton(data.mobileNumber.isNotNullOrEmpty())
                }
            } else {
                mNumberFX = data.mobileNumber
            }
        }
    }


    private fun checkNumber(value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        // Matches the whole string as an optional "+" then 8 to 13 digits. "12345678" passes,
        // while "1234567" and a 14-digit string fail.
        val PHONE_PATTERN = "^\\+?[0-9]{8,13}$"
        return value.matches(PHONE_PATTERN.toRegex())
    }


}
