/*
 * Measures the children as a stack, summing their heights, in up to two passes. The first pass
 * measures each visible child against the parent's specs. It adds heights and vertical margins
 * into a running total and tracks several width candidates. Weight-only children under an exact
 * height are put off until later. If any child was put off, or the resolved height leaves room and
 * some child has weight, a second pass measures each weighted child again at an exact height taken
 * from its share. The width then comes from either the widest child or the alternative match
 * width, padded and resolved with the combined child states.
 */
package com.dorderia.inapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class InAppLinearLayout extends LinearLayout {

    public InAppLinearLayout(Context context) {
        super(context);
    }

    public InAppLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InAppLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Declared final, so subclasses cannot change how this layout measures. It never reads the
     * orientation, so children are always summed vertically.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int childCount = getChildCount();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        float weightSum = 0.0f;
        int totalLength = 0;
        int maxWidth = 0;
        int weightedMaxWidth = 0;
        // Set to 1 when some child is put off, which forces the second pass.
        int skippedMeasure = 0;
        int childState = 0;
        int matchWidth = 0;
        // Stays 1 only while every visible child so far has width MATCH_PARENT; any other width
        // drops it to 0 for the rest of the loop.
        int allMatchParent = 1;
        for (int j = 0; j < childCount; j++) {
            View child = getChildAt(j);
            if (!(child == null || child.getVisibility() == View.GONE)) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                weightSum += lp.weight;
                // A weight-only child (height 0, weight above 0) under an exact height is not measured
                // now; it waits for the second pass.
                if (heightMode != MeasureSpec.EXACTLY || lp.height != 0 || lp.weight <= 0.0f) {
                    int oldHeight = Integer.MIN_VALUE;
                    // Height 0 with a weight is measured as WRAP_CONTENT for this pass and
                    // then put back, so the layout params come out unchanged.
                    if (lp.height == 0 && lp.weight > 0.0f) {
                        oldHeight = 0;
                        lp.height = LayoutParams.WRAP_CONTENT;
                    }
                    // The height already used is passed only while no weight has been seen, so
                    // once a weighted child appears, later children are measured as if no height
                    // were used.
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, weightSum == 0.0f ? totalLength : 0);
                    if (oldHeight != Integer.MIN_VALUE) {
                        lp.height = oldHeight;
                    }
                    // Adds the child's height and vertical margins to the running total; for
                    // example, a total of 40, a child of 50 and margins of 5 and 5 give 100.
                    totalLength = Math.max(totalLength, (lp.topMargin + (totalLength + child.getMeasuredHeight())) + lp.bottomMargin);
                } else {
                    skippedMeasure = 1;
                    // Only the margins count for a child that was put off; its height arrives in
                    // the second pass.
                    totalLength = Math.max(totalLength, (lp.topMargin + totalLength) + lp.bottomMargin);
                }
                // A MATCH_PARENT child's width counts toward the match width by its
                // margins alone, because it will stretch to fit the parent.
                boolean matchWidthLocally = widthMode != MeasureSpec.EXACTLY && lp.width == LayoutParams.MATCH_PARENT;
                int margin = lp.leftMargin + lp.rightMargin;
                int measuredWidth = child.getMeasuredWidth() + margin;
                maxWidth = Math.max(maxWidth, measuredWidth);
                childState = combineMeasuredStates(childState, child.getMeasuredState());
                allMatchParent = (allMatchParent == 0 || lp.width != LayoutParams.MATCH_PARENT) ? 0 : 1;
                // Weighted and unweighted children keep separate width maxima, because the second
                // pass drops the weighted one after measuring those children again.
                if (lp.weight > 0.0f) {
                    if (!matchWidthLocally) {
                        margin = measuredWidth;
                    }
                    weightedMaxWidth = Math.max(weightedMaxWidth, margin);
                } else {
                    if (!matchWidthLocally) {
                        margin = measuredWidth;
                    }
                    matchWidth = Math.max(matchWidth, margin);
                }
            }
        }
        totalLength += getPaddingTop() + getPaddingBottom();
        // No child state is passed for the height, so only the flags from resolving the height
        // itself are kept.
        int heightSizeAndState = resolveSizeAndState(Math.max(totalLength, getSuggestedMinimumHeight()), heightMeasureSpec, 0);
        // The low 24 bits (MEASURED_SIZE_MASK = 0xFFFFFF) hold the size; the high bits hold the state flags.
        int heightSize = heightSizeAndState & View.MEASURED_SIZE_MASK;
        int alternativeMaxWidth;
        // The second pass runs when a child was put off, or when the resolved height is larger
        // than the content and some child has weight.
        if (skippedMeasure != 0 || (heightSize > totalLength && weightSum > 0.0f)) {
            // A positive weight sum set on the layout itself replaces the sum of the child
            // weights.
            if (getWeightSum() > 0.0f) {
                weightSum = getWeightSum();
            }
            // Second pass: give each weighted child its share of the resolved height.
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != View.GONE) {
                    LayoutParams lp2 = (LayoutParams) child.getLayoutParams();
                    float childWeight = lp2.weight;
                    if (childWeight > 0.0f) {
                        // Each share applies the child's weight over the sum to the whole resolved
                        // height: weights 1 and 3 with a height of 400 give 100 and 300.
                        int share = (int) (childWeight * heightSize / weightSum);
                        int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight + lp2.leftMargin + lp2.rightMargin, lp2.width);
                        // A child with its own height, or any child under a non-exact height spec,
                        // keeps at least its first-pass height. Otherwise the child gets exactly
                        // its share, clamped at zero.
                        if (lp2.height != 0 || heightMode != MeasureSpec.EXACTLY) {
                            share = Math.max(child.getMeasuredHeight(), share);
                            if (share < 0) {
                                share = 0;
                            }
                            child.measure(childWidthMeasureSpec, MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY));
                        } else if (share <= 0) {
                            share = 0;
                            child.measure(childWidthMeasureSpec, MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY));
                        } else {
                            child.measure(childWidthMeasureSpec, MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY));
                        }
                        childState = combineMeasuredStates(childState, child.getMeasuredState() & -256);
                    }
                    
                    // Widths are collected again for every visible child, weighted or not, because
                    // measuring a weighted child again can change its width.
                    int margin2 = lp2.leftMargin + lp2.rightMargin;
                    int newWidth = child.getMeasuredWidth() + margin2;
                    maxWidth = Math.max(maxWidth, newWidth);
                    boolean matchWidth2 = widthMode != MeasureSpec.EXACTLY && lp2.width == LayoutParams.MATCH_PARENT;
                    if (!matchWidth2) {
                        margin2 = newWidth;
                    }
                    matchWidth = Math.max(matchWidth, margin2);
                    allMatchParent = (allMatchParent == 0 || lp2.width != LayoutParams.MATCH_PARENT) ? 0 : 1;
                }
            }
            // Only the unweighted maximum is used here, now updated with the new widths; the
            // first-pass weighted maximum is dropped.
            alternativeMaxWidth = matchWidth;
        } else {
            alternativeMaxWidth = Math.max(matchWidth, weightedMaxWidth);
        }
        // Unless every child matches the parent's width or the width is exact, the alternative
        // width is used in place of the widest measured child.
        if (!(allMatchParent != 0 || widthMode == MeasureSpec.EXACTLY)) {
            maxWidth = alternativeMaxWidth;
        }
        // The width combines the child measured states, so a child that was too small can mark the
        // parent's width the same way.
        setMeasuredDimension(resolveSizeAndState(Math.max((paddingLeft + paddingRight) + maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec, childState), heightSizeAndState);
    }
}
