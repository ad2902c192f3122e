/*
 * Holds typed references to the views of the item_chat_sender layout: a start guideline, the
 * message container, the attachment sub-layout, the message text and the time label. Unlike the
 * receiver row, it has no avatar, barrier or end guideline. inflate creates the layout and passes
 * it to bind. bind either returns a complete holder or throws an exception naming the first id it
 * could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemChatSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout layoutContentMessage;

  @NonNull
  public final LayoutMessageChatPostAttachmentBinding layoutFileAttach;

  @NonNull
  public final AppCompatTextView txtContentMessage;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Reachable only through bind, so every field refers to a view that was present under the root.
   */
  private ItemChatSenderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineStart,
      @NonNull LinearLayout layoutContentMessage,
      @NonNull LayoutMessageChatPostAttachmentBinding layoutFileAttach,
      @NonNull AppCompatTextView txtContentMessage, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.layoutContentMessage = layoutContentMessage;
    this.layoutFileAttach = layoutFileAttach;
    this.txtContentMessage = txtContentMessage;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the new root, not the parent, comes back to bind. The parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_chat_sender, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSenderBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here and skips to the throw, with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layoutContentMessage;
      LinearLayout layoutContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentMessage == null) {
        break missingId;
      }

      id = R.id.layoutFileAttach;
      View layoutFileAttach = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileAttach == null) {
        break missingId;
      }
      // The attachment view is wrapped in its own binding, so its inner views are reached through
      // layoutFileAttach.
      LayoutMessageChatPostAttachmentBinding binding_layoutFileAttach = LayoutMessageChatPostAttachmentBinding.bind(layoutFileAttach);

      id = R.id.txtContentMessage;
      AppCompatTextView txtContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtContentMessage == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ItemChatSenderBinding((ConstraintLayout) rootView, guidelineStart,
          layoutContentMessage, binding_layoutFileAttach, txtContentMessage, txtTime);
    }
    // Resolves the id to a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
