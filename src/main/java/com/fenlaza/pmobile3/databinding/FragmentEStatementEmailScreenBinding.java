/*
 * Gives typed access to the e-statement email layout: two TextInputLayout fields, two
 * TextInputEditText fields, a check box, a linear layout, an image view and three text views under
 * a ConstraintLayout root. Call inflate to build the tree from the layout resource, or bind on an
 * existing root. bind looks up ten children by id in field order and either builds the instance or
 * throws naming the first id it could not find. Nothing is looked up again later, so the fields
 * keep pointing at the views found at bind time.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentEStatementEmailScreenBinding implements ViewBinding {
  /**
   * getRoot returns this view, the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbStatement;

  /**
   * Each edit-text field is found by its own id below the root; the binding does not link either
   * one to a TextInputLayout field.
   */
  @NonNull
  public final TextInputEditText edtConfirmEmailStatement;

  @NonNull
  public final TextInputEditText edtEmailStatement;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextInputLayout tilConfirmEmailStatement;

  @NonNull
  public final TextInputLayout tilEmailStatement;

  @NonNull
  public final TextView tvContentStatement;

  @NonNull
  public final AppCompatImageView tvStatementGoBack;

  /**
   * Typed as AppCompatTextView, so the view under this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvSubmitStatement;

  @NonNull
  public final TextView tvTitleStatement;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private FragmentEStatementEmailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbStatement,
      @NonNull TextInputEditText edtConfirmEmailStatement,
      @NonNull TextInputEditText edtEmailStatement, @NonNull LinearLayout layoutTop,
      @NonNull TextInputLayout tilConfirmEmailStatement,
      @NonNull TextInputLayout tilEmailStatement, @NonNull TextView tvContentStatement,
      @NonNull AppCompatImageView tvStatementGoBack, @NonNull AppCompatTextView tvSubmitStatement,
      @NonNull TextView tvTitleStatement) {
    this.rootView = rootView;
    this.cbStatement = cbStatement;
    this.edtConfirmEmailStatement = edtConfirmEmailStatement;
    this.edtEmailStatement = edtEmailStatement;
    this.layoutTop = layoutTop;
    this.tilConfirmEmailStatement = tilConfirmEmailStatement;
    this.tilEmailStatement = tilEmailStatement;
    this.tvContentStatement = tvContentStatement;
    this.tvStatementGoBack = tvStatementGoBack;
    this.tvSubmitStatement = tvSubmitStatement;
    this.tvTitleStatement = tvTitleStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEStatementEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller places getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEStatementEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_e_statement_email_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEStatementEmailScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any null lookup jump past the constructor to the error path; id lives
    // outside it so its last value survives the break.
    missingId: {
      id = R.id.cbStatement;
      AppCompatCheckBox cbStatement = ViewBindings.findChildViewById(rootView, id);
      if (cbStatement == null) {
        break missingId;
      }

      // The confirm field is looked up before the email field, so if both are absent the message
      // names edtConfirmEmailStatement; reordering these steps changes which id is reported.
      id = R.id.edtConfirmEmailStatement;
      TextInputEditText edtConfirmEmailStatement = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmEmailStatement == null) {
        break missingId;
      }

      id = R.id.edtEmailStatement;
      TextInputEditText edtEmailStatement = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailStatement == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tilConfirmEmailStatement;
      TextInputLayout tilConfirmEmailStatement = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmEmailStatement == null) {
        break missingId;
      }

      id = R.id.tilEmailStatement;
      TextInputLayout tilEmailStatement = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailStatement == null) {
        break missingId;
      }

      id = R.id.tvContentStatement;
      TextView tvContentStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStatement == null) {
        break missingId;
      }

      id = R.id.tvStatementGoBack;
      AppCompatImageView tvStatementGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementGoBack == null) {
        break missingId;
      }

      id = R.id.tvSubmitStatement;
      AppCompatTextView tvSubmitStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitStatement == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleStatement;
      TextView tvTitleStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatement == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all ten lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new FragmentEStatementEmailScreenBinding((ConstraintLayout) rootView, cbStatement,
          edtConfirmEmailStatement, edtEmailStatement, layoutTop, tilConfirmEmailStatement,
          tilEmailStatement, tvContentStatement, tvStatementGoBack, tvSubmitStatement,
          tvTitleStatement);
    }
    // Example: if only tilEmailStatement is absent, the first five lookups succeed, id is left at
    // R.id.tilEmailStatement, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
