/*
 * Binds the report-post layout under a ConstraintLayout root: a back image and text, a reason
 * list, a free-text field and two labels. inflate creates the tree and defers to bind. bind finds
 * each of the six views by id and builds the instance only when all are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentReportPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view with this id must be one. Any other class fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final EditText edtPleaseSpecify;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvReasonReporting;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReportPost;

  private FragmentReportPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull EditText edtPleaseSpecify,
      @NonNull AppCompatImageView imgBack, @NonNull RecyclerView rvReasonReporting,
      @NonNull TextView tvReason, @NonNull TextView tvReportPost) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtPleaseSpecify = edtPleaseSpecify;
    this.imgBack = imgBack;
    this.rvReasonReporting = rvReasonReporting;
    this.tvReason = tvReason;
    this.tvReportPost = tvReportPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root that bind casts;
    // attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.fragment_report_post, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This id is taken from the au.com.poems.b2b R class rather than com.fenlaza.pmobile3.R, so the
      // layout's btnBack must match that class's value.
      id = au.com.poems.b2b.R.id.btnBack;
      // The lookup matches on the integer id alone, so any descendant whose id equals it is
      // returned, whichever R class declared it.
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtPleaseSpecify;
      EditText edtPleaseSpecify = ViewBindings.findChildViewById(rootView, id);
      if (edtPleaseSpecify == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvReasonReporting;
      // Only the RecyclerView is bound here; its adapter and items are left to the caller.
      RecyclerView rvReasonReporting = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonReporting == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReportPost;
      TextView tvReportPost = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPost == null) {
        break missingId;
      }

      // Constructed only after all six lookups returned non-null views, matching the @NonNull
      // fields.
      return new FragmentReportPostBinding((ConstraintLayout) rootView, btnBack, edtPleaseSpecify,
          imgBack, rvReasonReporting, tvReason, tvReportPost);
    }
    // getResourceName resolves id through rootView's Resources, and that includes btnBack's id
    // when that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
