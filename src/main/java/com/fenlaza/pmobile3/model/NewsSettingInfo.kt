/*
 * Holds one news setting entry and works out its display text: a non-blank literal title wins,
 * otherwise the string resource titleID is looked up through the given Context.
 */
package com.fenlaza.pmobile3.model

import android.content.Context

data class NewsSettingInfo (
        @Transient val titleID: Int? = null,
        @Transient val countryResource: Int? = null,
        @Transient val countryCode: String? = null,
        @Transient val currency: String? = null,
        val title: String? = null,
        var value: String? = null,
        var isSelected: Boolean = false,
        var checked: Boolean = false
) {

    fun getTitleZ(context: Context): String? = when {
        title.isNullOrBlank().not() -> title
        // A resource lookup that throws gives null, the same result as having no title at all.
        titleID != null -> try {
            context.getString(titleID)
        } catch (e: Exception) {
            null
        }
        else -> null
    }
}
