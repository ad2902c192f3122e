/*
 * Carries one home widget's settings as a Parcelable value, so it can pass between Android
 * components; only order and status can change after construction, and every field has a default,
 * so it can be built with no arguments.
 */
package com.fenlaza.pmobile3.model.databasemodel

import android.os.Parcelable
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomizeHomeWidgetModel(val description:String = "",
                                    val imageSrc : String = "",
                                    val imageLightSrc : String = "",
                                    val language : Int = 0,
                                    var order : Int = 0,
                                    var status : Int = 0,
                                    val title : String = "",
                                    @PrimaryKey val widgetId : String = "",
                                    val canEdit : Int = 0) : Parcelable
