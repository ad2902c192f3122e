/*
 * Binds the item_chat_unread layout, a FrameLayout root holding one label, txtUnreadLabel. inflate
 * creates the view and delegates to bind. bind returns a holder only when the label is present and
 * throws naming the id otherwise.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemChatUnreadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txtUnreadLabel;

  private ItemChatUnreadBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView txtUnreadLabel) {
    this.rootView = rootView;
    this.txtUnreadLabel = txtUnreadLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to the parent afterwards so
    // that bind receives the root itself.
    View root = inflater.inflate(R.layout.item_chat_unread, parent, false);
    // When attaching, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnreadBinding bind(@NonNull View rootView) {
    int id;
    // A missing label breaks out of this block to the throw, with id still holding its value.
    missingId: {
      id = R.id.txtUnreadLabel;
      AppCompatTextView txtUnreadLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadLabel == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException.
      return new ItemChatUnreadBinding((FrameLayout) rootView, txtUnreadLabel);
    }
    // The resource name, not the raw integer, goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
