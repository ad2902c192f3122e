/*
 * Gives typed access to the views of the layout_options_activation layout, so callers use fields
 * instead of repeated id lookups. inflate creates the view tree from that layout and passes it to
 * bind. bind looks up each required child by id, stops at the first one it cannot find, and
 * otherwise builds one instance through the private constructor. The usItem child is wrapped in
 * its own ItemMarketStockBinding, so its inner views are reached through that object rather than
 * through this one. The root must be a LinearLayoutCompat, since bind casts it to that type.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;

public final class LayoutOptionsActivationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it stays private while the child views are
   * public final fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbRDSProceed;

  @NonNull
  public final HeaderBarView ipoHeaderBarOption;

  @NonNull
  public final LinearLayoutCompat layoutOptionsUploaded;

  @NonNull
  public final LinearLayoutCompat layoutRDSActive;

  @NonNull
  public final LinearLayoutCompat layoutRDSInActive;

  @NonNull
  public final LinearLayoutCompat llMarketStock;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutOptionActivation;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvMessageUnChecked;

  @NonNull
  public final AppCompatTextView tvOptionUploaded;

  @NonNull
  public final AppCompatTextView tvProceedRDSInActive;

  @NonNull
  public final AppCompatTextView tvProcessOptionUploaded;

  @NonNull
  public final AppCompatTextView tvRDSActive;

  /**
   * Holds a binding, not a View, so code that needs the included view itself goes through that
   * binding's getRoot.
   */
  @NonNull
  public final ItemMarketStockBinding usItem;

  @NonNull
  public final WebView wbRDSInActive;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each final field
   * is set once to a found view.
   */
  private LayoutOptionsActivationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbRDSProceed, @NonNull HeaderBarView ipoHeaderBarOption,
      @NonNull LinearLayoutCompat layoutOptionsUploaded,
      @NonNull LinearLayoutCompat layoutRDSActive, @NonNull LinearLayoutCompat layoutRDSInActive,
      @NonNull LinearLayoutCompat llMarketStock,
      @NonNull ShimmerFrameLayout shimmerLayoutOptionActivation, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvMessageUnChecked, @NonNull AppCompatTextView tvOptionUploaded,
      @NonNull AppCompatTextView tvProceedRDSInActive,
      @NonNull AppCompatTextView tvProcessOptionUploaded, @NonNull AppCompatTextView tvRDSActive,
      @NonNull ItemMarketStockBinding usItem, @NonNull WebView wbRDSInActive) {
    this.rootView = rootView;
    this.cbRDSProceed = cbRDSProceed;
    this.ipoHeaderBarOption = ipoHeaderBarOption;
    this.layoutOptionsUploaded = layoutOptionsUploaded;
    this.layoutRDSActive = layoutRDSActive;
    this.layoutRDSInActive = layoutRDSInActive;
    this.llMarketStock = llMarketStock;
    this.shimmerLayoutOptionActivation = shimmerLayoutOptionActivation;
    this.tvBack = tvBack;
    this.tvMessageUnChecked = tvMessageUnChecked;
    this.tvOptionUploaded = tvOptionUploaded;
    this.tvProceedRDSInActive = tvProceedRDSInActive;
    this.tvProcessOptionUploaded = tvProcessOptionUploaded;
    this.tvRDSActive = tvRDSActive;
    this.usItem = usItem;
    this.wbRDSInActive = wbRDSInActive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. false keeps the
    // inflater from attaching, and addView below attaches instead, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_options_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind then throws, the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsActivationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that failed.
      // For example, with both tvBack and usItem absent, tvBack is checked first and is the one
      // reported.
      id = R.id.cbRDSProceed;
      AppCompatCheckBox cbRDSProceed = ViewBindings.findChildViewById(rootView, id);
      if (cbRDSProceed == null) {
        break missingId;
      }

      id = R.id.ipoHeaderBarOption;
      HeaderBarView ipoHeaderBarOption = ViewBindings.findChildViewById(rootView, id);
      if (ipoHeaderBarOption == null) {
        break missingId;
      }

      id = R.id.layoutOptionsUploaded;
      LinearLayoutCompat layoutOptionsUploaded = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsUploaded == null) {
        break missingId;
      }

      id = R.id.layoutRDSActive;
      LinearLayoutCompat layoutRDSActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutRDSActive == null) {
        break missingId;
      }

      id = R.id.layoutRDSInActive;
      LinearLayoutCompat layoutRDSInActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutRDSInActive == null) {
        break missingId;
      }

      id = R.id.llMarketStock;
      LinearLayoutCompat llMarketStock = ViewBindings.findChildViewById(rootView, id);
      if (llMarketStock == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutOptionActivation;
      ShimmerFrameLayout shimmerLayoutOptionActivation = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutOptionActivation == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvMessageUnChecked;
      AppCompatTextView tvMessageUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUnChecked == null) {
        break missingId;
      }

      id = R.id.tvOptionUploaded;
      AppCompatTextView tvOptionUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionUploaded == null) {
        break missingId;
      }

      id = R.id.tvProceedRDSInActive;
      AppCompatTextView tvProceedRDSInActive = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedRDSInActive == null) {
        break missingId;
      }

      id = R.id.tvProcessOptionUploaded;
      AppCompatTextView tvProcessOptionUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessOptionUploaded == null) {
        break missingId;
      }

      id = R.id.tvRDSActive;
      AppCompatTextView tvRDSActive = ViewBindings.findChildViewById(rootView, id);
      if (tvRDSActive == null) {
        break missingId;
      }

      id = R.id.usItem;
      // usItem is fetched as a plain View, because it is wrapped into ItemMarketStockBinding on
      // the next step.
      View usItem = ViewBindings.findChildViewById(rootView, id);
      if (usItem == null) {
        break missingId;
      }
      // The nested bind runs here, before wbRDSInActive is looked up, so it runs even when that
      // later lookup fails.
      ItemMarketStockBinding binding_usItem = ItemMarketStockBinding.bind(usItem);

      id = R.id.wbRDSInActive;
      WebView wbRDSInActive = ViewBindings.findChildViewById(rootView, id);
      if (wbRDSInActive == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat. Any other root type ends in a
      // ClassCastException rather than the missing-view error.
      return new LayoutOptionsActivationBinding((LinearLayoutCompat) rootView, cbRDSProceed,
          ipoHeaderBarOption, layoutOptionsUploaded, layoutRDSActive, layoutRDSInActive,
          llMarketStock, shimmerLayoutOptionActivation, tvBack, tvMessageUnChecked,
          tvOptionUploaded, tvProceedRDSInActive, tvProcessOptionUploaded, tvRDSActive,
          binding_usItem, wbRDSInActive);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows a name in the form package:id/entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
