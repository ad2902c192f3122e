package b2b.android.lib.pojo.news;

/**
 * One news-setting option: its title, the value sent to the server and whether it is selected.
 */
public class NewsSettingInfo {

    private String title;
    private String value;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return "NewsSettingInfo{" + "title=" + title + ", " + "value=" + value + ", " + "checked=" + checked + "}";
    }
}
