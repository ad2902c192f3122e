/*
 * Binds the item_mention_write_post layout, whose root is itself an AppCompatTextView with no
 * child views to look up, so the binding only holds and returns that root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemMentionWritePostBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemMentionWritePostBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentionWritePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentionWritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mention_write_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentionWritePostBinding bind(@NonNull View rootView) {
    // This explicit guard is needed because no child lookup runs that would otherwise fail on a
    // null view. A null root produces a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any type other than AppCompatTextView fails here with ClassCastException.
    return new ItemMentionWritePostBinding((AppCompatTextView) rootView);
  }
}
