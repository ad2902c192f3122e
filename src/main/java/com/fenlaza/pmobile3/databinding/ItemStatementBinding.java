/*
 * Binds an inflated statement item laid out in a ConstraintLayout, holding typed references to its
 * pager image, a LinearLayout and two text views. The inflate overloads create the root and pass
 * it to bind, which looks up each required child by ID in a fixed order. It returns a binding only
 * when every child is found. When any lookup fails, bind stops at that child and throws, naming
 * the resource ID of the first missing view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPagerStatement;

  @NonNull
  public final LinearLayout layoutStatement;

  @NonNull
  public final TextView tvAccountStatement;

  @NonNull
  public final TextView tvTitleStatement;

  private ItemStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPagerStatement, @NonNull LinearLayout layoutStatement,
      @NonNull TextView tvAccountStatement, @NonNull TextView tvTitleStatement) {
    this.rootView = rootView;
    this.ivPagerStatement = ivPagerStatement;
    this.layoutStatement = layoutStatement;
    this.tvAccountStatement = tvAccountStatement;
    this.tvTitleStatement = tvTitleStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the missing view; reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.ivPagerStatement;
      AppCompatImageView ivPagerStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivPagerStatement == null) {
        break missingId;
      }

      id = R.id.layoutStatement;
      LinearLayout layoutStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatement == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvAccountStatement;
      TextView tvAccountStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatement == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleStatement;
      TextView tvTitleStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatement == null) {
        break missingId;
      }

      return new ItemStatementBinding((ConstraintLayout) rootView, ivPagerStatement, layoutStatement,
          tvAccountStatement, tvTitleStatement);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing title text
    // view is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
