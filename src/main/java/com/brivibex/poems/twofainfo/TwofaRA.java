package com.brivibex.poems.twofainfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the twofaRAS list, with a title, a description, and lists of Action and Content.
 */
public class TwofaRA {

    /**
     * Both lists start empty, so a getter returns null only after a setter has been passed null.
     */
    private List<Action> action = new ArrayList<Action>();
    private List<Content> content = new ArrayList<Content>();
    private String description;
    private String title;

    /**
     * 
     * @return
     *     The action
     */
    public List<Action> getAction() {
        return action;
    }

    /**
     * 
     * @return
     *     The content
     */
    public List<Content> getContent() {
        return content;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param action
     *     The action
     */
    public void setAction(List<Action> action) {
        this.action = action;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
