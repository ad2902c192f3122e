/*
 * Success callback for watchlist news that stores the headlines in the shared holder, or an empty
 * list when the model or its headlines are null.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.responseapimodel.MyNewsModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import kotlin.jvm.internal.Ref

internal class WatchlistNewsCallback(private val news: Ref.ObjectRef<List<NewsHeadline>>) : (MyNewsModel?) -> Unit {
  override fun invoke(model: MyNewsModel?) {
    news.element = model?.newsHeadline ?: listOf()
  }
}
