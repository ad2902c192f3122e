/*
 * Binds the login pager notice layout, a ConstraintLayout root with one AppCompatTextView. inflate
 * builds the tree and calls bind. bind finds tvNotice by ID and throws NullPointerException naming
 * it if it is absent; otherwise it stores the root and the text view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutNoticeLoginpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNotice;

  private LayoutNoticeLoginpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNotice) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeLoginpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeLoginpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the new view; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_notice_loginpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeLoginpagerBinding bind(@NonNull View rootView) {
    int id = R.id.tvNotice;
    AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
    if (tvNotice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
    // tvNotice was found.
    return new LayoutNoticeLoginpagerBinding((ConstraintLayout) rootView, tvNotice);
  }
}
