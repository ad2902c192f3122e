/*
 * Binds the layout_category_call_hotline layout, whose LinearLayout root holds a Spinner and a
 * TextView. inflate creates the tree and passes it to bind. bind resolves both children by ID and
 * throws, naming the first missing ID, if either is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutCategoryCallHotlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a Spinner subclass at this ID; any other view class makes bind fail with a cast error.
   */
  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final TextView tvCallHotlineTitleField;

  private LayoutCategoryCallHotlineBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerCategory, @NonNull TextView tvCallHotlineTitleField) {
    this.rootView = rootView;
    this.spinnerCategory = spinnerCategory;
    this.tvCallHotlineTitleField = tvCallHotlineTitleField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryCallHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryCallHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, when given, only
    // supplies its layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_category_call_hotline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryCallHotlineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run spinnerCategory first, so if both views are missing the message names
    // spinnerCategory.
    missingId: {
      id = R.id.spinnerCategory;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.tvCallHotlineTitleField;
      TextView tvCallHotlineTitleField = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHotlineTitleField == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new LayoutCategoryCallHotlineBinding((LinearLayout) rootView, spinnerCategory,
          tvCallHotlineTitleField);
    }
    // Resolves the numeric ID kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
