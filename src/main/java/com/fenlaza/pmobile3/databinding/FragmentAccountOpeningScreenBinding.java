/*
 * Binds the views of one inflated screen layout, a LinearLayout root holding ten required
 * children, to typed final fields. Callers either call inflate, which inflates the layout and then
 * hands the root to bind, or call bind on a view they already inflated. Both paths end in the
 * single private constructor. bind looks each child up by id in a fixed order and throws as soon
 * as one is missing, so a returned instance always has every field set. The instance keeps no
 * other state, and getRoot returns the root passed to bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentAccountOpeningScreenBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot hands it back so a caller can
   * attach it or use it as the screen's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCheckDeposit;

  @NonNull
  public final AppCompatImageView imvCheckOpenAccount;

  @NonNull
  public final AppCompatImageView imvCheckRegistered;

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
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerOpeningAccount;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * arguments without checking them.
   */
  private FragmentAccountOpeningScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCheckDeposit, @NonNull AppCompatImageView imvCheckOpenAccount,
      @NonNull AppCompatImageView imvCheckRegistered, @NonNull ConstraintLayout layoutDepositFund,
      @NonNull ProgressBar progressBarCheckOpening, @NonNull AppCompatTextView tvCheckOpen,
      @NonNull AppCompatTextView tvCheckOpenAccount, @NonNull AppCompatTextView tvCheckOpenDeposit,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 viewPagerOpeningAccount) {
    this.rootView = rootView;
    this.imvCheckDeposit = imvCheckDeposit;
    this.imvCheckOpenAccount = imvCheckOpenAccount;
    this.imvCheckRegistered = imvCheckRegistered;
    this.layoutDepositFund = layoutDepositFund;
    this.progressBarCheckOpening = progressBarCheckOpening;
    this.tvCheckOpen = tvCheckOpen;
    this.tvCheckOpenAccount = tvCheckOpenAccount;
    this.tvCheckOpenDeposit = tvCheckOpenDeposit;
    this.tvTitle = tvTitle;
    this.viewPagerOpeningAccount = viewPagerOpeningAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountOpeningScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument shortcut with no parent and no attaching: without a parent the inflater cannot
    // build layout params for the root, so the root's layout_ attributes are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOpeningScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // of the parent's type from the root's layout_ attributes, and attaching, when asked for, is
    // done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_account_opening_screen, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOpeningScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if imvCheckDeposit is found but imvCheckOpenAccount is not, the break at the second
    // check leaves id equal to R.id.imvCheckOpenAccount, and the eight later lookups never run.
    missingId: {
      id = R.id.imvCheckDeposit;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has this id; a view with the id but of another type fails this assignment with
      // ClassCastException.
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

      // This id comes from au.com.poems.b2b.R rather than com.fenlaza.pmobile3.R, so the view must
      // carry the id from that package.
      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerOpeningAccount;
      ViewPager2 viewPagerOpeningAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOpeningAccount == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentAccountOpeningScreenBinding((LinearLayout) rootView, imvCheckDeposit,
          imvCheckOpenAccount, imvCheckRegistered, layoutDepositFund, progressBarCheckOpening,
          tvCheckOpen, tvCheckOpenAccount, tvCheckOpenDeposit, tvTitle, viewPagerOpeningAccount);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
