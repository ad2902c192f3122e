package b2b.android.lib.pojo.settings;

/**
 * One entry of the server menu; its id names the screen it opens (Watchlist, Trade, OrderStatus, Alert, ...).
 */
public class MenuItem {

    private String id;
    private String title;
    private boolean visible;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        return "MenuItem{" + "id=" + id + ", " + "title=" + title + ", " + "visible=" + visible + "}";
    }
}
