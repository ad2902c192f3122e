/*
 * Returns getImageInfo's string for a list of URIs when a post is edited.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.net.Uri

internal suspend fun FollowViewModel.editPostMultipleResourceSize(uris: List<Uri>): String {
    return getImageInfo(uris)
}
