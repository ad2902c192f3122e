/*
 * Gives typed access to the views of the course-detail screen layout, so callers do not need
 * repeated findViewById lookups. A caller either calls inflate, which inflates
 * R.layout.fragment_detail_courses_screen and passes the new root to bind, or calls bind on a tree
 * it inflated elsewhere. bind looks up each child view in a fixed order and hands all of them to
 * the private constructor. The constructor stores them in final fields. If any lookup fails, bind
 * throws instead of returning a partly filled binding, so every public field of a returned
 * instance refers to a real view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * One instance is tied to one inflated tree, and its fields never change after construction.
 * Rebinding a new tree means calling inflate or bind again.
 */
public final class FragmentDetailCoursesScreenBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed only through getRoot, so callers cannot replace
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvDetailCourses;

  @NonNull
  public final AppCompatImageView imvProfile;

  @NonNull
  public final AppCompatImageView imvProfileCircle;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final RecyclerView rcvDetailCourses;

  @NonNull
  public final AppCompatTextView tvContentPriceForBOTH;

  @NonNull
  public final AppCompatTextView tvContentTotalPrice;

  @NonNull
  public final AppCompatTextView tvContentTrainingAllowance;

  @NonNull
  public final AppCompatTextView tvInForTrainer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTrainer;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceForBOTH;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleCourses;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTrainer;

  @NonNull
  public final AppCompatTextView tvTrainerProfile;

  @NonNull
  public final AppCompatTextView tvTrainingAllowance;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewGradient;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already passed its null check.
   */
  private FragmentDetailCoursesScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvDetailCourses, @NonNull AppCompatImageView imvProfile,
      @NonNull AppCompatImageView imvProfileCircle, @NonNull LinearLayout layoutProfile,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutToolBar,
      @NonNull RecyclerView rcvDetailCourses, @NonNull AppCompatTextView tvContentPriceForBOTH,
      @NonNull AppCompatTextView tvContentTotalPrice,
      @NonNull AppCompatTextView tvContentTrainingAllowance,
      @NonNull AppCompatTextView tvInForTrainer, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameTrainer, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceForBOTH, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleCourses, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull AppCompatTextView tvTrainer, @NonNull AppCompatTextView tvTrainerProfile,
      @NonNull AppCompatTextView tvTrainingAllowance, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.imvBack = imvBack;
    this.imvDetailCourses = imvDetailCourses;
    this.imvProfile = imvProfile;
    this.imvProfileCircle = imvProfileCircle;
    this.layoutProfile = layoutProfile;
    this.layoutTitle = layoutTitle;
    this.layoutToolBar = layoutToolBar;
    this.rcvDetailCourses = rcvDetailCourses;
    this.tvContentPriceForBOTH = tvContentPriceForBOTH;
    this.tvContentTotalPrice = tvContentTotalPrice;
    this.tvContentTrainingAllowance = tvContentTrainingAllowance;
    this.tvInForTrainer = tvInForTrainer;
    this.tvName = tvName;
    this.tvNameTrainer = tvNameTrainer;
    this.tvPrice = tvPrice;
    this.tvPriceForBOTH = tvPriceForBOTH;
    this.tvTitle = tvTitle;
    this.tvTitleCourses = tvTitleCourses;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTrainer = tvTrainer;
    this.tvTrainerProfile = tvTrainerProfile;
    this.tvTrainingAllowance = tvTrainingAllowance;
    this.viewGradient = viewGradient;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, which is safe because bind cast
   * the root to that type before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add it somewhere itself, for example as a fragment's content view.
   */
  @NonNull
  public static FragmentDetailCoursesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the screen layout and binds its views; when attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentDetailCoursesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true, because
    // attaching would make LayoutInflater return parent instead of the layout's own root. Passing
    // parent still lets the root pick up that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_detail_courses_screen, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
      // bind needs for its lookups and cast.
      parent.addView(root);
    }
    // Any exception from a missing view surfaces here. By then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and wraps them in a new binding, throwing
   * NullPointerException on the first one not found. Callers can use it on a tree inflated without
   * inflate, as long as the ids below exist under rootView.
   */
  @NonNull
  public static FragmentDetailCoursesScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and skips the return, so control falls to the throw below with
    // id still holding the id that failed.
    missingId: {
      // Lookups run in the same order as the fields, so if several views are missing, only the
      // first one in this order is reported.
      id = R.id.btnRegister;
      // ViewBindings.findChildViewById searches under rootView, and its generic return is cast to
      // the declared local type. A view of another class with this id would fail with
      // ClassCastException, not with the null check.
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvDetailCourses;
      AppCompatImageView imvDetailCourses = ViewBindings.findChildViewById(rootView, id);
      if (imvDetailCourses == null) {
        break missingId;
      }

      id = R.id.imvProfile;
      AppCompatImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.imvProfileCircle;
      AppCompatImageView imvProfileCircle = ViewBindings.findChildViewById(rootView, id);
      if (imvProfileCircle == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      // The RecyclerView is only found here, not set up; any adapter or layout manager has to be
      // attached by the caller.
      id = R.id.rcvDetailCourses;
      RecyclerView rcvDetailCourses = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetailCourses == null) {
        break missingId;
      }

      id = R.id.tvContentPriceForBOTH;
      AppCompatTextView tvContentPriceForBOTH = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPriceForBOTH == null) {
        break missingId;
      }

      id = R.id.tvContentTotalPrice;
      AppCompatTextView tvContentTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvContentTrainingAllowance;
      AppCompatTextView tvContentTrainingAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTrainingAllowance == null) {
        break missingId;
      }

      id = R.id.tvInForTrainer;
      AppCompatTextView tvInForTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvInForTrainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTrainer;
      AppCompatTextView tvNameTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTrainer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceForBOTH;
      AppCompatTextView tvPriceForBOTH = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceForBOTH == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCourses;
      AppCompatTextView tvTitleCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCourses == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTrainer;
      AppCompatTextView tvTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainer == null) {
        break missingId;
      }

      id = R.id.tvTrainerProfile;
      AppCompatTextView tvTrainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerProfile == null) {
        break missingId;
      }

      id = R.id.tvTrainingAllowance;
      AppCompatTextView tvTrainingAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingAllowance == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all required views were found.
      id = R.id.viewGradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so bind throws ClassCastException if it is given a root of
      // any other type, even when every child id is present.
      return new FragmentDetailCoursesScreenBinding((LinearLayout) rootView, btnRegister, imvBack,
          imvDetailCourses, imvProfile, imvProfileCircle, layoutProfile, layoutTitle, layoutToolBar,
          rcvDetailCourses, tvContentPriceForBOTH, tvContentTotalPrice, tvContentTrainingAllowance,
          tvInForTrainer, tvName, tvNameTrainer, tvPrice, tvPriceForBOTH, tvTitle, tvTitleCourses,
          tvTotalPrice, tvTrainer, tvTrainerProfile, tvTrainingAllowance, viewGradient);
    }
    // Turns the failing numeric id back into its resource name so the message is readable, for
    // example a name ending in id/tvPrice when that lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
