/*
 * Binds screen_create_account_deposit_fund and exposes fourteen views: two clickable-style text
 * views, a status image, three check icons, a nested ConstraintLayout, a progress bar and six more
 * text views. inflate creates the layout detached, adds it to the parent only when asked, and
 * passes the root to bind. bind resolves the children by id in a fixed order inside a labeled
 * block, except ctContainer, which is the root itself. The first lookup that fails breaks out, and
 * the id held at that point is named in the thrown NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ScreenCreateAccountDepositFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCreateSmart;

  @NonNull
  public final TextView btnDepositFunds;

  /**
   * ctContainer refers to the same object as rootView, because bind casts the root instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout ctContainer;

  @NonNull
  public final ImageView imgAccountStatus;

  @NonNull
  public final AppCompatImageView imvCheckDeposit;

  @NonNull
  public final AppCompatImageView imvCheckOpenAccount;

  @NonNull
  public final AppCompatImageView imvCheckRegistered;

  /**
   * layoutDepositFund is a separate ConstraintLayout found by id under the root, not the root.
   */
  @NonNull
  public final ConstraintLayout layoutDepositFund;

  @NonNull
  public final ProgressBar progressBarCheckOpening;

  @NonNull
  public final AppCompatTextView tvCheckOpen;

  @NonNull
  public final AppCompatTextView tvCheckOpenAccount;

  @NonNull
  public final AppCompatTextView tvCheckOpenDeposit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentMoreInfo;

  /**
   * The constructor is private, and bind is its only caller here, so every instance has passed all
   * of bind's lookups.
   */
  private ScreenCreateAccountDepositFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCreateSmart, @NonNull TextView btnDepositFunds,
      @NonNull ConstraintLayout ctContainer, @NonNull ImageView imgAccountStatus,
      @NonNull AppCompatImageView imvCheckDeposit, @NonNull AppCompatImageView imvCheckOpenAccount,
      @NonNull AppCompatImageView imvCheckRegistered, @NonNull ConstraintLayout layoutDepositFund,
      @NonNull ProgressBar progressBarCheckOpening, @NonNull AppCompatTextView tvCheckOpen,
      @NonNull AppCompatTextView tvCheckOpenAccount,
      @NonNull AppCompatTextView tvCheckOpenDeposit, @NonNull TextView tvContent,
      @NonNull TextView tvContentMoreInfo) {
    this.rootView = rootView;
    this.btCreateSmart = btCreateSmart;
    this.btnDepositFunds = btnDepositFunds;
    this.ctContainer = ctContainer;
    this.imgAccountStatus = imgAccountStatus;
    this.imvCheckDeposit = imvCheckDeposit;
    this.imvCheckOpenAccount = imvCheckOpenAccount;
    this.imvCheckRegistered = imvCheckRegistered;
    this.layoutDepositFund = layoutDepositFund;
    this.progressBarCheckOpening = progressBarCheckOpening;
    this.tvCheckOpen = tvCheckOpen;
    this.tvCheckOpenAccount = tvCheckOpenAccount;
    this.tvCheckOpenDeposit = tvCheckOpenDeposit;
    this.tvContent = tvContent;
    this.tvContentMoreInfo = tvContentMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCreateAccountDepositFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCreateAccountDepositFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off for the inflater so that bind gets the layout's own root; when
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.screen_create_account_deposit_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCreateAccountDepositFundBinding bind(@NonNull View rootView) {
    // id stays in scope after the block, so the error path can report which lookup broke out.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. Example: if imvCheckDeposit
      // and tvContentMoreInfo are both absent, only imvCheckDeposit is reported.
      id = R.id.btCreateSmart;
      TextView btCreateSmart = ViewBindings.findChildViewById(rootView, id);
      if (btCreateSmart == null) {
        break missingId;
      }

      id = R.id.btnDepositFunds;
      TextView btnDepositFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositFunds == null) {
        break missingId;
      }

      // No lookup or null check happens here, and id is not changed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the remaining lookups
      // run.
      ConstraintLayout ctContainer = (ConstraintLayout) rootView;

      id = R.id.imgAccountStatus;
      ImageView imgAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountStatus == null) {
        break missingId;
      }

      id = R.id.imvCheckDeposit;
      AppCompatImageView imvCheckDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckDeposit == null) {
        break missingId;
      }

      id = R.id.imvCheckOpenAccount;
      AppCompatImageView imvCheckOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckOpenAccount == null) {
        break missingId;
      }

      id = R.id.imvCheckRegistered;
      AppCompatImageView imvCheckRegistered = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckRegistered == null) {
        break missingId;
      }

      // Only descendants of rootView are searched, so this nested layout must sit inside the
      // inflated root.
      id = R.id.layoutDepositFund;
      ConstraintLayout layoutDepositFund = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositFund == null) {
        break missingId;
      }

      id = R.id.progressBarCheckOpening;
      ProgressBar progressBarCheckOpening = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCheckOpening == null) {
        break missingId;
      }

      id = R.id.tvCheckOpen;
      AppCompatTextView tvCheckOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOpen == null) {
        break missingId;
      }

      id = R.id.tvCheckOpenAccount;
      AppCompatTextView tvCheckOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOpenAccount == null) {
        break missingId;
      }

      id = R.id.tvCheckOpenDeposit;
      AppCompatTextView tvCheckOpenDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOpenDeposit == null) {
        break missingId;
      }

      // This id comes from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R; the view must
      // carry that package's id value to be found.
      id = au.com.poems.b2b.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentMoreInfo;
      TextView tvContentMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMoreInfo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again through ctContainer.
      return new ScreenCreateAccountDepositFundBinding((ConstraintLayout) rootView, btCreateSmart,
          btnDepositFunds, ctContainer, imgAccountStatus, imvCheckDeposit, imvCheckOpenAccount,
          imvCheckRegistered, layoutDepositFund, progressBarCheckOpening, tvCheckOpen,
          tvCheckOpenAccount, tvCheckOpenDeposit, tvContent, tvContentMoreInfo);
    }
    // Unlike the ClassCastException from the earlier cast, a missing view always ends here with
    // its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
