/*
 * Gives typed access to the two LinearLayout children, layoutPaperAccount and layoutUpcomingEvent,
 * of layout_select_account, whose root is a ConstraintLayout. inflate creates the tree and passes
 * its root to bind. bind finds both children by id, in that order, and returns the holder. If
 * either is missing, it throws a NullPointerException naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSelectAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutPaperAccount;

  @NonNull
  public final LinearLayout layoutUpcomingEvent;

  private LayoutSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutPaperAccount, @NonNull LinearLayout layoutUpcomingEvent) {
    this.rootView = rootView;
    this.layoutPaperAccount = layoutPaperAccount;
    this.layoutUpcomingEvent = layoutUpcomingEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a binding whose root has no parent; attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only, and addView then attaches it if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAccountBinding bind(@NonNull View rootView) {
    // id holds the first required child view that could not be found
    int id;
    // If a lookup returns null, the break skips the constructor and id names that child.
    missingId: {
      id = R.id.layoutPaperAccount;
      LinearLayout layoutPaperAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaperAccount == null) {
        break missingId;
      }

      id = R.id.layoutUpcomingEvent;
      LinearLayout layoutUpcomingEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpcomingEvent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutSelectAccountBinding((ConstraintLayout) rootView, layoutPaperAccount,
          layoutUpcomingEvent);
    }
    // Turns the failed numeric id into its resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
