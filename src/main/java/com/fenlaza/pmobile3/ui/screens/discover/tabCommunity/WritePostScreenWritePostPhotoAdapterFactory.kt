/*
 * Returns a new WritePostPhotoAdapter on every call, with no arguments passed to its constructor.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import com.fenlaza.pmobile3.adapter.WritePostPhotoAdapter

/**
 * [WritePostScreen.mWritePostPhotoAdapter]
 */
internal object WritePostScreenWritePostPhotoAdapterFactory : () -> WritePostPhotoAdapter {
    override fun invoke(): WritePostPhotoAdapter {
        return WritePostPhotoAdapter()
    }
}
