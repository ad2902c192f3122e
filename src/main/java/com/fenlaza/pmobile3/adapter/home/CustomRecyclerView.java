/*
 * A RecyclerView that decides whether to take touch events from its children by drag direction and
 * scroll state. A scroll listener keeps a flag saying whether the list is moving. On touch down
 * the start point is stored, and while the list is moving the base interception is given an up
 * event instead. On move, the larger of horizontal and vertical distance from the start point
 * picks the axis, and interception happens only if the layout can scroll along it.
 */
package com.fenlaza.pmobile3.adapter.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    /**
     * Start point of the current gesture, set on each down event; moves measure from here, not
     * from the previous move.
     */
    private float lastX = 0;
    private float lastY = 0;
    /**
     * True while the scroll state is anything but idle.
     */
    private boolean scrolling = false;

    public CustomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CustomRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        LayoutManager layoutManager = this.getLayoutManager();
        // Without a layout manager there is no axis to compare, so base behaviour is kept.
        if (layoutManager == null) return super.onInterceptTouchEvent(event);

        int action = event.getActionMasked();

        // Stays true for down and other actions, so only a move can turn interception off.
        boolean intercept = true;

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();

                float difX = Math.abs(currentX - lastX);
                // Example: start (100,100), now (130,110) gives difX 30, difY 10, so the
                // horizontal check decides; ties also go horizontal.
                float difY = Math.abs(currentY - lastY);

                // Intercept only when the layout can scroll along the dominant drag direction
                intercept = difY > difX ? layoutManager.canScrollVertically() : layoutManager.canScrollHorizontally();
                break;

            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();

                if (scrolling) {
                    // Copy of the down event with its action set to up; the copy is recycled and
                    // the original is left unchanged.
                    MotionEvent motionEvent = MotionEvent.obtain(event);
                    motionEvent.setAction(MotionEvent.ACTION_UP);
                    boolean result = super.onInterceptTouchEvent(motionEvent);
                    motionEvent.recycle();
                    return result;
                }
                break;
        }

        return intercept ? super.onInterceptTouchEvent(event) : false;
    }
}
