/*
 * Binds the fragment_statr_account_setup layout, exposing twenty child views (buttons, cards,
 * images, a progress bar and texts) plus the ConstraintLayout root. inflate builds the tree and
 * always finishes in bind, and bind can also be called on any already inflated tree of this
 * layout. bind searches for the children one by one in a fixed order and stops at the first miss,
 * throwing with that view's resource name. Only when all twenty are present does it call the
 * private constructor, so no field of a returned instance is ever null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentStatrAccountSetupBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts it to ConstraintLayout, so a
   * different root element type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final TextView btnSingPass;

  @NonNull
  public final TextView btnSrs;

  @NonNull
  public final ConstraintLayout constraintLayoutCheckyour;

  @NonNull
  public final CardView cvSmartPortfolio;

  @NonNull
  public final CardView cvSrs;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgSignPass;

  @NonNull
  public final AppCompatImageView imvCheckDeposit;

  @NonNull
  public final AppCompatImageView imvCheckRegistered;

  @NonNull
  public final ProgressBar progressBarCheckOpening;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvBefore;

  @NonNull
  public final AppCompatTextView tvCheckOpen;

  @NonNull
  public final AppCompatTextView tvCheckOpenDeposit;

  @NonNull
  public final AppCompatTextView tvChooesContent;

  @NonNull
  public final AppCompatTextView tvChoose;

  @NonNull
  public final TextView tvSmartByCash;

  @NonNull
  public final AppCompatTextView tvStartAccount;

  @NonNull
  public final AppCompatTextView tvTitleStart;

  /**
   * Takes every view already resolved by bind and only stores them. It stays private so instances
   * come from bind, which guarantees all arguments were found.
   */
  private FragmentStatrAccountSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSignUp, @NonNull TextView btnSingPass, @NonNull TextView btnSrs,
      @NonNull ConstraintLayout constraintLayoutCheckyour, @NonNull CardView cvSmartPortfolio,
      @NonNull CardView cvSrs, @NonNull AppCompatImageView imgAvatar,
      @NonNull AppCompatImageView imgSignPass, @NonNull AppCompatImageView imvCheckDeposit,
      @NonNull AppCompatImageView imvCheckRegistered, @NonNull ProgressBar progressBarCheckOpening,
      @NonNull TextView tvBack, @NonNull AppCompatTextView tvBefore,
      @NonNull AppCompatTextView tvCheckOpen, @NonNull AppCompatTextView tvCheckOpenDeposit,
      @NonNull AppCompatTextView tvChooesContent, @NonNull AppCompatTextView tvChoose,
      @NonNull TextView tvSmartByCash, @NonNull AppCompatTextView tvStartAccount,
      @NonNull AppCompatTextView tvTitleStart) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.btnSingPass = btnSingPass;
    this.btnSrs = btnSrs;
    this.constraintLayoutCheckyour = constraintLayoutCheckyour;
    this.cvSmartPortfolio = cvSmartPortfolio;
    this.cvSrs = cvSrs;
    this.imgAvatar = imgAvatar;
    this.imgSignPass = imgSignPass;
    this.imvCheckDeposit = imvCheckDeposit;
    this.imvCheckRegistered = imvCheckRegistered;
    this.progressBarCheckOpening = progressBarCheckOpening;
    this.tvBack = tvBack;
    this.tvBefore = tvBefore;
    this.tvCheckOpen = tvCheckOpen;
    this.tvCheckOpenDeposit = tvCheckOpenDeposit;
    this.tvChooesContent = tvChooesContent;
    this.tvChoose = tvChoose;
    this.tvSmartByCash = tvSmartByCash;
    this.tvStartAccount = tvStartAccount;
    this.tvTitleStart = tvTitleStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatrAccountSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root lacks container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatrAccountSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens in the next step, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statr_account_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatrAccountSetupBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the error code after it. Because id is
    // reassigned just before each search, it names the failing view. With twenty lookups, the
    // earliest missing one in this order is the one reported; if tvBack and tvTitleStart are both
    // gone, tvBack is named.
    missingId: {
      id = R.id.btnSignUp;
      // findChildViewById is generic and the result is cast to the declared type on assignment. If
      // the view with this id is of an unrelated class, a ClassCastException is raised here, not
      // the missing-view error.
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btnSingPass;
      TextView btnSingPass = ViewBindings.findChildViewById(rootView, id);
      if (btnSingPass == null) {
        break missingId;
      }

      // The resource id uses the underscore form btn_srs while the field is btnSrs. A layout
      // search for this view has to use the id spelling.
      id = R.id.btn_srs;
      TextView btnSrs = ViewBindings.findChildViewById(rootView, id);
      if (btnSrs == null) {
        break missingId;
      }

      // Found by the id constraintLayout_checkyour and held as a plain ConstraintLayout, so its
      // own children get no typed fields in this binding.
      id = R.id.constraintLayout_checkyour;
      ConstraintLayout constraintLayoutCheckyour = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCheckyour == null) {
        break missingId;
      }

      id = R.id.cvSmartPortfolio;
      CardView cvSmartPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (cvSmartPortfolio == null) {
        break missingId;
      }

      id = R.id.cvSrs;
      CardView cvSrs = ViewBindings.findChildViewById(rootView, id);
      if (cvSrs == null) {
        break missingId;
      }

      // imgAvatar is declared in the library module's resources
      id = au.com.poems.b2b.R.id.imgAvatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgSignPass;
      AppCompatImageView imgSignPass = ViewBindings.findChildViewById(rootView, id);
      if (imgSignPass == null) {
        break missingId;
      }

      id = R.id.imvCheckDeposit;
      AppCompatImageView imvCheckDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckDeposit == null) {
        break missingId;
      }

      id = R.id.imvCheckRegistered;
      AppCompatImageView imvCheckRegistered = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckRegistered == null) {
        break missingId;
      }

      id = R.id.progressBarCheckOpening;
      ProgressBar progressBarCheckOpening = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCheckOpening == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      AppCompatTextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tvCheckOpen;
      AppCompatTextView tvCheckOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOpen == null) {
        break missingId;
      }

      id = R.id.tvCheckOpenDeposit;
      AppCompatTextView tvCheckOpenDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOpenDeposit == null) {
        break missingId;
      }

      id = R.id.tvChooesContent;
      AppCompatTextView tvChooesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChooesContent == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      AppCompatTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvSmartByCash;
      TextView tvSmartByCash = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartByCash == null) {
        break missingId;
      }

      id = R.id.tvStartAccount;
      AppCompatTextView tvStartAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAccount == null) {
        break missingId;
      }

      id = R.id.tvTitleStart;
      AppCompatTextView tvTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStart == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. Many parameters share the types TextView
      // and AppCompatTextView, so the argument order must match the constructor exactly; a swap
      // would still compile and assign the wrong views.
      return new FragmentStatrAccountSetupBinding((ConstraintLayout) rootView, btnSignUp,
          btnSingPass, btnSrs, constraintLayoutCheckyour, cvSmartPortfolio, cvSrs, imgAvatar,
          imgSignPass, imvCheckDeposit, imvCheckRegistered, progressBarCheckOpening, tvBack,
          tvBefore, tvCheckOpen, tvCheckOpenDeposit, tvChooesContent, tvChoose, tvSmartByCash,
          tvStartAccount, tvTitleStart);
    }
    // id still holds the failed lookup's id. getResourceName converts it to the full resource name
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
