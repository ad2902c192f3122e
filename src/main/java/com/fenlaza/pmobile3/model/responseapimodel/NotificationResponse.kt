package com.fenlaza.pmobile3.model.responseapimodel

/**
 * data is null when the payload carries no "data" object; callers must check before reading
 * notifications.
 */
data class NotificationResponse(val data: NotificationModel? = null): BaseResponseModel()
