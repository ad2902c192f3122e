package com.fenlaza.pmobile3.local

import android.content.Context
import com.google.gson.Gson
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.model.TouchIDLoginModel
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.DataUserProfile
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.utils.EncryptUtil

/**
 * Only save, get, remove logic for key database is here
 */
object PrefUser {
    /**
     * Save user id to local database
     */
    fun saveUserId(userId: String, context: Context = AppApplication.getInstance()) {
        EncryptUtil.encryptData(context, "KEY_USER_ID", userId)
    }

    /**
     * Get userId from local database
     */
    fun getUserId(context: Context = AppApplication.getInstance()): String {
        // A missing or undecryptable value falls back to an empty string rather than null.
        return EncryptUtil.decryptData(context, "KEY_USER_ID") ?: ""
    }

    /**
     * Save temporary user id to local database when activate login
     */
    fun saveTempUserId(userId: String, context: Context = AppApplication.getInstance()) {
        EncryptUtil.encryptData(context, "KEY_USER_ID_ACTIVATE_LOGIN", userId)
    }

    /**
     * Get temporary user id from local database
     */
    fun getTempUserId(context: Context = AppApplication.getInstance()): String {
        return EncryptUtil.decryptData(context, "KEY_USER_ID_ACTIVATE_LOGIN") ?: ""
    }

    /**
     * Remove Temporary user id in local database
     */
    fun removeTempUserId() {
        EncryptUtil.removeData(AppApplication.getInstance(), "KEY_USER_ID_ACTIVATE_LOGIN")
    }

    /**
     * Save temporary pw to local database
     */
    fun saveTempPw(pw: String) {
        EncryptUtil.encryptData(AppApplication.getInstance(), "KEY_TEMP_PASS", pw)
    }

    /**
     * Get temporary pw from local database
     */
    fun getTempPw(): String {
        return EncryptUtil.decryptData(AppApplication.getInstance(), "KEY_TEMP_PASS") ?: ""
    }

    /**
     * Save login state to local database
     */
    fun saveLogin() {
        PrefUtil.getInstance(AppApplication.getInstance()).putValue("KEY_HAS_LOGIN", true)
    }

    /**
     * Clear login state in local database
     */
    fun logout() {
        PrefUtil.getInstance(AppApplication.getInstance()).putValue("KEY_HAS_LOGIN", false)
    }

    @get:JvmName("dateStreakCheckInValue") val dateStreakCheckIn: String get() = getDateStreakCheckIn()

    /**
     * Get login state from local database
     */
    fun getIsLogin() : Boolean {
        // Only the login flag is kept in plain preferences; it is not encrypted like the
        // identifiers.
        return PrefUtil.getInstance(AppApplication.getInstance()).getValue("KEY_HAS_LOGIN", false)
    }

    /**
     * Remove temporary pw from local database
     */
    fun removeTempPw() {
        EncryptUtil.removeData(AppApplication.getInstance(), "KEY_TEMP_PASS")
    }

    /**
     * Save b2b account no to local database
     */
    fun saveB2BAccountNo(accountNo: String?, context: Context = AppApplication.getInstance()) {
        EncryptUtil.encryptData(context, "B2B_ACCOUNT_NO_SESSION", accountNo)
    }

    /**
     * Get b2b account no from local database
     */
    fun getB2BAccountNo(context: Context = AppApplication.getInstance()): String? {
        // Blank stored values, such as an empty string written to clear the session, are reported
        // as null so callers need only a null check.
        return EncryptUtil.decryptData(context, "B2B_ACCOUNT_NO_SESSION")
            ?.let { if (it.isBlank()) null else it }
    }

    /**
     * Save account no to local database
     */
    fun saveAccountNo(accountNo: String?, context: Context = AppApplication.getInstance()) {
        EncryptUtil.encryptData(context, "ACCOUNT_NO_SESSION", accountNo)
    }

