/*
 * Runs a three-step account activation inside one fragment. Step one checks an account and a first
 * password, step two checks a second password, and step three collects a desired login ID, a new
 * password and a security answer. Each submit button goes through onClick to a validate method
 * that calls the view model. Observers on the view model's LiveData swap which step layout is
 * visible when a result reports success. The last success clears the stored temporary user ID and
 * shows a message whose callback opens the login screen, while text watchers keep each step's
 * button enabled state current.
 */
package com.fenlaza.pmobile3.ui.screens.auth.activatelogin

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentActivateLoginB2bBinding
import com.fenlaza.pmobile3.extensions.disableSpace
import com.fenlaza.pmobile3.extensions.drawableRight
import com.fenlaza.pmobile3.extensions.drawableRightClick
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.extensions.setDigits
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.QuestionsModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogSelectSecurityQuestions
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.screens.auth.login.LoginScreen
import com.fenlaza.pmobile3.viewmodels.activatelogin.ActivateLoginViewModel
import java.util.Locale
import java.util.regex.Pattern

@Suppress("PrivatePropertyName")
class ActivateLoginScreen : BaseFragment() {

	/**
	 *Show hide password
	 * */
	private var mIsShowPassword = false
	/**
	 * Dismissed whenever the account field gains or loses focus.
	 */
	private var listPopupWindow: ListPopupWindow? = null
	/**
	 * Scoped to this fragment by viewModels(), so the same instance and its LiveData outlive
	 * configuration changes while the fragment itself stays.
	 */
	private val mActivateLoginViewModel: ActivateLoginViewModel by viewModels()

	/**
	 *Save list security question
	 * */
	private var questionsArray = arrayListOf<QuestionsModel>()
	/**
	 * Holds the most recent step-three validation alert so dismissDialogFromAppsFlyers can close
	 * it; each new alert overwrites the reference.
	 */
	private var dialogGlobal: Dialog? = null

	/**
	 *Id of the selected security question
	 * */
	private var questionId: String? = null

	/**
	 * Valid only between onCreateView and onDestroyView, which is why every use goes through a
	 * null-safe call.
	 */
	private var mActivateLoginScreenBinding: FragmentActivateLoginB2bBinding? = null

	companion object {
		const val FORMAT_ACCOUNT = "0000000"
		const val BUNDLE_IS_GA_TOKEN = "BUNDLE_IS_GA_TOKEN"
		const val BUNDLE_TWO_FA = "BUNDLE_TWO_FA"

		@JvmStatic
		fun newInstance() = ActivateLoginScreen()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflated without the container, so the root gets no layout params from the parent.
		mActivateLoginScreenBinding = FragmentActivateLoginB2bBinding.inflate(inflater)
		// The assertion cannot fail, because the binding was assigned on the line above.
		return mActivateLoginScreenBinding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		/**
		 *init View, button
		 * init choose ChooseQuestion
		 * */
		super.onViewCreated(view, savedInstanceState)
		// Fields are cleared before any watcher is attached, so the clearing triggers no
		// validation; initViews then sets the first button from the empty fields, and observers
		// are attached last, to viewLifecycleOwner.
		resetFields()
		initViews()
		initListener()
		setEnableLogin()
		initObserver()
	}

	override fun onResume() {
		super.onResume()
		// Forces the layout to be measured again each time the fragment returns to the foreground.
		mActivateLoginScreenBinding?.root?.requestLayout()
	}

	override fun onPause() {
		super.onPause()
	}

	private fun resetFields() {
		mActivateLoginScreenBinding?.apply {
			ctContentPassWord.setText("")
			edtInputAccount.setText("")

			layoutStepTwo.edtSecondCompanyPwd.setText("")

			layoutStepThree.edtDesiredLoginId.setText("")
			layoutStepThree.ctNewPassWord.setText("")
			layoutStepThree.ctConfirmPassWord.setText("")
			layoutStepThree.edtInputAnswer.setText("")
		}
	}

	private fun initViews() {
		mActivateLoginScreenBinding?.apply {
			layoutButtonLogin.buttonPlaceholder.text = getString(R.string.submitLabel)
			layoutButtonLogin.buttonPlaceholder.isSelected = true
			// The button stays disabled only when both fields are empty; setEnableLogin, run right
			// after the listeners, applies the stricter rule that both must be non-blank.
			if (edtInputAccount.text.isNullOrEmpty() && ctContentPassWord.text.isNullOrEmpty()) {

				layoutButtonLogin.buttonPlaceholder.setEnableButton(false)
			} else {
				layoutButtonLogin.buttonPlaceholder.setEnableButton(true)
			}
		}
	}

