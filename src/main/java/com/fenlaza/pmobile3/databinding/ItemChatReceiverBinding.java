/*
 * Holds typed references to the views of the item_chat_receiver layout, so callers can fill them
 * in without looking each one up again. Both inflate overloads create the layout and hand its root
 * to bind. bind finds each required child by id in a fixed order and builds the holder only once
 * every lookup succeeds. The attachment area is kept as a nested
 * LayoutMessageChatPostAttachmentBinding rather than as a bare view. After construction every
 * field stays fixed, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemChatReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContentMessage;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView imgAvatarReceiver;

  @NonNull
  public final LinearLayout layoutContentMessage;

  /**
   * Keeps the attachment sub-layout as its own binding, so its child views are reached through
   * this object instead of being found again.
   */
  @NonNull
  public final LayoutMessageChatPostAttachmentBinding layoutFileAttach;

  @NonNull
  public final AppCompatTextView txtContentMessage;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Private, so instances come only from bind, which passes in only views it actually found under
   * the root.
   */
  private ItemChatReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContentMessage, @NonNull Guideline guidelineEnd,
      @NonNull AppCompatImageView imgAvatarReceiver, @NonNull LinearLayout layoutContentMessage,
      @NonNull LayoutMessageChatPostAttachmentBinding layoutFileAttach,
      @NonNull AppCompatTextView txtContentMessage, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.barrierContentMessage = barrierContentMessage;
    this.guidelineEnd = guidelineEnd;
    this.imgAvatarReceiver = imgAvatarReceiver;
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
  public static ItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent still supplies the layout params for
    // the new root, and the inflater returns that root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_chat_receiver, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup now in progress, so after a break it names the first missing
    // view.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw. Lookups run top to bottom, so if both barrierContentMessage and txtTime are missing,
    // the message names barrierContentMessage.
    missingId: {
      id = R.id.barrierContentMessage;
      // findChildViewById searches the root's descendants for the id and yields null when nothing
      // matches.
      Barrier barrierContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentMessage == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.imgAvatarReceiver;
      AppCompatImageView imgAvatarReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarReceiver == null) {
        break missingId;
      }

      id = R.id.layoutContentMessage;
      LinearLayout layoutContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentMessage == null) {
        break missingId;
      }

      id = R.id.layoutFileAttach;
      // Found as a plain View because the next line wraps it in the attachment layout's own
      // binding.
      View layoutFileAttach = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileAttach == null) {
        break missingId;
      }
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemChatReceiverBinding((ConstraintLayout) rootView, barrierContentMessage,
          guidelineEnd, imgAvatarReceiver, layoutContentMessage, binding_layoutFileAttach,
          txtContentMessage, txtTime);
    }
    // Turns the numeric id into its full resource name, so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
