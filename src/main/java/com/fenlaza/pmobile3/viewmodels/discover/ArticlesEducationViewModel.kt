/*
 * Builds a fixed list of four identical article entries, each pairing one remote image link with
 * the same title and date string resources, and publishes it through LiveData for an observer to
 * render. Nothing is published until getListArticlesTrending is called.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.ArticlesTrendingModel

class ArticlesEducationViewModel: ViewModel() {

    private val mLinkImage =
        "https://s3-alpha-sig.figma.com/img/51da/1d4c/ee995ee5cc2864dc9e52093b68dd74b4?Expires=1646006400&Signature=SWSULZc8EatWGKokPLRF6O-NpX44KRVDcDXD-gcZY-FtzELtBxvsDVGtCjMluDi~PLoKTlIjNdnBZ9Hmq4~ixtqD3XsSqFB103VaB83SEay8Qe2NgYiUwGh2Due~vq2fA4N57kgJ5Sgc1cP4s2ZJsTPef3ea~loEOm0vV1I0ErbHK2gQfrZ82v9TqJlbjDGEnYLs88sNsE3bDE6gpXDdxaPvX~~8P4e84l14SioFCgynfIxb7puUp6Vl78CUq7LuILtOMNQ8Efgzn-0jfh4EcJSLzT197MpfnEH4MJoxe0b5B4YJ07k6PAU8fY101J-cxrytrzWXfAMCSVnS2DSTEg__&Key-Pair-Id=APKAINTVSUGEWH5XD5UA"

    /**
     * Stays without a value until getListArticlesTrending runs, and each call replaces it with a
     * newly built list.
     */
    val mListArticles = MutableLiveData<MutableList<ArticlesTrendingModel>>()

    fun getListArticlesTrending() {

        val list = mutableListOf<ArticlesTrendingModel>()

        val articlesTrendingDatas = listOf(
            ArticlesTrendingModel(mLinkImage, R.string.popularStocksTraded, R.string.aug232021),
            ArticlesTrendingModel(mLinkImage, R.string.popularStocksTraded, R.string.aug232021),
            ArticlesTrendingModel(mLinkImage, R.string.popularStocksTraded, R.string.aug232021),
            ArticlesTrendingModel(mLinkImage, R.string.popularStocksTraded, R.string.aug232021),
        )

        list.addAll(articlesTrendingDatas)

        // Setting value directly must happen on the main thread; a background caller would need
        // postValue instead.
        mListArticles.value = list
    }
}
