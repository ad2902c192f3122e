/*
 * Binds a bond position row: a LinearLayoutCompat root with a symbol card, a Guideline, two
 * LinearLayouts, three TextViews and three included trade item layouts. The first two includes
 * share LayoutTradeBondsPositionItemBinding, while the third uses
 * LayoutTradeBondsPosition3rdItemBinding. inflate creates the tree, and bind resolves every child
 * by ID in a fixed order, wrapping each include in its own nested binding. A single missing view
 * aborts with a NullPointerException naming it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

    public final class ItemPositionProductBondsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView cvProductSymbol;

    @NonNull
    public final Guideline guideline;

    /**
     * layoutTradeItemFirst and layoutTradeItemSecond are separate instances of one binding type,
     * each built from its own include view, so each points only at views inside that include.
     */
    @NonNull
    public final LayoutTradeBondsPositionItemBinding layoutTradeItemFirst;

    @NonNull
    public final LayoutTradeBondsPositionItemBinding layoutTradeItemSecond;

    /**
     * The third include has a different binding type, so code written for a
     * LayoutTradeBondsPositionItemBinding cannot be handed this one.
     */
    @NonNull
    public final LayoutTradeBondsPosition3rdItemBinding layoutTradeItemThird;

    @NonNull
    public final LinearLayout layoutTradeProduct;

    @NonNull
    public final LinearLayout llTradeProduct;

    @NonNull
    public final TextView tvProductCounter;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSymbolDisplay;

    /**
     * Private, so bind is the only way to build one, and every argument has been null-checked by
     * then.
     */
    private ItemPositionProductBondsBinding(@NonNull LinearLayoutCompat rootView,
                                            @NonNull CardView cvProductSymbol, @NonNull Guideline guideline,
                                            @NonNull LayoutTradeBondsPositionItemBinding layoutTradeItemFirst,
                                            @NonNull LayoutTradeBondsPositionItemBinding layoutTradeItemSecond,
                                            @NonNull LayoutTradeBondsPosition3rdItemBinding layoutTradeItemThird,
                                            @NonNull LinearLayout layoutTradeProduct,
                                            @NonNull LinearLayout llTradeProduct,
                                            @NonNull TextView tvProductCounter,
                                            @NonNull TextView tvProductName,
                                            @NonNull TextView tvSymbolDisplay) {
        this.rootView = rootView;
        this.cvProductSymbol = cvProductSymbol;
        this.guideline = guideline;
        this.layoutTradeItemFirst = layoutTradeItemFirst;
        this.layoutTradeItemSecond = layoutTradeItemSecond;
        this.layoutTradeItemThird = layoutTradeItemThird;
        this.layoutTradeProduct = layoutTradeProduct;
        this.llTradeProduct = llTradeProduct;
        this.tvProductCounter = tvProductCounter;
        this.tvProductName = tvProductName;
        this.tvSymbolDisplay = tvSymbolDisplay;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPositionProductBondsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPositionProductBondsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the row layout params for the
        // parent type while still returning the row itself.
        View root = inflater.inflate(R.layout.item_position_product_bonds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPositionProductBondsBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID currently being looked up, and on a miss the labeled block is left with
        // id naming that view. For example, it holds R.id.layoutTradeItemSecond when the first
        // include binds but the second is absent.
        missingId: {
            id = R.id.cvProductSymbol;
            CardView cvProductSymbol = ViewBindings.findChildViewById(rootView, id);
            if (cvProductSymbol == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.layoutTradeItemFirst;
            // Each include is fetched as a plain View and passed to its binding's bind, which
            // checks the include's own children and may throw before the later IDs here are
            // checked.
            View layoutTradeItemFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutTradeItemFirst == null) {
                break missingId;
            }
            LayoutTradeBondsPositionItemBinding binding_layoutTradeItemFirst = LayoutTradeBondsPositionItemBinding.bind(layoutTradeItemFirst);

            id = R.id.layoutTradeItemSecond;
            View layoutTradeItemSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutTradeItemSecond == null) {
                break missingId;
            }
            // The same bind method is applied to a second, distinct include view, producing an
            // independent holder for it.
            LayoutTradeBondsPositionItemBinding binding_layoutTradeItemSecond = LayoutTradeBondsPositionItemBinding.bind(layoutTradeItemSecond);

            id = R.id.layoutTradeItemThird;
            View layoutTradeItemThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutTradeItemThird == null) {
                break missingId;
            }
            // Only after all three includes bind does the lookup move on to layoutTradeProduct and
            // the text views.
            LayoutTradeBondsPosition3rdItemBinding binding_layoutTradeItemThird = LayoutTradeBondsPosition3rdItemBinding.bind(layoutTradeItemThird);

            id = R.id.layoutTradeProduct;
            LinearLayout layoutTradeProduct = ViewBindings.findChildViewById(rootView, id);
            if (layoutTradeProduct == null) {
                break missingId;
            }

            id = R.id.llTradeProduct;
            LinearLayout llTradeProduct = ViewBindings.findChildViewById(rootView, id);
            if (llTradeProduct == null) {
                break missingId;
            }

            id = R.id.tvProductCounter;
            TextView tvProductCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCounter == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvSymbolDisplay;
            TextView tvSymbolDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolDisplay == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so the layout's top element must be that
            // type or a subclass; otherwise ClassCastException is thrown.
            return new ItemPositionProductBondsBinding((LinearLayoutCompat) rootView, cvProductSymbol,
                    guideline, binding_layoutTradeItemFirst, binding_layoutTradeItemSecond,
                    binding_layoutTradeItemThird, layoutTradeProduct, llTradeProduct, tvProductCounter,
                    tvProductName, tvSymbolDisplay);
        }
        // Resolving the ID to its resource name gives a readable message. The ID is valid here
        // because it came from R.id for the lookup that just failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
