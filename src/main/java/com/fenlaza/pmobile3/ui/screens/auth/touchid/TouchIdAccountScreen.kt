/*
 * Drives a touch-ID registration form with an account field and a password field, where the next
 * button is enabled only while both hold non-blank text. Typing in the account field filters the
 * view model's account list and shows matches in a suggestion popup; picking one fills the field.
 * When not in pre-login and the saved touch-ID type is account login, the stored account is filled
 * in and locked. Pressing next builds a TouchIDLoginModel and passes it, with the password and
 * mPreLogin, to the parent RegisterPoemsTouchIDScreen.
 */
package com.fenlaza.pmobile3.ui.screens.auth.touchid

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.LoginType
import com.fenlaza.pmobile3.databinding.FragmentLoginAccountBinding
import com.fenlaza.pmobile3.extensions.drawableRight
import com.fenlaza.pmobile3.extensions.drawableRightClick
import com.fenlaza.pmobile3.extensions.initPopupSuggest
import com.fenlaza.pmobile3.extensions.setDigits
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.extensions.showPopupSuggest
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.model.TouchIDLoginModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.account.AccountNoViewModel

class TouchIdAccountScreen : BaseFragment() {
    companion object {
        const val THRESHOLD = 0
        /**
         * Zero template used to left-pad an account number to seven characters.
         */
        const val FORMAT_ACCOUNT = "0000000"
    }

