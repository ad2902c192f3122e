/*
 * Wraps layout_text_call_broker, a ConstraintLayout root with two required TextViews,
 * tvInformation and tvLabel. The inflate overloads create the tree and call bind, which finds both
 * TextViews by ID in that order. It throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTextCallBrokerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLabel;

  private LayoutTextCallBrokerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInformation, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvInformation = tvInformation;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so no parent layout parameters and no
   * attachment.
   */
  @NonNull
  public static LayoutTextCallBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextCallBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because attachment is done by addView below; that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_call_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextCallBrokerBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // A missing tvInformation stops the search before tvLabel is looked up.
    missingId: {
      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Unchecked cast: a root other than ConstraintLayout throws ClassCastException.
      return new LayoutTextCallBrokerBinding((ConstraintLayout) rootView, tvInformation, tvLabel);
    }
    // Resolves the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
