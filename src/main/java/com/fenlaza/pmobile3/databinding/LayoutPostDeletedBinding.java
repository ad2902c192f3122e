/*
 * Binds layout_post_deleted, whose LinearLayout root holds one AppCompatTextView. The inflate
 * overloads inflate the layout and hand the root to bind. bind needs only one lookup, so it throws
 * directly when that view is missing instead of using a labelled block.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutPostDeletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id. This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutItemRepost;

  @NonNull
  public final AppCompatTextView tvTitleDeleted;

  private LayoutPostDeletedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemRepost, @NonNull AppCompatTextView tvTitleDeleted) {
    this.rootView = rootView;
    this.layoutItemRepost = layoutItemRepost;
    this.tvTitleDeleted = tvTitleDeleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_post_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDeletedBinding bind(@NonNull View rootView) {
    // Assigned from the root before any lookup. The cast throws ClassCastException if the root is
    // not a LinearLayout.
    LinearLayout layoutItemRepost = (LinearLayout) rootView;

    int id = R.id.tvTitleDeleted;
    AppCompatTextView tvTitleDeleted = ViewBindings.findChildViewById(rootView, id);
    // The only required child, so a miss throws at once with tvTitleDeleted's resource name in the
    // message.
    if (tvTitleDeleted == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object is passed twice: once as the root and once as layoutItemRepost.
    return new LayoutPostDeletedBinding((LinearLayout) rootView, layoutItemRepost, tvTitleDeleted);
  }
}
