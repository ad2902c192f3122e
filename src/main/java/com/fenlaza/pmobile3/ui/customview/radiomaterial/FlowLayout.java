/*
 * Measures and places children in wrapping rows. onMeasure and onLayout apply the same rule: each
 * child's width including margins is added to the row, and a new row starts when the next child
 * would pass the inner width. Each row is as tall as its tallest child. Children need
 * MarginLayoutParams, which the layout-param overrides supply. The nested interfaces describe
 * checkable children that report their own check changes.
 */
package com.fenlaza.pmobile3.ui.customview.radiomaterial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit
 * (child margins respected). Base of the toggle groups; also declares the toggle-button contract
 * their children implement.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every child goes into one row.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        int childState = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against the full parent spec, so a single child may take a
            // whole row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Only a non-empty row wraps, so a child wider than the row gets a row of its own
            // instead of leaving an empty one. With 300 px available and children 120 px wide
            // including margins, the third child makes 360 > 300 and opens a second row, and the
            // width becomes 240.
            if (rowWidth > 0 && rowWidth + w > maxRowWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                usedHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
            // Collects the children's too-small flags so resolveSizeAndState can pass them up.
            childState = combineMeasuredStates(childState, child.getMeasuredState());
        }
        // The last row is closed here, because the loop closes a row only when another one
        // follows.
        usedWidth = Math.max(usedWidth, rowWidth);
        usedHeight += rowHeight;

        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = usedHeight + getPaddingTop() + getPaddingBottom();
        // Padding is added back, the suggested minimum is kept, and the spec decides the final
        // size. The height state is shifted into the height bits, where resolveSizeAndState
        // expects it.
        setMeasuredDimension(
                resolveSizeAndState(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec, childState),
                resolveSizeAndState(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec,
                        childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the inner right edge in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Uses the same wrap rule as onMeasure; x past the left padding means the row already
            // holds a child.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // Children keep their measured size, and margins only offset them within their slot.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Both passes cast every child's params to MarginLayoutParams, so any other type is
        // rejected here and converted by generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are kept when present; other params keep only their width and height.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    /**
     * A checkable child of a toggle group that reports its own check changes.
     */
    public interface ToggleButton extends Checkable {
        /**
         * Registers the listener that this button calls with itself and its new checked state.
         */
        void setOnCheckedChangeListener(OnCheckedChangeListener listener);
    }

    public interface OnCheckedChangeListener {
        <T extends View & Checkable> void onCheckedChanged(T view, boolean isChecked);
    }
}
