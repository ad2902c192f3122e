package com.fenlaza.pmobile3.viewmodels.accountdetails

import android.content.Context

import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.R

/**
 * Row titles of the futures/FX account detail panel. Only the first row is shown for this account
 * type (margin excess/deficit, initial margin, utilization, in the order the screen fills the
 * values); the second and third rows stay hidden, so they have no titles.
 */
class AccountDetailFeatureViewModel : ViewModel() {

    fun getAccountDetailFirst(context: Context): List<String> = listOf(
        context.getString(R.string.marginExcessDeficitLabel),
        context.getString(R.string.accDetailInitialMargin),
        context.getString(R.string.utilizationLabel)
    )

    fun getAccountDetailSecond(context: Context): List<String> = emptyList()

    fun getAccountDetailThird(context: Context): List<String> = emptyList()
}
