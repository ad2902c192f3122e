/*
 * Enum of HTML selector strings for reading page titles, descriptions, images, icons, URLs and
 * thumbnails.
 */
package com.fenlaza.pmobile3.constant

enum class HTMLTag(val value: String) {
    TITLE_WEB("title[id=pageTitle]"),
    TITLE_LINK("meta[property=og:title]"),
    DESCRIPTION1("meta[name=description]"),
    DESCRIPTION2("meta[name=Description]"),
    DESCRIPTION3("meta[property=og:description]"),
    IMAGE1("meta[property=og:image]"),
    IMAGE2("link[rel=image_src]"),
    ICON1("link[rel=icon]"),
    ICON2("link[rel=shortcut icon]"),
    URL_WEB("og:url"),
    ICON3("meta[itemprop=image]"),
    /**
     * Matches img elements whose src contains .png, .jpg or .jpeg, ignoring case.
     */
    THUMBNAIL("img[src~=(?i)\\.(png|jpe?g)]")
}
