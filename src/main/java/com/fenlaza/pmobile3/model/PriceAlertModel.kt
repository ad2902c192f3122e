/*
 * Price-alert response with a timestamp and lists of triggered and untriggered alerts.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class PriceAlertModel(val timeStamp: String, var triggered: List<TriggerModel>, var unTriggered: List<TriggerModel>) : BaseResponseModel()
