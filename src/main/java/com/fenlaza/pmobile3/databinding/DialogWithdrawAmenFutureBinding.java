/*
 * Binds the dialog_withdraw_amen_future layout, a FrameLayout holding text views, edit texts,
 * containers and plain divider views, to thirty public fields. Callers inflate it through either
 * inflate method, or call bind on a root they inflated themselves. Every route ends in bind, which
 * resolves each child by id in a fixed order and hands them to the private constructor. The result
 * is all or nothing: either each field refers to a view inside the root, or a NullPointerException
 * names the first id that could not be found. A layout change that drops a view therefore surfaces
 * at bind time rather than on first use.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogWithdrawAmenFutureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout, the class that bind casts
   * the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnCancelDialog and btnOkDialog are typed TextView, so the layout may place any TextView
   * subclass under these ids.
   */
  @NonNull
  public final TextView btnCancelDialog;

  @NonNull
  public final TextView btnOkDialog;

  @NonNull
  public final ConstraintLayout containerAmend;

  /**
   * containerAmend and containerAmendFxInvest are the only ConstraintLayout fields; the other
   * containers are LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout containerAmendFxInvest;

  @NonNull
  public final LinearLayoutCompat containerContentViewWithdrawAmend;

  @NonNull
  public final LinearLayoutCompat containerOCOPriceValue;

  @NonNull
  public final LinearLayoutCompat containerQuantityToValue;

  @NonNull
  public final LinearLayoutCompat containerQuantityValue;

  @NonNull
  public final LinearLayoutCompat containerWithdraw;

  @NonNull
  public final LinearLayoutCompat ctContentEditText;

  @NonNull
  public final LinearLayoutCompat ctContentPrice;

  @NonNull
  public final LinearLayoutCompat ctContentQuantityFrom;

  /**
   * The five EditText fields are references only; this class never reads or changes their text,
   * including the one bound to etPassword.
   */
  @NonNull
  public final EditText etOCOPriceValue;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPriceValue;

  @NonNull
  public final EditText etPriceValueFxInvest;

  @NonNull
  public final EditText etQuantityValue;

  /**
   * horizontalLine, verticalLine, viewLinePassword and viewLineTrigger are typed as plain View, so
   * any view class with the matching id satisfies them.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView imgEyePassword;

  @NonNull
  public final TextView tvContentWithdraw;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvLabelPassword;

  @NonNull
  public final TextView tvMessageWithdraw;

  @NonNull
  public final TextView tvQuantityFToValue;

  @NonNull
  public final TextView tvQuantityFromValue;

  @NonNull
  public final TextView tvTitleAlert;

  @NonNull
  public final TextView tvTitleAmend;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View viewLinePassword;

  @NonNull
  public final View viewLineTrigger;

  /**
   * Private, so bind is the only way to build an instance and every field has passed a null check
   * first. Many neighbouring parameters share a type, such as the run of TextViews, so a swapped
   * argument would still compile.
   */
  private DialogWithdrawAmenFutureBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancelDialog, @NonNull TextView btnOkDialog,
      @NonNull ConstraintLayout containerAmend,
      @NonNull ConstraintLayout containerAmendFxInvest,
      @NonNull LinearLayoutCompat containerContentViewWithdrawAmend,
      @NonNull LinearLayoutCompat containerOCOPriceValue,
      @NonNull LinearLayoutCompat containerQuantityToValue,
      @NonNull LinearLayoutCompat containerQuantityValue,
      @NonNull LinearLayoutCompat containerWithdraw, @NonNull LinearLayoutCompat ctContentEditText,
      @NonNull LinearLayoutCompat ctContentPrice,
      @NonNull LinearLayoutCompat ctContentQuantityFrom, @NonNull EditText etOCOPriceValue,
      @NonNull EditText etPassword, @NonNull EditText etPriceValue,
      @NonNull EditText etPriceValueFxInvest, @NonNull EditText etQuantityValue,
      @NonNull View horizontalLine, @NonNull AppCompatImageView imgEyePassword,
      @NonNull TextView tvContentWithdraw, @NonNull TextView tvLabelLeft,
      @NonNull TextView tvLabelPassword, @NonNull TextView tvMessageWithdraw,
      @NonNull TextView tvQuantityFToValue, @NonNull TextView tvQuantityFromValue,
      @NonNull TextView tvTitleAlert, @NonNull TextView tvTitleAmend, @NonNull View verticalLine,
      @NonNull View viewLinePassword, @NonNull View viewLineTrigger) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.containerAmend = containerAmend;
    this.containerAmendFxInvest = containerAmendFxInvest;
    this.containerContentViewWithdrawAmend = containerContentViewWithdrawAmend;
    this.containerOCOPriceValue = containerOCOPriceValue;
    this.containerQuantityToValue = containerQuantityToValue;
    this.containerQuantityValue = containerQuantityValue;
    this.containerWithdraw = containerWithdraw;
    this.ctContentEditText = ctContentEditText;
    this.ctContentPrice = ctContentPrice;
    this.ctContentQuantityFrom = ctContentQuantityFrom;
    this.etOCOPriceValue = etOCOPriceValue;
    this.etPassword = etPassword;
    this.etPriceValue = etPriceValue;
    this.etPriceValueFxInvest = etPriceValueFxInvest;
    this.etQuantityValue = etQuantityValue;
    this.horizontalLine = horizontalLine;
    this.imgEyePassword = imgEyePassword;
    this.tvContentWithdraw = tvContentWithdraw;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelPassword = tvLabelPassword;
    this.tvMessageWithdraw = tvMessageWithdraw;
    this.tvQuantityFToValue = tvQuantityFToValue;
    this.tvQuantityFromValue = tvQuantityFromValue;
    this.tvTitleAlert = tvTitleAlert;
    this.tvTitleAmend = tvTitleAmend;
    this.verticalLine = verticalLine;
    this.viewLinePassword = viewLinePassword;
    this.viewLineTrigger = viewLineTrigger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, so adding it to a dialog shows every view
    // these fields point to.
    return rootView;
  }

  @NonNull
  public static DialogWithdrawAmenFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawAmenFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root instead of parent, which is
    // what bind expects; parent still supplies layout parameters. attachToParent may be true only
    // with a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_withdraw_amen_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawAmenFutureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported: if both
      // containerAmend and tvTitleAmend are absent, the break at containerAmend fires first and
      // only that name appears in the message.
      id = R.id.btnCancelDialog;
      TextView btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      // This id and tvTitleAlert come from au.com.poems.b2b.R, while the rest come from
      // com.fenlaza.pmobile3.R. The lookup only finds a view whose id in the inflated layout has the
      // same value.
      id = au.com.poems.b2b.R.id.btnOkDialog;
      TextView btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.containerAmend;
      // The lookup result is cast to the declared type on assignment, so a view with this id that
      // is not a ConstraintLayout throws ClassCastException here rather than taking the
      // missing-view path.
      ConstraintLayout containerAmend = ViewBindings.findChildViewById(rootView, id);
      if (containerAmend == null) {
        break missingId;
      }

      id = R.id.containerAmendFxInvest;
      ConstraintLayout containerAmendFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (containerAmendFxInvest == null) {
        break missingId;
      }

      id = R.id.containerContentViewWithdrawAmend;
      // This and the next seven containers must be LinearLayoutCompat; a plain LinearLayout with
      // one of these ids fails the cast, as the two classes are unrelated.
      LinearLayoutCompat containerContentViewWithdrawAmend = ViewBindings.findChildViewById(rootView, id);
      if (containerContentViewWithdrawAmend == null) {
        break missingId;
      }

      id = R.id.containerOCOPriceValue;
      LinearLayoutCompat containerOCOPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (containerOCOPriceValue == null) {
        break missingId;
      }

      id = R.id.containerQuantityToValue;
      LinearLayoutCompat containerQuantityToValue = ViewBindings.findChildViewById(rootView, id);
      if (containerQuantityToValue == null) {
        break missingId;
      }

      id = R.id.containerQuantityValue;
      LinearLayoutCompat containerQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (containerQuantityValue == null) {
        break missingId;
      }

      id = R.id.containerWithdraw;
      LinearLayoutCompat containerWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (containerWithdraw == null) {
        break missingId;
      }

      id = R.id.ctContentEditText;
      LinearLayoutCompat ctContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (ctContentEditText == null) {
        break missingId;
      }

      id = R.id.ctContentPrice;
      LinearLayoutCompat ctContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (ctContentPrice == null) {
        break missingId;
      }

      id = R.id.ctContentQuantityFrom;
      LinearLayoutCompat ctContentQuantityFrom = ViewBindings.findChildViewById(rootView, id);
      if (ctContentQuantityFrom == null) {
        break missingId;
      }

      // The five EditText lookups also accept subclasses of EditText, since the check is a cast to
      // the declared type.
      id = R.id.etOCOPriceValue;
      EditText etOCOPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (etOCOPriceValue == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPriceValue;
      EditText etPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (etPriceValue == null) {
        break missingId;
      }

      id = R.id.etPriceValueFxInvest;
      EditText etPriceValueFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (etPriceValueFxInvest == null) {
        break missingId;
      }

      id = R.id.etQuantityValue;
      EditText etQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (etQuantityValue == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      // Being a plain View, this lookup can fail only because the view is absent, never because of
      // its type.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.imgEyePassword;
      // imgEyePassword must be an AppCompatImageView; a plain ImageView with this id fails the
      // cast, although a subclass of AppCompatImageView would pass.
      AppCompatImageView imgEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (imgEyePassword == null) {
        break missingId;
      }

      // Across the eight TextView lookups from tvContentWithdraw to tvTitleAmend, any class
      // extending TextView passes the cast, including EditText and Button.
      id = R.id.tvContentWithdraw;
      TextView tvContentWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWithdraw == null) {
        break missingId;
      }

      id = R.id.tvLabelLeft;
      TextView tvLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.tvLabelPassword;
      TextView tvLabelPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPassword == null) {
        break missingId;
      }

      id = R.id.tvMessageWithdraw;
      TextView tvMessageWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageWithdraw == null) {
        break missingId;
      }

      id = R.id.tvQuantityFToValue;
      TextView tvQuantityFToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityFToValue == null) {
        break missingId;
      }

      id = R.id.tvQuantityFromValue;
      TextView tvQuantityFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityFromValue == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleAlert;
      TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      id = R.id.tvTitleAmend;
      TextView tvTitleAmend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmend == null) {
        break missingId;
      }

      // verticalLine, viewLinePassword and viewLineTrigger come last; a layout missing only one of
      // them fails after all twenty-seven earlier lookups have succeeded.
      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.viewLinePassword;
      View viewLinePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePassword == null) {
        break missingId;
      }

      id = R.id.viewLineTrigger;
      View viewLineTrigger = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrigger == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field order; a new view
      // needs a field, a constructor parameter, an assignment, a lookup above and a place in this
      // call.
      return new DialogWithdrawAmenFutureBinding((FrameLayout) rootView, btnCancelDialog,
          btnOkDialog, containerAmend, containerAmendFxInvest, containerContentViewWithdrawAmend,
          containerOCOPriceValue, containerQuantityToValue, containerQuantityValue,
          containerWithdraw, ctContentEditText, ctContentPrice, ctContentQuantityFrom,
          etOCOPriceValue, etPassword, etPriceValue, etPriceValueFxInvest, etQuantityValue,
          horizontalLine, imgEyePassword, tvContentWithdraw, tvLabelLeft, tvLabelPassword,
          tvMessageWithdraw, tvQuantityFToValue, tvQuantityFromValue, tvTitleAlert, tvTitleAmend,
          verticalLine, viewLinePassword, viewLineTrigger);
    }
    // getResourceName turns the failing id into package:type/entry form, so for a missing
    // viewLineTrigger the message ends with the entry name viewLineTrigger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
