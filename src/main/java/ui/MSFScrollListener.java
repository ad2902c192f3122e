package ui;

/**
 * Told each scroll change of a scroll view (new and old x/y), its size changes, the end of a
 * touch scroll, and each touch (returning true keeps the touch from scrolling).
 */
public interface MSFScrollListener<T> {
    void onScrollChanged(T scrollView, int x, int y, int oldx, int oldy);

    void onSizeChanged(int w, int h, int oldw, int oldh);

    void onScrollFinished(T scrollView);

    boolean onTouch();
}
