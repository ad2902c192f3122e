/*
 * Handles a successful authentication response in which the server supplies the default account.
 * With a non-null body, it records P2 status, the account number and name, a recognised account
 * type, the user id, account-list flags and an optional password, and sets the view model's model
 * value. With a null body nothing is stored and the callback is not called.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel
import com.fenlaza.pmobile3.utils.EncryptUtil
import retrofit2.Response

class AuthenticateSuccessHandler(
        private val context: Context,
        private val viewModel: AuthenticateViewModel,
        private val password: String?,
        private val onFinish: ((AuthenticateModel) -> Unit)?
) : (Response<AuthenticateModel>) -> Unit {

    override fun invoke(it: Response<AuthenticateModel>) {
        it.body()?.let { model ->
            val prefApp = getSettingGeneralApp(context)
            prefApp.isP2UserActiveLogin = model.isP2User ?: false
            // Without a default account number, the stored account number is set to empty and the
            // stored name is left unchanged.
            model.defaultAccountNo?.let {
                PrefUser.saveAccountNo(model.defaultAccountNo)
                PrefUser.saveAccountName(model.accountName)
            }
                    ?: kotlin.run { PrefUser.saveAccountNo("") }

            // This is a case-insensitive linear search over the AccountType constants, and the
            // first match wins. A response value that differs from a constant's accountType only
            // in letter case still matches.
            var accountType: AccountType? = null
            for (type in AccountType.values()) {
                if (type.accountType.equals(model.accountType, true)) {
                    accountType = type
                    break
                }
            }

            // Only a type matching a known constant is encrypted into the session, so an unknown
            // or null type triggers no write.
            accountType?.let {
                EncryptUtil.encryptData(context, "ACCOUNT_TYPE_SESSION", model.accountType)
            }
            viewModel.mAuthenticateModel.value = model
            PrefUtil.getInstance().putValue("KEY_ACCOUNT_LIST_EMPTY", model.accountlist == null || model.accountlist.isEmpty())
            PrefUtil.getInstance().putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false)
            model.userID?.let { PrefUser.saveUserId(it) }
            PrefUtil.getInstance().putValue("KEY_ACCOUNT_NOT_ACCOUNT_NO", model.accountlist == null || model.accountlist.isEmpty())
            PrefUtil.getInstance().putValue("KEY_HAVE_DEFAULT_ACCOUNT_NO", model.defaultAccountNo?:"")
            // The password is stored only when the handler was given one.
            password?.let { PrefUser.saveTempPw(it) };
        }

        // The callback runs after all writes, and only for a non-null body.
        it.body()?.let { authenticateModel -> onFinish?.invoke(authenticateModel) }
    }
}
