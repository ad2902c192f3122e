/*
 * Binds the views of the dialog_share_via_direct_message layout to typed fields. The layout's root
 * is a ConstraintLayout containing an image, a RecyclerView, a no-result TextView and an included
 * search layout. Both inflate methods create the tree and call bind. bind looks up the four
 * children in turn, wraps the include in LayoutSearchBinding, and returns the binding only if none
 * is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Created only by bind, so all four public fields are guaranteed non-null.
 */
public final class DialogShareViaDirectMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRectangle;

  @NonNull
  public final RecyclerView rcvPeople;

  @NonNull
  public final TextView tvNoResult;

  /**
   * The included search layout is held as its own binding, so its inner views are reached through
   * this nested object rather than directly.
   */
  @NonNull
  public final LayoutSearchBinding viewSearch;

  private DialogShareViaDirectMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRectangle, @NonNull RecyclerView rcvPeople,
      @NonNull TextView tvNoResult, @NonNull LayoutSearchBinding viewSearch) {
    this.rootView = rootView;
    this.imgRectangle = imgRectangle;
    this.rcvPeople = rcvPeople;
    this.tvNoResult = tvNoResult;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the type bind casts it to.
    return rootView;
  }

  @NonNull
  public static DialogShareViaDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareViaDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When requested, the root is added to a parent
    // that must be non-null, then bound.
    View root = inflater.inflate(R.layout.dialog_share_via_direct_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareViaDirectMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in id for the error message.
    int id;
    // Children are checked in field order, and the first missing one is reported.
    missingId: {
      id = R.id.imgRectangle;
      AppCompatImageView imgRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imgRectangle == null) {
        break missingId;
      }

      id = R.id.rcvPeople;
      RecyclerView rcvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rcvPeople == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The include is found as a plain View and null-checked before LayoutSearchBinding wraps it,
      // so a missing viewSearch is reported under its own ID.
      id = R.id.viewSearch;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }
      LayoutSearchBinding bindviewSearch = LayoutSearchBinding.bind(viewSearch);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogShareViaDirectMessageBinding((ConstraintLayout) rootView, imgRectangle,
          rcvPeople, tvNoResult, bindviewSearch);
    }
    // For example, if rcvPeople is absent, id is R.id.rcvPeople and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