    /**
     * Holds the view binding from onCreateView until onDestroyView; the null-safe calls become
     * no-ops afterwards.
     */
    private var mAccountBinding: FragmentLoginAccountBinding? = null
    private var mIsShowPassword = false
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * Stays null if the application is not an AppApplication, in which case every view model call
     * below is skipped.
     */
    private val mAccountNoViewModel by lazy {
        (activity?.application as? AppApplication)?.let { AccountNoViewModel(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mAccountBinding = FragmentLoginAccountBinding.inflate(inflater).apply {
            mAccountBinding = this
        }
        return mAccountBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews() // khởi tạo view
        initObserver() // khởi tạo lắng nghe dữ liệu ở acc nó
        initListener() //khởi tạo các sự kiện click
        setEnableLogin() //set trạng thái disable login
        initDataTouchID() //lấy data từ touchID
    }


    /**
     * With mPreLogin false and an account-login touch-ID type, the saved value is shown and the
     * field is locked; otherwise the user can edit it.
     */
    private fun initDataTouchID() {
        mAccountBinding?.apply {
            val isAccountLogin = mLoginData.touchIDType == LoginType.ACCOUNT_LOGIN.value
            if (!mPreLogin && isAccountLogin) {
                mLoginData.touchIDValue?.let { edtInputAccount.setText(it) }
                edtInputAccount.isEnabled = false
            } else {
                edtInputAccount.isEnabled = true
            }
        }
    }

    override fun onPause() {
        // Clears the password whenever the screen leaves the foreground, so it must be retyped on
        // return.
        mAccountBinding?.ctContentPassWord?.setText("")
        super.onPause()
    }

    private fun initObserver() {
        // Bound to the view lifecycle, so emissions stop with the view; each emission rebuilds the
        // popup.
        mAccountNoViewModel?.mListAccountNoLiveData?.observe(viewLifecycleOwner, {
            setupAccountNo()
        })
    }

    private fun setupAccountNo() {
        mAccountBinding?.apply {
            activity?.let {
                requireActivity()
                // The old popup is dismissed before it is replaced so no window is left showing.
                listPopupWindow?.dismiss()
                listPopupWindow = edtInputAccount.initPopupSuggest(it) {
                    // Maps the chosen position into the filtered search list; an out-of-range
                    // index yields an empty string instead of throwing.
                    val account = mAccountNoViewModel?.mListAccountSearchLiveData?.getOrNull(it).orEmpty()
                    edtInputAccount.setText(account)
                    edtInputAccount.setSelection(account.length)
                }
            }
        }
    }

    private fun initViews() {
        mAccountBinding?.apply {
            val textExit = edtInputAccount.text
            val textContentPassword = ctContentPassWord.text
            // Sets the starting button state from any text already in the fields.
            val isEnable = textExit.isNotEmpty() && textContentPassword?.isNotEmpty() == true
            // Limits account input to ASCII letters, digits and hyphen.
            edtInputAccount.setDigits("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-")
            layoutButtonLogin.buttonPlaceholder.setText(R.string.nextLabel)
            layoutButtonLogin.buttonPlaceholder.setEnableButton(isEnable)
            tvForgotPassLoginAccountScreen.visibility = View.GONE
            cbRememberAccount.visibility = View.GONE
            tvDigitalToken.visibility = View.GONE
        }
        marginButtonLogin()

    }

    private fun marginButtonLogin() {
        mAccountBinding?.apply {
            // The cast is unchecked, so the button layout must sit inside a ConstraintLayout; the
            // top margin becomes dp40.
            val params = layoutButtonLogin.root.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = resources.getDimensionPixelOffset(R.dimen.dp40)
            layoutButtonLogin.root.layoutParams = params
            layoutButtonLogin.root.requestLayout()
        }
    }

    private fun initListener() {
        mAccountBinding?.apply {
            layoutButtonLogin.buttonPlaceholder.setOnClickListener(this@TouchIdAccountScreen)
            // On each account change the button state is refreshed, the search list is filtered,
            // and the popup is hidden for empty text or shown with the filtered list otherwise.
            edtInputAccount.watchText {
                setEnableLogin()
                mAccountNoViewModel?.updateListWhenSearch(it.toString())
                edtInputAccount.context?.let { context ->
                    if (it.toString().isEmpty()) listPopupWindow?.dismiss()
                    else {
                        edtInputAccount.showPopupSuggest(context, listPopupWindow,mAccountNoViewModel?.mListAccountSearchLiveData)
                    }
                }
            }
            ctContentPassWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    setEnableLogin()
                }
            })
            // Tapping the right-hand icon of the password field toggles visibility.
            ctContentPassWord.drawableRightClick {
                setSwitchPassword()
            }
        }
    }

    private fun setDataToAccountNo() {
        mAccountBinding?.apply {
            (edtInputAccount ?: return)?.apply {
                setText(if (text?.isNotBlank() == true) {
                    // Pads with zeros to seven characters, e.g. "123" gives 7-3=4 zeros, so
                    // "0000123"; text of seven or more characters keeps its value because the
                    // count is clamped at 0.
                    FORMAT_ACCOUNT.subSequence(0, (7 - (edtInputAccount.text?.length ?: 0)).coerceAtLeast(0)).toString() + edtInputAccount.text
                } else {
                    edtInputAccount.text.toString()
                })
            }

        }

    }

    private fun setEnableLogin() {
        mAccountBinding?.apply {
            // Trimming means whitespace-only input keeps the button disabled.
            val accountNo = edtInputAccount.text?.toString()?.trim() ?: ""
            val password = ctContentPassWord.text?.toString()?.trim() ?: ""
            layoutButtonLogin.buttonPlaceholder.setEnableButton(accountNo.isNotBlank() && password.isNotBlank())
            // Clickability is set alongside the enabled look so a disabled button ignores taps.
            layoutButtonLogin.buttonPlaceholder.isClickable = accountNo.isNotBlank() && password.isNotBlank()
        }
    }

    override fun onClick(v: View?) {
        mAccountBinding?.apply {
            when (v) {
                layoutButtonLogin.buttonPlaceholder -> {
                    edtInputAccount.clearFocus()
                    // Untrimmed text is sent, unlike the trimmed check in setEnableLogin.
                    val accountNo = edtInputAccount.text.toString()
                    val password = ctContentPassWord.text.toString()
                    // If the parent fragment is not a RegisterPoemsTouchIDScreen, the click does
                    // nothing.
                    val touchIDLoginModel = TouchIDLoginModel(LoginType.ACCOUNT_LOGIN.value,accountNo)
                    (parentFragment as? RegisterPoemsTouchIDScreen)?.touchIDRegister(touchIDLoginModel,password,mPreLogin)
                }
            }
        }
    }
    private fun setSwitchPassword() {
        mAccountBinding?.apply {
            root.setHideKeyboardOnTouchOutside(listOf(R.id.imvEye))
            // The flag drives both the eye icon and whether the password is shown in plain text.
            mIsShowPassword = !mIsShowPassword
            ctContentPassWord.apply {
                drawableRight(if (mIsShowPassword) R.drawable.ic_show_eye_ababab else R.drawable.ic_hide_eye_ababab)
                showPass(mIsShowPassword)
            }
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed and dropped before the view goes away, and the binding is cleared
        // only after super runs.
        listPopupWindow?.dismiss()
        listPopupWindow = null
        super.onDestroyView()
        mAccountBinding = null
    }

}
