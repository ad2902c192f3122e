/*
 * Wraps the item_education_guides layout so callers get its child views as typed fields instead of
 * looking each one up. inflate builds the view tree from the layout resource and hands it to bind.
 * bind finds each required child by id, checks that it exists, and stores it in a new instance
 * whose fields never change. bind can also be called directly on a tree that was inflated
 * elsewhere, and getRoot returns the top view that a parent or list adapter attaches.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemEducationGuidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so bgItem and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bgItem;

  @NonNull
  public final AppCompatImageView ivItemEducationGuides;

  @NonNull
  public final ConstraintLayout layoutTagAndContent;

  @NonNull
  public final View lineBlack;

  @NonNull
  public final LinearLayoutCompat llTagEducationGuides;

  @NonNull
  public final AppCompatTextView tvContentEducationGuides;

  @NonNull
  public final AppCompatTextView tvTitleEducationGuides;

  /**
   * Private so that instances come only from bind, after every child has been checked to be
   * non-null.
   */
  private ItemEducationGuidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgItem, @NonNull AppCompatImageView ivItemEducationGuides,
      @NonNull ConstraintLayout layoutTagAndContent, @NonNull View lineBlack,
      @NonNull LinearLayoutCompat llTagEducationGuides, @NonNull AppCompatTextView tvContentEducationGuides,
      @NonNull AppCompatTextView tvTitleEducationGuides) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.ivItemEducationGuides = ivItemEducationGuides;
    this.layoutTagAndContent = layoutTagAndContent;
    this.lineBlack = lineBlack;
    this.llTagEducationGuides = llTagEducationGuides;
    this.tvContentEducationGuides = tvContentEducationGuides;
    this.tvTitleEducationGuides = tvTitleEducationGuides;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while the adding is left to the step below.
    View root = inflater.inflate(R.layout.item_education_guides, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; a null
    // parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationGuidesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The cast throws ClassCastException if rootView is not a ConstraintLayout, before any child
      // lookup runs.
      ConstraintLayout bgItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // of the view that was not found.
      id = R.id.ivItemEducationGuides;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id.
      AppCompatImageView ivItemEducationGuides = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEducationGuides == null) {
        break missingId;
      }

      id = R.id.layoutTagAndContent;
      ConstraintLayout layoutTagAndContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagAndContent == null) {
        break missingId;
      }

      id = R.id.lineBlack;
      View lineBlack = ViewBindings.findChildViewById(rootView, id);
      if (lineBlack == null) {
        break missingId;
      }

      id = R.id.llTagEducationGuides;
      LinearLayoutCompat llTagEducationGuides = ViewBindings.findChildViewById(rootView, id);
      if (llTagEducationGuides == null) {
        break missingId;
      }

      id = R.id.tvContentEducationGuides;
      AppCompatTextView tvContentEducationGuides = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEducationGuides == null) {
        break missingId;
      }

      id = R.id.tvTitleEducationGuides;
      AppCompatTextView tvTitleEducationGuides = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEducationGuides == null) {
        break missingId;
      }

      return new ItemEducationGuidesBinding((ConstraintLayout) rootView, bgItem,
          ivItemEducationGuides, layoutTagAndContent, lineBlack, llTagEducationGuides,
          tvContentEducationGuides, tvTitleEducationGuides);
    }
    // Reached only through a break; the id is turned into its full resource name, of the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
