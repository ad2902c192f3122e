/*
 * Response model wrapping a non-null list of InboxSetting entries.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class InboxSettingModel(val inboxSettings: List<InboxSetting>) : BaseResponseModel()
