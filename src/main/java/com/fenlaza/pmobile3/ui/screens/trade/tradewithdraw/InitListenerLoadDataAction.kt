/*
 * A suspend callback that asks the withdraw screen to load its data, without using the coroutine
 * scope it receives.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import kotlinx.coroutines.CoroutineScope

internal class InitListenerLoadDataAction(private val mFragment: WithDrawScreen) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        mFragment.loadData()
    }
}
