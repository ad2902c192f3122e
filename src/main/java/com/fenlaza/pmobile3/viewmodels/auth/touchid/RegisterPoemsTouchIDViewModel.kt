/*
 * Registers a touch ID login with a remote service and later signs in with it. touchIDRegister
 * creates a random UUID, uses it as the key to encrypt the password, and sends the result. On
 * success it stores the UUID as the touch ID token, along with the user ID, in the saved touch ID
 * login data. touchIdAuthenticate reads that saved data back, encrypts the token and
 * authenticates. On success it writes account, key and user IDs, flags and session-encrypted
 * values to preferences, and it may also start a trading-account lookup that picks a default
 * account.
 */
package com.fenlaza.pmobile3.viewmodels.auth.touchid

import android.content.Context
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.TouchIDLoginModel
import com.fenlaza.pmobile3.model.responseapimodel.TouchIDAuthenticateModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import java.util.UUID

class RegisterPoemsTouchIDViewModel : BaseViewModel() {
    /**
     * onSuccess is only ever passed true, and only from a request's success handler. When
     * mPreLogin is true the request also carries touchIDValue as the account number, or an empty
     * string if that is null.
     */
    fun touchIDRegister(context: Context,
                        passWord: String? = null,
                        loginData: TouchIDLoginModel,
                        mPreLogin: Boolean,
                        onSuccess: (Boolean) -> Unit) {
        // The same UUID is the encryption key and the token saved on success, which
        // touchIdAuthenticate later reads back as touchIDToken.
        val mUUID = UUID.randomUUID().toString()
        // A null password is encrypted as an empty string.
        val mPassword = EncryptUtil.encryptPassWord(context, passWord ?: "", key = mUUID)
        if (mPreLogin) {
            // In both branches the stored user ID prefers the response's userID, then
            // touchIDValue, then an empty string.
            BuildClientPhase1.getTouchIDService(context, true)
                    .touchIDRegister(accountNo = loginData.touchIDValue ?: "", encryptedPin = mPassword)
                    .enqueueWithLog(context, onSuccess = {
                        val accountNo = it.body()?.userID ?: loginData.touchIDValue ?: ""
                        loginData.touchIDToken = mUUID
                        loginData.touchIDUserID = accountNo
                        PrefUser.saveLoginDataTouchID(loginData, context)
                        onSuccess(true)
                    }, onRecallApi = { })
        } else {
            BuildClientPhase1.getTouchIDService(context, true)
                    .touchIDRegister(mPassword)
                    .enqueueWithLog(context, onSuccess = {
                        val accountNo = it.body()?.userID ?: loginData.touchIDValue ?: ""
                        loginData.touchIDToken = mUUID
                        loginData.touchIDUserID = accountNo
                        PrefUser.saveLoginDataTouchID(loginData, context)
                        onSuccess(true)
                    }, onRecallApi = { })
        }
    }

    /**
     * A null body skips both the callback and the saved flags. A null enforcePolicy counts as
     * enforced, so the password is passed through unchanged.
     */
    private fun getPasswordPolicy(context: Context,
                                  accountNo: String?,
                                  passWord: String,
                                  onSuccess: (String) -> Unit) {

        BuildClientPhase1.getAuthenticationService(context, false, false)
                .getPasswordPolicy(accountNo = accountNo ?: "")
                .enqueueWithLog(context, onSuccess = {
                    val passwordPolicyModel = it.body()
                    passwordPolicyModel?.let { data ->
                        var newPassword = passWord
                        // Without an enforced policy only the first 8 characters are used
                        if (data.enforcePolicy == false && passWord.length >= 8) {
                            // For example, "secret1234" becomes "secret12", while "abc" stays as
                            // it is.
                            newPassword = passWord.substring(0, 8)
                        }
                        // The callback runs before the policy flags are written, so anything it
                        // reads from those keys still holds the old values.
                        onSuccess(newPassword)

                        // A missing flag is stored as true.
                        PrefUtil.getInstance(context)
                                .putValue("KEY_ENFORCE_POLICY",
                                        data.enforcePolicy ?: true)
                        PrefUtil.getInstance(context)
                                .putValue("KEY_POLICY_ENABLE",
                                        data.policyEnable ?: true)
                    }
                }, onRecallApi = { })
    }

