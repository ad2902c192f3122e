/*
 * Holds one settings option: a text/value pair bound by Gson from the JSON keys text and value,
 * plus a header, an item string and four unannotated booleans. SettingOptionResponce keeps a list
 * of these as its settingOptions.
 */
package requests.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingLoginPasswordListIterms {

    private  String list_header;
    /**
     * Gson fills this from the key text, not from child_item, because SerializedName replaces the
     * field name.
     */
    @Expose
    @SerializedName("text")
    private String child_item;
    private  boolean list_divider;
    /**
     * Filled from the key value; because the field is a String, a JSON number such as 3 is held as
     * "3" and must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("value")
    private  String  child_value;
    private  String item_txt;
    private  boolean switch_item;
    private boolean no_item;
    /**
     * The booleans default to false, so an option parsed from JSON that omits them has every flag
     * off.
     */
    private boolean switch_isChecked;

    public boolean isSwitch_isChecked() {
        return switch_isChecked;
    }

    public void setSwitch_isChecked(boolean switch_isChecked) {
        this.switch_isChecked = switch_isChecked;
    }

    public String getChild_value() {
        return child_value;
    }

    public void setChild_value(String child_value) {
        this.child_value = child_value;
    }

    public String getChild_item() {
        return child_item;
    }

    public void setChild_item(String child_item) {
        this.child_item = child_item;
    }

    public String getItem_txt() {
        return item_txt;
    }

    public void setItem_txt(String item_txt) {
        this.item_txt = item_txt;
    }

    public String getList_header() {
        return list_header;
    }

    public void setList_header(String list_header) {
        this.list_header = list_header;
    }

    public boolean isList_divider() {
        return list_divider;
    }

    public void setList_divider(boolean list_divider) {
        this.list_divider = list_divider;
    }

    public boolean isSwitch_item() {
        return switch_item;
    }

    public void setSwitch_item(boolean switch_item) {
        this.switch_item = switch_item;
    }

    public boolean isNo_item() {
        return no_item;
    }

    public void setNo_item(boolean no_item) {
        this.no_item = no_item;
    }
}
