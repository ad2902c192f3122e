package com.fenlaza.pmobile3.model.responseapimodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.github.mikephil.charting.data.LineDataSet
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.PMPIntervalTime
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.model.b2b.hasContainInModuleConfigData

/*
 * The calls that pass the receiver of an extension of CounterDetail.kt as the first argument.
 */

fun extractProductType(receiver: String): String = receiver.extractProductType()