	private fun initListener() {
		mActivateLoginScreenBinding?.apply {
			// All three submit buttons and the question label route to this fragment's onClick,
			// which tells them apart by view identity.
			layoutButtonLogin.buttonPlaceholder.setOnClickListener(this@ActivateLoginScreen)
			layoutStepTwo.buttonPlaceholder.setOnClickListener(this@ActivateLoginScreen)
			layoutStepThree.buttonPlaceholder.setOnClickListener(this@ActivateLoginScreen)

			layoutStepThree.tvSelectQuestion.setOnClickListener(this@ActivateLoginScreen)

			ctContentPassWord.drawableRightClick { setSwitchPassword() }

			// Restricts the account field to ASCII letters and digits.
			edtInputAccount.setDigits("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890")

			// The account field and the first password field both re-run setEnableLogin, so the
			// step-one button follows either edit.
			edtInputAccount.watchText { setEnableLogin() }

			edtInputAccount.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
				listPopupWindow?.dismiss()
			}

			ctContentPassWord.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable?) {
					setEnableLogin()
				}

				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {

				}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

				}

			})

			layoutStepTwo.edtSecondCompanyPwd.drawableRightClick {
				setSwitchPasswordScreenTwo()
			}

			layoutStepTwo.edtSecondCompanyPwd.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable?) {
					// Trimmed before checking, so a password of only spaces, such as "   ", leaves
					// the step-two button disabled and unclickable.
					val enable = layoutStepTwo.edtSecondCompanyPwd.text?.toString()?.trim() ?: ""
					layoutStepTwo.buttonPlaceholder.setEnableButton(enable.isNotBlank())
					layoutStepTwo.buttonPlaceholder.isClickable = enable.isNotBlank()

				}

				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {

				}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

				}

			})

			layoutStepThree.apply {
				ctNewPassWord.disableSpace()
				ctConfirmPassWord.disableSpace()

				edtDesiredLoginId.addTextChangedListener(object : TextWatcher {
					override fun afterTextChanged(s: Editable?) {
						layoutThreeSetEnabled()
					}

					override fun beforeTextChanged(
						s: CharSequence?,
						start: Int,
						count: Int,
						after: Int
					) {

					}

					override fun onTextChanged(
						s: CharSequence?,
						start: Int,
						before: Int,
						count: Int
					) {

					}

				})

				// The step-one account field also triggers the step-three check, so that check
				// runs again on edits to the account.
				edtInputAccount.addTextChangedListener(object : TextWatcher {
					override fun afterTextChanged(s: Editable?) {
						layoutThreeSetEnabled()
					}

					override fun beforeTextChanged(
						s: CharSequence?,
						start: Int,
						count: Int,
						after: Int
					) {

					}

					override fun onTextChanged(
						s: CharSequence?,
						start: Int,
						before: Int,
						count: Int
					) {

					}
				})

				ctNewPassWord.addTextChangedListener(object : TextWatcher {
					override fun afterTextChanged(s: Editable?) {
						layoutThreeSetEnabled()
					}

					override fun beforeTextChanged(
						s: CharSequence?,
						start: Int,
						count: Int,
						after: Int
					) {

					}

					override fun onTextChanged(
						s: CharSequence?,
						start: Int,
						before: Int,
						count: Int
					) {

					}
				})

				ctConfirmPassWord.addTextChangedListener(object : TextWatcher {
					override fun afterTextChanged(s: Editable?) {
						layoutThreeSetEnabled()
					}

					override fun beforeTextChanged(
						s: CharSequence?,
						start: Int,
						count: Int,
						after: Int
					) {

					}

					override fun onTextChanged(
						s: CharSequence?,
						start: Int,
						before: Int,
						count: Int
					) {

					}

				})

				edtInputAnswer.addTextChangedListener(object : TextWatcher {
					override fun afterTextChanged(s: Editable?) {
						layoutThreeSetEnabled()
					}

					override fun beforeTextChanged(
						s: CharSequence?,
						start: Int,
						count: Int,
						after: Int
					) {

					}

					override fun onTextChanged(
						s: CharSequence?,
						start: Int,
						before: Int,
						count: Int
					) {

					}

				})
				// Both step-three password fields get their own eye toggle, with the gray show and
				// hide icons.
				switchPassword(ctNewPassWord)
				switchPassword(ctConfirmPassWord)

				root.setHideKeyboardOnTouchOutside()
			}
		}
	}

	private fun initObserver() {
		/**
		 *Verify account result of screen one
		 */
		mActivateLoginViewModel.mVerifyAccountLiveData.observe(viewLifecycleOwner, {
			// Failure results are ignored here; only success moves the user to step two.
			if (it.isSuccess()) {
				initStepTwo()
			}
		})

		/**
		 *Verify account result of screen two
		 */
		mActivateLoginViewModel.mVerifyAccountTwoLiveData.observe(viewLifecycleOwner, {
			if (it.isSuccess()) {
				// Questions are requested before step three is shown; the list arrives later
				// through mListQuestionsLiveData, which fills the label and questionsArray.
				context?.let { context ->
					mActivateLoginViewModel.getQuestions(context)
				}
				initStepThree()
			}
		})

		/**
		 *Security question list of screen three
		 */
		mActivateLoginViewModel.mListQuestionsLiveData.observe(viewLifecycleOwner, {
			// The list must hold at least one entry, because the first one becomes the default
			// question and its value the default questionId.
			it.question?.let { question ->
				questionId = question[0].value
				mActivateLoginScreenBinding?.layoutStepThree?.tvSelectQuestion?.text = question[0].text
				// Each emission replaces the list, so a repeated emission leaves no duplicate
				// entries in the selection dialog.
				questionsArray.clear()
				questionsArray.addAll(question)
			}
		})

		mActivateLoginViewModel.mActivateLoginLiveData.observe(viewLifecycleOwner, {
			if (it.isSuccess()) {
				// Clears the account saved in onValidateScreenOne; without a message, no dialog is
				// shown and no navigation happens.
				PrefUser.removeTempUserId()
				it.msg?.let { message ->
					showMessage(message)
				}
			}
		})
	}

	private fun showMessage(stringValue: String) {
		// The dialog is not cancelable, so its callback is the way out, and it opens the login
		// screen with login type 0.
		activity?.showAlertDialog(mess = stringValue, isCancelable = false) {
			moveToLogIn(0)
		}
	}

	private fun switchPassword(editText: EditText) {
		editText.setSwitchPasswordDialog(
			R.drawable.ic_show_eye_gray_password,
			R.drawable.ic_hide_eye_gray_password
		)
	}

	/**
	 * Both trimmed values must be non-blank; for example, account "AB1" with password " " leaves
	 * the button disabled and unclickable.
	 */
	private fun setEnableLogin() {
		mActivateLoginScreenBinding?.apply {
			val enableScreeOne =
				edtInputAccount.text?.toString()?.trim() ?: ""
			val password = ctContentPassWord.text?.toString()?.trim() ?: ""
			layoutButtonLogin.buttonPlaceholder.setEnableButton(
				enableScreeOne.isNotBlank() && password.isNotBlank()
			)
			layoutButtonLogin.buttonPlaceholder.isClickable =
				enableScreeOne.isNotBlank() && password.isNotBlank()
		}
	}

	override fun onClick(v: View?) {
		mActivateLoginScreenBinding?.apply {
			// Branches compare view references, so a click matches only the exact view instance
			// each branch names.
			when (v) {
				layoutButtonLogin.buttonPlaceholder -> {
					edtInputAccount.clearFocus()
					context?.let {
						onValidateScreenOne()
					}
				}
				layoutStepTwo.buttonPlaceholder -> {
					onValidateSecondCompanyPassword()
				}
				layoutStepThree.buttonPlaceholder -> {
					onValidateParticularScreen()
				}
				// findViewById returns the same tvSelectQuestion view registered in initListener,
				// so this branch catches clicks on the question label.
				layoutStepThree.root.findViewById<TextView>(R.id.tvSelectQuestion) -> {
					// The dialog gets fresh copies of the loaded questions plus the label's
					// current text; picking one updates both the label and questionId, which
					// activateLogin sends.
					DialogSelectSecurityQuestions<QuestionsModel>()
						.addOptions(questionsArray.map { QuestionsModel(it.text, it.value) }, layoutStepThree.tvSelectQuestion.text.toString())
						.build(childFragmentManager)
						.setOnOptionClick { dialog, item ->
							mActivateLoginScreenBinding?.layoutStepThree?.tvSelectQuestion?.text = item.text
							questionId = item.value
							dialog.dismiss()
						}
						.onDismissDialog { }
				}
			}
		}
	}

	private fun onValidateScreenOne() {

		val account = mActivateLoginScreenBinding?.edtInputAccount?.text?.trim().toString()
		val password = mActivateLoginScreenBinding?.ctContentPassWord?.text?.trim().toString()

		context?.let {
			// Saved before the check, because step three reads the account from PrefUser rather
			// than from the field.
			PrefUser.saveTempUserId(account)
			// verifyPassword is handed to getCheckAccount as its callback, so the password check
			// runs only when that call invokes it.
			mActivateLoginViewModel.getCheckAccount(it, account, null) {
				mActivateLoginViewModel.verifyPassword(it, account, password, "1")
			}
		}
	}

	private fun onValidateSecondCompanyPassword() {
		val account = mActivateLoginScreenBinding?.edtInputAccount?.text?.trim().toString()
		val password = mActivateLoginScreenBinding?.layoutStepTwo?.edtSecondCompanyPwd?.text?.trim().toString()
		context?.let {
			// Reuses the step-one account field, which keeps its text while that layout is hidden.
			mActivateLoginViewModel.verifyPasswordTwo(it, account, password, "2")
		}
	}

	private fun onValidateParticularScreen() {
		// Requires 8 to 25 characters with at least one uppercase letter, one lowercase letter and
		// one digit; "Abcdefg1" passes, "abcdefg1" fails.
		val p = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,25}$")

		mActivateLoginScreenBinding?.apply {
			val newPassword = layoutStepThree.ctNewPassWord.text.toString().trim()
			val loginId = layoutStepThree.edtDesiredLoginId.text.toString().trim()

			// Rules are checked in order and only the first failing one shows an alert;
			// "MyPassword1" is rejected by the "password" rule before the pattern is tried.
			activity?.let { act ->
				when {
					//set your new password
					newPassword.isEmpty() -> {
						dialogGlobal =
							act.showAlertDialog(getString(R.string.notNullNewPasswordLabel))
					}
					//contains password
					newPassword.lowercase(Locale.getDefault()).contains("password") -> {
						dialogGlobal = act.showAlertDialog(
							getString(R.string.containsPasswordUserIdLabel)
						)
					}

					// Compared in lowercase, so a login ID of "user01" rejects "MyUSER01x"; an
					// empty login ID counts as contained in any password.
					newPassword.lowercase(Locale.getDefault()).contains(loginId.lowercase(Locale.getDefault())) -> {
						dialogGlobal = act.showAlertDialog(
							getString(R.string.containsPasswordUserIdLabel)
						)
					}
					//confirm password
					layoutStepThree.ctConfirmPassWord.text.isNullOrEmpty() -> {
						dialogGlobal = act.showAlertDialog(
							getString(R.string.notNullConfirmPasswordLabel)
						)
					}
					// Checked after the empty-confirmation rule, so a pattern error appears only
					// once both fields hold text.
					!p.matcher(newPassword).matches() -> {
						dialogGlobal = act.showAlertDialog(getString(R.string.validatePasswordLabel))
					}
					newPassword != layoutStepThree.ctConfirmPassWord.text.toString() -> {
						dialogGlobal = act.showAlertDialog(getString(R.string.comparePasswordLabel))
					}
					else -> {
						// Taken from PrefUser, as saved in step one, rather than from the account
						// field.
						val account = PrefUser.getTempUserId()
						val desiredLoginId =
							layoutStepThree.edtDesiredLoginId.text?.trim().toString()
						val newPasswordScreeThree = layoutStepThree.ctNewPassWord.text?.trim().toString()
						val securityAnswer = layoutStepThree.edtInputAnswer.text?.trim().toString()
						context?.let {
							mActivateLoginViewModel.activateLogin(
								it,
								account,
								desiredLoginId,
								"4",
								questionId,
								securityAnswer,
								newPasswordScreeThree
							)
						}
					}
				}
			}
		}
	}

	/**
	 * The button state is set from the current text here, because the step-two watcher fires only
	 * on later edits.
	 */
	private fun initStepTwo() {
		mActivateLoginScreenBinding?.apply {
			layoutStepOne.visibility = View.GONE
			layoutStepThree.root.visibility = View.GONE

			layoutStepTwo.root.visibility = View.VISIBLE
			layoutStepTwo.buttonPlaceholder.isSelected = true

			if (layoutStepTwo.edtSecondCompanyPwd.text.isNullOrEmpty()) {
				layoutStepTwo.buttonPlaceholder.setEnableButton(false)
			} else {
				layoutStepTwo.buttonPlaceholder.setEnableButton(true)
			}
		}
	}

	private fun initStepThree() {
		mActivateLoginScreenBinding?.apply {
			layoutStepOne.visibility = View.GONE
			layoutStepTwo.root.visibility = View.GONE

			layoutStepThree.root.visibility = View.VISIBLE

			// Run at once so the button and error labels reflect any text already in the
			// step-three fields.
			layoutThreeSetEnabled()
		}
	}

	/**
	 * Recomputes step three from the trimmed fields: the answer is checked against a
	 * 4-to-50-character pattern and the login ID against a 6-to-50-character pattern, and a failed
	 * check shows the matching error label. The button is enabled and clickable only when all four
	 * fields are non-blank and both checks pass; for example, the answer "abc" has 3 characters,
	 * so its label is shown and the button is disabled.
	 */
	private fun layoutThreeSetEnabled() {
		mActivateLoginScreenBinding?.apply {
			val desiredLoginId =
				layoutStepThree.edtDesiredLoginId.text?.toString()?.trim() ?: ""
			val newPassword = layoutStepThree.ctNewPassWord.text?.toString()?.trim() ?: ""
			val confirmPassword =
				layoutStepThree.ctConfirmPassWord.text?.toString()?.trim() ?: ""
			val yourAnswer = layoutStepThree.edtInputAnswer.text?.toString()?.trim() ?: ""

			//validatePassword
			mActivateLoginViewModel.checkValidatePassword(
				"^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,25}$",
				newPassword
			)

			val enableAnswer =
				mActivateLoginViewModel.checkValidatePassword(
					"^().{4,50}$",
					yourAnswer
				)
			val enableLoginId =
				mActivateLoginViewModel.checkValidatePassword(
					"^().{6,50}$",
					desiredLoginId
				)

			if (enableLoginId) layoutStepThree.tvValidateDesiredLogin.visibility =
				View.INVISIBLE
			else layoutStepThree.tvValidateDesiredLogin.visibility = View.VISIBLE

			if (enableAnswer) layoutStepThree.tvValidateYourAnswer.visibility = View.INVISIBLE
			else layoutStepThree.tvValidateYourAnswer.visibility = View.VISIBLE

			layoutStepThree.buttonPlaceholder.setEnableButton(
				desiredLoginId.isNotBlank()
					&& newPassword.isNotBlank()
					&& confirmPassword.isNotBlank()
					&& yourAnswer.isNotBlank()
					&& enableAnswer
					&& enableLoginId
			)

			layoutStepThree.buttonPlaceholder.isClickable =
				desiredLoginId.isNotBlank()
					&& newPassword.isNotBlank()
					&& confirmPassword.isNotBlank()
					&& yourAnswer.isNotBlank()
					&& enableAnswer
					&& enableLoginId
		}
	}

	/**
	 *add show/hide password screen 1
	 * */
	private fun setSwitchPassword() {
		mActivateLoginScreenBinding?.apply {
			root.setHideKeyboardOnTouchOutside(listOf(R.id.imvEye))
			// The new state is the opposite of what this field shows now, so each step's field
			// keeps its own state.
			mIsShowPassword = ctContentPassWord.transformationMethod is PasswordTransformationMethod

			ctContentPassWord.drawableRight(
				if (mIsShowPassword) {
					R.drawable.ic_show_eye_ababab
				} else R.drawable.ic_hide_eye_ababab
			)
			ctContentPassWord.showPass(mIsShowPassword)
		}
	}

	/**
	 *add show/hide password screen 2
	 * */
	private fun setSwitchPasswordScreenTwo() {
		mActivateLoginScreenBinding?.apply {
			root.setHideKeyboardOnTouchOutside(listOf(R.id.imvEye))
			// Shares mIsShowPassword with the step-one toggle, but reads it from this field first,
			// so the two toggles do not affect each other.
			mIsShowPassword = layoutStepTwo.edtSecondCompanyPwd.transformationMethod is PasswordTransformationMethod

			layoutStepTwo.edtSecondCompanyPwd.drawableRight(
				if (mIsShowPassword) {
					R.drawable.ic_show_eye_ababab
				} else R.drawable.ic_hide_eye_ababab
			)
			layoutStepTwo.edtSecondCompanyPwd.showPass(mIsShowPassword)
		}
	}

	/**
	 *save tracking user
	 * */
	private fun sendAppsflyerKeyId(keyID: String) {
		val appsFlyerUID: String? = AppsFlyerProperties.getInstance().getString("AppUserId")
		// Registers keyID as the AppsFlyer customer user ID.
		AppsFlyerLib.getInstance().setCustomerUserId(keyID)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the binding releases the views; callbacks that arrive later find null and do
		// nothing.
		mActivateLoginScreenBinding = null
	}

	override fun onDestroy() {
		super.onDestroy()
	}


	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
	}

	override fun dismissDialogFromAppsFlyers() {
		// Closes the latest step-three validation alert, if one was shown.
		dialogGlobal?.dismiss()
	}

	private fun moveToLogIn(loginType: Int) {
		// Navigation is delegated to LoginScreen, with this fragment as the starting point.
		LoginScreen.navigateFrom(this@ActivateLoginScreen, loginType)
	}
}
