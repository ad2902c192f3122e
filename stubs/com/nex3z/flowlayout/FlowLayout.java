/*
 * Stand-in for the nex3z FlowLayout library (com.nex3z.flowlayout), which no registry here serves.
 * Holds only what the app uses: a ViewGroup laying its children out left to right in rows,
 * wrapping to a new row when the width runs out, with a maximum number of rows (maxRows).
 * Spacing comes from the optional layout attributes flChildSpacing / flRowSpacing / flMaxRows
 * when the app's resources declare them, and from the children's margins.
 */
package com.nex3z.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    private int mChildSpacing;
    private int mRowSpacing;
    private int mMaxRows = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Both spacings are read only as pixel dimensions, so the library's non-dimension
            // child spacing values (auto, which spreads the children evenly across the row) are
            // not handled by this stub.
            mChildSpacing = readDimension(context, attrs, "flChildSpacing", 0);
            mRowSpacing = readDimension(context, attrs, "flRowSpacing", 0);
            int maxRows = readInt(context, attrs, "flMaxRows", Integer.MAX_VALUE);
            mMaxRows = maxRows > 0 ? maxRows : Integer.MAX_VALUE;
        }
    }

    public int getMaxRows() {
        return mMaxRows;
    }

    /** Rows past this count are not shown; the layout is redone. */
    public void setMaxRows(int maxRows) {
        mMaxRows = maxRows;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int rows = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rows == 0) {
                rows = 1;
            } else if (lineWidth > 0 && lineWidth + mChildSpacing + childWidth > maxLineWidth) {
                if (rows >= mMaxRows) {
                    break;
                }
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight + mRowSpacing;
                rows++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth == 0 ? 0 : mChildSpacing) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        usedHeight += lineHeight;

        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = usedHeight + getPaddingTop() + getPaddingBottom();
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()),
                Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every row starts at the left padding and runs left to right, unlike the library, which
        // can also lay rows out right to left.
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rows = 0;
        int lineHeight = 0;
        boolean hideRest = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!hideRest) {
                if (rows == 0) {
                    rows = 1;
                } else if (x != left && x + mChildSpacing + childWidth > right) {
                    if (rows >= mMaxRows) {
                        hideRest = true;
                    } else {
                        rows++;
                        x = left;
                        y += lineHeight + mRowSpacing;
                        lineHeight = 0;
                    }
                }
            }
            if (hideRest) {
                // Children past the last allowed row get no room.
                child.layout(0, 0, 0, 0);
                continue;
            }
            if (x != left) {
                x += mChildSpacing;
            }
            int childLeft = x + lp.leftMargin;
            int childTop = y + lp.topMargin;
            child.layout(childLeft, childTop,
                    childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Reads an attribute of the app's resources by name; the default when it is not declared. */
    private static int readDimension(Context context, AttributeSet attrs, String name, int def) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) {
            return def;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
        try {
            return a.getDimensionPixelSize(0, def);
        } finally {
            a.recycle();
        }
    }

    private static int readInt(Context context, AttributeSet attrs, String name, int def) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) {
            return def;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
        try {
            return a.getInt(0, def);
        } finally {
            a.recycle();
        }
    }
}
