package com.brivibex.poems.twofainfo;

/**
 * One content entry, held in the content list of TwofaRA. All four fields are strings that start
 * null and are stored without any check.
 */
public class Content {

    private String description;
    /**
     * The link and its display text are separate fields, and nothing here requires both to be set
     * together.
     */
    private String externalLink;
    private String externalLinkDisplay;
    private String type;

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
     *     The externalLink
     */
    public String getExternalLink() {
        return externalLink;
    }

    /**
     * 
     * @return
     *     The externalLinkDisplay
     */
    public String getExternalLinkDisplay() {
        return externalLinkDisplay;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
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
     * @param externalLink
     *     The externalLink
     */
    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    /**
     * 
     * @param externalLinkDisplay
     *     The externalLinkDisplay
     */
    public void setExternalLinkDisplay(String externalLinkDisplay) {
        this.externalLinkDisplay = externalLinkDisplay;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }
}
