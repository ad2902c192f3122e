/*
 * Fetches the synthetic-order guide content for a product and exposes it to observers through
 * guideContent. The request is started from a coroutine in viewModelScope, and its outcome comes
 * back through enqueueWithLog callbacks. Those callbacks use postValue, so they can run off the
 * main thread.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.SyntheticGuideContent
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

class SyntheticOrderViewModel : BaseViewModel() {
    private var _syntheticStatus = MutableLiveData(false)
    val syntheticStatus: LiveData<Boolean> = _syntheticStatus
    private val _guideContent = MutableLiveData<SyntheticGuideContent>()
    val guideContent: LiveData<SyntheticGuideContent> = _guideContent

    fun getSyntheticGuideContent(context: Context, product: String?){
        viewModelScope.launch {
            // A null product is sent as an empty string.
            BuildClientPhase1.getTradeService(context).getSyntheticContent(product ?: "").enqueueWithLog(context, {
                // A response with no body posts nothing, so observers keep the previous guide.
                it.body()?.let {body->
                    _guideContent.postValue(body)
                }
            }, null, {
                // Fall back to empty guide content when the response is not usable
                _guideContent.postValue(SyntheticGuideContent())
            }, {
                // This outcome also posts an empty default guide, so the screen still receives a
                // value.
                _guideContent.postValue(SyntheticGuideContent())
            }, false, false)
        }
    }
}
