/*
 * LiveData of Resource values that starts in Resource.Initialize rather than null.
 */
package com.fenlaza.pmobile3.network.helper

import androidx.lifecycle.MutableLiveData
import com.fenlaza.pmobile3.network.factory.response.Resource

class MutableResourceLiveData<T> : MutableLiveData<Resource<out T>>(Resource.Initialize)
