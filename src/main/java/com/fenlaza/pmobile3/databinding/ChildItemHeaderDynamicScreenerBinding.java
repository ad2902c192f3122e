/*
 * Gives typed access to the child_item_header_dynamic_screener layout: an ImageView, a TextView
 * and a plain View named viewControl, all under a ConstraintLayout root. inflate builds the view
 * tree and forwards its root to bind. bind checks for each child in turn, then either constructs
 * the binding or throws with the name of the view it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ChildItemHeaderDynamicScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvControl;

  @NonNull
  public final TextView tvHeader;

  /**
   * Kept as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewControl;

  private ChildItemHeaderDynamicScreenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvControl, @NonNull TextView tvHeader, @NonNull View viewControl) {
    this.rootView = rootView;
    this.imvControl = imvControl;
    this.tvHeader = tvHeader;
    this.viewControl = viewControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemHeaderDynamicScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemHeaderDynamicScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching happens
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.child_item_header_dynamic_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemHeaderDynamicScreenerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // imvControl is checked first, then tvHeader, then viewControl; if tvHeader and viewControl
    // are both missing, the message names tvHeader.
    missingId: {
      id = R.id.imvControl;
      ImageView imvControl = ViewBindings.findChildViewById(rootView, id);
      if (imvControl == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.viewControl;
      View viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ChildItemHeaderDynamicScreenerBinding((ConstraintLayout) rootView, imvControl,
          tvHeader, viewControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
