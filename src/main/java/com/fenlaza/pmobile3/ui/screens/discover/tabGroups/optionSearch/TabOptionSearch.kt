/*
 * Shows the results of a search inside one group as three tabs (posts, topics and users) in a
 * non-swipeable pager, reading the keyword, group id and group name from its arguments. The
 * companion's openFragment navigates here and packs those values under the companion keys. The
 * getters read them back: the keyword and name fall back to "", while the group id may be null.
 * onViewCreated builds the tabs first, then wires the click listeners, then sets up the search
 * bar. Tapping the search icon posts empty fragment results under three keys. The back button and
 * the text field both go back.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.optionSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentTabOptionSearchBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.ui.common.BaseFragment

class TabOptionSearch : BaseFragment() {
    /**
     * Set in onCreateView and null before then, so every use goes through ?. and silently does
     * nothing without a view.
     */
    private var mBinding: FragmentTabOptionSearchBinding? = null
    private lateinit var mViewPagerAdapter: ViewPagerAdapter

    /**
     * The order must match mListTitle in displaySettingTab, because the mediator maps position to
     * title by index: 0 is posts, 1 is topics and 2 is users.
     */
    private fun getListFragmentSearch(): ArrayList<BaseFragment> {
        return arrayListOf(TabPostSearch(), TabTopicSearch(), TabUserSearch())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentTabOptionSearchBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displaySettingTab()
        initListener()
        initView()
    }

    /**
     * Unlike the other getters, this returns null when no group id was passed.
     */
    fun getResponseIdGroup(): String? {
        return arguments?.getString(SEND_ID_GROUP)
    }

    private fun getNameSearchGroup(): String {
        return arguments?.getString(NAME_GROUP_SEARCH) ?: ""
    }

    fun getResponseSearchString(): String {
        return arguments?.getString(KEY_WORLD_SEARCH_ARG) ?: ""
    }

    /**
     * Uses view!!, so calling it before onCreateView or after the view is destroyed throws.
     */
    fun sendKeySearch(): String {
        return view!!.findViewById<View>(R.id.iclSearchGlobal)
            .findViewById<TextInputEditText>(R.id.edtSearch).text.toString()
    }

    private fun initView() {
        mBinding?.apply {
            iclSearchGlobal.imgIcSearch.visibility = View.INVISIBLE

            // Missing arguments come through as "", so the hint never shows "null".
            iclSearchGlobal.edtSearch.hint = getString(
                R.string.inGroupSearch,
                getResponseSearchString(),
                getNameSearchGroup()
            )

            iclSearchGlobal.imgIcSearch.requestFocus()
            // With focus disabled, a tap on the field is delivered as a click to onClick, which
            // goes back instead of starting text input.
            iclSearchGlobal.edtSearch.isFocusable = false
            iclSearchGlobal.edtSearch.isFocusableInTouchMode = false
        }
    }

    private fun displaySettingTab() {
        mBinding?.apply {
            tabLayoutSearch.setFontForTab()
            val mListTitle = arrayListOf(
                getString(R.string.postsLabel),
                getString(R.string.topicLabel),
                getString(R.string.usersLabel)
            )
            mViewPagerAdapter = ViewPagerAdapter(this@TabOptionSearch)
            mViewPagerAdapter.setListFragment(getListFragmentSearch())
            // Swiping is off, so pages change only through the tabs.
            viewPaperOption.isUserInputEnabled = false
            viewPaperOption.setFixedAdapter(mViewPagerAdapter)
            // With three fragments this gives 3.coerceAtMost(1) = 1, so one page on each side of
            // the current one is kept alive.
            viewPaperOption.offscreenPageLimit = mViewPagerAdapter.itemCount.coerceAtMost(1)
            TabLayoutMediator(tabLayoutSearch, viewPaperOption) { tab, position ->
                tab.text = mListTitle[position]
            }.attach()
        }
    }

    private fun initListener() {
        mBinding?.apply {
            btnBackSearchGlobal.setOnClickListener(this@TabOptionSearch)
            iclSearchGlobal.imgIcSearch.setOnClickListener(this@TabOptionSearch)
            iclSearchGlobal.edtSearch.setOnClickListener(this@TabOptionSearch)
        }
    }

    /**
     * Identifies the clicked view by comparing it with views looked up by id; the first branch
     * that matches wins.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == view!!.findViewById<AppCompatImageView>(R.id.btnBackSearchGlobal)) {
            activity?.onBackPressed()
        } else if (v == view!!.findViewById<View>(R.id.iclSearchGlobal)
                .findViewById<AppCompatImageView>(R.id.imgIcSearch)
        ) {
            val keyString =
                view!!.findViewById<View?>(R.id.iclSearchGlobal)?.findViewById<TextInputEditText?>(
                    R.id.edtSearch
                )?.text
            if (keyString != null) {
                sendKeySearch()
                // The bundles are empty, so only the key signals that a search was requested; the
                // keyword itself is not carried in them.
                activity?.supportFragmentManager?.setFragmentResult(KEY_SEARCH_FRAGMENT_POST, bundleOf())
                activity?.supportFragmentManager?.setFragmentResult(KEY_SEARCH_FRAGMENT_TOPIC, bundleOf())
                activity?.supportFragmentManager?.setFragmentResult(KEY_SEARCH_FRAGMENT_USER, bundleOf())
            }
        } else if (v == view!!.findViewById<View>(R.id.iclSearchGlobal)
                .findViewById<TextInputEditText>(R.id.edtSearch)
        ) {
            activity?.onBackPressed()
        }
    }

    companion object {
        const val KEY_WORLD_SEARCH_ARG = "KEY_WORLD_SEARCH_ARG"
        const val SEND_ID_GROUP = "SEND_INFO_GROUP"
        const val NAME_GROUP_SEARCH = "NAME_GROUP_SEARCH"
        /**
         * The string value differs from the constant name, so receivers must use this constant
         * rather than a literal spelled like the name.
         */
        const val KEY_SEARCH_FRAGMENT_POST = "KEY_SEARCH_FRAGMENT_OPTION"
        const val KEY_SEARCH_FRAGMENT_TOPIC = "KEY_SEARCH_FRAGMENT_TOPIC"
        const val KEY_SEARCH_FRAGMENT_USER = "KEY_SEARCH_FRAGMENT_USER"

        /**
         * Any argument left out is stored as null in the bundle, which the getters above turn into
         * "" or null.
         */
        fun openFragment(
            fragment: BaseFragment,
            keyWorld: String? = null,
            groupId: String? = null,
            nameGroupSearch: String? = null
        ) {
            fragment.findNavController().navigateWithAnim(
                R.id.toResultSearchGroup,
                bundleOf(
                    KEY_WORLD_SEARCH_ARG to keyWorld,
                    SEND_ID_GROUP to groupId,
                    NAME_GROUP_SEARCH to nameGroupSearch
                )
            )
        }
    }

}
