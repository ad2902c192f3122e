package com.fenlaza.pmobile3.extensions.rcv

/** The item animator that reuses view holders lives with the custom views. */
typealias ReuseItemAnimator = com.fenlaza.pmobile3.ui.customview.ReuseItemAnimator
