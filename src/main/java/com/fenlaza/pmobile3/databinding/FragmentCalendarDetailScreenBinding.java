package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * A view binding for the {@link View} defined in the layout file fragment_calendar_detail_screen.xml
 * This class implements {@link ViewBinding}. In addition, you can use the static inflate method in case of no view created yet
 * or you can use the static bind in case you already have the view in hand
 */
public final class FragmentCalendarDetailScreenBinding implements ViewBinding {
  /**
   * This attribute holds main layout of the view defined in the XML layout fragment_calendar_detail_screen.xml
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * This field will be used to hold an instance of view with id iclActualCalendar which can be judged programmatically
   */
  @NonNull
  public final LayoutCalenderItemTimeBinding iclActualCalendar;
  /**
   * This field will be used to hold an instance of view with id iclConCenSusCalendar which can be judged programmatically
   */
  @NonNull
  public final LayoutCalenderItemTimeBinding iclConCenSusCalendar;
  /**
   * This field will be used to hold an instance of view with id iclPreviousCalendar which can be judged programmatically
   */
  @NonNull
  public final LayoutCalenderItemTimeBinding iclPreviousCalendar;
  /**
   * This field will be used to hold an instance of view with id imageBack which can be judged programmatically
   */
  @NonNull
  public final AppCompatImageView imageBack;
  /**
   * This field will be used to hold an instance of view with id ivCountryFlag which can be judged programmatically
   */
  @NonNull
  public final AppCompatImageView ivCountryFlag;
  /**
   * This field will be used to hold an instance of view with id layoutCalendarDetail which can be judged programmatically
   */
  @NonNull
  public final ConstraintLayout layoutCalendarDetail;
  /**
   * This field will be used to hold an instance of view with id layoutContentCalendar which can be judged programmatically
   */
  @NonNull
  public final LinearLayout layoutContentCalendar;
  /**
   * This field will be used to hold an instance of view with id layoutTitle which can be judged programmatically
   */
  @NonNull
  public final LinearLayout layoutTitle;
  /**
   * This field will be used to hold an instance of view with id tvCalendarDetail which can be judged programmatically
   */
  @NonNull
  public final TextView tvCalendarDetail;
  /**
   * This field will be used to hold an instance of view with id tvMarketName which can be judged programmatically
   */
  @NonNull
  public final TextView tvMarketName;
  /**
   * This field will be used to hold an instance of view with id tvNextTime which can be judged programmatically
   */
  @NonNull
  public final TextView tvNextTime;
  /**
   * This field will be used to hold an instance of view with id tvTransactionHistoryDate which can be judged programmatically
   */
  @NonNull
  public final TextView tvTransactionHistoryDate;
  /**
   * This field will be used to hold an instance of view with id viewLineActual which can be judged programmatically
   */
  @NonNull
  public final View viewLineActual;
  /**
   * This field will be used to hold an instance of view with id viewLineConCenSus which can be judged programmatically
   */
  @NonNull
  public final View viewLineConCenSus;
  /**
   * This field will be used to hold an instance of view with id web_view_calendar_detail which can be judged programmatically
   */
  @NonNull
  public final WebView webViewCalendarDetail;

