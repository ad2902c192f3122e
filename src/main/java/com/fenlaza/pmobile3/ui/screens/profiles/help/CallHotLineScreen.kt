/*
 * Shows a help screen with a contact-us form and a list of hotline entries; whether the user is
 * signed in changes which fields it shows and requires. loadData asks CallHotlineViewModel for the
 * contact list, and initObserver turns each emission of mListContactLiveData into the category
 * spinner and the hotline RecyclerView. Tapping a hotline entry opens the dialer or an email
 * chooser, depending on its type. The text watchers keep the submit button's enabled state
 * current, and a click on submit sends the form through setContactUs, whose callback resets the
 * form.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.help

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CallHotlineAdapter
import com.fenlaza.pmobile3.adapter.phase1.CategoryAdapter
import com.fenlaza.pmobile3.constant.HotlineType
import com.fenlaza.pmobile3.databinding.FragmentCallHotLineScreenBinding
import com.fenlaza.pmobile3.databinding.LayoutTextFieldCallHotlineBinding
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.model.CallHotlineModel
import com.fenlaza.pmobile3.model.ContactUsCategory
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.help.CallHotlineViewModel

class CallHotLineScreen : BaseFragment() {
    companion object {
        private const val SELECTION_FIRST_ITEM = 0
        private const val OFFSET_DRP = 100
        private const val IS_PRE_LOGIN_KEY = "IS_PRE_LOGIN_KEY"

        @JvmStatic
        fun newInstance(isPreLogin: Boolean =  false) = CallHotLineScreen().apply {
            arguments = Bundle().apply {
                putBoolean(IS_PRE_LOGIN_KEY, isPreLogin)
            }
        }

        private const val PHONE_NUMBER_STOCK_CODE = 0
        private const val PHONE_NUMBER_CFD_CODE = 1
        private const val PHONE_NUMBER_FUT_FX_CODE = 2
    }

    /**
     * Set in onCreateView; every use goes through a null-safe call, so methods that touch views do
     * nothing before inflation.
     */
    private var binding: FragmentCallHotLineScreenBinding? = null

    private val callHotlineViewModel: CallHotlineViewModel by viewModels()

    /**
     * Read once on first access; missing arguments or a missing key both give false.
     */
    private val isPreLogin: Boolean by lazy {
        arguments?.getBoolean(IS_PRE_LOGIN_KEY) ?: false
    }

    /**
     * Requests data only while attached to an activity; the result arrives later through
     * mListContactLiveData, not as a return value.
     */
    override fun loadData() {
        super.loadData()
        activity?.apply {
            callHotlineViewModel.getListContact(this)
        }
    }

    private val callHotlineAdapter: CallHotlineAdapter by lazy {
        CallHotlineAdapter()
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; onCallHotline launches the dialer through it.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentCallHotLineScreenBinding.inflate(inflater).also { binding = it }
        return binding?.root
    }

    /**
     * initViews hides fields and disables submit before the listeners and observer are attached,
     * so the first state is already consistent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
        initListener()
    }
    private fun initListener() {
        binding?.apply {
            // The fragment itself is the click listener, and onClick dispatches on the clicked
            // view.
            tvCallHotlineSubmit.setOnClickListener(this@CallHotLineScreen)
            iclCallHotlineName.edtCallHotlineField.watchText {
                setEnableSubmitButton()
            }
            iclCallHotlineEmail.edtCallHotlineField.watchText {
                setEnableSubmitButton()
            }
            iclCallHotlineMessage.edtCallHotlineField.watchText {
                setEnableSubmitButton()
            }
            root.setHideKeyboardOnTouchOutside()
        }
    }

    /**
     * Before login, name, email and message must all be non-blank; after login, only the message
     * counts, since the other two are hidden. For example, a signed-in user with the message "   "
     * gets a disabled button, because isNullOrBlank is true for whitespace.
     */
    private fun setEnableSubmitButton() {
        binding?.apply {
            val buttonEnable = if(isPreLogin) {
                !iclCallHotlineName.edtCallHotlineField.text.isNullOrBlank() &&
                        !iclCallHotlineEmail.edtCallHotlineField.text.isNullOrBlank() &&
                        !iclCallHotlineMessage.edtCallHotlineField.text.isNullOrBlank()
            } else {
                !iclCallHotlineMessage.edtCallHotlineField.text.isNullOrBlank()
            }
            tvCallHotlineSubmit.setEnableButton(buttonEnable)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        binding?.apply {
            when (v) {
                tvCallHotlineSubmit -> {
                    // Ignores clicks while the button is disabled, so the validation in
                    // setEnableSubmitButton also gates submission.
                    if (tvCallHotlineSubmit.isEnabled) {
                        submitFormCallHotline()
                    }
                }
            }
        }
    }

    private fun onCallHotline(numberCode:String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed; a missing dialer app is caught below.
            startForResult.launch(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$numberCode")))
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    private fun sendEmail(recipient: String) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email, with the
        // recipient filled in.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$recipient"))
        try {
            activity?.startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.EmailUs)
                )
            )
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    private fun submitFormCallHotline() {
        binding?.apply {
            activity?.apply {
                if ((iclCallHotlineMessage.edtCallHotlineField.text?.trim() == ""))
                    showCustomToast(this@CallHotLineScreen.getString(R.string.pleaseEnterYourMessage), true)
                else {
                    // Sends the spinner position, not the category text, so the view model must
                    // read categories in the same order the spinner was built from. Name and email
                    // are passed even when hidden in the signed-in layout.
                    callHotlineViewModel.setContactUs(
                        this,
                        iclCallHotlineCategory.spinnerCategory.selectedItemPosition,
                        iclCallHotlineMessage.edtCallHotlineField.text.toString(),
                        iclCallHotlineEmail.edtCallHotlineField.text.toString(),
                        iclCallHotlineName.edtCallHotlineField.text.toString(),
                        isPreLogin
                    ) {
                        // Runs only on success, as the view model's callback. It clears just the
                        // message and keeps name and email, so a signed-in-before-login user can
                        // send another message without retyping them.
                        removeAllTextField(iclCallHotlineMessage)
                        iclCallHotlineCategory.spinnerCategory.setSelection(
                            SELECTION_FIRST_ITEM
                        )
                        showCustomToast(
                            this@CallHotLineScreen.getString(R.string.yourMessageIsSubmittedSuccessfully)
                        )
                    }
                }
            }
        }
    }

    private fun removeAllTextField(view: LayoutTextFieldCallHotlineBinding) {
        view.apply {
            edtCallHotlineField.setText("")
        }
    }

    private fun initViews() {
        binding?.apply {
            iclCallHotlineCategory.tvCallHotlineTitleField.text = getString(R.string.categoryLabel)
            iclCallHotlineMessage.textInputLayout.hint = getString(R.string.messageLabel)

            iclCallHotlineName.apply {
                // Name and email appear only before login, matching the fields that
                // setEnableSubmitButton requires.
                root.visibility = if(isPreLogin) View.VISIBLE else View.GONE
                textInputLayout.hint = getString(R.string.nameLabel)
                edtCallHotlineField.inputType = InputType.TYPE_CLASS_TEXT
            }

            iclCallHotlineEmail.apply {
                root.visibility = if(isPreLogin) View.VISIBLE else View.GONE
                textInputLayout.hint = getString(R.string.emailAddressLabel)
                edtCallHotlineField.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            // Starts disabled because every field is empty on first display.
            tvCallHotlineSubmit.setEnableButton(false)
        }
    }

    /**
     * The spinner shows only each category's text; the order of contactUsCategories is what maps a
     * selected position back to a category.
     */
    private fun initAdapterSpinner(contactUsCategories: ArrayList<ContactUsCategory>) {
        val contactUsText = contactUsCategories.map { it.text }
        binding?.apply {
            activity?.apply {
                val adapter: CategoryAdapter =
                    CategoryAdapter(this, contactUsText)
                iclCallHotlineCategory.spinnerCategory.adapter = adapter
                iclCallHotlineCategory.spinnerCategory.dropDownVerticalOffset = OFFSET_DRP
                iclCallHotlineCategory.spinnerCategory.setSelection(
                    SELECTION_FIRST_ITEM
                )
                // Keeps the adapter's highlighted row in step with the spinner selection, starting
                // from the first item set just above.
                iclCallHotlineCategory.spinnerCategory.onItemSelected {
                    adapter.setSelectedItem(
                        it
                    )
                }
            }
        }
    }

    private fun initObserver() {
        // Bound to the view lifecycle so emissions stop when the view is destroyed; each emission
        // rebuilds both lists, and a null part of the data leaves its list unchanged.
        callHotlineViewModel.mListContactLiveData.observe(viewLifecycleOwner) {
            it?.contactUsCategories?.apply { initAdapterSpinner(this) }
            it?.callHotlineCategories?.apply { initHotlineAdapter(this) }
        }
    }

    /**
     * Each click dispatches on the entry's type string: a match with PHONE dials, a match with
     * EMAIL opens mail, and any other type or a null value does nothing.
     */
    private fun initHotlineAdapter(callHotlineArrayList: ArrayList<CallHotlineModel>) {
        callHotlineAdapter.setList(callHotlineArrayList)
        callHotlineAdapter.setOnItemClickListener {
            if (it.type == HotlineType.PHONE.value) {
                it.value?.apply {
                    onCallHotline(this)
                }
            } else if (it.type == HotlineType.EMAIL.value) {
                it.value?.apply {
                    sendEmail(this)
                }
            }
        }

        // The hotline entries end up in a horizontal, non-reversed list.
        binding?.callHotlineRecyclerView?.apply {
            adapter = callHotlineAdapter
            layoutManager = LinearLayoutManager(this@CallHotLineScreen.context)
            layoutManager = LinearLayoutManager(
                this@CallHotLineScreen.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }
}
