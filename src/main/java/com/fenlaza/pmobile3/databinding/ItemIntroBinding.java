/*
 * Binds the item_intro layout, whose root is a NestedScrollView, to typed fields for an image, a
 * LinearLayout, a Space and two text views. Either inflate method inflates the layout and passes
 * its root to bind. bind resolves the five children by id in a fixed order and fails on the first
 * one absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemIntroBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imvIntro;

  @NonNull
  public final LinearLayout llViewIntro1;

  @NonNull
  public final Space spaceBottomVp;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemIntroBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView imvIntro,
      @NonNull LinearLayout llViewIntro1, @NonNull Space spaceBottomVp,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvIntro = imvIntro;
    this.llViewIntro1 = llViewIntro1;
    this.spaceBottomVp = spaceBottomVp;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params even though attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    // If imvIntro and llViewIntro1 resolve but spaceBottomVp does not, id still holds
    // spaceBottomVp's id when the block is left, so the message names that view.
    missingId: {
      // All five ids here come from another package's R class rather than the layout's own R, so
      // each must match the id the item_intro layout assigns.
      id = au.com.poems.b2b.R.id.imvIntro;
      AppCompatImageView imvIntro = ViewBindings.findChildViewById(rootView, id);
      if (imvIntro == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.llViewIntro1;
      LinearLayout llViewIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (llViewIntro1 == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.spaceBottomVp;
      Space spaceBottomVp = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomVp == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires item_intro's root to be a NestedScrollView.
      return new ItemIntroBinding((NestedScrollView) rootView, imvIntro, llViewIntro1, spaceBottomVp,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
