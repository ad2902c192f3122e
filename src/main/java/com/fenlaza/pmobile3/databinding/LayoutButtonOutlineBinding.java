/*
 * Builds a typed holder for the outline button layout, a LinearLayout root whose required TextView
 * child is btnPlaceholder. Either inflate overload inflates the layout and passes the root to
 * bind. bind also accepts a view inflated elsewhere, provided it is a LinearLayout with that
 * child.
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

public final class LayoutButtonOutlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPlaceholder;

  private LayoutButtonOutlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPlaceholder) {
    this.rootView = rootView;
    this.btnPlaceholder = btnPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_outline, parent, false);
    // When attaching, the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonOutlineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is recorded first so a failed lookup reports btnPlaceholder by name.
      id = R.id.btnPlaceholder;
      TextView btnPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceholder == null) {
        break missingId;
      }

      return new LayoutButtonOutlineBinding((LinearLayout) rootView, btnPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, not as a null field, so every holder that
    // is built has btnPlaceholder set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
