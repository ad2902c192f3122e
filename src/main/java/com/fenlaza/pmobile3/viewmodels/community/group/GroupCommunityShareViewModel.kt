/*
 * Builds a PostGroupModel from the user's text, group name and optional image, filling the other
 * fields with fixed values. It then hands the model straight to the onPostGroupSuccess callback.
 */
package com.fenlaza.pmobile3.viewmodels.community.group

import com.fenlaza.pmobile3.model.PostGroupModel
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

class GroupCommunityShareViewModel : BaseViewModel() {
    private val mLinkAvatar = "https://s3-alpha-sig.figma.com/img/8f99/5ff8/b3303bd6b6329fd2ef254742435ec11a?Expires=1644192000&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER"
    var onPostGroupSuccess: ((item: PostGroupModel) -> Unit)? = null
    /**
     * linkImage defaults to null, for a post with no image.
     */
    fun addPostWrite(contentPost: String, nameGroup: String, linkImage: String? = null) {
        val model = PostGroupModel(mLinkAvatar,
            "user01234",
            nameGroup,
            "• 1 mins",
            contentPost,
            linkImage,
            100,
            100,
            100,
            false,
            timePost = "2 min")
        // If no listener is set, the model is dropped and the method has no effect.
        onPostGroupSuccess?.invoke(model)
    }

}
