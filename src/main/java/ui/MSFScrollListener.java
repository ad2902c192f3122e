package ui;

/** Told each scroll change of a scroll view (new and old x/y). */
public interface MSFScrollListener<T> {
    void onScrollChanged(T scrollView, int x, int y, int oldx, int oldy);
}
