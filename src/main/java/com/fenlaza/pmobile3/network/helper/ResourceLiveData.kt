/*
 * Single-event LiveData of Resource values whose initial state is Resource.Initialize.
 */
package com.fenlaza.pmobile3.network.helper

import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.utils.SingleLiveEvent

class ResourceLiveData<T> : SingleLiveEvent<Resource<out T>>(Resource.Initialize)
