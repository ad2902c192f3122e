/*
 * Binds the item_me_inbox layout, a ConstraintLayout root with one AppCompatImageView and two
 * AppCompatTextViews. inflate builds the tree and hands it to bind, which finds the three children
 * by id in order and returns the binding once all are present. If one is absent, bind throws a
 * NullPointerException that names its resource, so the layout must keep these ids and classes.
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

public final class ItemMeInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAlertInboxMail;

  @NonNull
  public final AppCompatTextView tvAlertInboxTime;

  @NonNull
  public final AppCompatTextView tvAlertInboxTitle;

  private ItemMeInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAlertInboxMail, @NonNull AppCompatTextView tvAlertInboxTime,
      @NonNull AppCompatTextView tvAlertInboxTitle) {
    this.rootView = rootView;
    this.ivAlertInboxMail = ivAlertInboxMail;
    this.tvAlertInboxTime = tvAlertInboxTime;
    this.tvAlertInboxTitle = tvAlertInboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. The explicit addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_me_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeInboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivAlertInboxMail;
      // findChildViewById yields null when no descendant has the id; a view of another class
      // throws ClassCastException at this assignment.
      AppCompatImageView ivAlertInboxMail = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertInboxMail == null) {
        break missingId;
      }

      id = R.id.tvAlertInboxTime;
      AppCompatTextView tvAlertInboxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertInboxTime == null) {
        break missingId;
      }

      id = R.id.tvAlertInboxTitle;
      AppCompatTextView tvAlertInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertInboxTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // class fails here with ClassCastException.
      return new ItemMeInboxBinding((ConstraintLayout) rootView, ivAlertInboxMail,
          tvAlertInboxTime, tvAlertInboxTitle);
    }
    // Only the first missing id is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
