/*
 * Binds a three-column header layout, rooted in a LinearLayout, to one TextView per column. Either
 * inflate overload creates the tree and calls bind. bind resolves the columns in the order one,
 * three, two and builds the holder only if all exist; otherwise it names the first missing id in a
 * NullPointerException.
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

public final class LayoutHeaderColumnSbpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColumnOne;

  @NonNull
  public final TextView tvColumnThree;

  @NonNull
  public final TextView tvColumnTwo;

  private LayoutHeaderColumnSbpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColumnOne, @NonNull TextView tvColumnThree,
      @NonNull TextView tvColumnTwo) {
    this.rootView = rootView;
    this.tvColumnOne = tvColumnOne;
    this.tvColumnThree = tvColumnThree;
    this.tvColumnTwo = tvColumnTwo;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderColumnSbpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderColumnSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root LinearLayout is returned; a true attach flag then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_header_column_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderColumnSbpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tvColumnOne;
      TextView tvColumnOne = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnOne == null) {
        break missingId;
      }

      // Looked up before tvColumnTwo, so with both absent the error names tvColumnThree.
      id = R.id.tvColumnThree;
      TextView tvColumnThree = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnThree == null) {
        break missingId;
      }

      id = R.id.tvColumnTwo;
      TextView tvColumnTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor order one, three, two rather than column order. All three
      // are TextView, so a swap would compile and bind the wrong columns.
      return new LayoutHeaderColumnSbpBinding((LinearLayout) rootView, tvColumnOne, tvColumnThree,
          tvColumnTwo);
    }
    // id is whichever column check broke out last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
