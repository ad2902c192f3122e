/*
 * Handles a successful authentication response for a known account number. It publishes the
 * response body to the view model, then writes session and account details to preferences and
 * encrypted storage, and finally passes the body to the optional callback. Body fields are read
 * null-safely, so a missing body still writes the account number, an empty client id and default
 * flags, but skips the callback.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel
import com.fenlaza.pmobile3.utils.EncryptUtil
import retrofit2.Response

class AuthenticateAccountSuccessHandler(
        private val context: Context,
        private val viewModel: AuthenticateViewModel,
        private val accountNo : String,
        private val onFinish: ((AuthenticateModel) -> Unit)?
) : (Response<AuthenticateModel>) -> Unit {

    override fun invoke(authenModel: Response<AuthenticateModel>) {

        val prefApp = getSettingGeneralApp(context)
        // A missing body or a null flag counts as false.
        prefApp.isP2UserActiveLogin = authenModel.body()?.isP2User ?: false


        viewModel.mAuthenticateModel.value = authenModel.body()
        EncryptUtil.encryptData(context, "ACCOUNT_TYPE_SESSION",authenModel.body()?.accountType)
        PrefUtil.getInstance().putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false)

        PrefUser.saveAccountNo(accountNo)
        PrefUser.saveAccountName(authenModel.body()?.accountName)

        PrefUser.saveClientId("")

        // True when the body or its account list is null or the list is empty; for example, one
        // entry gives false.
        PrefUtil.getInstance().putValue("KEY_ACCOUNT_NOT_ACCOUNT_NO", authenModel.body()?.accountlist == null || authenModel.body()?.accountlist!!.isEmpty())
        PrefUtil.getInstance().putValue("KEY_LAST_ACCOUNT_NO_LOGIN", accountNo)
        PrefUtil.getInstance().putValue("KEY_HAVE_DEFAULT_ACCOUNT_NO", authenModel.body()?.defaultAccountNo?:"")
        PrefUtil.getInstance().putValue("KEY_ACCOUNT_ACTIVATED", authenModel.body()?.accountActivatedFlag?:"")
        authenModel.body()?.let { model -> model.userID?.let { PrefUser.saveUserId(it) } }
        authenModel.body()?.let { model -> PrefUtil.getInstance().putValue("KEY_ACCOUNT_LIST_EMPTY", model.accountlist == null || model.accountlist.isEmpty()) }

        // The callback runs last, after every write, and only for a non-null body.
        authenModel.body()?.let { authenticateModel -> onFinish?.invoke(authenticateModel) }
    }
}
