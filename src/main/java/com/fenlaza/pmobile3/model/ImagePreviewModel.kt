/*
 * Holds a single nullable image string, null unless set.
 */
package com.fenlaza.pmobile3.model

data class ImagePreviewModel(var image: String? = null)
