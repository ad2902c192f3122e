/*
 * Binds the item_new_issue_info layout, a ConstraintLayout root with a Guideline and three
 * AppCompatTextViews, to typed final fields. Both inflate overloads end in bind, which checks
 * guideLine, tvContentQuote, tvContentQuote1 and tvTitle in that order and throws on the first one
 * absent. A returned instance therefore has all four children non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemNewIssueInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatTextView tvContentQuote;

  @NonNull
  public final AppCompatTextView tvContentQuote1;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNewIssueInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull AppCompatTextView tvContentQuote, @NonNull AppCompatTextView tvContentQuote1,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.tvContentQuote = tvContentQuote;
    this.tvContentQuote1 = tvContentQuote1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewIssueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewIssueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_new_issue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewIssueInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Guideline is treated as required like the text views, so a layout without it fails
      // binding even though it has no visible content.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tvContentQuote;
      AppCompatTextView tvContentQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvContentQuote == null) {
        break missingId;
      }

      // tvContentQuote and tvContentQuote1 are separate IDs, each checked on its own. If only
      // tvContentQuote1 is missing, the error names tvContentQuote1.
      id = R.id.tvContentQuote1;
      AppCompatTextView tvContentQuote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentQuote1 == null) {
        break missingId;
      }

      // tvTitle's ID is taken from the au.com.poems.b2b R class while the others use
      // com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemNewIssueInfoBinding((ConstraintLayout) rootView, guideLine, tvContentQuote,
          tvContentQuote1, tvTitle);
    }
    // id is whatever lookup broke out last. Because tvTitle's ID comes from a different R class,
    // the resource name reported for it carries that class's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
