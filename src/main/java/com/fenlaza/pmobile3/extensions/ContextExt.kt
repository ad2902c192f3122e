/*
 * Gives a fragment a Context that is never null, falling back from the fragment's context to its
 * activity and then to AppApplication.instance.
 */
package com.fenlaza.pmobile3.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import com.fenlaza.pmobile3.app.AppApplication

val Fragment.contextZ: Context
    get() = context ?: activity ?: AppApplication.instance
