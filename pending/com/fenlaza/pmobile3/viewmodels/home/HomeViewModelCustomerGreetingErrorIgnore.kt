package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.CustomerGreeting
import retrofit2.Call
import retrofit2.Callback

/**
 * A failed greeting request changes nothing, so the greeting keeps its last value.
 */
internal object HomeViewModelCustomerGreetingErrorIgnore :
    (Pair<Call<CustomerGreeting>, Callback<CustomerGreeting>>) -> Unit {
    override fun invoke(it: Pair<Call<CustomerGreeting>, Callback<CustomerGreeting>>) {
    }
}
