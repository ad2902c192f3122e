/*
 * Binds the item_chat_system layout, a FrameLayout root holding one label, txtSystemLabel. inflate
 * creates the view and delegates to bind. bind returns a holder only if the label is found and
 * throws otherwise.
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

public final class ItemChatSystemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txtSystemLabel;

  private ItemChatSystemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView txtSystemLabel) {
    this.rootView = rootView;
    this.txtSystemLabel = txtSystemLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root itself is returned; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemBinding bind(@NonNull View rootView) {
    int id;
    // If the label is missing, the break skips the return and the exception names txtSystemLabel.
    missingId: {
      id = R.id.txtSystemLabel;
      AppCompatTextView txtSystemLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemLabel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemChatSystemBinding((FrameLayout) rootView, txtSystemLabel);
    }
    // getResourceName turns the id into the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
