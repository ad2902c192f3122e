/*
 * Gives typed access to the item_header_date layout: an arrow image, a date title, a due date and
 * an amount text, under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind looks the four children up in order and builds the holder only if none is absent. The first
 * missing id is reported by resource name in a NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemHeaderDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRightArrowHeaderDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView txtNumberAmount;

  private ItemHeaderDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRightArrowHeaderDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDueDate, @NonNull TextView txtNumberAmount) {
    this.rootView = rootView;
    this.imgRightArrowHeaderDate = imgRightArrowHeaderDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDueDate = tvDueDate;
    this.txtNumberAmount = txtNumberAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so that bind receives the layout root, not the
    // parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_header_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Shared exit for all four lookups. For example, if tvDateTitle is absent, id still equals its
    // value, the message names it, and tvDueDate and txtNumberAmount are skipped.
    missingId: {
      // The first three ids come from a separate R class. Matching is by integer value only, so
      // the layout's views must use those same values.
      id = au.com.poems.b2b.R.id.imgRightArrowHeaderDate;
      AppCompatImageView imgRightArrowHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowHeaderDate == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.txtNumberAmount;
      TextView txtNumberAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberAmount == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new ItemHeaderDateBinding((ConstraintLayout) rootView, imgRightArrowHeaderDate,
          tvDateTitle, tvDueDate, txtNumberAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
