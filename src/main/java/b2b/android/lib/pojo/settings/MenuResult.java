/*
 * Holds a list of MenuItem entries inside a Response.
 */
package b2b.android.lib.pojo.settings;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class MenuResult extends Response
{
    private List<MenuItem> Menu;

    public MenuResult() {
    }

    public List<MenuItem> getMenu() {
        return Menu;
    }

    public void setMenu(List<MenuItem> menu) {
        // No this. prefix is needed because Java treats the field Menu and the parameter menu as
        // distinct names.
        Menu = menu;
    }

	@Override
	public String toString() {
		return "MenuResult{" +
				"Menu=" + Menu +
				'}';
	}
}
