/*
 * Binds the new-issue quotes tab: a ConstraintLayout root with a top bar, a RecyclerView and page
 * controls, namely back and forward images, a page-number text and a page-indicator row. inflate
 * hands the inflated root to bind, which looks up eight children in field order. Bind builds the
 * binding only if all eight are found; otherwise it throws a NullPointerException naming the first
 * missing id. The binding holds references only and sets no listeners or adapters, so wiring up
 * the RecyclerView and the paging images is left to whoever owns the binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * A view Binding object is generated for every XML layout file. The Binding object contains all the
 * references to the views that have an ID in the layout, so you don't need to call findViewById
 * anymore to find some views.
 * <p>
 * We can get an instance of this object by calling one of the static methods on the Binding class,
 * such as inflate and bind.
 */
public final class FragmentNewIssueQuotesTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; layoutTop is a second ConstraintLayout nested inside it, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFontChange;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final AppCompatImageView ivPageForward;

  @NonNull
  public final LinearLayout layoutPageIndicator;

  /**
   * Found by id under the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView rcvGeneralInfo;

  @NonNull
  public final AppCompatTextView tvGeneral;

  @NonNull
  public final AppCompatTextView tvPageNumber;

  /**
   * The argument order matches both the field order and the lookup order in bind.
   */
  private FragmentNewIssueQuotesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFontChange, @NonNull AppCompatImageView ivPageBack,
      @NonNull AppCompatImageView ivPageForward, @NonNull LinearLayout layoutPageIndicator,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView rcvGeneralInfo,
      @NonNull AppCompatTextView tvGeneral, @NonNull AppCompatTextView tvPageNumber) {
    this.rootView = rootView;
    this.ivFontChange = ivFontChange;
    this.ivPageBack = ivPageBack;
    this.ivPageForward = ivPageForward;
    this.layoutPageIndicator = layoutPageIndicator;
    this.layoutTop = layoutTop;
    this.rcvGeneralInfo = rcvGeneralInfo;
    this.tvGeneral = tvGeneral;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewIssueQuotesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewIssueQuotesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attachment happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_issue_quotes_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewIssueQuotesTabBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id set to the failed lookup's id, jumping past the return to
    // the throw.
    missingId: {
      id = R.id.ivFontChange;
      AppCompatImageView ivFontChange = ViewBindings.findChildViewById(rootView, id);
      if (ivFontChange == null) {
        break missingId;
      }

      id = R.id.ivPageBack;
      AppCompatImageView ivPageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBack == null) {
        break missingId;
      }

      id = R.id.ivPageForward;
      AppCompatImageView ivPageForward = ViewBindings.findChildViewById(rootView, id);
      if (ivPageForward == null) {
        break missingId;
      }

      id = R.id.layoutPageIndicator;
      LinearLayout layoutPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageIndicator == null) {
        break missingId;
      }

      // For example, in a tree lacking layoutTop, the four lookups before this one succeed, this
      // one returns null, and the exception text carries the resource name of layoutTop instead of
      // a bare integer.
      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rcvGeneralInfo;
      RecyclerView rcvGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvGeneralInfo == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      AppCompatTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      AppCompatTextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is another view type, even if all eight
      // children were found.
      return new FragmentNewIssueQuotesTabBinding((ConstraintLayout) rootView, ivFontChange,
          ivPageBack, ivPageForward, layoutPageIndicator, layoutTop, rcvGeneralInfo, tvGeneral,
          tvPageNumber);
    }
    // Runs only after a break, turning the integer id of the missing view into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
