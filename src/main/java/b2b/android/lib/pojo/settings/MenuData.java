/*
 * Wraps a single list of MenuItem entries, and toString prints the list.
 */
package b2b.android.lib.pojo.settings;

import java.util.List;

/**
 * Menu entries sent by the server.
 */
public class MenuData {

    /**
     * The list is stored as given and stays null until setMenu is called.
     */
    private List<MenuItem> menu;

    public List<MenuItem> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuItem> menu) {
        this.menu = menu;
    }

    @Override
    public String toString() {
        return "MenuData{" + "menu=" + menu + "}";
    }
}
