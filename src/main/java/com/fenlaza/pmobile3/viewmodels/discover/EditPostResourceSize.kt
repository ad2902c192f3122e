/*
 * Wraps the single URI in a one-element list and returns getImageInfo's string.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.net.Uri

internal suspend fun FollowViewModel.editPostResourceSize(uri: Uri): String {
    return getImageInfo(listOf(uri))
}
