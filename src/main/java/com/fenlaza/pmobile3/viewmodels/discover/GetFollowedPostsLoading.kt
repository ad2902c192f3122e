/*
 * Provides a loading callback that ignores the Boolean it receives.
 */
package com.fenlaza.pmobile3.viewmodels.discover

internal val GetFollowedPostsLoading: (Boolean) -> Unit = { }
