package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat

/**
 * Support functions for Pdf
 */
object PdfFileUtils {

  /**
   * get root dir path to store pdf
   */
  fun getRootDirPath(context: Context): String {
    // When external storage is mounted, the first app-specific external files directory is used.
    // Otherwise the internal files directory is used.
    return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
      ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0].absolutePath
    } else {
      context.applicationContext.filesDir.absolutePath
    }
  }
}
