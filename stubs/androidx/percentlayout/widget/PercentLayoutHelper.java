// Stand-in for androidx.percentlayout.widget.PercentLayoutHelper (androidx.percentlayout, not
// served by any registry): sizes the children of a percent layout as fractions of the parent.
// The fractions come from the child's layout attributes, read by name so no styleable is needed:
// layout_widthPercent, layout_heightPercent, layout_marginPercent and layout_margin{Left,Top,
// Right,Bottom,Start,End}Percent, written like "70%" (the same number with "%p", or a plain
// fraction such as "0.7", is taken too). Horizontal margins are fractions of the parent's width,
// vertical ones of its height.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Resizes a percent layout's children in three steps: getPercentLayoutInfo turns a child's
 * attributes into fractions when it is inflated, adjustChildren overwrites the child's size and
 * margins from them before the host measures, and restoreOriginalParams puts the saved values back
 * afterwards. The values from before the first adjustChildren are kept in each child's
 * PercentLayoutInfo, so the two calls should come in pairs.
 */
public class PercentLayoutHelper {
    private final ViewGroup mHost;

    PercentLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    /** The fractions set on a child in the layout file, or null when it sets none. */
    static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        PercentLayoutInfo info = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            // Only names ending in "Percent" are read, so layout_aspectRatio is ignored here,
            // while the library sizes the other side of a child from it.
            if (name == null || !name.startsWith("layout_") || !name.endsWith("Percent")) {
                continue;
            }
            float value = readFraction(context, attrs, i);
            if (Float.isNaN(value)) {
                continue;
            }
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            switch (name) {
                case "layout_widthPercent":
                    info.widthPercent = value;
                    break;
                case "layout_heightPercent":
                    info.heightPercent = value;
                    break;
                case "layout_marginPercent":
                    info.leftMarginPercent = value;
                    info.topMarginPercent = value;
                    info.rightMarginPercent = value;
                    info.bottomMarginPercent = value;
                    break;
                case "layout_marginLeftPercent":
                    info.leftMarginPercent = value;
                    break;
                case "layout_marginTopPercent":
                    info.topMarginPercent = value;
                    break;
                case "layout_marginRightPercent":
                    info.rightMarginPercent = value;
                    break;
                case "layout_marginBottomPercent":
                    info.bottomMarginPercent = value;
                    break;
                case "layout_marginStartPercent":
                    info.startMarginPercent = value;
                    break;
                case "layout_marginEndPercent":
                    info.endMarginPercent = value;
                    break;
                default:
                    break;
            }
        }
        return info;
    }

    /** The attribute as a fraction (0.7 for "70%"), or NaN when it cannot be read. */
    private static float readFraction(Context context, AttributeSet attrs, int index) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        if (resId != 0) {
            try {
                return context.getResources().getFraction(resId, 1, 1);
            } catch (RuntimeException e) {
                return Float.NaN;
            }
        }
        String text = attrs.getAttributeValue(index);
        if (text == null) {
            return Float.NaN;
        }
        text = text.trim();
        boolean percent = false;
        if (text.endsWith("%p")) {
            text = text.substring(0, text.length() - 2);
            percent = true;
        } else if (text.endsWith("%")) {
            text = text.substring(0, text.length() - 1);
            percent = true;
        }
        try {
            float value = Float.parseFloat(text.trim());
            return percent ? value / 100f : value;
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }

    /**
     * Sets each child's width, height and margins from its fractions of the space the host offers
     * (its size less padding). A dimension the host does not bound is left as the layout set it.
     */
    void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        boolean widthKnown = View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED;
        boolean heightKnown = View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED;
        int widthHint = View.MeasureSpec.getSize(widthMeasureSpec) - mHost.getPaddingLeft()
                - mHost.getPaddingRight();
        int heightHint = View.MeasureSpec.getSize(heightMeasureSpec) - mHost.getPaddingTop()
                - mHost.getPaddingBottom();
        for (int i = 0, n = mHost.getChildCount(); i < n; i++) {
            ViewGroup.LayoutParams params = mHost.getChildAt(i).getLayoutParams();
            // Only children of PercentRelativeLayout are adjusted; the library takes any layout
            // params with percent info, so PercentFrameLayout children are sized as well.
            if (params instanceof PercentRelativeLayout.LayoutParams) {
                PercentLayoutInfo info =
                        ((PercentRelativeLayout.LayoutParams) params).getPercentLayoutInfoIfSet();
                if (info != null) {
                    info.apply((ViewGroup.MarginLayoutParams) params,
                            widthKnown ? widthHint : -1, heightKnown ? heightHint : -1);
                }
            }
        }
    }

    /** Puts back the sizes and margins the children had before adjustChildren. */
    void restoreOriginalParams() {
        for (int i = 0, n = mHost.getChildCount(); i < n; i++) {
            ViewGroup.LayoutParams params = mHost.getChildAt(i).getLayoutParams();
            if (params instanceof PercentRelativeLayout.LayoutParams) {
                PercentLayoutInfo info =
                        ((PercentRelativeLayout.LayoutParams) params).getPercentLayoutInfoIfSet();
                if (info != null) {
                    info.restore((ViewGroup.MarginLayoutParams) params);
                }
            }
        }
    }

    /**
     * A child's size and margins as fractions of its parent (0.7 = 70%); a negative value means
     * "not set", so the layout's own value stays.
     */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        public float leftMarginPercent = -1f;
        public float topMarginPercent = -1f;
        public float rightMarginPercent = -1f;
        public float bottomMarginPercent = -1f;
        public float startMarginPercent = -1f;
        public float endMarginPercent = -1f;

        private boolean mSaved;
        private int mWidth;
        private int mHeight;
        private int mLeftMargin;
        private int mTopMargin;
        private int mRightMargin;
        private int mBottomMargin;
        private int mStartMargin;
        private int mEndMargin;

        public PercentLayoutInfo() {
        }

        void apply(ViewGroup.MarginLayoutParams params, int widthHint, int heightHint) {
            if (!mSaved) {
                mWidth = params.width;
                mHeight = params.height;
                mLeftMargin = params.leftMargin;
                mTopMargin = params.topMargin;
                mRightMargin = params.rightMargin;
                mBottomMargin = params.bottomMargin;
                mStartMargin = params.getMarginStart();
                mEndMargin = params.getMarginEnd();
                mSaved = true;
            }
            if (widthHint >= 0) {
                if (widthPercent >= 0) {
                    params.width = Math.round(widthHint * widthPercent);
                }
                if (leftMarginPercent >= 0) {
                    params.leftMargin = Math.round(widthHint * leftMarginPercent);
                }
                if (rightMarginPercent >= 0) {
                    params.rightMargin = Math.round(widthHint * rightMarginPercent);
                }
                if (startMarginPercent >= 0) {
                    params.setMarginStart(Math.round(widthHint * startMarginPercent));
                }
                if (endMarginPercent >= 0) {
                    params.setMarginEnd(Math.round(widthHint * endMarginPercent));
                }
            }
            if (heightHint >= 0) {
                if (heightPercent >= 0) {
                    params.height = Math.round(heightHint * heightPercent);
                }
                if (topMarginPercent >= 0) {
                    params.topMargin = Math.round(heightHint * topMarginPercent);
                }
                if (bottomMarginPercent >= 0) {
                    params.bottomMargin = Math.round(heightHint * bottomMarginPercent);
                }
            }
        }

        void restore(ViewGroup.MarginLayoutParams params) {
            if (!mSaved) {
                return;
            }
            params.width = mWidth;
            params.height = mHeight;
            params.leftMargin = mLeftMargin;
            params.topMargin = mTopMargin;
            params.rightMargin = mRightMargin;
            params.bottomMargin = mBottomMargin;
            params.setMarginStart(mStartMargin);
            params.setMarginEnd(mEndMargin);
            mSaved = false;
        }
    }
}
