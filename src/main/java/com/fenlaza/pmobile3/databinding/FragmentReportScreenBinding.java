/*
 * Holds typed references to the views of the report screen layout so callers need no repeated id
 * lookups. Either inflate overload inflates the layout and hands the root to bind. Bind finds each
 * child by id in a fixed order, wraps the included call-hotline layout in its own binding, and
 * only then builds the instance through the private constructor. If a lookup fails, bind throws a
 * NullPointerException that names the missing resource instead of returning a partly filled
 * binding. All fields are final, so a binding stays tied to the one view tree it was built from.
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

public final class FragmentReportScreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout; bind casts the root it receives to
   * this type, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glCenter;

  /**
   * Child views of the included layout are reached through this nested binding, not as fields of
   * this class.
   */
  @NonNull
  public final LayoutCategoryCallHotlineBinding iclCallHotlineCategory;

  @NonNull
  public final TextView tvCallHotlineSubmit;

  @NonNull
  public final TextView tvFromDateStatement;

  @NonNull
  public final TextView tvFromStatement;

  @NonNull
  public final TextView tvSendUsARequest;

  @NonNull
  public final TextView tvToDateStatement;

  @NonNull
  public final TextView tvToStatement;

  private FragmentReportScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenter, @NonNull LayoutCategoryCallHotlineBinding iclCallHotlineCategory,
      @NonNull TextView tvCallHotlineSubmit, @NonNull TextView tvFromDateStatement,
      @NonNull TextView tvFromStatement, @NonNull TextView tvSendUsARequest,
      @NonNull TextView tvToDateStatement, @NonNull TextView tvToStatement) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.iclCallHotlineCategory = iclCallHotlineCategory;
    this.tvCallHotlineSubmit = tvCallHotlineSubmit;
    this.tvFromDateStatement = tvFromDateStatement;
    this.tvFromStatement = tvFromStatement;
    this.tvSendUsARequest = tvSendUsARequest;
    this.tvToDateStatement = tvToDateStatement;
    this.tvToStatement = tvToStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to that parent, and attaching is left to the next step; with attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The labeled block ends in the only successful return, and every break skips that return to
    // reach the throw, with id still holding the first id that was not found; later ids are never
    // checked.
    missingId: {
      id = R.id.glCenter;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, so if the
      // root is not a ViewGroup this first lookup fails and glCenter is the id reported.
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.iclCallHotlineCategory;
      View iclCallHotlineCategory = ViewBindings.findChildViewById(rootView, id);
      if (iclCallHotlineCategory == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method before the remaining ids are
      // looked up.
      LayoutCategoryCallHotlineBinding binding_iclCallHotlineCategory = LayoutCategoryCallHotlineBinding.bind(iclCallHotlineCategory);

      id = R.id.tvCallHotlineSubmit;
      TextView tvCallHotlineSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHotlineSubmit == null) {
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

      id = R.id.tvSendUsARequest;
      TextView tvSendUsARequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUsARequest == null) {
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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentReportScreenBinding((ConstraintLayout) rootView, glCenter,
          binding_iclCallHotlineCategory, tvCallHotlineSubmit, tvFromDateStatement,
          tvFromStatement, tvSendUsARequest, tvToDateStatement, tvToStatement);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvToStatement yields a
    // message ending in id/tvToStatement after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
