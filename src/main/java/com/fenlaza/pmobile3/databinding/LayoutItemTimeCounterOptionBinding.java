/*
 * Binds a one-row layout, a LinearLayout root holding a single TextView with id time_row_option,
 * exposed as timeRowOption. inflate passes the parsed root to bind, which either returns the
 * binding or throws a NullPointerException naming the id.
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

public final class LayoutItemTimeCounterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeRowOption;

  private LayoutItemTimeCounterOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeRowOption) {
    this.rootView = rootView;
    this.timeRowOption = timeRowOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTimeCounterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTimeCounterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_item_time_counter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTimeCounterOptionBinding bind(@NonNull View rootView) {
    // With a single lookup the labeled block still decides the outcome: the return runs when the
    // view is found, and the throw after the block runs otherwise, reporting id by resource name.
    int id;
    missingId: {
      id = R.id.time_row_option;
      TextView timeRowOption = ViewBindings.findChildViewById(rootView, id);
      if (timeRowOption == null) {
        break missingId;
      }

      return new LayoutItemTimeCounterOptionBinding((LinearLayout) rootView, timeRowOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
