/*
 * Success callback that posts the greeting body only for a 2xx status; the posted value is null
 * when the body is null.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.CustomerGreeting
import retrofit2.Response

internal class HomeViewModelCustomerGreetingResponseHandler(private val viewModel: HomeViewModel) :
    (Response<CustomerGreeting>) -> Unit {
    override fun invoke(response: Response<CustomerGreeting>) {
        if (response.isSuccessful)
            viewModel._customerGreeting.postValue(response.body())
    }
}
