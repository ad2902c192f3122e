package com.fenlaza.pmobile3.constant

/**
 * Lists the two layouts a top view can use: a list or a box.
 */
enum class MarketTopViewType{
    LIST_VIEW_TYPE,
    BOX_VIEW_TYPE
}
