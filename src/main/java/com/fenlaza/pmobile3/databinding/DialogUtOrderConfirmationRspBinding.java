/*
 * Gives typed access to the thirty child views of the dialog_ut_order_confirmation_rsp layout,
 * whose root is a ConstraintLayout. inflate creates the tree, and bind then searches for each
 * child by id, one after another. If any child is absent, bind reports the first one missing and
 * builds no binding. Otherwise the private constructor stores every reference in a public final
 * field for callers to use. Several views come in pairs, with a second copy whose name ends in 2,
 * and each copy has its own id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Has no setters and no state beyond the references fixed at construction; any changes go through
 * the views themselves.
 */
public final class DialogUtOrderConfirmationRspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtConfirmationUT;

  /**
   * A Guideline only provides a position for other views' constraints and draws nothing, yet bind
   * still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glOrderConfirmationUT;

  /**
   * A ConstraintLayout Group applies its own visibility and elevation to the views it references,
   * so one change here can affect several views at once. Which views it covers is set in the
   * layout, not in this class.
   */
  @NonNull
  public final Group groupRcv2;

  @NonNull
  public final AppCompatImageView ivCloseDialogUT;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutReminderUT;

  @NonNull
  public final LinearLayout llCheckPermissionUT;

  @NonNull
  public final LinearLayout llHeaderColumnUT;

  /**
   * Each view in a pair (this and llHeaderColumnUT) is found by its own id, so changing one does
   * not change its partner, and both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout llHeaderColumnUT2;

  @NonNull
  public final NestedScrollView nstContainerOrderUT;

  /**
   * bind only finds these lists; it sets no adapter or layout manager, so a caller must set both
   * before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvListCounterUTConfirm;

  @NonNull
  public final RecyclerView rvListCounterUTConfirm2;

  @NonNull
  public final RecyclerView rvListNameCounterUT;

  @NonNull
  public final RecyclerView rvListNameCounterUT2;

  @NonNull
  public final HorizontalScrollView svhCounterUT;

  @NonNull
  public final HorizontalScrollView svhCounterUT2;

  @NonNull
  public final HorizontalScrollView svhHeaderUT;

  @NonNull
  public final HorizontalScrollView svhHeaderUT2;

  @NonNull
  public final TextView tvConfirmationUT;

  @NonNull
  public final TextView tvFundHeaderUTLabel;

  @NonNull
  public final TextView tvFundHeaderUTLabel2;

  @NonNull
  public final TextView tvNoteUT;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderConfirmationLabel;

  @NonNull
  public final TextView tvOrderInstructionUT;

  @NonNull
  public final TextView tvOrderInstructionUT2;

  /**
   * These three fields are typed as plain View, so the layout can use any view class for these ids
   * and the search still succeeds; callers get only View methods without a cast.
   */
  @NonNull
  public final View viewDialogUT;

  @NonNull
  public final View viewLineTitle;

  @NonNull
  public final View viewLineTitleNewInstruction;

  /**
   * Private and called only from bind, so every instance holds all thirty references, each one
   * checked non-null before the call.
   */
  private DialogUtOrderConfirmationRspBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText edtConfirmationUT,
      @NonNull Guideline glOrderConfirmationUT, @NonNull Group groupRcv2,
      @NonNull AppCompatImageView ivCloseDialogUT, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutReminderUT, @NonNull LinearLayout llCheckPermissionUT,
      @NonNull LinearLayout llHeaderColumnUT, @NonNull LinearLayout llHeaderColumnUT2,
      @NonNull NestedScrollView nstContainerOrderUT, @NonNull RecyclerView rvListCounterUTConfirm,
      @NonNull RecyclerView rvListCounterUTConfirm2, @NonNull RecyclerView rvListNameCounterUT,
      @NonNull RecyclerView rvListNameCounterUT2, @NonNull HorizontalScrollView svhCounterUT,
      @NonNull HorizontalScrollView svhCounterUT2, @NonNull HorizontalScrollView svhHeaderUT,
      @NonNull HorizontalScrollView svhHeaderUT2, @NonNull TextView tvConfirmationUT,
      @NonNull TextView tvFundHeaderUTLabel, @NonNull TextView tvFundHeaderUTLabel2,
      @NonNull TextView tvNoteUT, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderConfirmationLabel, @NonNull TextView tvOrderInstructionUT,
      @NonNull TextView tvOrderInstructionUT2, @NonNull View viewDialogUT,
      @NonNull View viewLineTitle, @NonNull View viewLineTitleNewInstruction) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtConfirmationUT = edtConfirmationUT;
    this.glOrderConfirmationUT = glOrderConfirmationUT;
    this.groupRcv2 = groupRcv2;
    this.ivCloseDialogUT = ivCloseDialogUT;
    this.layoutBottom = layoutBottom;
    this.layoutReminderUT = layoutReminderUT;
    this.llCheckPermissionUT = llCheckPermissionUT;
    this.llHeaderColumnUT = llHeaderColumnUT;
    this.llHeaderColumnUT2 = llHeaderColumnUT2;
    this.nstContainerOrderUT = nstContainerOrderUT;
    this.rvListCounterUTConfirm = rvListCounterUTConfirm;
    this.rvListCounterUTConfirm2 = rvListCounterUTConfirm2;
    this.rvListNameCounterUT = rvListNameCounterUT;
    this.rvListNameCounterUT2 = rvListNameCounterUT2;
    this.svhCounterUT = svhCounterUT;
    this.svhCounterUT2 = svhCounterUT2;
    this.svhHeaderUT = svhHeaderUT;
    this.svhHeaderUT2 = svhHeaderUT2;
    this.tvConfirmationUT = tvConfirmationUT;
    this.tvFundHeaderUTLabel = tvFundHeaderUTLabel;
    this.tvFundHeaderUTLabel2 = tvFundHeaderUTLabel2;
    this.tvNoteUT = tvNoteUT;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderConfirmationLabel = tvOrderConfirmationLabel;
    this.tvOrderInstructionUT = tvOrderInstructionUT;
    this.tvOrderInstructionUT2 = tvOrderInstructionUT2;
    this.viewDialogUT = viewDialogUT;
    this.viewLineTitle = viewLineTitle;
    this.viewLineTitleNewInstruction = viewLineTitleNewInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUtOrderConfirmationRspBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is attached nowhere and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUtOrderConfirmationRspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout params.
    // Attaching is left to addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ut_order_confirmation_rsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUtOrderConfirmationRspBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it holds the id that was not found, and the message
    // reports that view.
    int id;
    missingId: {
      // btnConfirm alone is looked up in au.com.poems.b2b.R; the layout must use that id, not one
      // from com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // From here on the ids come from this module's R, so renaming one of them in the layout
      // changes the constant here when the class is generated again.
      id = R.id.edtConfirmationUT;
      // The generic result is cast to EditText at this assignment, so a view with this id but of
      // another class throws ClassCastException here, not the missing-view error.
      EditText edtConfirmationUT = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmationUT == null) {
        break missingId;
      }

      id = R.id.glOrderConfirmationUT;
      Guideline glOrderConfirmationUT = ViewBindings.findChildViewById(rootView, id);
      if (glOrderConfirmationUT == null) {
        break missingId;
      }

      id = R.id.groupRcv2;
      // Group and Guideline are looked up like any other view, so each needs an id inside
      // rootView's tree to be found.
      Group groupRcv2 = ViewBindings.findChildViewById(rootView, id);
      if (groupRcv2 == null) {
        break missingId;
      }

      id = R.id.ivCloseDialogUT;
      AppCompatImageView ivCloseDialogUT = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogUT == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutReminderUT;
      LinearLayout layoutReminderUT = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderUT == null) {
        break missingId;
      }

      id = R.id.llCheckPermissionUT;
      LinearLayout llCheckPermissionUT = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPermissionUT == null) {
        break missingId;
      }

      id = R.id.llHeaderColumnUT;
      LinearLayout llHeaderColumnUT = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderColumnUT == null) {
        break missingId;
      }

      id = R.id.llHeaderColumnUT2;
      LinearLayout llHeaderColumnUT2 = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderColumnUT2 == null) {
        break missingId;
      }

      id = R.id.nstContainerOrderUT;
      NestedScrollView nstContainerOrderUT = ViewBindings.findChildViewById(rootView, id);
      if (nstContainerOrderUT == null) {
        break missingId;
      }

      id = R.id.rvListCounterUTConfirm;
      RecyclerView rvListCounterUTConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rvListCounterUTConfirm == null) {
        break missingId;
      }

      id = R.id.rvListCounterUTConfirm2;
      RecyclerView rvListCounterUTConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (rvListCounterUTConfirm2 == null) {
        break missingId;
      }

      id = R.id.rvListNameCounterUT;
      RecyclerView rvListNameCounterUT = ViewBindings.findChildViewById(rootView, id);
      if (rvListNameCounterUT == null) {
        break missingId;
      }

      id = R.id.rvListNameCounterUT2;
      RecyclerView rvListNameCounterUT2 = ViewBindings.findChildViewById(rootView, id);
      if (rvListNameCounterUT2 == null) {
        break missingId;
      }

      id = R.id.svhCounterUT;
      HorizontalScrollView svhCounterUT = ViewBindings.findChildViewById(rootView, id);
      if (svhCounterUT == null) {
        break missingId;
      }

      id = R.id.svhCounterUT2;
      HorizontalScrollView svhCounterUT2 = ViewBindings.findChildViewById(rootView, id);
      if (svhCounterUT2 == null) {
        break missingId;
      }

      id = R.id.svhHeaderUT;
      HorizontalScrollView svhHeaderUT = ViewBindings.findChildViewById(rootView, id);
      if (svhHeaderUT == null) {
        break missingId;
      }

      id = R.id.svhHeaderUT2;
      HorizontalScrollView svhHeaderUT2 = ViewBindings.findChildViewById(rootView, id);
      if (svhHeaderUT2 == null) {
        break missingId;
      }

      id = R.id.tvConfirmationUT;
      TextView tvConfirmationUT = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationUT == null) {
        break missingId;
      }

      id = R.id.tvFundHeaderUTLabel;
      TextView tvFundHeaderUTLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFundHeaderUTLabel == null) {
        break missingId;
      }

      id = R.id.tvFundHeaderUTLabel2;
      TextView tvFundHeaderUTLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFundHeaderUTLabel2 == null) {
        break missingId;
      }

      id = R.id.tvNoteUT;
      // Checks run in declaration order and stop at the first miss: if tvNoteUT and viewLineTitle
      // were both absent, the break happens here, the message names tvNoteUT, and viewLineTitle is
      // never searched.
      TextView tvNoteUT = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteUT == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirmationLabel;
      TextView tvOrderConfirmationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmationLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderInstructionUT;
      TextView tvOrderInstructionUT = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInstructionUT == null) {
        break missingId;
      }

      id = R.id.tvOrderInstructionUT2;
      TextView tvOrderInstructionUT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInstructionUT2 == null) {
        break missingId;
      }

      id = R.id.viewDialogUT;
      View viewDialogUT = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogUT == null) {
        break missingId;
      }

      id = R.id.viewLineTitle;
      View viewLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTitle == null) {
        break missingId;
      }

      id = R.id.viewLineTitleNewInstruction;
      // The last check; getting past it means all thirty views were found.
      View viewLineTitleNewInstruction = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTitleNewInstruction == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, the type getRoot
      // returns; any other root throws ClassCastException here.
      return new DialogUtOrderConfirmationRspBinding((ConstraintLayout) rootView, btnConfirm,
          edtConfirmationUT, glOrderConfirmationUT, groupRcv2, ivCloseDialogUT, layoutBottom,
          layoutReminderUT, llCheckPermissionUT, llHeaderColumnUT, llHeaderColumnUT2,
          nstContainerOrderUT, rvListCounterUTConfirm, rvListCounterUTConfirm2, rvListNameCounterUT,
          rvListNameCounterUT2, svhCounterUT, svhCounterUT2, svhHeaderUT, svhHeaderUT2,
          tvConfirmationUT, tvFundHeaderUTLabel, tvFundHeaderUTLabel2, tvNoteUT, tvOrderAmount,
          tvOrderConfirmationLabel, tvOrderInstructionUT, tvOrderInstructionUT2, viewDialogUT,
          viewLineTitle, viewLineTitleNewInstruction);
    }
    // Reached only after a break; the resource name is clearer in the message than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
