/*
 * Share targets. The last three carry an Android app package name in uri.
 */
package com.fenlaza.pmobile3.constant

enum class TypeShareExternal(val uri: String) {
    DIRECT_MESSAGE(""),
    GROUP(""),
    VIA(""),
    COPY_CLIPBOARD(""),
    WHATSAPP("com.whatsapp"),
    TELEGRAM("org.telegram.messenger"),
    FACEBOOK("com.facebook.katana")

}
