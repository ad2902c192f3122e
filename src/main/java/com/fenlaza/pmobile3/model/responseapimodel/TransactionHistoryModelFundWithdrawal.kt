/*
 * Response wrapper around a TransactionHistoryModelDataFundWithdrawal payload, with a code and
 * message; every field is nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class TransactionHistoryModelFundWithdrawal(

  val code: Int? = null,
  val data: TransactionHistoryModelDataFundWithdrawal? = null,
  val msg: String? = null
) : Parcelable
