/*
 * Binds the layout_auto_fill_text_small layout to an edit text edtAutoFillCode and six text views,
 * tvNumber1 to tvNumber6, all under a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind, which checks edtAutoFillCode first and then the numbered views in ascending
 * order. A binding is returned only when all seven views are found; otherwise NullPointerException
 * names the first missing id. The root is stored twice: as the private rootView behind getRoot and
 * as the public rootLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutAutoFillTextSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtAutoFillCode;

  /**
   * Same object as getRoot: bind assigns the cast root here instead of searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * tvNumber1 to tvNumber6 are separate required fields, so a layout with fewer than six of these
   * ids cannot be bound.
   */
  @NonNull
  public final AppCompatTextView tvNumber1;

  @NonNull
  public final AppCompatTextView tvNumber2;

  @NonNull
  public final AppCompatTextView tvNumber3;

  @NonNull
  public final AppCompatTextView tvNumber4;

  @NonNull
  public final AppCompatTextView tvNumber5;

  @NonNull
  public final AppCompatTextView tvNumber6;

  private LayoutAutoFillTextSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtAutoFillCode, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvNumber1, @NonNull AppCompatTextView tvNumber2,
      @NonNull AppCompatTextView tvNumber3, @NonNull AppCompatTextView tvNumber4,
      @NonNull AppCompatTextView tvNumber5, @NonNull AppCompatTextView tvNumber6) {
    this.rootView = rootView;
    this.edtAutoFillCode = edtAutoFillCode;
    this.rootLayout = rootLayout;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoFillTextSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoFillTextSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so it returns the layout's
    // ConstraintLayout; a non-null parent only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.layout_auto_fill_text_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoFillTextSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtAutoFillCode;
      AppCompatEditText edtAutoFillCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoFillCode == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after edtAutoFillCode was found but before any tvNumber lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Example: if tvNumber3 and tvNumber5 are both absent, the checks break at tvNumber3, so id
      // holds R.id.tvNumber3 and the message names that view.
      id = R.id.tvNumber1;
      AppCompatTextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      AppCompatTextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNumber3;
      AppCompatTextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvNumber4;
      AppCompatTextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tvNumber5;
      AppCompatTextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tvNumber6;
      AppCompatTextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside rootLayout, so both fields refer to the same
      // view.
      return new LayoutAutoFillTextSmallBinding((ConstraintLayout) rootView, edtAutoFillCode,
          rootLayout, tvNumber1, tvNumber2, tvNumber3, tvNumber4, tvNumber5, tvNumber6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
