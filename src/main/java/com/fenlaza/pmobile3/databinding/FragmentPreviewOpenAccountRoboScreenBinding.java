/*
 * Binds the preview screen inflated from R.layout.fragment_preview_open_account_robo_screen into
 * typed fields: a confirmation checkbox, an income text input and its input layout, a PieChart,
 * info icons and labels. inflate creates the tree and hands it to bind, which looks up each id in
 * a fixed order. bind returns an instance only if every id is found; otherwise it throws, naming
 * the first missing id. The container field is the one field that is not searched for, because it
 * is the root view itself. There are no nested bindings, and the private constructor sets every
 * field once.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentPreviewOpenAccountRoboScreenBinding implements ViewBinding {
  /**
   * Refers to the same object as the public container field, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxConfirm;

  /**
   * Not found by lookup: bind assigns the cast root here, so container and getRoot() are always
   * the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerTable;

  @NonNull
  public final TextInputEditText editIncome;

  @NonNull
  public final AppCompatImageView imvAccountType;

  @NonNull
  public final AppCompatImageView imvMoreInfoIncome;

  @NonNull
  public final AppCompatImageView imvMoreInfoInvest;

  @NonNull
  public final LinearLayout layoutAmountToInvest;

  @NonNull
  public final TextInputLayout layoutInput;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAmountToInvest;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final TextView tvDolaRight;

  @NonNull
  public final TextView tvErrorInvest;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderTable;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind creates instances, and only after every argument has been checked as
   * non-null.
   */
  private FragmentPreviewOpenAccountRoboScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxConfirm, @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerTable, @NonNull TextInputEditText editIncome,
      @NonNull AppCompatImageView imvAccountType, @NonNull AppCompatImageView imvMoreInfoIncome,
      @NonNull AppCompatImageView imvMoreInfoInvest, @NonNull LinearLayout layoutAmountToInvest,
      @NonNull TextInputLayout layoutInput, @NonNull PieChart pieChart,
      @NonNull TextView tvAccountType, @NonNull TextView tvAmountToInvest,
      @NonNull TextView tvBack, @NonNull TextView tvChart, @NonNull TextView tvCheckBox,
      @NonNull TextView tvDolaRight, @NonNull TextView tvErrorInvest, @NonNull TextView tvHeader,
      @NonNull TextView tvHeaderTable, @NonNull TextView tvIncome, @NonNull TextView tvNote,
      @NonNull TextView tvPercent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.checkBoxConfirm = checkBoxConfirm;
    this.container = container;
    this.containerTable = containerTable;
    this.editIncome = editIncome;
    this.imvAccountType = imvAccountType;
    this.imvMoreInfoIncome = imvMoreInfoIncome;
    this.imvMoreInfoInvest = imvMoreInfoInvest;
    this.layoutAmountToInvest = layoutAmountToInvest;
    this.layoutInput = layoutInput;
    this.pieChart = pieChart;
    this.tvAccountType = tvAccountType;
    this.tvAmountToInvest = tvAmountToInvest;
    this.tvBack = tvBack;
    this.tvChart = tvChart;
    this.tvCheckBox = tvCheckBox;
    this.tvDolaRight = tvDolaRight;
    this.tvErrorInvest = tvErrorInvest;
    this.tvHeader = tvHeader;
    this.tvHeaderTable = tvHeaderTable;
    this.tvIncome = tvIncome;
    this.tvNote = tvNote;
    this.tvPercent = tvPercent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was given to bind, which is also what container holds.
    return rootView;
  }

  @NonNull
  public static FragmentPreviewOpenAccountRoboScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewOpenAccountRoboScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back rather than parent; passing
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_preview_open_account_robo_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs the same way whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewOpenAccountRoboScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from any step jumps to the error path below. id is set before each search, so after
    // a break it names the view that was not found.
    missingId: {
      id = R.id.checkBoxConfirm;
      // findChildViewById skips rootView itself and searches only its descendants, and it returns
      // null when the id is absent.
      AppCompatCheckBox checkBoxConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConfirm == null) {
        break missingId;
      }

      // Taken by casting instead of by lookup, because the root is the container and
      // findChildViewById never returns the view it is called on. Nothing is searched on this
      // line, so it cannot trigger the break; only the cast can fail.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerTable;
      LinearLayout containerTable = ViewBindings.findChildViewById(rootView, id);
      if (containerTable == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.editIncome;
      TextInputEditText editIncome = ViewBindings.findChildViewById(rootView, id);
      if (editIncome == null) {
        break missingId;
      }

      id = R.id.imvAccountType;
      AppCompatImageView imvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountType == null) {
        break missingId;
      }

      id = R.id.imvMoreInfoIncome;
      AppCompatImageView imvMoreInfoIncome = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreInfoIncome == null) {
        break missingId;
      }

      id = R.id.imvMoreInfoInvest;
      AppCompatImageView imvMoreInfoInvest = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreInfoInvest == null) {
        break missingId;
      }

      id = R.id.layoutAmountToInvest;
      LinearLayout layoutAmountToInvest = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountToInvest == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      // A view under this id that is not a TextInputLayout fails here with ClassCastException
      // rather than a null break.
      TextInputLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // The PieChart is found like any plain view; the lookup does nothing to configure the chart.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAmountToInvest;
      TextView tvAmountToInvest = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToInvest == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvChart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tvCheckBox;
      TextView tvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBox == null) {
        break missingId;
      }

      id = R.id.tvDolaRight;
      TextView tvDolaRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDolaRight == null) {
        break missingId;
      }

      id = R.id.tvErrorInvest;
      TextView tvErrorInvest = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInvest == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderTable;
      TextView tvHeaderTable = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTable == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The same cast root fills both rootView and container, so the two fields always reference
      // one object.
      return new FragmentPreviewOpenAccountRoboScreenBinding((ConstraintLayout) rootView,
          checkBoxConfirm, container, containerTable, editIncome, imvAccountType,
          imvMoreInfoIncome, imvMoreInfoInvest, layoutAmountToInvest, layoutInput, pieChart,
          tvAccountType, tvAmountToInvest, tvBack, tvChart, tvCheckBox, tvDolaRight,
          tvErrorInvest, tvHeader, tvHeaderTable, tvIncome, tvNote, tvPercent, tvSubmit);
    }
    // Resolves the failing id to its full resource name; if tvSubmit were missing, for example,
    // the name would end in ":id/tvSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; views listed after it are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
