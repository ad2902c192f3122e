/*
 * Binds the layout_new_issue_agreement layout, exposing its acknowledgement checkbox and terms
 * text view as typed fields under a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind looks up the checkbox and then the text view by id, and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutNewIssueAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAgreeToTheAcknowledgement;

  @NonNull
  public final AppCompatTextView tvTerm;

  private LayoutNewIssueAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAgreeToTheAcknowledgement, @NonNull AppCompatTextView tvTerm) {
    this.rootView = rootView;
    this.cbAgreeToTheAcknowledgement = cbAgreeToTheAcknowledgement;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewIssueAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewIssueAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so the inflater returns this layout's root rather than the parent. The
    // optional addView below does the attaching instead.
    View root = inflater.inflate(R.layout.layout_new_issue_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewIssueAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor. At that point id shows which of
    // the two lookups failed: the checkbox id if it was the first, otherwise the tvTerm id.
    missingId: {
      id = R.id.cbAgreeToTheAcknowledgement;
      AppCompatCheckBox cbAgreeToTheAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeToTheAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new LayoutNewIssueAgreementBinding((ConstraintLayout) rootView,
          cbAgreeToTheAcknowledgement, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
