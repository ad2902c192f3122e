/*
 * Builds a typed holder for the select-button layout, a LinearLayout root with two TextView
 * children, left and right. bind exposes the root itself as layoutChangeAndPCTChange. It then
 * looks up the two children in order and throws for the first one missing.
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

public final class LayoutButtonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutChangeAndPCTChange;

  @NonNull
  public final TextView tvLeftCommon;

  @NonNull
  public final TextView tvRightCommon;

  private LayoutButtonSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChangeAndPCTChange, @NonNull TextView tvLeftCommon,
      @NonNull TextView tvRightCommon) {
    this.rootView = rootView;
    this.layoutChangeAndPCTChange = layoutChangeAndPCTChange;
    this.tvLeftCommon = tvLeftCommon;
    this.tvRightCommon = tvRightCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any id is set, so a wrong root type fails with ClassCastException rather than
      // the missing-view message.
      LinearLayout layoutChangeAndPCTChange = (LinearLayout) rootView;

      id = R.id.tvLeftCommon;
      TextView tvLeftCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCommon == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the message accurate: if tvLeftCommon is found but
      // tvRightCommon is not, id is R.id.tvRightCommon when the break fires, and that name is
      // reported.
      id = R.id.tvRightCommon;
      TextView tvRightCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCommon == null) {
        break missingId;
      }

      return new LayoutButtonSelectBinding((LinearLayout) rootView, layoutChangeAndPCTChange,
          tvLeftCommon, tvRightCommon);
    }
    // The compiler accepts id here because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
