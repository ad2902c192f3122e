package com.fenlaza.pmobile3.extensions.rcv

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells the section (alphabet letter) of the first row shown as the list scrolls; [list] holds the
 * section of each adapter position. The same section is told once.
 */
class AlphabetScrollListener(private val onAlphabet: (String) -> Unit) : RecyclerView.OnScrollListener() {
    var list: List<String> = listOf()
    private var lastAlphabet: String? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val alphabet = list.getOrNull(position) ?: return
        if (alphabet != lastAlphabet) {
            lastAlphabet = alphabet
            onAlphabet(alphabet)
        }
    }
}
