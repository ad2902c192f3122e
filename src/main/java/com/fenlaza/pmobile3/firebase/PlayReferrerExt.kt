/*
 * Opens an InstallReferrerClient and reads the referrer when the service answers OK. The referrer
 * is logged through FirebaseExt, and a preference flag is set so that later calls return at once.
 * The client is kept in referrerClient so that close can end the connection, and close runs after
 * every setup result.
 */
package com.fenlaza.pmobile3.firebase

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.local.PrefApp

/**
 * Reads the Play install referrer once per install and logs it as an analytics event.
 */
object PlayReferrerExt {

    private var referrerClient: InstallReferrerClient? = null

    fun checkInstallReferrer() {
        // Once the flag is set, every later call stops here without connecting.
        if (PrefApp.isCheckedReferrer()) return
        val client = InstallReferrerClient.newBuilder(AppApplication.getInstance()).build()
        referrerClient = client
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // A RemoteException gives null, which is logged as an empty string, and
                        // the flag is still set afterwards.
                        val referrer = try {
                            client.installReferrer.installReferrer
                        } catch (e: RemoteException) {
                            null
                        }
                        FirebaseExt.logEvent("install_referrer", "referrer" to referrer.orEmpty())
                        PrefApp.setCheckedReferrer()
                    }
                    // Nothing to read on this device; don't ask again.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> PrefApp.setCheckedReferrer()
                }
                // Any other response code leaves the flag unset, so the next call tries again; the
                // connection is ended in every case.
                close()
            }

            // A lost connection does nothing here and is not retried.
            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    /**
     * With no client held, the call does nothing; clearing the field lets the next check store a
     * new client.
     */
    fun close() {
        referrerClient?.endConnection()
        referrerClient = null
    }
}
