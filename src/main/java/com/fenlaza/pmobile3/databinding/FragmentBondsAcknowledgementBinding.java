/*
 * Gives typed access to the views of the fragment_bonds_acknowledgement layout: one button, one
 * checkbox and fourteen text views under a ConstraintLayout root. inflate creates the view tree
 * and defers to bind, which looks up all sixteen ids in a fixed order. bind builds the instance
 * only if every id is present. No included sub-layouts appear here, so every field is a direct
 * view reference. The first absent id ends the lookup and is reported by name in a
 * NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentBondsAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatCheckBox cbAgreeToTheAcknowledgement;

  @NonNull
  public final TextView tvAcknowledgement;

  /**
   * Declared as AppCompatTextView, unlike its TextView siblings, so the view carrying this id must
   * be of that class, or assigning the generic lookup result throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAgreeAcknowledgement;

  @NonNull
  public final TextView tvFirstSubtermASecond;

  @NonNull
  public final TextView tvRemindAcknowledgement;

  @NonNull
  public final TextView tvRulesFirst;

  @NonNull
  public final TextView tvRulesSecond;

  @NonNull
  public final TextView tvSecondSubtermASecond;

  @NonNull
  public final TextView tvSubtermA;

  @NonNull
  public final TextView tvSubtermASecond;

  @NonNull
  public final TextView tvSubtermB;

  @NonNull
  public final TextView tvSubtermBSecond;

  @NonNull
  public final TextView tvSubtermC;

  @NonNull
  public final TextView tvSubtermsFirst;

  @NonNull
  public final TextView tvSubtermsSecond;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every argument for null
   * before calling this.
   */
  private FragmentBondsAcknowledgementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatCheckBox cbAgreeToTheAcknowledgement,
      @NonNull TextView tvAcknowledgement, @NonNull AppCompatTextView tvAgreeAcknowledgement,
      @NonNull TextView tvFirstSubtermASecond, @NonNull TextView tvRemindAcknowledgement,
      @NonNull TextView tvRulesFirst, @NonNull TextView tvRulesSecond,
      @NonNull TextView tvSecondSubtermASecond, @NonNull TextView tvSubtermA,
      @NonNull TextView tvSubtermASecond, @NonNull TextView tvSubtermB,
      @NonNull TextView tvSubtermBSecond, @NonNull TextView tvSubtermC,
      @NonNull TextView tvSubtermsFirst, @NonNull TextView tvSubtermsSecond) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbAgreeToTheAcknowledgement = cbAgreeToTheAcknowledgement;
    this.tvAcknowledgement = tvAcknowledgement;
    this.tvAgreeAcknowledgement = tvAgreeAcknowledgement;
    this.tvFirstSubtermASecond = tvFirstSubtermASecond;
    this.tvRemindAcknowledgement = tvRemindAcknowledgement;
    this.tvRulesFirst = tvRulesFirst;
    this.tvRulesSecond = tvRulesSecond;
    this.tvSecondSubtermASecond = tvSecondSubtermASecond;
    this.tvSubtermA = tvSubtermA;
    this.tvSubtermASecond = tvSubtermASecond;
    this.tvSubtermB = tvSubtermB;
    this.tvSubtermBSecond = tvSubtermBSecond;
    this.tvSubtermC = tvSubtermC;
    this.tvSubtermsFirst = tvSubtermsFirst;
    this.tvSubtermsSecond = tvSubtermsSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBondsAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBondsAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens below so that bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_bonds_acknowledgement, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBondsAcknowledgementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break,
    // carrying the failing id in id.
    missingId: {
      // This id is read from another package's R class, unlike every other id here. The constant
      // must equal the id the layout gives the button, or the lookup returns null and bind throws
      // on this first step.
      id = au.com.poems.b2b.R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbAgreeToTheAcknowledgement;
      AppCompatCheckBox cbAgreeToTheAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeToTheAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvAcknowledgement;
      TextView tvAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvAgreeAcknowledgement;
      AppCompatTextView tvAgreeAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvFirstSubtermASecond;
      TextView tvFirstSubtermASecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSubtermASecond == null) {
        break missingId;
      }

      id = R.id.tvRemindAcknowledgement;
      TextView tvRemindAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvRulesFirst;
      TextView tvRulesFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesFirst == null) {
        break missingId;
      }

      id = R.id.tvRulesSecond;
      TextView tvRulesSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondSubtermASecond;
      TextView tvSecondSubtermASecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSubtermASecond == null) {
        break missingId;
      }

      id = R.id.tvSubtermA;
      TextView tvSubtermA = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtermA == null) {
        break missingId;
      }

      id = R.id.tvSubtermASecond;
      TextView tvSubtermASecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtermASecond == null) {
        break missingId;
      }

      id = R.id.tvSubtermB;
      TextView tvSubtermB = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtermB == null) {
        break missingId;
      }

      id = R.id.tvSubtermBSecond;
      TextView tvSubtermBSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtermBSecond == null) {
        break missingId;
      }

      id = R.id.tvSubtermC;
      TextView tvSubtermC = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtermC == null) {
        break missingId;
      }

      id = R.id.tvSubtermsFirst;
      TextView tvSubtermsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtermsFirst == null) {
        break missingId;
      }

      id = R.id.tvSubtermsSecond;
      TextView tvSubtermsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtermsSecond == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; most arguments are TextViews,
      // so a swap would still compile and bind the wrong fields.
      return new FragmentBondsAcknowledgementBinding((ConstraintLayout) rootView, btnOk,
          cbAgreeToTheAcknowledgement, tvAcknowledgement, tvAgreeAcknowledgement,
          tvFirstSubtermASecond, tvRemindAcknowledgement, tvRulesFirst, tvRulesSecond,
          tvSecondSubtermASecond, tvSubtermA, tvSubtermASecond, tvSubtermB, tvSubtermBSecond,
          tvSubtermC, tvSubtermsFirst, tvSubtermsSecond);
    }
    // If tvSubtermC was the first absent view, id still holds R.id.tvSubtermC and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
