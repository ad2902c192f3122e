/*
 * Holds the single LinearLayout child, containerCounterFields, of an inflated layout whose root is
 * also a LinearLayout. inflate builds the tree detached, adds it to the parent when requested, and
 * then calls bind. bind either finds the child or throws a NullPointerException naming its
 * resource id.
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

public final class ItemContainerCounterFiledPmpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCounterFields;

  private ItemContainerCounterFiledPmpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCounterFields) {
    this.rootView = rootView;
    this.containerCounterFields = containerCounterFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerCounterFiledPmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerCounterFiledPmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_container_counter_filed_pmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerCounterFiledPmpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.containerCounterFields;
      // Assigning the generic result to a LinearLayout variable throws ClassCastException if the
      // view found under that id is some other type.
      LinearLayout containerCounterFields = ViewBindings.findChildViewById(rootView, id);
      if (containerCounterFields == null) {
        break missingId;
      }

      // The cast on rootView throws ClassCastException unless the inflated root is a LinearLayout.
      return new ItemContainerCounterFiledPmpBinding((LinearLayout) rootView,
          containerCounterFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
