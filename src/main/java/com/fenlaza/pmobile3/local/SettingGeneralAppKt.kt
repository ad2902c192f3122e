/*
 * Adds a settingGeneralApp property to Context and Fragment, and each access builds a new
 * SettingGeneralApp.
 */
@file:JvmName("SettingGeneralAppKt")

package com.fenlaza.pmobile3.local

import android.content.Context

import androidx.fragment.app.Fragment

import com.fenlaza.pmobile3.app.AppApplication

val Context.settingGeneralApp: SettingGeneralApp
    get() = SettingGeneralApp(this)

/**
 * A detached Fragment has a null context, so it falls back to AppApplication.instance.
 */
val Fragment.settingGeneralApp: SettingGeneralApp
    get() = SettingGeneralApp(context ?: AppApplication.instance)
