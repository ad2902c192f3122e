/*
 * Bundles a Context with per-request UI options; dialogs and cancelling default on, log key and
 * retry callback null.
 */
package com.fenlaza.pmobile3.network

import android.content.Context

data class EnqueueParams(
    val context: Context,
    val isShowDialogProgress: Boolean = true,
    val isShowAlertDialog: Boolean = true,
    val keyLogPerformance: String? = null,
    val isCancelable: Boolean = true,
    val onRecallApi: (() -> Unit)? = null
)
