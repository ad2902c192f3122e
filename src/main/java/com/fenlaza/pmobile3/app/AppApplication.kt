package com.fenlaza.pmobile3.app

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.dorderia.Dorderia
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.local.appdatabase.AppDatabase

/**
 * The app's Application: holds the process-wide instance, the Room database and whether a user
 * is logged in for this process.
 */
open class AppApplication : Application() {

    val appDatabase: AppDatabase by lazy { AppDatabase.getDatabase(this) }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        // The in-app messaging SDK follows the app's activities from here on (Dorderia: call once,
        // from Application.onCreate), reporting to the account the build's settings name.
        Dorderia.getInstance(this).initializeSDK(this, BuildConfig.MUNCHKIN_ACCOUNT_ID, BuildConfig.MUNCHKIN_SECRET_KEY)
    }

    /** True while one of the app's activities is at least started (shown to the user). */
    fun isAppInForeground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    companion object {
        private lateinit var sInstance: AppApplication

        @Volatile
        private var sLogined = false

        @get:JvmName("instance")
        val instance: AppApplication
            get() = sInstance

        @JvmStatic
        fun getInstance(): AppApplication = sInstance

        @JvmStatic
        fun setLogined(logined: Boolean) {
            sLogined = logined
        }

        @JvmStatic
        fun isLogined(): Boolean = sLogined
    }
}
