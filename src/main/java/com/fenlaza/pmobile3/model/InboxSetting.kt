/*
 * Setting entry with key, optional SubSetting list and a required messageType; display and value
 * (default false) are vars, so they can change in place.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.network.request.BaseMapRequest

data class InboxSetting(var display: String? = null,
                        val key: String? = null,
                        val subSettings: List<SubSetting>? = null,
                        var value: Boolean = false,
                        val messageType: Int
                        ) : BaseMapRequest()
