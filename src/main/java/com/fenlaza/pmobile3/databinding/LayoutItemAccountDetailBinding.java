/*
 * Inflates R.layout.layout_item_account_detail and binds two LinearLayout children under a
 * LinearLayout root, exposing them as public fields. bind either finds both or throws, so a
 * binding never holds a null child.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container only: its children are not bound here, so code that fills it adds or finds those
   * views itself.
   */
  @NonNull
  public final LinearLayout llAccountDetailTitle;

  @NonNull
  public final LinearLayout llAccountDetailValue;

  private LayoutItemAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountDetailTitle, @NonNull LinearLayout llAccountDetailValue) {
    this.rootView = rootView;
    this.llAccountDetailTitle = llAccountDetailTitle;
    this.llAccountDetailValue = llAccountDetailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout root that bind expects; attaching is a
    // separate addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the title container first, then the value container; the first one missing decides
   * the ID in the error.
   */
  @NonNull
  public static LayoutItemAccountDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.llAccountDetailTitle;
      LinearLayout llAccountDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDetailTitle == null) {
        break missingId;
      }

      id = R.id.llAccountDetailValue;
      LinearLayout llAccountDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDetailValue == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutItemAccountDetailBinding((LinearLayout) rootView, llAccountDetailTitle,
          llAccountDetailValue);
    }
    // Example: if llAccountDetailTitle resolves and llAccountDetailValue does not, id still holds
    // R.id.llAccountDetailValue and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
