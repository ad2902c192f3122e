/*
 * Two int counters describe where a paged counter list stands, and toString prints both.
 */
package b2b.android.lib.pojo.counter;

/**
 * Paging of a counter list.
 */
public class CounterPage {

    /**
     * As primitives, unset page numbers read as 0 rather than null, so an unset page looks the
     * same as a real zero.
     */
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public String toString() {
        return "CounterPage{" + "currentPage=" + currentPage + ", " + "totalPage=" + totalPage + "}";
    }
}
