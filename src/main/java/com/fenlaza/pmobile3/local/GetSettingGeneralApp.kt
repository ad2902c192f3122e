package com.fenlaza.pmobile3.local

import android.content.Context
import androidx.fragment.app.Fragment
import com.fenlaza.pmobile3.app.AppApplication

/**
 * The general app settings (theme, language, font...) read through the given context; like
 * settingGeneralApp, a new view on the preferences each call.
 */
@JvmName("settingGeneralAppOf")
fun getSettingGeneralApp(context: Context): SettingGeneralApp = SettingGeneralApp(context)

fun Context.getSettingGeneralApp(): SettingGeneralApp = SettingGeneralApp(this)

@JvmName("settingGeneralAppOfFragment")
fun getSettingGeneralApp(fragment: Fragment): SettingGeneralApp = fragment.getSettingGeneralApp()

/** A detached fragment reads them through the application. */
fun Fragment.getSettingGeneralApp(): SettingGeneralApp = SettingGeneralApp(context ?: AppApplication.instance)
