/*
 * Stand-in for AppsFlyer's CreateOneLinkHttpTask (af-android-sdk), which no registry here serves.
 * Only its ResponseListener is used: share.LinkGenerator.generateLink answers through it.
 */
package com.appsflyer;

public final class CreateOneLinkHttpTask {

    private CreateOneLinkHttpTask() {
    }

    public interface ResponseListener {

        /** Gets the generated link. */
        void onResponse(String link);

        void onResponseError(String error);
    }
}
