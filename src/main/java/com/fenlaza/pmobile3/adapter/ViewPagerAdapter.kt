package com.fenlaza.pmobile3.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment

/**
 * Pager of fragment pages hosted by [fragment]; the page at a position is the fragment at that
 * index of the list given through [setListFragment] or [listFragment]; [getItem] gives null for a
 * position outside the list (a page the server did not offer, as an index of -1).
 */
open class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    protected val mListPagers: ArrayList<BaseFragment?> = arrayListOf()

    var listFragment: ArrayList<out BaseFragment?>
        get() = ArrayList(mListPagers)
        set(value) = setListFragment(value)

    fun setListFragment(listFragment: List<BaseFragment?>) {
        mListPagers.clear()
        mListPagers.addAll(listFragment)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): BaseFragment? = mListPagers.getOrNull(position)

    override fun createFragment(position: Int): Fragment = mListPagers[position] as Fragment

    override fun getItemCount(): Int = mListPagers.size

    override fun getItemId(position: Int): Long =
        mListPagers.getOrNull(position)?.hashCode()?.toLong() ?: position.toLong()

    override fun containsItem(itemId: Long): Boolean =
        mListPagers.indices.any { getItemId(it) == itemId }
}
