/*
 * Stores and reads the chat token through EncryptUtil under one fixed key, using the application
 * context when none is given.
 */
package com.fenlaza.pmobile3.local

import android.content.Context

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.utils.EncryptUtil

object PrefChatToken {

    fun saveChatToken(chatToken: String?, context: Context = AppApplication.getInstance()) {
        EncryptUtil.encryptData(context, "KEY_CHAT_TOKEN", chatToken)
    }

    fun getChatToken(context: Context = AppApplication.getInstance()): String? {
        // A blank decrypted value is turned into null.
        return EncryptUtil.decryptData(context, "KEY_CHAT_TOKEN")?.takeIf { it.isNotBlank() }
    }
}
