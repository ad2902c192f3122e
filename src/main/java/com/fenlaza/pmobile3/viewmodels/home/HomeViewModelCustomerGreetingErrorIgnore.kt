/*
 * Failure callback for the customer greeting that does nothing, so a failed call leaves the
 * current greeting value unchanged.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.CustomerGreeting
import retrofit2.Call
import retrofit2.Callback

internal object HomeViewModelCustomerGreetingErrorIgnore :
    (Pair<Call<CustomerGreeting>, Callback<CustomerGreeting>>) -> Unit {
    override fun invoke(it: Pair<Call<CustomerGreeting>, Callback<CustomerGreeting>>) = Unit
}