    /**
     * With a null context the method returns at once and callBack is never invoked.
     */
    fun touchIdAuthenticate(context: Context?,
                            callBack: (Boolean, TouchIDAuthenticateModel) -> Unit) {
        if (context == null) return
        // If no touch ID data was saved, both the token and the value are passed on as null.
        val loginDataTouchID = PrefUser.getLoginDataTouchID()
        val authToken = EncryptUtil.encryptPassWordTouchId(context,
                loginDataTouchID?.touchIDToken)
        BuildClientPhase1.getTouchIDService(context, true)
                .touchIdAuthenticate(authToken,
                        loginDataTouchID?.touchIDValue)
                .enqueueWithLog(context, onSuccess = {
                    PrefUser.saveAccountNo(loginDataTouchID?.touchIDValue)
                    PrefUser.saveClientId("")
                    PrefUser.saveKeyId(it.body()?.keyID)
                    it.body()?.userID?.let { userID ->
                        PrefUser.saveUserId(userID)
                    }
                    encryptPassWord(context)
                    EncryptUtil.encryptData(context,
                            "ACCOUNT_TYPE_SESSION",
                            it.body()?.accountType)

                    it.body()?.let {
                        PrefUtil.getInstance(context).putValue("KEY_ACCOUNT_ID", it.accountID ?: "")
                        PrefUtil.getInstance().putValue("KEY_ACCOUNT_ACTIVATED", it.accountActivatedFlag ?: "")
                        // The trading-account request runs asynchronously, so callBack below may
                        // fire before it finishes.
                        if (it.isTradingAccount == true) {
                            getTradingAccount(context, it.defaultAccountNo)
                        }
                    }

                    it.body()?.let {
                        // callBack is invoked only with true and only when the body is non-null.
                        callBack.invoke(true, it)
                    }

                }, onRecallApi = { })
    }

    /**
     * A trading account chosen earlier, saved under the default account number as its key, is
     * kept. Otherwise the first listed account becomes the default. For example, defaultAccountNo
     * "A1", no saved value and list [T9, T3] store A1→T9 and TRADING_ACCOUNT_NUMBER=T9.
     */
    private fun getTradingAccount(context: Context, defaultAccountNo: String?) {
        BuildClientPhase1.getAuthenticationService(context, false, true)
                .callTradingAccount()
                .enqueueWithLog(context, onSuccess = { response ->
                    response.body()?.accounts?.let { list ->
                        if (list.isNotEmpty() && defaultAccountNo != null) {
                            val defaultId = PrefUtil.getInstance(context).getValue(defaultAccountNo, "")

                            if (defaultId.isNullOrEmpty()) {
                                PrefUtil.getInstance(context).putValue(defaultAccountNo, list[0].tradingAcctNo)
                                PrefUtil.getInstance(context).putValue("TRADING_ACCOUNT_NUMBER",
                                        list[0].tradingAcctNo)
                            } else {
                                PrefUtil.getInstance(context).putValue(defaultAccountNo, defaultId)
                                PrefUtil.getInstance(context).putValue("TRADING_ACCOUNT_NUMBER",
                                        defaultId)
                            }
                        }
                        // The account list is saved even when it is empty or defaultAccountNo is
                        // null.
                        PrefUser.saveTradingAccount(response.body()?.accounts)
                    }
                }, onRecallApi = { })
    }

    /**
     * Decrypts the password stored under PASSWORD_TOUCH_ID, encrypts it again with
     * encryptPassWord's default key, and stores the result under PASSWORD_SESSION.
     */
    private fun encryptPassWord(context: Context) {
        val mPassword = EncryptUtil.decryptData(context, "PASSWORD_TOUCH_ID")
        val encryptData = EncryptUtil.encryptPassWord(context, mPassword)
        EncryptUtil.encryptData(context, "PASSWORD_SESSION", encryptData)
    }
}
