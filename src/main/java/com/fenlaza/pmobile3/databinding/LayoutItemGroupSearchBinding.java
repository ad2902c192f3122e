/*
 * Binding for a group search result row: a LinearLayout root with a CardView, an
 * AppCompatImageView for the group image and a group-name TextView. inflate and bind share one
 * path. bind finds each of the three children by id in order and either builds the binding or
 * throws, naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemGroupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvGroupImage;

  @NonNull
  public final AppCompatImageView ivGroupImage;

  @NonNull
  public final TextView tvGroupName;

  private LayoutItemGroupSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvGroupImage, @NonNull AppCompatImageView ivGroupImage,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.cvGroupImage = cvGroupImage;
    this.ivGroupImage = ivGroupImage;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGroupSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cvGroupImage is missing, id stays at R.id.cvGroupImage and the later lookups are
      // skipped, even when ivGroupImage would have been found.
      id = R.id.cvGroupImage;
      CardView cvGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupImage == null) {
        break missingId;
      }

      id = R.id.ivGroupImage;
      AppCompatImageView ivGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupImage == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only with all three children present; the cast requires a LinearLayout root.
      return new LayoutItemGroupSearchBinding((LinearLayout) rootView, cvGroupImage, ivGroupImage,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
