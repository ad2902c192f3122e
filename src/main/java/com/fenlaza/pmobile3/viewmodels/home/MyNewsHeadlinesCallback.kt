/*
 * Success callback for the keyword news request that stores the headlines in the shared holder, or
 * an empty list when the model or its headlines are null.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.responseapimodel.MyNewsModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import kotlin.jvm.internal.Ref

internal class MyNewsHeadlinesCallback(private val news: Ref.ObjectRef<List<NewsHeadline>>) : (MyNewsModel?) -> Unit {
  override fun invoke(model: MyNewsModel?) {
    news.element = model?.newsHeadline ?: listOf()
  }
}
