/*
 * Shows one group's saved search keywords and opens post results for a chosen or typed keyword.
 * The flow starts when onCreateView inflates the binding. onViewCreated then sets up the views,
 * the adapter, the LiveData observer and the listeners. The view model loads keywords for the
 * station id held in preferences and pushes them to the adapter through LiveData. Each search,
 * delete or text change writes to or queries that store and then reloads the list. The binding is
 * cleared in onDestroyView, so every view access goes through a null check.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SearchPostInGroupAdapter
import com.fenlaza.pmobile3.databinding.FragmentGlobalSearchScreenBinding
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.optionSearch.TabOptionSearch
import com.fenlaza.pmobile3.viewmodels.community.group.SearchPostGroupVM

class TabGroupSearch : BaseFragment() {

    private var mSearchBinding: FragmentGlobalSearchScreenBinding? = null
    private val mSearchAdapter by lazy { SearchPostInGroupAdapter() }
    /**
     * Read from the fragment arguments on first use and cached afterwards; it is null when the
     * argument is missing.
     */
    private val mNameGroupSearch by lazy { arguments?.getString("ARG_GROUP_NAME") }
    private val mGroupId by lazy { arguments?.getString("ARG_GROUP_ID") }
    /**
     * The station id is read from preferences once and then cached; it stays null if the fragment
     * has no context at first access.
     */
    private val mCqStationId by lazy { context?.let { PrefUtil.getInstance(it).getValue("KEY_CQ_STATION_ID", "") } }

    private val mSearchPostGroupVM: SearchPostGroupVM by viewModels()
    override fun loadData() {
        super.loadData()
        // Requests the stored keywords for this station; the list arrives through the LiveData
        // observed in initObserver.
        mSearchPostGroupVM.loadListKeySearch(mCqStationId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mSearchBinding = FragmentGlobalSearchScreenBinding.inflate(inflater)
        return mSearchBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        initView()
        setRvItemSearch()
        initObserver()
        initListener()
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and resume with
        // a new view.
        mSearchPostGroupVM.mListSearchKeyGroupLiveData.observe(viewLifecycleOwner) {
            mSearchAdapter.setList(it)
        }
    }

    private fun initView() {
        mSearchBinding?.let {
            it.layoutHistorySearch.visibility = View.VISIBLE
            it.layoutMenuSearchGlobal.visibility = View.GONE
            it.iclSearchGlobal.edtSearch.hint = getString(R.string.searchInGroup, mNameGroupSearch)
            it.iclSearchGlobal.edtSearch.requestFocus()
            // Places the cursor after any existing text, so "abc" puts it at position 3.
            it.iclSearchGlobal.edtSearch.setSelection(it.iclSearchGlobal.edtSearch.text.toString().length)
        }
    }

    private fun setRvItemSearch() {
        mSearchBinding?.let {
            // The binding exposes this list as nullable, so no adapter is set if the view is
            // absent from the layout.
            it.rvItemSearch?.adapter = mSearchAdapter
        }
    }

    private fun initListener() {
        mSearchBinding?.let {
            with(it) {
                // The fragment itself handles these clicks, and onClick routes them by view.
                iclSearchGlobal.imgIcSearch.setOnClickListener(this@TabGroupSearch)
                this.btnBackSearchGlobal.setOnClickListener(this@TabGroupSearch)
                // 0 opens the results for the saved keyword, any other value deletes it
                mSearchAdapter.setCallback { isPost, position ->
                    if (isPost == 0) {
                        // getOrNull yields null for a stale position, and that null keyword is
                        // passed on to the results screen.
                        val nameKey = mSearchAdapter.getListSearchPost().getOrNull(position)
                        TabOptionSearch.openFragment(this@TabGroupSearch, nameKey, mGroupId, mNameGroupSearch)
                    } else {
                        // The adapter may show a filtered list, so the row's keyword is looked up
                        // in the saved keywords for this station and deleted at its stored position.
                        mSearchAdapter.getListSearchPost().getOrNull(position)?.let { key ->
                            PrefData.deleteSearchByPosition(mCqStationId, PrefData.getSearchKeyList(mCqStationId).indexOf(key))
                        }
                        // Reloads so the adapter matches the stored keywords after the deletion.
                        mSearchPostGroupVM.loadListKeySearch(mCqStationId)
                    }
                }
                // Each text the extension reports is sent with the station id, and the filtered
                // keywords return through the same LiveData.
                iclSearchGlobal.edtSearch.onSearchWithBlank {
                    mSearchPostGroupVM.searchListKeyWorld(mCqStationId,it)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mSearchBinding?.let {
            when (v) {
                it.btnBackSearchGlobal -> {
                    activity?.onBackPressed()
                }
                it.iclSearchGlobal.imgIcSearch -> {
                   setSearchPostInGroup()
                }
            }
        }
    }

    private fun setSearchPostInGroup() {
        mSearchBinding?.let {
            // Trimming makes "  cat " stored and searched as "cat", and input made only of spaces
            // is ignored.
            val key = it.iclSearchGlobal.edtSearch.text.toString().trim()
            if (key.isNotEmpty()) {
                TabOptionSearch.openFragment(
                    this@TabGroupSearch, key,
                    mGroupId,
                    mNameGroupSearch
                )
                // The keyword is saved after the results screen is opened, and the reload then
                // adds it to the history list.
                PrefData.addSearchKey(key, mCqStationId)
                mSearchPostGroupVM.loadListKeySearch(mCqStationId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mSearchBinding = null
    }

    companion object {
        const val KEY_ADD_KEY_SEARCH = "KEY_ADD_KEY_SEARCH"
    }

}