    /**
     * Get account no from local database
     */
    fun getAccountNo(context: Context = AppApplication.getInstance()): String? {
        return EncryptUtil.decryptData(context, "ACCOUNT_NO_SESSION")
            ?.let { if (it.isBlank()) null else it }
    }

    /**
     * Save account name to local database
     */
    fun saveAccountName(accountName: String?, context: Context = AppApplication.getInstance()) {
        EncryptUtil.encryptData(context, "ACCOUNT_NAME_SESSION", accountName)
    }

    /**
     * Get account name from local database
     */
    fun getAccountName(context: Context = AppApplication.getInstance()): String? {
        return EncryptUtil.decryptData(context, "ACCOUNT_NAME_SESSION")
            ?.let { if (it.isBlank()) null else it }
    }

    /**
     * Save client Id to local database
     */
    fun saveClientId(clientId: String, context: Context = AppApplication.getInstance()) =
        EncryptUtil.encryptData(context, "KEY_CLIENT_ID", clientId)

    /**
     * Like the account getters, a blank client id is returned as null.
     */
    fun getClientId(context: Context = AppApplication.getInstance()) =
            EncryptUtil.decryptData(context, "KEY_CLIENT_ID")
                ?.let { if (it.isBlank()) null else it }

    /**
     * Save key Id to local database
     */
    fun saveKeyId(keyId: String?, context: Context = AppApplication.getInstance()) =
            EncryptUtil.encryptData(context, "KEY_ID", keyId)

    /**
     * A blank key id is returned as null, so saving an empty string works as a reset.
     */
    fun getKeyId(context: Context = AppApplication.getInstance()) =
        EncryptUtil.decryptData(context, "KEY_ID")
            ?.let { if (it.isBlank()) null else it }

    /**
     * Save touch ID login data to local database
     */
    fun saveLoginDataTouchID(loginData: TouchIDLoginModel?, context: Context = AppApplication.getInstance()) {
        val string = JsonHelper.saveObject(loginData)
        EncryptUtil.encryptData(context, "ACCOUNT_NO_TOUCH_ID", string)
    }

    /**
     * Get touch ID login data from local database
     */
    fun getLoginDataTouchID(context: Context = AppApplication.getInstance()): TouchIDLoginModel? {
        val poemsTokenModelString = EncryptUtil.decryptData(context, "ACCOUNT_NO_TOUCH_ID")
        // The JSON string may be null when nothing was saved; the result is nullable accordingly.
        return JsonHelper.getObject(poemsTokenModelString, TouchIDLoginModel::class.java)
    }

    /**
     * Save two fa link token to local database
     */
    fun savePoemsTokenTwoFALinkModel(poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel?, context: Context = AppApplication.getInstance()) {
        val string = JsonHelper.saveObject(poemsTokenTwoFALinkModel)
        EncryptUtil.encryptData(context, "TOKEN_TWO_FA_LINK", string)
    }

    /**
     * Get two fa link from local database
     */
    fun getPoemsTokenTwoFALinkModel(context: Context = AppApplication.getInstance()): PoemsTokenTwoFALinkModel? {
        val poemsTokenModelString = EncryptUtil.decryptData(context, "TOKEN_TWO_FA_LINK")
        return JsonHelper.getObject(poemsTokenModelString, PoemsTokenTwoFALinkModel::class.java)
    }

    /**
     * Save profile community module to local database
     */
    fun saveProfileCommunity(profile: DataUserProfile?, context: Context = AppApplication.getInstance()) {
        // Gson serialises a null profile as the text "null", which is non-empty and reads back as
        // null through fromJson.
        val string = Gson().toJson(profile)
        EncryptUtil.encryptData(context, "PROFILE_COMMUMNITY", string?:"")
    }

    /**
     * Get profile community from local database
     */
    fun getProfileCommunity(context: Context = AppApplication.getInstance()): DataUserProfile? {
        val poemsTokenModelString = EncryptUtil.decryptData(context, "PROFILE_COMMUMNITY") ?: ""
        // An absent or empty stored value returns null instead of passing empty text to Gson.
        if (poemsTokenModelString.isNotEmpty()) {
            return Gson().fromJson<DataUserProfile>(poemsTokenModelString, DataUserProfile::class.java)
        }
        return null
    }

