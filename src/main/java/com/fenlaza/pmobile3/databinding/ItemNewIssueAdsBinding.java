/*
 * Binds the item_new_issue_ads layout, a ConstraintLayout root with one required
 * AppCompatTextView, tvNewIssue, to a typed field. The inflate overloads lead into bind, which
 * throws with the missing ID's name if tvNewIssue is not found under the root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemNewIssueAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNewIssue;

  private ItemNewIssueAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNewIssue) {
    this.rootView = rootView;
    this.tvNewIssue = tvNewIssue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewIssueAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewIssueAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; when attachToParent is true, the addView below attaches
    // the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_new_issue_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewIssueAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the throw below can only ever name tvNewIssue.
      id = R.id.tvNewIssue;
      AppCompatTextView tvNewIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewIssue == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ItemNewIssueAdsBinding((ConstraintLayout) rootView, tvNewIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
