/*
 * Describes one menu entry by its id, title, uri and a visibility flag, each behind a getter and
 * setter.
 */
package com.brivibex.poems.globalmenu;

/**
 * One entry of the global menu.
 */
public class Menu {

    private String id;
    private String title;
    private String uri;
    /**
     * visible is a Boolean, so it may be null. A test written as if (getVisible()) throws
     * NullPointerException in that case, while Boolean.TRUE.equals(getVisible()) treats null as
     * not visible.
     */
    private Boolean visible;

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

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        // Prints the four fields in declared order; unset fields appear as null.
        return "Menu{" + "id=" + id + ", " + "title=" + title + ", " + "uri=" + uri + ", " + "visible=" + visible + "}";
    }
}
