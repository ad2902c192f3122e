/*
 * Holds direct references to the views of the chat post attachment layout. The static inflate
 * methods inflate the layout and always finish in bind. bind looks up each required child by id
 * and either builds the binding or throws with the resource name of the first id it could not
 * find. The public fields are final and set only by the private constructor, so a binding never
 * changes which views it points to.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.ui.customview.socialtextview.SocialTextView;
import com.fenlaza.pmobile3.R;

/**
 * Binding for layout_message_chat_post_attachment: the post shared into a chat (author, text) and,
 * for a repost, the original author and thumbnail in groupRepost.
 */
public final class LayoutMessageChatPostAttachmentBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the layout's root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupRepost;

  @NonNull
  public final ImageView imgThumbPost;

  @NonNull
  public final SocialTextView txtContentPost;

  @NonNull
  public final TextView txtUserPost;

  @NonNull
  public final TextView txtUserRaw;

  private LayoutMessageChatPostAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRepost,
      @NonNull ImageView imgThumbPost,
      @NonNull SocialTextView txtContentPost,
      @NonNull TextView txtUserPost,
      @NonNull TextView txtUserRaw) {
    this.rootView = rootView;
    this.groupRepost = groupRepost;
    this.imgThumbPost = imgThumbPost;
    this.txtContentPost = txtContentPost;
    this.txtUserPost = txtUserPost;
    this.txtUserRaw = txtUserRaw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageChatPostAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageChatPostAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. The parent is used only
    // to create layout params, and adding is left to the step below.
    View root = inflater.inflate(R.layout.layout_message_chat_post_attachment, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageChatPostAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes every failed lookup jump past the constructor call to the exception
    // code, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, on failure, it names the view that is missing.
      id = R.id.txtUserPost;
      TextView txtUserPost = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPost == null) {
        break missingId;
      }

      id = R.id.txtContentPost;
      // The view must be a SocialTextView. findChildViewById returns it under the declared type
      // with no runtime check here.
      SocialTextView txtContentPost = ViewBindings.findChildViewById(rootView, id);
      if (txtContentPost == null) {
        break missingId;
      }

      id = R.id.groupRepost;
      Group groupRepost = ViewBindings.findChildViewById(rootView, id);
      if (groupRepost == null) {
        break missingId;
      }

      id = R.id.txtUserRaw;
      TextView txtUserRaw = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRaw == null) {
        break missingId;
      }

      id = R.id.imgThumbPost;
      ImageView imgThumbPost = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbPost == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires rootView to be the layout's
      // ConstraintLayout root.
      return new LayoutMessageChatPostAttachmentBinding((ConstraintLayout) rootView, groupRepost, imgThumbPost, txtContentPost, txtUserPost, txtUserRaw);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.fenlaza.pmobile3:id/txtUserPost if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers always get a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
