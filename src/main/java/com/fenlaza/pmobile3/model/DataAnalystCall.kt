/*
 * Describes one analyst-call report as Gson decodes it from JSON. Each @SerializedName annotation
 * binds a camelCase JSON key to a property whose Kotlin name is mostly capitalised. Renaming a
 * property therefore leaves decoding unchanged, but editing an annotation string changes which key
 * is read. Every value is nullable, and prices, ratings, market cap and views are kept as strings
 * rather than numbers.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. A key
 * absent from the JSON leaves its property null, and the image and logo fields decode into their
 * own nested types.
 */
data class DataAnalystCall(
    @SerializedName("analyst")
    val Analyst: String? = null,
    @SerializedName("analystDepartment")
    val AnalystDepartment: String? = null,
    @SerializedName("analystDescription")
    val AnalystDescription: String? = null,
    @SerializedName("analystDesignation")
    val AnalystDesignation: String? = null,
    @SerializedName("analystImage")
    val AnalystImage: AnalystImage? = null,
    @SerializedName("content")
    val Content: String? = null,
    @SerializedName("featuredImage")
    val FeaturedImage: FeaturedImage? = null,
    @SerializedName("id")
    val ID: Int? = null,
    @SerializedName("marketCap")
    val MarketCap: String? = null,
    @SerializedName("pdfFFileID")
    val PDFFileID: String? = null,
    @SerializedName("psrCurrency")
    val PSRCurrency: String? = null,
    @SerializedName("psrPrice")
    val PSRPrice: String? = null,
    @SerializedName("psrRating")
    val PSRRating: String? = null,
    @SerializedName("psrStatus")
    val PSRStatus: String? = null,
    @SerializedName("psrTargetPrice")
    val PSRTargetPrice: String? = null,
    @SerializedName("podcastFile")
    val PodcastFile: String? = null,
    @SerializedName("publishDate")
    val PublishDate: String? = null,
    @SerializedName("reportCompanyCode")
    val ReportCompanyCode: String? = null,
    @SerializedName("reportCompanyLogo")
    val ReportCompanyLogo: ReportCompanyLogo? = null,
    @SerializedName("reportCompanyName")
    val ReportCompanyName: String? = null,
    @SerializedName("reportSlug")
    val ReportSlug: String? = null,
    @SerializedName("title")
    val Title: String? = null,
    @SerializedName("views")
    val Views: String? = null,
    @SerializedName("counterID")
    val counterId: String? = null,
    @SerializedName("counterProductType")
    val counterProductType: String? = null
)
