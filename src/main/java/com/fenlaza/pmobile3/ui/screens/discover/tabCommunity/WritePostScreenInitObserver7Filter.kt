/*
 * A filter over app exceptions that rejects every one, including null.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import com.fenlaza.pmobile3.network.exception.AppException

internal object WritePostScreenInitObserver7Filter : Function1<AppException?, Boolean> {
  override fun invoke(it: AppException?): Boolean {
    return false
  }
}
