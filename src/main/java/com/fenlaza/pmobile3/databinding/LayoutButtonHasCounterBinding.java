/*
 * Wraps the counter toggle-button layout, whose root is itself a CustomMaterialToggleButton and
 * has no children looked up. inflate inflates the layout and hands the root to bind, which only
 * casts it, so getRoot and tvButtonCounter return the same view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;

public final class LayoutButtonHasCounterBinding implements ViewBinding {
  @NonNull
  private final CustomMaterialToggleButton rootView;

  @NonNull
  public final CustomMaterialToggleButton tvButtonCounter;

  private LayoutButtonHasCounterBinding(@NonNull CustomMaterialToggleButton rootView,
      @NonNull CustomMaterialToggleButton tvButtonCounter) {
    this.rootView = rootView;
    this.tvButtonCounter = tvButtonCounter;
  }

  @Override
  @NonNull
  public CustomMaterialToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonHasCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonHasCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_has_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonHasCounterBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null root is rejected here with a
    // NullPointerException instead of passing through the casts and being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type.
    CustomMaterialToggleButton tvButtonCounter = (CustomMaterialToggleButton) rootView;

    return new LayoutButtonHasCounterBinding((CustomMaterialToggleButton) rootView, tvButtonCounter);
  }
}
