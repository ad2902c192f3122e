/*
 * Gives typed access to the seven children of layout_search_counter_cfd, whose root is a
 * ConstraintLayout. The children are a card, a search field, a nested ConstraintLayout and four
 * TextViews. inflate builds the tree and passes the root to bind. bind looks the children up in
 * field order and either returns the filled holder or throws a NullPointerException naming the
 * first missing id. Every field is final and non-null once the binding exists.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSearchCounterCfdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProductIcon;

  /**
   * Bound as an AppCompatEditText here, while other search layouts bind an id of the same name as
   * a different class.
   */
  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * A nested ConstraintLayout found by id; it is not the root.
   */
  @NonNull
  public final ConstraintLayout layoutCounterChoose;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvNameCompany;

  @NonNull
  public final TextView tvProductIcon;

  @NonNull
  public final TextView tvSymbolDisplay;

  private LayoutSearchCounterCfdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvProductIcon, @NonNull AppCompatEditText edtSearch,
      @NonNull ConstraintLayout layoutCounterChoose, @NonNull TextView tvContract,
      @NonNull TextView tvNameCompany, @NonNull TextView tvProductIcon,
      @NonNull TextView tvSymbolDisplay) {
    this.rootView = rootView;
    this.cvProductIcon = cvProductIcon;
    this.edtSearch = edtSearch;
    this.layoutCounterChoose = layoutCounterChoose;
    this.tvContract = tvContract;
    this.tvNameCompany = tvNameCompany;
    this.tvProductIcon = tvProductIcon;
    this.tvSymbolDisplay = tvSymbolDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCounterCfdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCounterCfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, so bind receives the
    // right view. The manual addView then attaches it, using parent, which must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.layout_search_counter_cfd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCounterCfdBinding bind(@NonNull View rootView) {
    // id holds the first required child view that could not be found
    int id;
    // Lookups run in field order. A null from any of them breaks here with id left at that child,
    // so later children are never searched.
    missingId: {
      id = R.id.cvProductIcon;
      CardView cvProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvProductIcon == null) {
        break missingId;
      }

      // This id comes from a second R class, unlike the others here. The lookup only succeeds if
      // the layout uses that id.
      id = au.com.poems.b2b.R.id.edtSearch;
      // The generic return is assigned to AppCompatEditText, so a view of another class under this
      // id throws ClassCastException instead of giving null.
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layoutCounterChoose;
      ConstraintLayout layoutCounterChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterChoose == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvNameCompany;
      TextView tvNameCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCompany == null) {
        break missingId;
      }

      id = R.id.tvProductIcon;
      TextView tvProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIcon == null) {
        break missingId;
      }

      id = R.id.tvSymbolDisplay;
      TextView tvSymbolDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolDisplay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutSearchCounterCfdBinding((ConstraintLayout) rootView, cvProductIcon, edtSearch,
          layoutCounterChoose, tvContract, tvNameCompany, tvProductIcon, tvSymbolDisplay);
    }
    // Runs only after a break and names the missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
