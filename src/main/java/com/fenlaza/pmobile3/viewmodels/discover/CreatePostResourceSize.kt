/*
 * Returns the image info string that getImageInfo builds for these URIs.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.net.Uri

internal suspend fun FollowViewModel.createPostResourceSize(uris: List<Uri>): String {
    return getImageInfo(uris)
}
