/*
 * Describes a post attachment held as either a remote url or a local uri. getData picks which one
 * identifies the attachment, and equals and hashCode both rely on that choice. getFileSize reads
 * the size from the local uri only.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import android.content.Context
import android.net.Uri
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.utils.PathUtils
import java.io.File

data class ResourcePost(
    val resourceId: String? = null,
    val url: String? = null,
    val uri: Uri? = null,
    var isDeleteResource: Boolean = false,
    var isSelectFromSuggestedList: Boolean? = false
) {
    fun getData(): Any? {
        // The url takes precedence: with both url and uri set, the url is returned and the uri is
        // ignored.
        return when {
            isNotNullOrEmpty(url) -> {
                url
            }
            uri != null -> {
                uri
            }
            else -> null
        }
    }

    fun getFileSize(context: Context) : Long {
        // The url is never measured. Without a uri, or if the resolved path names no existing
        // file, File.length() yields 0.
        val filePath = uri?.let { PathUtils.getPathFromUri(context, it) } ?: ""
        val file = File(filePath)
        return file.length()
    }

    /**
     * Equality compares only getData(), so two posts with the same url match whatever their flags;
     * hashCode is likewise based on getData() alone.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is ResourcePost -> false
            else -> (other as ResourcePost).getData() == this.getData()
        }
    }

    override fun hashCode(): Int {
        return getData()?.hashCode() ?: 0
    }
}
