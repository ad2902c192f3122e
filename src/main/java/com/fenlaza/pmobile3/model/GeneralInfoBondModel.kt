package com.fenlaza.pmobile3.model

import android.os.Parcelable
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import kotlinx.parcelize.Parcelize

/**
 * The general information of a bond (issuer, coupon, amounts, ratings, dates) and its bid/offer
 * prices and yields. All values come from the server as text.
 */
@Parcelize
data class GeneralInfoBondModel(
    val instrumentCode: String? = null,
    val issuer: String? = null,
    val productIcon: String? = null,
    val currency: String? = null,
    val couponRate: String? = null,
    val couponType: String? = null,
    val couponFrequencyDesc: String? = null,
    val maturityDate: String? = null,
    val callDate: String? = null,
    val nextCouponDate: String? = null,
    val amtIssued: String? = null,
    val amtOutstanding: String? = null,
    val minimumInvAmt: String? = null,
    val incrementInvAmt: String? = null,
    val industryDesc: String? = null,
    val secRank: String? = null,
    val ratingMoodys: String? = null,
    val ratingFitch: String? = null,
    val ratingSP: String? = null,
    val bidPrice: String? = null,
    val offerPrice: String? = null,
    val bidYield: String? = null,
    val offerYield: String? = null
) : BaseResponseModel(), Parcelable
