/*
 * Keeps one shared in-memory list of active connection URLs. Callers add URLs, remove them, and
 * look up which URLs in a list are already active.
 */
package com.fenlaza.pmobile3.viewmodels.common

/**
 * Lưu tạp các URL kết nối và tra cứu
 * */
object PmpConnectionPool {
    private val mListActivePmpConnection = ArrayList<String>()

    fun addPmpConnection(url: String?) {
        // Null and duplicate URLs are skipped, so each URL is stored at most once.
        if (!mListActivePmpConnection.contains(url) && url != null)
            mListActivePmpConnection.add(url)
    }

    fun removePmpConnection(urls: List<String>) {
        mListActivePmpConnection.removeAll(urls.toSet())
    }

    /**
     * Goes by the pool's order, not the order of urls: for pool [a, b] and urls [b, a], the result
     * is a.
     */
    fun findActivatedUrl(urls: List<String>): String? {
        for (activeUrl in mListActivePmpConnection) {
            urls.forEach {
                if (activeUrl == it)
                    return it
            }
        }
        return null
    }
}
