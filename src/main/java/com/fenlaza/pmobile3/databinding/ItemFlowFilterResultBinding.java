/*
 * Binds the item_flow_filter_result layout: a ConstraintLayout root with a delete icon and a text
 * view. bind finds both children by id, imvDelete first, and constructs the binding only when both
 * exist. The two inflate overloads inflate the layout and delegate to bind, attaching the root to
 * a parent only on request.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemFlowFilterResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView; a plain ImageView under this id would not match the declared
   * type.
   */
  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private; reached only from bind once both children are found.
   */
  private ItemFlowFilterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvDelete, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.imvDelete = imvDelete;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the layout root. A parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_flow_filter_result, parent, false);
    // A null parent together with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowFilterResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one not found breaks out with its id.
    int id;
    missingId: {
      // Checked before tvContent, so if both views are absent the message names imvDelete.
      id = R.id.imvDelete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      // This id is taken from an R class in another package. The lookup still runs against this
      // layout's views under the root.
      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFlowFilterResultBinding((ConstraintLayout) rootView, imvDelete, tvContent);
    }
    // Message text is the fixed prefix followed by the package:id/name form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
