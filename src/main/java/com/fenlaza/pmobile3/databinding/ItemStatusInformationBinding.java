package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

/**
 * tvInformation is the root AppCompatTextView itself. The layout has no children to look up.
 */
public final class ItemStatusInformationBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvInformation;

  private ItemStatusInformationBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvInformation) {
    this.rootView = rootView;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater, so root stays the
    // layout's own view.
    View root = inflater.inflate(R.layout.item_status_information, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusInformationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root. The cast throws ClassCastException if the layout root is not an
    // AppCompatTextView.
    AppCompatTextView tvInformation = (AppCompatTextView) rootView;

    return new ItemStatusInformationBinding((AppCompatTextView) rootView, tvInformation);
  }
}
