package b2b.android.lib.pojo.settings;

/**
 * One entry of the server menu.
 */
public class MenuItem {

    private String itemId;
    private String title;
    private boolean visible;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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
        return "MenuItem{" + "itemId=" + itemId + ", " + "title=" + title + ", " + "visible=" + visible + "}";
    }
}
