/*
 * Shares a post between screens through two observable slots, one set on a bookmark change and one
 * on a profile change.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel

class AccountInfoShareViewModel : ViewModel() {
    var mPostProfileLiveData = MutableLiveData<PostModel>()
    var mPostBookmarkLiveData = MutableLiveData<PostModel>()

    /**
     * Setting value requires the main thread, and observers receive only the latest post.
     */
    fun changePostBookmark(post: PostModel) {
        mPostBookmarkLiveData.value = post
    }

    fun changePostProfileShareViewModel(postSave: PostModel) {
        mPostProfileLiveData.value = postSave
    }
}
