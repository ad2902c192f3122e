/*
 * Maps the JSON keys BusinessSegments and RegionSegments onto two nullable lists of
 * BusinessAndGeographicData, next to the fields of BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class BusinessAndGeographicResponse(
    @SerializedName("BusinessSegments")
    var businessSegments: MutableList<BusinessAndGeographicData>? = null,
    @SerializedName("RegionSegments")
    var regionSegments: MutableList<BusinessAndGeographicData>? = null
) : BaseResponseModel()
