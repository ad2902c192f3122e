/*
 * Wraps one fixed Fragment as a no-argument function that returns it every time.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment): () -> Fragment {

    override fun invoke() = fragment
}
