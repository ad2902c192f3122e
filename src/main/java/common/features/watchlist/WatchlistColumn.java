package common.features.watchlist;

/**
 * Model class for watchlist columns which will contain string name
 * and check box boolean
 */

public class WatchlistColumn {

    /**
     * Fields are package-private, so classes in this package may set them without the setters.
     */
    String watchlistHeaderName;
    boolean isChecked;

    public String getWatchlistHeaderName() {
        return watchlistHeaderName;
    }

    public void setWatchlistHeaderName(String watchlistHeaderName) {
        this.watchlistHeaderName = watchlistHeaderName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
