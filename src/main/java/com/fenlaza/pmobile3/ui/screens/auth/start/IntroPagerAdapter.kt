/*
 * Supplies a fixed set of three intro pages to a ViewPager. Each page shows the same logo with its
 * own title and text strings. instantiateItem inflates a page, adds it to the container and
 * returns the root view as the page key. isViewFromObject and destroyItem rely on that key being
 * the view itself.
 */
package com.fenlaza.pmobile3.ui.screens.auth.start

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemIntroBinding

/**
 * The intro pages of the start page, one title and text each; the tab layout shows one dot per page.
 */
class IntroPagerAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Each pair is a title string and a content string; the page count and the order come from
     * this list.
     */
    private val pages = listOf(
        R.string.introTitle1 to R.string.introContent1,
        R.string.introTitle2 to R.string.introContent2,
        R.string.introTitle3 to R.string.introContent3
    )

    override fun getCount(): Int = pages.size

    /**
     * The key returned by instantiateItem is the page view, so a direct comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemIntroBinding.inflate(LayoutInflater.from(context), container, false)
        val (title, content) = pages[position]
        binding.imvIntro.setImageResource(R.drawable.ic_login_logo_its)
        binding.tvTitle.setText(title)
        binding.tvContent.setText(content)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Safe to cast, because every key is a root view added in instantiateItem.
        container.removeView(`object` as View)
    }
}