  /**
   * The constructor of fragment_calendar_detail_screen.xml with all controls in this binding view, all of them can be denoted as non-null
   */
  private FragmentCalendarDetailScreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LayoutCalenderItemTimeBinding iclActualCalendar,
      @NonNull final LayoutCalenderItemTimeBinding iclConCenSusCalendar,
      @NonNull final LayoutCalenderItemTimeBinding iclPreviousCalendar,
      @NonNull final AppCompatImageView imageBack, @NonNull final AppCompatImageView ivCountryFlag,
      @NonNull final ConstraintLayout layoutCalendarDetail,
      @NonNull final LinearLayout layoutContentCalendar, @NonNull final LinearLayout layoutTitle,
      @NonNull final TextView tvCalendarDetail, @NonNull final TextView tvMarketName,
      @NonNull final TextView tvNextTime, @NonNull final TextView tvTransactionHistoryDate,
      @NonNull final View viewLineActual, @NonNull final View viewLineConCenSus,
      @NonNull final WebView webViewCalendarDetail) {
    this.rootView = rootView;
    this.iclActualCalendar = iclActualCalendar;
    this.iclConCenSusCalendar = iclConCenSusCalendar;
    this.iclPreviousCalendar = iclPreviousCalendar;
    this.imageBack = imageBack;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutCalendarDetail = layoutCalendarDetail;
    this.layoutContentCalendar = layoutContentCalendar;
    this.layoutTitle = layoutTitle;
    this.tvCalendarDetail = tvCalendarDetail;
    this.tvMarketName = tvMarketName;
    this.tvNextTime = tvNextTime;
    this.tvTransactionHistoryDate = tvTransactionHistoryDate;
    this.viewLineActual = viewLineActual;
    this.viewLineConCenSus = viewLineConCenSus;
    this.webViewCalendarDetail = webViewCalendarDetail;
  }

  /**
   * This method is required by the interface {@link ViewBinding}.
   * Because the class has implemented from {@link ViewBinding}, we need to implement abstract method and return rootView of the layout
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * On the other hand, sometimes we may need to do the binding fragment_calendar_detail_screen
   * programmatically, so we expose the inflate that return an instance of
   * {@link FragmentCalendarDetailScreenBinding}
   */
  @NonNull
  public static FragmentCalendarDetailScreenBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This checks if there is a parent view, the moment when we want to instantiate this view in the parent layout
   */
  @NonNull
  public static FragmentCalendarDetailScreenBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated unattached so that bind runs on a detached root.
    View root = inflater.inflate(R.layout.fragment_calendar_detail_screen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This is a function that find all of controls in fragment_calendar_detail_screen.xml so that we can find all of controls in this {@link View} by ID.
   * If a control cannot be found, a {@link NullPointerException} will be thrown.
   */
  @NonNull
  public static FragmentCalendarDetailScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iclActualCalendar;
      View iclActualCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iclActualCalendar == null) {
        break missingId;
      }
      // The included layout is bound from its own root view, so any view missing inside it fails
      // in that nested bind with its own error before the remaining lookups here run.
      LayoutCalenderItemTimeBinding binding_iclActualCalendar = LayoutCalenderItemTimeBinding.bind(iclActualCalendar);

      id = R.id.iclConCenSusCalendar;
      View iclConCenSusCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iclConCenSusCalendar == null) {
        break missingId;
      }
      // Same nested binding as above; the three calendar items share one binding type, so each
      // include must contain every view that type expects.
      LayoutCalenderItemTimeBinding binding_iclConCenSusCalendar = LayoutCalenderItemTimeBinding.bind(iclConCenSusCalendar);

      id = R.id.iclPreviousCalendar;
      View iclPreviousCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iclPreviousCalendar == null) {
        break missingId;
      }
      // Third include of the same item layout, bound from its root the same way.
      LayoutCalenderItemTimeBinding binding_iclPreviousCalendar = LayoutCalenderItemTimeBinding.bind(iclPreviousCalendar);

      // This id is read from another package's R class, unlike its neighbours; the view must exist
      // under that id for binding to succeed.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.layoutCalendarDetail;
      ConstraintLayout layoutCalendarDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarDetail == null) {
        break missingId;
      }

      id = R.id.layoutContentCalendar;
      LinearLayout layoutContentCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentCalendar == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvCalendarDetail;
      TextView tvCalendarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDetail == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tvNextTime;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryDate;
      TextView tvTransactionHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryDate == null) {
        break missingId;
      }

      id = R.id.viewLineActual;
      // Plain View type because this id is used only as a separator line with no specific widget
      // class.
      View viewLineActual = ViewBindings.findChildViewById(rootView, id);
      if (viewLineActual == null) {
        break missingId;
      }

      id = R.id.viewLineConCenSus;
      View viewLineConCenSus = ViewBindings.findChildViewById(rootView, id);
      if (viewLineConCenSus == null) {
        break missingId;
      }

      // The XML id uses underscores while the field name is camel case; searches by id should use
      // web_view_calendar_detail.
      id = R.id.web_view_calendar_detail;
      WebView webViewCalendarDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewCalendarDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCalendarDetailScreenBinding((ConstraintLayout) rootView,
          binding_iclActualCalendar, binding_iclConCenSusCalendar, binding_iclPreviousCalendar,
          imageBack, ivCountryFlag, layoutCalendarDetail, layoutContentCalendar, layoutTitle,
          tvCalendarDetail, tvMarketName, tvNextTime, tvTransactionHistoryDate, viewLineActual,
          viewLineConCenSus, webViewCalendarDetail);
    }
    // Reached only on a break, with id naming the first view not found in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
