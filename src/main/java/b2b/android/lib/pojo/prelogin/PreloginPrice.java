/*
 * Groups a title and a URI with the PreloginCounter entries under them, and toString prints all
 * three, the list through each counter's own toString.
 */
package b2b.android.lib.pojo.prelogin;

import java.util.List;

/**
 * One group of the pre-login watch list.
 */
public class PreloginPrice {

    private String title;
    private String uri;
    /**
     * The setter keeps the list passed in, not a copy, and the getter hands back that same list.
     */
    private List<PreloginCounter> counterData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public List<PreloginCounter> getCounterData() {
        return counterData;
    }

    public void setCounterData(List<PreloginCounter> counterData) {
        this.counterData = counterData;
    }

    @Override
    public String toString() {
        return "PreloginPrice{" + "title=" + title + ", " + "uri=" + uri + ", " + "counterData=" + counterData + "}";
    }
}
