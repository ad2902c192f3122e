/*
 * Pairs an optional image name with its width and height, both required.
 */
package com.fenlaza.pmobile3.model

data class ImageInfo(
        val name: String?,
        val width: Int,
        val height: Int)
