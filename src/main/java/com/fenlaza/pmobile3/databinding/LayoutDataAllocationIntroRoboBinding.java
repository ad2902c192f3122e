/*
 * Wraps the root LinearLayout and two text views of the data allocation intro layout. The inflate
 * overloads build the view tree and pass it to bind, which finds tvText and then tvValue by id. It
 * stops at the first one that is absent and throws a NullPointerException naming it; otherwise it
 * returns a binding whose fields never change.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutDataAllocationIntroRoboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvValue;

  private LayoutDataAllocationIntroRoboBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataAllocationIntroRoboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataAllocationIntroRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by addView below when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_data_allocation_intro_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataAllocationIntroRoboBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R, so the layout must carry
      // that id for the lookup to succeed.
      id = au.com.poems.b2b.R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutDataAllocationIntroRoboBinding((LinearLayout) rootView, tvText, tvValue);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // runs only after a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
