/*
 * Builds one banner page per list entry when the ViewPager asks for it, and removes the page when
 * the pager drops it. The inflated root view is also the key object returned to the pager, so
 * isViewFromObject just compares the view with that key.
 */
package com.fenlaza.pmobile3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fenlaza.pmobile3.databinding.ItemNewIssueAdsBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.NewIssueAdsModel

/**
 * The banners of the bonds on new issue, one page each; a tap on a banner runs onClick. The caller
 * pads the list for looping.
 */
class NewIssueAdsSliderAdapter(
    private val context: Context,
    private val listNewIssueAds: List<NewIssueAdsModel>,
    private val onClick: () -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = listNewIssueAds.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemNewIssueAdsBinding.inflate(LayoutInflater.from(context), container, false)
        val item = listNewIssueAds[position]
        // Falls back to the issue code when the name is null.
        binding.tvNewIssue.text = item.newIssueName ?: item.newIssueCode
        // Every banner runs the same onClick; the tapped position and item are not passed.
        binding.root.setOnSafeclickListener { onClick() }
        // instantiateItem has to add the page to the container itself; the pager keeps only the
        // returned key, which destroyItem later removes.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
