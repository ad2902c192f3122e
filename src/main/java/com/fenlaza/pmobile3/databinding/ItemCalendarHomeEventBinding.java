/*
 * Binds the item_calendar_home_event layout, a ConstraintLayout root holding a flag card and
 * image, two content containers, event name and time texts, three divider or indicator views, and
 * three included sub-layouts. inflate builds the tree unattached, adds it to a parent only when
 * asked, and hands the root to bind. bind walks thirteen required children in a fixed order. Each
 * of the three included layouts is found as a plain View and wrapped by
 * LayoutCalenderItemTimeBinding.bind. Any missing id stops the walk and throws with that id's
 * resource name, so only the first absence is reported.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCalendarHomeEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewFlag;

  /**
   * The same object as rootView; bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout ctRoot;

  /**
   * The three included layouts share one binding class; each instance wraps a different subtree,
   * chosen by the id of its include.
   */
  @NonNull
  public final LayoutCalenderItemTimeBinding iclActualCalendar;

  @NonNull
  public final LayoutCalenderItemTimeBinding iclConCenSusCalendar;

  @NonNull
  public final LayoutCalenderItemTimeBinding iclPreviousCalendar;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewLineActual;

  @NonNull
  public final View viewLineConCenSus;

  /**
   * All fourteen arguments are checked for null before this is called, and the constructor is
   * private, so bind is the only way to obtain an instance.
   */
  private ItemCalendarHomeEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewFlag, @NonNull ConstraintLayout ctRoot,
      @NonNull LayoutCalenderItemTimeBinding iclActualCalendar,
      @NonNull LayoutCalenderItemTimeBinding iclConCenSusCalendar,
      @NonNull LayoutCalenderItemTimeBinding iclPreviousCalendar, @NonNull ImageView ivFlag,
      @NonNull LinearLayoutCompat layoutContent, @NonNull LinearLayoutCompat layoutTitle,
      @NonNull TextView tvEventName, @NonNull TextView tvTime, @NonNull View viewIndicator,
      @NonNull View viewLineActual, @NonNull View viewLineConCenSus) {
    this.rootView = rootView;
    this.cardViewFlag = cardViewFlag;
    this.ctRoot = ctRoot;
    this.iclActualCalendar = iclActualCalendar;
    this.iclConCenSusCalendar = iclConCenSusCalendar;
    this.iclPreviousCalendar = iclPreviousCalendar;
    this.ivFlag = ivFlag;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.tvEventName = tvEventName;
    this.tvTime = tvTime;
    this.viewIndicator = viewIndicator;
    this.viewLineActual = viewLineActual;
    this.viewLineConCenSus = viewLineConCenSus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the ConstraintLayout root that bind casts. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_calendar_home_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarHomeEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing cardViewFlag is reported even when the
      // root has the wrong type.
      id = R.id.cardViewFlag;
      CardView cardViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFlag == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException once cardViewFlag
      // has been found.
      ConstraintLayout ctRoot = (ConstraintLayout) rootView;

      // The include is fetched as a plain View, because its type is given by the sub-layout's
      // root, which the nested bind handles.
      id = R.id.iclActualCalendar;
      View iclActualCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iclActualCalendar == null) {
        break missingId;
      }
      // Anything this nested bind throws, including its own missing-view exception, passes out of
      // this method unchanged, and later lookups here do not run.
      LayoutCalenderItemTimeBinding binditclActualCalendar = LayoutCalenderItemTimeBinding.bind(iclActualCalendar);

      id = R.id.iclConCenSusCalendar;
      View iclConCenSusCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iclConCenSusCalendar == null) {
        break missingId;
      }
      LayoutCalenderItemTimeBinding binditclConCenSusCalendar = LayoutCalenderItemTimeBinding.bind(iclConCenSusCalendar);

      id = R.id.iclPreviousCalendar;
      View iclPreviousCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iclPreviousCalendar == null) {
        break missingId;
      }
      LayoutCalenderItemTimeBinding binditclPreviousCalendar = LayoutCalenderItemTimeBinding.bind(iclPreviousCalendar);

      // Unlike the ids around it, this one comes from the au.com.poems.b2b R class; the lookup
      // finds ivFlag only if that id matches the one in this layout.
      id = au.com.poems.b2b.R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The id is layout_title while the field is layoutTitle; only the id drives the lookup.
      id = R.id.layout_title;
      LinearLayoutCompat layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // viewIndicator and the two line views are typed as plain View, so any widget class under
      // these ids is accepted.
      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.viewLineActual;
      View viewLineActual = ViewBindings.findChildViewById(rootView, id);
      if (viewLineActual == null) {
        break missingId;
      }

      id = R.id.viewLineConCenSus;
      View viewLineConCenSus = ViewBindings.findChildViewById(rootView, id);
      if (viewLineConCenSus == null) {
        break missingId;
      }

      // ctRoot and the first argument are the same root object, passed once through each
      // parameter.
      return new ItemCalendarHomeEventBinding((ConstraintLayout) rootView, cardViewFlag, ctRoot,
          binditclActualCalendar, binditclConCenSusCalendar, binditclPreviousCalendar, ivFlag,
          layoutContent, layoutTitle, tvEventName, tvTime, viewIndicator, viewLineActual,
          viewLineConCenSus);
    }
    // For example, if viewLineActual is the first view missing, id holds R.id.viewLineActual, the
    // name resolves to something like "package:id/viewLineActual", and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
