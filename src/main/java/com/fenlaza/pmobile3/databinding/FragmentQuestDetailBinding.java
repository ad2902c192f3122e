/*
 * Holds typed references to the views of the quest detail layout, so callers can reach them
 * without doing their own lookups. A binding comes either from inflate, which inflates
 * R.layout.fragment_quest_detail and passes the result to bind, or from bind called on a view that
 * already holds that layout. bind looks up twenty views by id in a fixed order. It stops at the
 * first view that is absent and throws, and only when all twenty are found does it call the
 * private constructor, so every public field of a returned binding is non-null. The fields are
 * final and set once, so a binding never changes after bind returns.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentQuestDetailBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and reached through getRoot, so the other fields stay
   * the only public handles on children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIconComplete;

  @NonNull
  public final AppCompatImageView ivIconRemaining;

  @NonNull
  public final LinearLayoutCompat llHeader;

  /**
   * Declared as a ConstraintLayout, while the other two header containers are LinearLayoutCompat.
   * The view bind finds for this id must have this type, or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llHeaderCompleted;

  @NonNull
  public final LinearLayoutCompat llHeaderRemaining;

  @NonNull
  public final LinearLayoutCompat llListTask;

  @NonNull
  public final NestedScrollView nsvQuestDetail;

  @NonNull
  public final ProgressBar progressBarTotal;

  @NonNull
  public final RecyclerView rcvTask;

  @NonNull
  public final AppCompatTextView tvCoinTotal;

  @NonNull
  public final AppCompatTextView tvDescriptionComplete;

  @NonNull
  public final AppCompatTextView tvDescriptionRemaining;

  @NonNull
  public final AppCompatTextView tvMessageComplete;

  @NonNull
  public final AppCompatTextView tvNameComplete;

  @NonNull
  public final AppCompatTextView tvNameRemaining;

  @NonNull
  public final AppCompatTextView tvPercentTotal;

  @NonNull
  public final AppCompatTextView tvStatusComplete;

  @NonNull
  public final AppCompatTextView tvStatusTotal;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so a binding is made only by bind, after every lookup has returned a non-null view.
   * The parameters arrive in the same order as the fields are declared.
   */
  private FragmentQuestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivIconComplete,
      @NonNull AppCompatImageView ivIconRemaining, @NonNull LinearLayoutCompat llHeader,
      @NonNull ConstraintLayout llHeaderCompleted,
      @NonNull LinearLayoutCompat llHeaderRemaining, @NonNull LinearLayoutCompat llListTask,
      @NonNull NestedScrollView nsvQuestDetail, @NonNull ProgressBar progressBarTotal,
      @NonNull RecyclerView rcvTask, @NonNull AppCompatTextView tvCoinTotal,
      @NonNull AppCompatTextView tvDescriptionComplete,
      @NonNull AppCompatTextView tvDescriptionRemaining,
      @NonNull AppCompatTextView tvMessageComplete, @NonNull AppCompatTextView tvNameComplete,
      @NonNull AppCompatTextView tvNameRemaining, @NonNull AppCompatTextView tvPercentTotal,
      @NonNull AppCompatTextView tvStatusComplete, @NonNull AppCompatTextView tvStatusTotal,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIconComplete = ivIconComplete;
    this.ivIconRemaining = ivIconRemaining;
    this.llHeader = llHeader;
    this.llHeaderCompleted = llHeaderCompleted;
    this.llHeaderRemaining = llHeaderRemaining;
    this.llListTask = llListTask;
    this.nsvQuestDetail = nsvQuestDetail;
    this.progressBarTotal = progressBarTotal;
    this.rcvTask = rcvTask;
    this.tvCoinTotal = tvCoinTotal;
    this.tvDescriptionComplete = tvDescriptionComplete;
    this.tvDescriptionRemaining = tvDescriptionRemaining;
    this.tvMessageComplete = tvMessageComplete;
    this.tvNameComplete = tvNameComplete;
    this.tvNameRemaining = tvNameRemaining;
    this.tvPercentTotal = tvPercentTotal;
    this.tvStatusComplete = tvStatusComplete;
    this.tvStatusTotal = tvStatusTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout, so it is the view to place
    // in a hierarchy or return as a fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentQuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout_width and layout_height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always left to the next step, so root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_quest_detail, parent, false);
    // Attaching by hand keeps root pointing at the layout. A true flag with a null parent ends in
    // a NullPointerException here, before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the layout has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuestDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return at its
    // end means all twenty views were found.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found. For example, if llHeader is absent, id stays at R.id.llHeader and the later lookups
      // never run.
      id = R.id.ivBack;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // matches. A match of another view class fails at this assignment instead.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIconComplete;
      AppCompatImageView ivIconComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivIconComplete == null) {
        break missingId;
      }

      id = R.id.ivIconRemaining;
      AppCompatImageView ivIconRemaining = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRemaining == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayoutCompat llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llHeaderCompleted;
      ConstraintLayout llHeaderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderCompleted == null) {
        break missingId;
      }

      id = R.id.llHeaderRemaining;
      LinearLayoutCompat llHeaderRemaining = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRemaining == null) {
        break missingId;
      }

      id = R.id.llListTask;
      LinearLayoutCompat llListTask = ViewBindings.findChildViewById(rootView, id);
      if (llListTask == null) {
        break missingId;
      }

      id = R.id.nsvQuestDetail;
      NestedScrollView nsvQuestDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvQuestDetail == null) {
        break missingId;
      }

      id = R.id.progressBarTotal;
      ProgressBar progressBarTotal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTotal == null) {
        break missingId;
      }

      id = R.id.rcvTask;
      RecyclerView rcvTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvTask == null) {
        break missingId;
      }

      id = R.id.tvCoinTotal;
      AppCompatTextView tvCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTotal == null) {
        break missingId;
      }

      id = R.id.tvDescriptionComplete;
      AppCompatTextView tvDescriptionComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionComplete == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRemaining;
      AppCompatTextView tvDescriptionRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRemaining == null) {
        break missingId;
      }

      id = R.id.tvMessageComplete;
      AppCompatTextView tvMessageComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageComplete == null) {
        break missingId;
      }

      id = R.id.tvNameComplete;
      AppCompatTextView tvNameComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvNameComplete == null) {
        break missingId;
      }

      id = R.id.tvNameRemaining;
      AppCompatTextView tvNameRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRemaining == null) {
        break missingId;
      }

      id = R.id.tvPercentTotal;
      AppCompatTextView tvPercentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentTotal == null) {
        break missingId;
      }

      id = R.id.tvStatusComplete;
      AppCompatTextView tvStatusComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusComplete == null) {
        break missingId;
      }

      id = R.id.tvStatusTotal;
      AppCompatTextView tvStatusTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTotal == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A root of any other class
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentQuestDetailBinding((ConstraintLayout) rootView, ivBack, ivIconComplete,
          ivIconRemaining, llHeader, llHeaderCompleted, llHeaderRemaining, llListTask,
          nsvQuestDetail, progressBarTotal, rcvTask, tvCoinTotal, tvDescriptionComplete,
          tvDescriptionRemaining, tvMessageComplete, tvNameComplete, tvNameRemaining,
          tvPercentTotal, tvStatusComplete, tvStatusTotal, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
