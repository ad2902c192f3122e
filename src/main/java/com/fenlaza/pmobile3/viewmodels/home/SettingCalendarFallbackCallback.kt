/*
 * Non-success handler for the calendar settings request that skips storing settings but still
 * calls getEventDate, so event dates load with whatever settings the view model already holds.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context
import com.fenlaza.pmobile3.model.responseapimodel.SettingCalendarDefaultModel
import retrofit2.Response

internal class SettingCalendarFallbackCallback(private val viewModel: HomeViewModel, private val context: Context) : (Response<SettingCalendarDefaultModel>) -> Unit {
  override fun invoke(response: Response<SettingCalendarDefaultModel>) {
    viewModel.getEventDate(context)
  }
}
