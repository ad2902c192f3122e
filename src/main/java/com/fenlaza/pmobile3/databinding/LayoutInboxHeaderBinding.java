/*
 * Binds an inbox header made of a LinearLayoutCompat root holding back, search and setting icons
 * and a TabLayout. The inflate overloads inflate the layout, optionally attach it, and hand the
 * root to bind. bind looks up the four children in order and either returns a binding holding all
 * of them or throws naming the first one not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutInboxHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All four view fields are final and non-null once bind returns.
   */
  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final AppCompatImageView imageSetting;

  @NonNull
  public final TabLayout tlAlert;

  private LayoutInboxHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageSearch,
      @NonNull AppCompatImageView imageSetting, @NonNull TabLayout tlAlert) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageSearch = imageSearch;
    this.imageSetting = imageSetting;
    this.tlAlert = tlAlert;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent passed and false, the inflater sizes the root for parent but returns the root
    // itself.
    View root = inflater.inflate(R.layout.layout_inbox_header, parent, false);
    if (attachToParent) {
      // parent must not be null when attaching, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is imageBack, imageSearch, imageSetting, tlAlert. If both imageSearch and
    // tlAlert are missing, only imageSearch is reported because the block is left at the first
    // failure.
    missingId: {
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      AppCompatImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.tlAlert;
      TabLayout tlAlert = ViewBindings.findChildViewById(rootView, id);
      if (tlAlert == null) {
        break missingId;
      }

      // Only reached with all four views found. The cast fails with ClassCastException if the root
      // is another type.
      return new LayoutInboxHeaderBinding((LinearLayoutCompat) rootView, imageBack, imageSearch,
          imageSetting, tlAlert);
    }
    // Converts the stored id into its package:type/name string. This throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
