/*
 * Handles the calendar settings response. When the body is present, it stores the body as the
 * default setting and then loads event dates; a null body does neither.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context
import com.fenlaza.pmobile3.model.responseapimodel.SettingCalendarDefaultModel
import retrofit2.Response

internal class SettingCalendarCallback(private val viewModel: HomeViewModel, private val context: Context) : (Response<SettingCalendarDefaultModel>) -> Unit {
  override fun invoke(response: Response<SettingCalendarDefaultModel>) {
    response.body()?.let {
      viewModel._settingDefault.value = it
      // Runs only after the setting has been stored.
      viewModel.getEventDate(context)
    }
  }
}
