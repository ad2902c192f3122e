/*
 * Stand-in for the Play Install Referrer library's ReferrerDetails (com.android.installreferrer),
 * which is not declared in this build.
 */
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String mInstallReferrer;

    public ReferrerDetails(String installReferrer) {
        mInstallReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return mInstallReferrer;
    }
}
