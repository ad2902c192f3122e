/*
 * Binds the deposit-instructions layout to typed view references. inflate builds the tree from
 * R.layout.layout_instructions_deposit and hands the root to bind, and bind looks up every
 * required child by ID before calling the private constructor. Each child is kept in a public
 * final field, so callers read views straight off the binding instead of searching the tree again.
 * Since only bind reaches the constructor, a binding exists only when every listed child was
 * found. The root is cast to NestedScrollView, so the layout's top-level element must be one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Holds one reference per looked-up child plus the root, all final and set once in the
 * constructor, so the binding reflects the tree as it was when bind ran.
 */
public final class LayoutInstructionsDepositBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Guideline found under the root by R.id.guideLineDeposit; like every field here it is never
   * null once the binding exists.
   */
  @NonNull
  public final Guideline guideLineDeposit;

  @NonNull
  public final AppCompatImageView ivDotDepositEight;

  @NonNull
  public final AppCompatImageView ivDotDepositFifth;

  @NonNull
  public final AppCompatImageView ivDotDepositFirst;

  @NonNull
  public final AppCompatImageView ivDotDepositFourth;

  /**
   * Unlike the other dot views this one is typed as plain ImageView, so
   * AppCompatImageView-specific methods need a cast.
   */
  @NonNull
  public final ImageView ivDotDepositNine;

  @NonNull
  public final AppCompatImageView ivDotDepositSecond;

  @NonNull
  public final AppCompatImageView ivDotDepositSeven;

  @NonNull
  public final AppCompatImageView ivDotDepositSix;

  @NonNull
  public final AppCompatImageView ivDotDepositThird;

  @NonNull
  public final LinearLayout llItemStock;

  @NonNull
  public final TextView tvIconCFD;

  @NonNull
  public final TextView tvIconStock;

  @NonNull
  public final TextView tvInstructionBankID;

  @NonNull
  public final TextView tvInstructionCopyUEN;

  @NonNull
  public final TextView tvInstructionEight;

  @NonNull
  public final TextView tvInstructionFifth;

  @NonNull
  public final TextView tvInstructionFirst;

  @NonNull
  public final TextView tvInstructionFourth;

  @NonNull
  public final TextView tvInstructionNine;

  @NonNull
  public final TextView tvInstructionSecond;

  @NonNull
  public final TextView tvInstructionSeven;

  @NonNull
  public final TextView tvInstructionSix;

  @NonNull
  public final TextView tvInstructionThird;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLineDeposit;

  private LayoutInstructionsDepositBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guideLineDeposit, @NonNull AppCompatImageView ivDotDepositEight,
      @NonNull AppCompatImageView ivDotDepositFifth,
      @NonNull AppCompatImageView ivDotDepositFirst, @NonNull AppCompatImageView ivDotDepositFourth,
      @NonNull ImageView ivDotDepositNine, @NonNull AppCompatImageView ivDotDepositSecond,
      @NonNull AppCompatImageView ivDotDepositSeven, @NonNull AppCompatImageView ivDotDepositSix,
      @NonNull AppCompatImageView ivDotDepositThird, @NonNull LinearLayout llItemStock,
      @NonNull TextView tvIconCFD, @NonNull TextView tvIconStock,
      @NonNull TextView tvInstructionBankID, @NonNull TextView tvInstructionCopyUEN,
      @NonNull TextView tvInstructionEight, @NonNull TextView tvInstructionFifth,
      @NonNull TextView tvInstructionFirst, @NonNull TextView tvInstructionFourth,
      @NonNull TextView tvInstructionNine, @NonNull TextView tvInstructionSecond,
      @NonNull TextView tvInstructionSeven, @NonNull TextView tvInstructionSix,
      @NonNull TextView tvInstructionThird, @NonNull View viewLineDeposit) {
    this.rootView = rootView;
    this.guideLineDeposit = guideLineDeposit;
    this.ivDotDepositEight = ivDotDepositEight;
    this.ivDotDepositFifth = ivDotDepositFifth;
    this.ivDotDepositFirst = ivDotDepositFirst;
    this.ivDotDepositFourth = ivDotDepositFourth;
    this.ivDotDepositNine = ivDotDepositNine;
    this.ivDotDepositSecond = ivDotDepositSecond;
    this.ivDotDepositSeven = ivDotDepositSeven;
    this.ivDotDepositSix = ivDotDepositSix;
    this.ivDotDepositThird = ivDotDepositThird;
    this.llItemStock = llItemStock;
    this.tvIconCFD = tvIconCFD;
    this.tvIconStock = tvIconStock;
    this.tvInstructionBankID = tvInstructionBankID;
    this.tvInstructionCopyUEN = tvInstructionCopyUEN;
    this.tvInstructionEight = tvInstructionEight;
    this.tvInstructionFifth = tvInstructionFifth;
    this.tvInstructionFirst = tvInstructionFirst;
    this.tvInstructionFourth = tvInstructionFourth;
    this.tvInstructionNine = tvInstructionNine;
    this.tvInstructionSecond = tvInstructionSecond;
    this.tvInstructionSeven = tvInstructionSeven;
    this.tvInstructionSix = tvInstructionSix;
    this.tvInstructionThird = tvInstructionThird;
    this.viewLineDeposit = viewLineDeposit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters from a parent are not applied and the result is left
   * detached for the caller to add.
   */
  @NonNull
  public static LayoutInstructionsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstructionsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent still supplies
    // layout parameters, the view is added only once by the explicit addView below, and inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_instructions_deposit, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the fully inflated tree either way; if
    // bind throws, a view attached just above stays in parent.
    return bind(root);
  }

  /**
   * Looks up each required child by ID in field order and builds the binding only when all are
   * present. It works on any view, including one inflated elsewhere, as long as that view is a
   * NestedScrollView holding those IDs.
   */
  @NonNull
  public static LayoutInstructionsDepositBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that child's ID, skipping the
    // return and falling through to the error below. Example: if guideLineDeposit and every dot
    // view resolve but llItemStock does not, the break happens with id equal to R.id.llItemStock
    // and the exception names that entry.
    missingId: {
      id = R.id.guideLineDeposit;
      // findChildViewById returns the view with this ID under rootView, or null. Its result is
      // cast to the declared local type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of reaching the missing-ID error.
      Guideline guideLineDeposit = ViewBindings.findChildViewById(rootView, id);
      if (guideLineDeposit == null) {
        break missingId;
      }

      id = R.id.ivDotDepositEight;
      AppCompatImageView ivDotDepositEight = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDepositEight == null) {
        break missingId;
      }

      id = R.id.ivDotDepositFifth;
      AppCompatImageView ivDotDepositFifth = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDepositFifth == null) {
        break missingId;
      }

      id = R.id.ivDotDepositFirst;
      AppCompatImageView ivDotDepositFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDepositFirst == null) {
        break missingId;
      }

      id = R.id.ivDotDepositFourth;
      AppCompatImageView ivDotDepositFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDepositFourth == null) {
        break missingId;
      }

      id = R.id.ivDotDepositNine;
      ImageView ivDotDepositNine = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDepositNine == null) {
        break missingId;
      }

      id = R.id.ivDotDepositSecond;
      AppCompatImageView ivDotDepositSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDepositSecond == null) {
        break missingId;
      }

      id = R.id.ivDotDepositSeven;
      AppCompatImageView ivDotDepositSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDepositSeven == null) {
        break missingId;
      }

      id = R.id.ivDotDepositSix;
      AppCompatImageView ivDotDepositSix = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDepositSix == null) {
        break missingId;
      }

      id = R.id.ivDotDepositThird;
      AppCompatImageView ivDotDepositThird = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDepositThird == null) {
        break missingId;
      }

      id = R.id.llItemStock;
      LinearLayout llItemStock = ViewBindings.findChildViewById(rootView, id);
      if (llItemStock == null) {
        break missingId;
      }

      id = R.id.tvIconCFD;
      TextView tvIconCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCFD == null) {
        break missingId;
      }

      id = R.id.tvIconStock;
      TextView tvIconStock = ViewBindings.findChildViewById(rootView, id);
      if (tvIconStock == null) {
        break missingId;
      }

      id = R.id.tvInstructionBankID;
      TextView tvInstructionBankID = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionBankID == null) {
        break missingId;
      }

      id = R.id.tvInstructionCopyUEN;
      TextView tvInstructionCopyUEN = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionCopyUEN == null) {
        break missingId;
      }

      id = R.id.tvInstructionEight;
      TextView tvInstructionEight = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionEight == null) {
        break missingId;
      }

      id = R.id.tvInstructionFifth;
      TextView tvInstructionFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionFifth == null) {
        break missingId;
      }

      id = R.id.tvInstructionFirst;
      TextView tvInstructionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionFirst == null) {
        break missingId;
      }

      id = R.id.tvInstructionFourth;
      TextView tvInstructionFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionFourth == null) {
        break missingId;
      }

      id = R.id.tvInstructionNine;
      TextView tvInstructionNine = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionNine == null) {
        break missingId;
      }

      id = R.id.tvInstructionSecond;
      TextView tvInstructionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionSecond == null) {
        break missingId;
      }

      id = R.id.tvInstructionSeven;
      TextView tvInstructionSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionSeven == null) {
        break missingId;
      }

      id = R.id.tvInstructionSix;
      TextView tvInstructionSix = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionSix == null) {
        break missingId;
      }

      id = R.id.tvInstructionThird;
      TextView tvInstructionThird = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionThird == null) {
        break missingId;
      }

      id = R.id.viewLineDeposit;
      // Last lookup; getting past this check means every required child was found.
      View viewLineDeposit = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDeposit == null) {
        break missingId;
      }

      // The cast requires the root itself to be a NestedScrollView; any other root class throws
      // ClassCastException even after every child was found.
      return new LayoutInstructionsDepositBinding((NestedScrollView) rootView, guideLineDeposit,
          ivDotDepositEight, ivDotDepositFifth, ivDotDepositFirst, ivDotDepositFourth,
          ivDotDepositNine, ivDotDepositSecond, ivDotDepositSeven, ivDotDepositSix,
          ivDotDepositThird, llItemStock, tvIconCFD, tvIconStock, tvInstructionBankID,
          tvInstructionCopyUEN, tvInstructionEight, tvInstructionFifth, tvInstructionFirst,
          tvInstructionFourth, tvInstructionNine, tvInstructionSecond, tvInstructionSeven,
          tvInstructionSix, tvInstructionThird, viewLineDeposit);
    }
    // Turns the failing numeric ID back into its full resource name, in package:type/entry form,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
