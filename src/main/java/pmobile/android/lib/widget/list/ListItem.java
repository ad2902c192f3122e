/*
 * Key, name and cell values for one row; values must be non-null, and cloning it keeps the
 * caller's later array edits out.
 */
package pmobile.android.lib.widget.list;

public class ListItem {

    final String key;
    final String name;
    String[] values = null;

    public ListItem(String key, String name, String[] values) {
        this.key = key;
        this.name = name;
        this.values = values.clone();
    }


}
