package com.fenlaza.pmobile3.utils

import androidx.lifecycle.MutableLiveData

/**
 * Whether a screen that loads [count] parts is still loading: true while any part is. It starts
 * loading, every part unloaded.
 */
class LoadingStates(private val count: Int) : MutableLiveData<Boolean>(count > 0)
