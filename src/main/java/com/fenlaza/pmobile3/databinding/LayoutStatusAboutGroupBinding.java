/*
 * Holds an image view and two AppCompat text views under a ConstraintLayout root. The inflate
 * overloads inflate the layout and then delegate to bind. bind resolves ivAboutGroup, tvAboutGroup
 * and tvAboutGroupMessage in that order and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutStatusAboutGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAboutGroup;

  @NonNull
  public final AppCompatTextView tvAboutGroup;

  @NonNull
  public final AppCompatTextView tvAboutGroupMessage;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutStatusAboutGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAboutGroup, @NonNull AppCompatTextView tvAboutGroup,
      @NonNull AppCompatTextView tvAboutGroupMessage) {
    this.rootView = rootView;
    this.ivAboutGroup = ivAboutGroup;
    this.tvAboutGroup = tvAboutGroup;
    this.tvAboutGroupMessage = tvAboutGroupMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusAboutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusAboutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_status_about_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusAboutGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment. A view with this id but an unrelated class therefore fails with
      // ClassCastException.
      AppCompatImageView ivAboutGroup = ViewBindings.findChildViewById(rootView, R.id.ivAboutGroup);
      if (ivAboutGroup == null) {
        id = R.id.ivAboutGroup;
        break missingId;
      }
      AppCompatTextView tvAboutGroup = ViewBindings.findChildViewById(rootView, R.id.tvAboutGroup);
      if (tvAboutGroup == null) {
        id = R.id.tvAboutGroup;
        break missingId;
      }
      AppCompatTextView tvAboutGroupMessage = ViewBindings.findChildViewById(rootView,
          R.id.tvAboutGroupMessage);
      if (tvAboutGroupMessage == null) {
        id = R.id.tvAboutGroupMessage;
        break missingId;
      }
      // The cast requires the inflated or supplied root to be a ConstraintLayout.
      return new LayoutStatusAboutGroupBinding((ConstraintLayout) rootView, ivAboutGroup,
          tvAboutGroup, tvAboutGroupMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
