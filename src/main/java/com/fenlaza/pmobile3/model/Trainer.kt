/*
 * Trainer record of four required strings, made Parcelable by @Parcelize-generated code.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trainer(
    val image:String,
    val trainer:String,
    val description:String,
    val nameTrainer:String
): Parcelable
