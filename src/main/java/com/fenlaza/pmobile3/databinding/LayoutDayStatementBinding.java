/*
 * Binds the day statement layout, a ConstraintLayout holding a center Guideline and four text
 * views for the from and to parts of a statement. The inflate overloads inflate
 * layout_day_statement and defer to bind, which resolves the five ids one after another. The first
 * lookup that returns null stops the search and leads to a NullPointerException carrying that id's
 * resource name, so a partly built binding is never returned.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutDayStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up like any other child, so the layout must give it the glCenter id or
   * bind fails.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextView tvFromDateStatement;

  @NonNull
  public final TextView tvFromStatement;

  @NonNull
  public final TextView tvToDateStatement;

  @NonNull
  public final TextView tvToStatement;

  private LayoutDayStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenter, @NonNull TextView tvFromDateStatement,
      @NonNull TextView tvFromStatement, @NonNull TextView tvToDateStatement,
      @NonNull TextView tvToStatement) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.tvFromDateStatement = tvFromDateStatement;
    this.tvFromStatement = tvFromStatement;
    this.tvToDateStatement = tvToDateStatement;
    this.tvToStatement = tvToStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container. Callers that
    // will add the view to a known parent can use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_day_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayStatementBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The five lookups run in the order the fields are declared, and each break skips the rest.
    // After a failure, id holds only the first missing view, such as tvFromStatement when the
    // first two were found.
    missingId: {
      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.tvFromDateStatement;
      TextView tvFromDateStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateStatement == null) {
        break missingId;
      }

      id = R.id.tvFromStatement;
      TextView tvFromStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvFromStatement == null) {
        break missingId;
      }

      id = R.id.tvToDateStatement;
      TextView tvToDateStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateStatement == null) {
        break missingId;
      }

      id = R.id.tvToStatement;
      TextView tvToStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvToStatement == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other type,
      // before the binding is created.
      return new LayoutDayStatementBinding((ConstraintLayout) rootView, glCenter,
          tvFromDateStatement, tvFromStatement, tvToDateStatement, tvToStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
