/*
 * Binds the fragment_counter_detail_alert_screen layout to typed fields so callers reach its views
 * without their own lookups. A caller either inflates through one of the inflate methods or passes
 * an already inflated root to bind. Either way, bind looks up every required view by id in a fixed
 * order, wraps each included sub-layout in its own binding class, and hands the results to the
 * private constructor. The first id that cannot be found aborts the whole binding with a
 * NullPointerException naming that id, so an instance exists only when every view was present.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class FragmentCounterDetailAlertScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included sub-layout found under this id; that sub-layout's own bind already checked
   * its children before this object was built.
   */
  @NonNull
  public final FragmentTopDetailUTCounterBinding containerCounterInfoFund;

  @NonNull
  public final FragmentContainerView containerPreMarket;

  @NonNull
  public final EditText edtVolumeKTarget;

  @NonNull
  public final FragmentContainerView frgCounterInfo;

  /**
   * This field, layoutChangeTargetUp, layoutPriceDoneDown and layoutPriceDoneUp share one binding
   * type, each bound to a separate included view, so they expose the same child fields over
   * different parts of the screen.
   */
  @NonNull
  public final LayoutPriceCriteriaTargetBinding layoutChangeTargetDown;

  @NonNull
  public final LayoutPriceCriteriaTargetBinding layoutChangeTargetUp;

  @NonNull
  public final LayoutButtonTradeBinding layoutCreateAlert;

  @NonNull
  public final LayoutDelayPriceLabelBinding layoutDelayPriceLabel;

  @NonNull
  public final LayoutPriceCriteriaTargetBinding layoutPriceDoneDown;

  @NonNull
  public final LayoutPriceCriteriaTargetBinding layoutPriceDoneUp;

  @NonNull
  public final LayoutShimmerList2LineBinding layoutShimmerHeaderStockProduct;

  @NonNull
  public final LayoutShowNoteCounterDetailsBinding layoutShowMarketNoteLabel;

  @NonNull
  public final LayoutStockProductBinding layoutStockProduct;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llFrgCounterInfo;

  @NonNull
  public final LinearLayoutCompat llPriceDelayed;

  @NonNull
  public final LinearLayoutCompat llShowMarketNote;

  @NonNull
  public final NestedScrollView scrollCouterDetailAlert;

  @NonNull
  public final Spinner spAlertOption;

  @NonNull
  public final CustomSwitch swVolumeKTarget;

  @NonNull
  public final TextView tvNotifyAlertPrice;

  @NonNull
  public final TextView tvNotifyChangePercentCriteria;

  @NonNull
  public final TextView tvNotifyDailyVolumeReaches;

  /**
   * Typed as an AppCompatImageView rather than a text view, so the element under this id must be
   * an image view of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView tvSetAlertCounter;

  @NonNull
  public final TextView tvTriggerBasedOn;

  @NonNull
  public final TextView tvVolumeKTarget;

  @NonNull
  public final ConstraintLayout viewVolumeKTarget;

  /**
   * Private, so bind is the only way to build an instance; every argument has already been
   * null-checked there, which keeps all fields non-null for the binding's lifetime.
   */
  private FragmentCounterDetailAlertScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentTopDetailUTCounterBinding containerCounterInfoFund,
      @NonNull FragmentContainerView containerPreMarket, @NonNull EditText edtVolumeKTarget,
      @NonNull FragmentContainerView frgCounterInfo,
      @NonNull LayoutPriceCriteriaTargetBinding layoutChangeTargetDown,
      @NonNull LayoutPriceCriteriaTargetBinding layoutChangeTargetUp,
      @NonNull LayoutButtonTradeBinding layoutCreateAlert,
      @NonNull LayoutDelayPriceLabelBinding layoutDelayPriceLabel,
      @NonNull LayoutPriceCriteriaTargetBinding layoutPriceDoneDown,
      @NonNull LayoutPriceCriteriaTargetBinding layoutPriceDoneUp,
      @NonNull LayoutShimmerList2LineBinding layoutShimmerHeaderStockProduct,
      @NonNull LayoutShowNoteCounterDetailsBinding layoutShowMarketNoteLabel,
      @NonNull LayoutStockProductBinding layoutStockProduct, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayoutCompat llFrgCounterInfo, @NonNull LinearLayoutCompat llPriceDelayed,
      @NonNull LinearLayoutCompat llShowMarketNote, @NonNull NestedScrollView scrollCouterDetailAlert,
      @NonNull Spinner spAlertOption, @NonNull CustomSwitch swVolumeKTarget,
      @NonNull TextView tvNotifyAlertPrice, @NonNull TextView tvNotifyChangePercentCriteria,
      @NonNull TextView tvNotifyDailyVolumeReaches, @NonNull AppCompatImageView tvSetAlertCounter,
      @NonNull TextView tvTriggerBasedOn, @NonNull TextView tvVolumeKTarget,
      @NonNull ConstraintLayout viewVolumeKTarget) {
    // Only stores references; nothing is inflated or looked up here.
    this.rootView = rootView;
    this.containerCounterInfoFund = containerCounterInfoFund;
    this.containerPreMarket = containerPreMarket;
    this.edtVolumeKTarget = edtVolumeKTarget;
    this.frgCounterInfo = frgCounterInfo;
    this.layoutChangeTargetDown = layoutChangeTargetDown;
    this.layoutChangeTargetUp = layoutChangeTargetUp;
    this.layoutCreateAlert = layoutCreateAlert;
    this.layoutDelayPriceLabel = layoutDelayPriceLabel;
    this.layoutPriceDoneDown = layoutPriceDoneDown;
    this.layoutPriceDoneUp = layoutPriceDoneUp;
    this.layoutShimmerHeaderStockProduct = layoutShimmerHeaderStockProduct;
    this.layoutShowMarketNoteLabel = layoutShowMarketNoteLabel;
    this.layoutStockProduct = layoutStockProduct;
    this.layoutTop = layoutTop;
    this.llFrgCounterInfo = llFrgCounterInfo;
    this.llPriceDelayed = llPriceDelayed;
    this.llShowMarketNote = llShowMarketNote;
    this.scrollCouterDetailAlert = scrollCouterDetailAlert;
    this.spAlertOption = spAlertOption;
    this.swVolumeKTarget = swVolumeKTarget;
    this.tvNotifyAlertPrice = tvNotifyAlertPrice;
    this.tvNotifyChangePercentCriteria = tvNotifyChangePercentCriteria;
    this.tvNotifyDailyVolumeReaches = tvNotifyDailyVolumeReaches;
    this.tvSetAlertCounter = tvSetAlertCounter;
    this.tvTriggerBasedOn = tvTriggerBasedOn;
    this.tvVolumeKTarget = tvVolumeKTarget;
    this.viewVolumeKTarget = viewVolumeKTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, not a new inflation, so repeated calls give the same
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentCounterDetailAlertScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach; without a parent, layout params declared on the root
    // element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterDetailAlertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching: the parent still supplies layout
    // params for the root, and the attach happens below through addView. With true, the inflater
    // would return the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_counter_detail_alert_screen, parent, false);
    // When attachToParent is true, parent is dereferenced here, so the caller must supply a
    // non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the inflated layout surfaces from this call as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentCounterDetailAlertScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out past the block with id still holding that
    // lookup's id, and only when all lookups succeed does the return inside run. For example, if
    // the layout lacks spAlertOption, the checks through scrollCouterDetailAlert pass, id becomes
    // R.id.spAlertOption, the lookup returns null, and the exception names that id; the later ids
    // are never tried.
    missingId: {
      id = R.id.containerCounterInfoFund;
      View containerCounterInfoFund = ViewBindings.findChildViewById(rootView, id);
      if (containerCounterInfoFund == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the included
      // layout throws from there and stops this method early.
      FragmentTopDetailUTCounterBinding binding_containerCounterInfoFund = FragmentTopDetailUTCounterBinding.bind(containerCounterInfoFund);

      id = R.id.containerPreMarket;
      // The lookup result is assigned to the declared type, so an element of a different view
      // class under this id fails with a ClassCastException rather than the missing-view
      // exception.
      FragmentContainerView containerPreMarket = ViewBindings.findChildViewById(rootView, id);
      if (containerPreMarket == null) {
        break missingId;
      }

      id = R.id.edtVolumeKTarget;
      EditText edtVolumeKTarget = ViewBindings.findChildViewById(rootView, id);
      if (edtVolumeKTarget == null) {
        break missingId;
      }

      id = R.id.frgCounterInfo;
      FragmentContainerView frgCounterInfo = ViewBindings.findChildViewById(rootView, id);
      if (frgCounterInfo == null) {
        break missingId;
      }

      id = R.id.layoutChangeTargetDown;
      View layoutChangeTargetDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeTargetDown == null) {
        break missingId;
      }
      // Each included layout is checked for presence before its nested bind, so a null view never
      // reaches a bind call.
      LayoutPriceCriteriaTargetBinding binding_layoutChangeTargetDown = LayoutPriceCriteriaTargetBinding.bind(layoutChangeTargetDown);

      id = R.id.layoutChangeTargetUp;
      View layoutChangeTargetUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeTargetUp == null) {
        break missingId;
      }
      LayoutPriceCriteriaTargetBinding binding_layoutChangeTargetUp = LayoutPriceCriteriaTargetBinding.bind(layoutChangeTargetUp);

      id = R.id.layoutCreateAlert;
      View layoutCreateAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateAlert == null) {
        break missingId;
      }
      LayoutButtonTradeBinding binding_layoutCreateAlert = LayoutButtonTradeBinding.bind(layoutCreateAlert);

      id = R.id.layoutDelayPriceLabel;
      View layoutDelayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelayPriceLabel == null) {
        break missingId;
      }
      LayoutDelayPriceLabelBinding binding_layoutDelayPriceLabel = LayoutDelayPriceLabelBinding.bind(layoutDelayPriceLabel);

      id = R.id.layoutPriceDoneDown;
      View layoutPriceDoneDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDoneDown == null) {
        break missingId;
      }
      LayoutPriceCriteriaTargetBinding binding_layoutPriceDoneDown = LayoutPriceCriteriaTargetBinding.bind(layoutPriceDoneDown);

      id = R.id.layoutPriceDoneUp;
      View layoutPriceDoneUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDoneUp == null) {
        break missingId;
      }
      LayoutPriceCriteriaTargetBinding binding_layoutPriceDoneUp = LayoutPriceCriteriaTargetBinding.bind(layoutPriceDoneUp);

      id = R.id.layoutShimmerHeaderStockProduct;
      View layoutShimmerHeaderStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerHeaderStockProduct == null) {
        break missingId;
      }
      LayoutShimmerList2LineBinding binding_layoutShimmerHeaderStockProduct = LayoutShimmerList2LineBinding.bind(layoutShimmerHeaderStockProduct);

      id = R.id.layoutShowMarketNoteLabel;
      View layoutShowMarketNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMarketNoteLabel == null) {
        break missingId;
      }
      LayoutShowNoteCounterDetailsBinding binding_layoutShowMarketNoteLabel = LayoutShowNoteCounterDetailsBinding.bind(layoutShowMarketNoteLabel);

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductBinding binding_layoutStockProduct = LayoutStockProductBinding.bind(layoutStockProduct);

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Plain views such as this one are stored directly, with no nested binding around them.
      id = R.id.llFrgCounterInfo;
      LinearLayoutCompat llFrgCounterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFrgCounterInfo == null) {
        break missingId;
      }

      id = R.id.llPriceDelayed;
      LinearLayoutCompat llPriceDelayed = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDelayed == null) {
        break missingId;
      }

      id = R.id.llShowMarketNote;
      LinearLayoutCompat llShowMarketNote = ViewBindings.findChildViewById(rootView, id);
      if (llShowMarketNote == null) {
        break missingId;
      }

      id = R.id.scrollCouterDetailAlert;
      NestedScrollView scrollCouterDetailAlert = ViewBindings.findChildViewById(rootView, id);
      if (scrollCouterDetailAlert == null) {
        break missingId;
      }

      id = R.id.spAlertOption;
      Spinner spAlertOption = ViewBindings.findChildViewById(rootView, id);
      if (spAlertOption == null) {
        break missingId;
      }

      id = R.id.swVolumeKTarget;
      // The app's own switch class is found the same way as platform views; the element under this
      // id must be a CustomSwitch or a subclass.
      CustomSwitch swVolumeKTarget = ViewBindings.findChildViewById(rootView, id);
      if (swVolumeKTarget == null) {
        break missingId;
      }

      id = R.id.tvNotifyAlertPrice;
      TextView tvNotifyAlertPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyAlertPrice == null) {
        break missingId;
      }

      id = R.id.tvNotifyChangePercentCriteria;
      TextView tvNotifyChangePercentCriteria = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyChangePercentCriteria == null) {
        break missingId;
      }

      id = R.id.tvNotifyDailyVolumeReaches;
      TextView tvNotifyDailyVolumeReaches = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDailyVolumeReaches == null) {
        break missingId;
      }

      id = R.id.tvSetAlertCounter;
      AppCompatImageView tvSetAlertCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAlertCounter == null) {
        break missingId;
      }

      id = R.id.tvTriggerBasedOn;
      TextView tvTriggerBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerBasedOn == null) {
        break missingId;
      }

      id = R.id.tvVolumeKTarget;
      TextView tvVolumeKTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeKTarget == null) {
        break missingId;
      }

      id = R.id.viewVolumeKTarget;
      // Last of the twenty-seven lookups; passing this check means every child view and nested
      // binding was found.
      ConstraintLayout viewVolumeKTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeKTarget == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a ConstraintLayout; the nested
      // bindings, not their raw views, go to the constructor.
      return new FragmentCounterDetailAlertScreenBinding((ConstraintLayout) rootView,
          binding_containerCounterInfoFund, containerPreMarket, edtVolumeKTarget,
          frgCounterInfo, binding_layoutChangeTargetDown, binding_layoutChangeTargetUp,
          binding_layoutCreateAlert, binding_layoutDelayPriceLabel, binding_layoutPriceDoneDown,
          binding_layoutPriceDoneUp, binding_layoutShimmerHeaderStockProduct,
          binding_layoutShowMarketNoteLabel, binding_layoutStockProduct, layoutTop, llFrgCounterInfo,
          llPriceDelayed, llShowMarketNote, scrollCouterDetailAlert, spAlertOption, swVolumeKTarget,
          tvNotifyAlertPrice, tvNotifyChangePercentCriteria, tvNotifyDailyVolumeReaches,
          tvSetAlertCounter, tvTriggerBasedOn, tvVolumeKTarget, viewVolumeKTarget);
    }
    // Reached only through a break; getResourceName turns the numeric id of the failed lookup into
    // its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