    /**
     * The value stored under the notification suggestion key is the account number passed in,
     * despite the method naming it a user id.
     */
    fun saveUserIdSuggestAlert(accountNo: String?, context: Context = AppApplication.getInstance()) {
        EncryptUtil.encryptData(context, "SUGGEST_ENABLE_NOTIFICATION", accountNo)
    }

    fun getUserIdSuggestAlert(context: Context = AppApplication.getInstance()): String {
        return EncryptUtil.decryptData(context, "SUGGEST_ENABLE_NOTIFICATION") ?: ""
    }

    /**
     * Save token dorderia to local database
     */
    fun saveTokenDorderia(token: String, context: Context = AppApplication.getInstance()) {
        EncryptUtil.encryptData(context, "KEY_TOKEN_DORDERIA", token)
    }

    /**
     * Get token dorderia from local database
     */
    fun getTokenDorderia(context: Context = AppApplication.getInstance()): String {
        return EncryptUtil.decryptData(context, "KEY_TOKEN_DORDERIA") ?: ""
    }

    /**
     * Save streak check in date for the current user
     */
    fun saveDateStreakCheckIn(date: String = "") {
        // The key is suffixed with the current user id, so each user keeps a separate check-in
        // date; when no user id is stored the suffix is empty and all such calls share one key.
        PrefUtil.getInstance(AppApplication.getInstance()).putValue("KEY_STREAK_CHECK_IN${getUserId()}", date)
    }

    fun getDateStreakCheckIn(): String {
        // Reads the same per-user key as saveDateStreakCheckIn, so it must be called while the
        // same user id is stored, otherwise another user's date or the empty default is returned.
        return PrefUtil.getInstance(AppApplication.getInstance()).getValue("KEY_STREAK_CHECK_IN${getUserId()}", "")
    }

    fun saveFirstJoinGamificationModule(isFirstTime: Boolean = true){
        PrefUtil.getInstance(AppApplication.getInstance()).putValue("KEY_FIRST_JOIN_GAMIFICATION_MODULE", isFirstTime)
    }

    fun getCheckFirstJoinGamificationModule(): Boolean {
        // Defaults to true, so a user who has never saved this flag is treated as joining for the
        // first time.
        return PrefUtil.getInstance(AppApplication.getInstance()).getValue("KEY_FIRST_JOIN_GAMIFICATION_MODULE", true)
    }

    /**
     * Save auth token to local database
     */
    fun saveAuthToken(authToken: String?, context: Context = AppApplication.getInstance()) {
        EncryptUtil.encryptData(context, "AUTH_TOKEN", authToken)
    }

    /**
     * Get auth token from local database
     */
    fun getAuthToken(context: Context = AppApplication.getInstance()): String {
        return EncryptUtil.decryptData(context, "AUTH_TOKEN") ?: ""
    }

    /**
     * Save trading account to local database
     */
    fun saveTradingAccount(accountNo: ArrayList<Accounts>?, context: Context = AppApplication.getInstance()) {
        val string = Gson().toJson(accountNo)
        EncryptUtil.encryptData(context, "TRADING_ACCOUNT", string?:"")
    }

    /**
     * Get trading account from local database
     */
    fun getTradingAccount(context: Context = AppApplication.getInstance()): ArrayList<Accounts> {
        val accountNo = EncryptUtil.decryptData(context, "TRADING_ACCOUNT") ?: ""
        if (accountNo.isNotEmpty()) {
            // Parsing as an array and copying into an ArrayList avoids the generic type erasure
            // that a direct ArrayList<Accounts> class token would hit; a stored "null" string
            // yields a null array here, read as no accounts.
            val data = Gson().fromJson(accountNo, Array<Accounts>::class.java)
            return ArrayList(data?.toList().orEmpty())
        }
        return arrayListOf()
    }
}
