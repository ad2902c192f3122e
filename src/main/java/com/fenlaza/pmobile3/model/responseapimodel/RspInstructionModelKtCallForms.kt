package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.constant.Frequency
import com.fenlaza.pmobile3.extensions.formatTextDownTheLine
import com.fenlaza.pmobile3.extensions.lowerCase

/*
 * The calls that pass the receiver of an extension of RspInstructionModelKt.kt as the first argument.
 */

fun convertToCounterInfoModel(receiver: RspDetailModel): UnitTrustCounterInfoModel = receiver.convertToCounterInfoModel()
