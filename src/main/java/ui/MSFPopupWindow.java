/*
 * Wraps a content view in a LinearLayout between two arrow ImageViews and shows it as a popup
 * beside an anchor. show measures the container against the root view and picks the side after the
 * anchor when the popup fits there. It makes at most one arrow visible and measures again with
 * that arrow. It then places the popup against the anchor on the main axis and centres it on the
 * anchor along the other axis, clamped into the root.
 */
package ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Drop-down popup showing a content view next to an anchor: below it (above when there is no room
 * below) for TOP_OR_BOTTOM, to its right (left when there is no room) for LEFT_OR_RIGHT, with an
 * optional arrow pointing at the anchor ({@link #setArrowImage}). Dismissed by a touch outside.
 */
public class MSFPopupWindow extends PopupWindow {

    public enum POPUP_DIRECTION {
        TOP_OR_BOTTOM, LEFT_OR_RIGHT
    }

    private final View mAnchor;
    private final POPUP_DIRECTION mDirection;
    private final LinearLayout mContainer;
    private final ImageView mArrowBefore;
    private final ImageView mArrowAfter;
    private Drawable mArrowTowardsStart;
    private Drawable mArrowTowardsEnd;

    public MSFPopupWindow(Context context, View anchor, View content, POPUP_DIRECTION direction) {
        super(context);
        mAnchor = anchor;
        mDirection = direction;
        mContainer = new LinearLayout(context);
        // The orientation follows the direction, so the arrows sit above and below the content for
        // TOP_OR_BOTTOM and left and right of it otherwise.
        mContainer.setOrientation(direction == POPUP_DIRECTION.TOP_OR_BOTTOM ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER);
        mArrowBefore = new ImageView(context);
        mArrowAfter = new ImageView(context);
        // Both arrows stay hidden until show has chosen a side.
        mArrowBefore.setVisibility(View.GONE);
        mArrowAfter.setVisibility(View.GONE);
        // A view can have only one parent, and addView throws if the content is still attached
        // elsewhere, so it is detached first.
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        mContainer.addView(mArrowBefore, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContainer.addView(content);
        mContainer.addView(mArrowAfter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(mContainer);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // ColorDrawable(0) is fully transparent, so only the container's own views are visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Arrow images: the first is shown between anchor and content when the content opens below
     * (or right of) the anchor, the second when it opens above (or left of) it.
     */
    public void setArrowImage(Drawable arrowTowardsStart, Drawable arrowTowardsEnd) {
        mArrowTowardsStart = arrowTowardsStart;
        mArrowTowardsEnd = arrowTowardsEnd;
    }

    public void show() {
        Rect anchorRect = new Rect();
        // Only the visible part of the anchor counts, in window coordinates; an anchor partly off
        // screen gives a smaller rectangle.
        mAnchor.getGlobalVisibleRect(anchorRect);
        View root = mAnchor.getRootView();
        // This first measure is only used to choose a side. It may include an arrow left visible
        // by an earlier show.
        mContainer.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        int popupWidth = mContainer.getMeasuredWidth();
        int popupHeight = mContainer.getMeasuredHeight();
        boolean afterAnchor;
        if (mDirection == POPUP_DIRECTION.TOP_OR_BOTTOM) {
            // The popup goes below when it fits there, and also when it would not fit above
            // either. With a root of 1000, a popup 200 high and an anchor spanning 860..900, 900 +
            // 200 > 1000 and 860 is not below 200, so it opens above.
            afterAnchor = anchorRect.bottom + popupHeight <= root.getHeight() || anchorRect.top < popupHeight;
        } else {
            afterAnchor = anchorRect.right + popupWidth <= root.getWidth() || anchorRect.left < popupWidth;
        }
        mArrowBefore.setImageDrawable(mArrowTowardsStart);
        mArrowAfter.setImageDrawable(mArrowTowardsEnd);
        // Only the arrow on the anchor's side is shown, and a null drawable keeps that arrow
        // hidden.
        mArrowBefore.setVisibility(afterAnchor && mArrowTowardsStart != null ? View.VISIBLE : View.GONE);
        mArrowAfter.setVisibility(!afterAnchor && mArrowTowardsEnd != null ? View.VISIBLE : View.GONE);
        // The size is measured again because the arrow just shown or hidden changes the size along
        // the main axis.
        mContainer.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        popupWidth = mContainer.getMeasuredWidth();
        popupHeight = mContainer.getMeasuredHeight();
        int x;
        int y;
        if (mDirection == POPUP_DIRECTION.TOP_OR_BOTTOM) {
            // The popup is centred on the anchor, then clamped into 0..rootWidth - popupWidth,
            // with the left edge winning when the popup is wider than the root. With root 1080,
            // popup 400 and anchor centre 100, 100 - 200 = -100 becomes 0.
            x = Math.max(0, Math.min(anchorRect.centerX() - popupWidth / 2, root.getWidth() - popupWidth));
            y = afterAnchor ? anchorRect.bottom : anchorRect.top - popupHeight;
        } else {
            x = afterAnchor ? anchorRect.right : anchorRect.left - popupWidth;
            y = Math.max(0, Math.min(anchorRect.centerY() - popupHeight / 2, root.getHeight() - popupHeight));
        }
        // With NO_GRAVITY, x and y are offsets from the top-left of the window that holds the
        // anchor.
        showAtLocation(mAnchor, Gravity.NO_GRAVITY, x, y);
    }
}
