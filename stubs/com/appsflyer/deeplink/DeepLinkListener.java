/*
 * Stand-in for AppsFlyer's DeepLinkListener (af-android-sdk), which no registry here serves:
 * what AppsFlyerLib.subscribeForDeepLink calls with the result for a link the app was opened with.
 */
package com.appsflyer.deeplink;

public interface DeepLinkListener {

    void onDeepLinking(DeepLinkResult deepLinkResult);
}
