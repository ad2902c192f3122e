/*
 * Handles a successful B2B login by saving the login identity and account details from the
 * response body, publishing the model to the view model, and handing the body to onFinish. Every
 * write sits inside the body check, so a null body changes nothing and skips onFinish.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel
import com.fenlaza.pmobile3.utils.EncryptUtil
import retrofit2.Response

class AuthenticateB2BSuccessHandler(
        private val loginID:String?,
        private val context: Context,
        private val viewModel: AuthenticateViewModel,
        private val password: String?,
        private val onFinish: ((AuthenticateModel) -> Unit)?
) : (Response<AuthenticateModel>) -> Unit {

    override fun invoke(it: Response<AuthenticateModel>) {
        it.body()?.let { model ->
            loginID?.let {
                // The login ID, not a number from the response, is stored as the account number,
                // while defaultAccountNo becomes the B2B account number.
                PrefUser.saveAccountNo(loginID)
                PrefUser.saveAccountName(model.accountName)
                PrefUser.saveB2BAccountNo(model.defaultAccountNo)

            }

            // The response type is matched case-insensitively against the AccountType entries. The
            // session type is encrypted only when a match is found, so an unknown type leaves the
            // stored value unchanged.
            var accountType: AccountType? = null
            for (type in AccountType.values()) {
                if (type.accountType.equals(model.accountType, true)) {
                    accountType = type
                    break
                }
            }
            accountType?.let {
                EncryptUtil.encryptData(context, "ACCOUNT_TYPE_SESSION", model.accountType)
            }
            // The trading-account lookup starts before the model is published, using the default
            // account number.
            if(model.isTradingAccount){
                viewModel.getTradingAccount(context, model.defaultAccountNo)

            }
            PrefUtil.getInstance().putValue("KEY_IS_TRADING_ACCOUNT", model.isTradingAccount)
            viewModel.mAuthenticateModel.value = model
            model.accountlist.let {
                PrefUtil.getInstance().putValue("KEY_ACCOUNT_LIST_EMPTY", model.accountlist == null || model.accountlist.isEmpty())
            }
            PrefUtil.getInstance().putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false)
            model.userID?.let { PrefUser.saveUserId(it) }
            PrefUtil.getInstance().putValue("KEY_ACCOUNT_NOT_ACCOUNT_NO", model.accountlist == null || model.accountlist.isEmpty())
            // This reads the value back from PrefUser, so it reflects this response only when
            // loginID was non-null and the save above ran.
            PrefUtil.getInstance().putValue("KEY_HAVE_DEFAULT_ACCOUNT_NO", PrefUser.getB2BAccountNo().toString())
            // The temporary password is saved only when one was supplied.
            password?.let { PrefUser.saveTempPw(it) };
        }

        // onFinish runs only after all the writes above, and only for a non-null body.
        it.body()?.let { authenticateModel -> onFinish?.invoke(authenticateModel) }
    }
}
