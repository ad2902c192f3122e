/*
 * Pairs a key with the text that FreezeListViewRecyclerFreezeAdapter shows in its single row cell.
 */
package pmobile.android.lib.widget.list;

public class FreezeItem {
    final String key;
    final String contentValue ;

    public FreezeItem(String key, String contentValue) {
        this.key = key;
        this.contentValue = contentValue;
    }


}
