/*
 * Wraps the item_any_tag_seminar layout, whose root TextView is the only view and is exposed again
 * as tvItemTag. inflate builds and optionally attaches it, and bind skips id lookups, only
 * null-checking and casting the root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemAnyTagSeminarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemTag;

  private ItemAnyTagSeminarBinding(@NonNull TextView rootView, @NonNull TextView tvItemTag) {
    this.rootView = rootView;
    this.tvItemTag = tvItemTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyTagSeminarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnyTagSeminarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, since attachToRoot is false; when attachToParent is
    // true, the branch below adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_any_tag_seminar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyTagSeminarBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at runtime, so this explicit check throws with
    // the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tag view itself, so the cast replaces any lookup; a root that is not a
    // TextView throws ClassCastException here.
    TextView tvItemTag = (TextView) rootView;

    return new ItemAnyTagSeminarBinding((TextView) rootView, tvItemTag);
  }
}
