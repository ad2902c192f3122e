/*
 * Binds the layout_item_your_groups_vertical layout: a ConstraintLayout root holding an image
 * view, a linear container and three AppCompat text views. The two inflate overloads create the
 * tree from the layout resource, attach it only when asked, and pass its root to bind. bind
 * resolves the five children by id in a fixed order and returns an instance exposing them as
 * public final fields. If a child is absent, it throws a NullPointerException whose message
 * carries the resource name of the first one missing.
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

public final class LayoutItemYourGroupsVerticalBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type has to match the view class in the layout, because
   * findChildViewById's result is assigned straight to that type.
   */
  @NonNull
  public final AppCompatImageView imgAvtGroup;

  @NonNull
  public final LinearLayoutCompat layoutNameGroup;

  @NonNull
  public final AppCompatTextView tvExtraText;

  @NonNull
  public final AppCompatTextView tvJoinGroups;

  @NonNull
  public final AppCompatTextView tvNameGroup;

  /**
   * Private, so instances come only from bind, after all five lookups have returned non-null
   * views.
   */
  private LayoutItemYourGroupsVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAvtGroup, @NonNull LinearLayoutCompat layoutNameGroup,
      @NonNull AppCompatTextView tvExtraText, @NonNull AppCompatTextView tvJoinGroups,
      @NonNull AppCompatTextView tvNameGroup) {
    this.rootView = rootView;
    this.imgAvtGroup = imgAvtGroup;
    this.layoutNameGroup = layoutNameGroup;
    this.tvExtraText = tvExtraText;
    this.tvJoinGroups = tvJoinGroups;
    this.tvNameGroup = tvNameGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemYourGroupsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemYourGroupsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root view. That is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.layout_item_your_groups_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemYourGroupsVerticalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up resource, reported if that child is missing.
    int id;
    // For example, if tvJoinGroups is missing, the image, container and extra-text lookups
    // succeed, id is left as R.id.tvJoinGroups, and the message names it. tvNameGroup is not
    // checked at all in that case.
    missingId: {
      id = R.id.imgAvtGroup;
      // findChildViewById looks through rootView's child subtrees and does not match rootView
      // itself.
      AppCompatImageView imgAvtGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtGroup == null) {
        break missingId;
      }

      id = R.id.layoutNameGroup;
      LinearLayoutCompat layoutNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameGroup == null) {
        break missingId;
      }

      id = R.id.tvExtraText;
      AppCompatTextView tvExtraText = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraText == null) {
        break missingId;
      }

      id = R.id.tvJoinGroups;
      AppCompatTextView tvJoinGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroups == null) {
        break missingId;
      }

      id = R.id.tvNameGroup;
      AppCompatTextView tvNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGroup == null) {
        break missingId;
      }

      // Reached only after all five children are found. The ConstraintLayout cast comes last, so a
      // root of another type fails with ClassCastException only once every child is present.
      return new LayoutItemYourGroupsVerticalBinding((ConstraintLayout) rootView, imgAvtGroup,
          layoutNameGroup, tvExtraText, tvJoinGroups, tvNameGroup);
    }
    // Converts the integer id into a readable package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
