/*
 * Extension helpers for conversation views. They bind a post preview into the attachment layout,
 * wire the create-message toolbar's search field and back button, forward search text, and inflate
 * a ViewStub while capturing its binding. setOnBackPress depends on the search field's focus and
 * visibility, which the search button in initListener sets.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation

import android.view.View
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.databinding.LayoutMessageChatPostAttachmentBinding
import com.fenlaza.pmobile3.databinding.LayoutToolbarConversationCreateMessageBinding
import com.fenlaza.pmobile3.extensions.hideKeyBoard
import com.fenlaza.pmobile3.extensions.showKeyboard
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.model.FollowModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun LayoutMessageChatPostAttachmentBinding.attachWithPost(
    post: FollowModel?
) {
    // Visibility is set before the early return, so a null post hides the whole attachment layout.
    root.visibility = if (post != null) View.VISIBLE else View.GONE
    if (post == null) return
    txtUserPost.text = post.user.name
    txtContentPost.setLinkText(
        text = post.content
    )
    // The repost group is shown only when a repost exists. Its thumbnail uses the first imgThumb
    // entry, or null when that list is empty.
    groupRepost.visibility = if (post.repost == null) View.GONE else View.VISIBLE
    post.repost?.let { repost ->
        txtUserRaw.text = repost.user.name
        repost.loadImage(imgThumbPost, repost.imgThumb.firstOrNull())
    }
}

fun LayoutToolbarConversationCreateMessageBinding.initListener() {
    btnSearch.setOnClickListener {
        edtSearch.visibility = View.VISIBLE
        // Focus is requested at once, but the keyboard opens only after a 200 ms delay on the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            kotlinx.coroutines.delay(200)
            root.context?.let {
                it.showKeyboard(edtSearch)
            }
        }
        edtSearch.requestFocus()
    }

    edtSearch.setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            v.clearFocus()
            v.hideKeyBoard()
        }
        // Returning false leaves the action unconsumed, so default editor handling still runs.
        false
    }
}

fun LayoutToolbarConversationCreateMessageBinding.setTitle(title: String) {
    txtTitleContact.text = title
}

fun LayoutToolbarConversationCreateMessageBinding.setOnBackPress(
    onBackPressedWhenFocus: (() -> Unit)? = null,
    onBackPressedWhenNoFocus: () -> Unit
) {
    btnBack.setOnClickListener {
        // While search has focus, back closes search and hides the keyboard, then runs the
        // optional callback. Otherwise it runs the navigation callback. A click on the title
        // always takes the no-focus path.
        if (edtSearch.isFocused) {
            edtSearch.clearFocus()
            edtSearch.visibility = View.GONE
            edtSearch.hideKeyBoard()
            onBackPressedWhenFocus?.invoke()
        } else {
            onBackPressedWhenNoFocus()
        }
    }

    txtTitleContact.setOnClickListener {
        onBackPressedWhenNoFocus()
    }
}

fun LayoutToolbarConversationCreateMessageBinding.onWatchText(
    onWatchText: (text: String) -> Unit
) {
    edtSearch.watchText {
        onWatchText(it.toString())
    }
}

/**
 * The listener is registered before inflate so that vb is filled during inflate. If the stub has
 * no parent, nothing is inflated and null is returned.
 */
fun <T : ViewBinding> ViewStub.attachInflate(
    @LayoutRes layoutRes: Int,
    callback: (View) -> T
): T? {
    var vb: T? = null
    setOnInflateListener { _, inflated ->
        vb = callback(inflated)
    }
    layoutResource = layoutRes
    if (parent != null)  inflate()
    return vb
}
