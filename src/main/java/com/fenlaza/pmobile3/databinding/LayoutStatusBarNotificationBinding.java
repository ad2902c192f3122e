/*
 * Binds a header layout of three image views (btnBack, ivSearch, ivSetting) and a title text under
 * a ConstraintLayout root. inflate builds the layout, optionally adds it to a parent, and hands it
 * to bind. bind looks up each child by id in field order and throws on the first one absent, so
 * callers get either all four views or an exception.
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

public final class LayoutStatusBarNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatTextView tvNotifyTitle;

  private LayoutStatusBarNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatTextView tvNotifyTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root comes back for bind. When
    // attachToParent is true, the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_status_bar_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBarNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for which id is reported: with both ivSearch and tvNotifyTitle missing,
    // the message names ivSearch.
    missingId: {
      // btnBack is resolved through au.com.poems.b2b.R, not com.fenlaza.pmobile3.R like the other ids,
      // so its id must exist in that package's resources.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView,
          au.com.poems.b2b.R.id.btnBack);
      if (btnBack == null) {
        // Records the id from the same R class used for the lookup, so getResourceName below
        // resolves the name of the view that was actually missing.
        id = au.com.poems.b2b.R.id.btnBack;
        break missingId;
      }
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.ivSearch);
      if (ivSearch == null) {
        id = R.id.ivSearch;
        break missingId;
      }
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, R.id.ivSetting);
      if (ivSetting == null) {
        id = R.id.ivSetting;
        break missingId;
      }
      AppCompatTextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, R.id.tvNotifyTitle);
      if (tvNotifyTitle == null) {
        id = R.id.tvNotifyTitle;
        break missingId;
      }
      return new LayoutStatusBarNotificationBinding((ConstraintLayout) rootView, btnBack, ivSearch,
          ivSetting, tvNotifyTitle);
    }
    // Converts the recorded int id to its resource name so the exception message is readable. The
    // method never returns normally past this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
