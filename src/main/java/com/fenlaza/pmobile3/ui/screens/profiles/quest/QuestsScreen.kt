/*
 * Shows quests in a two-column grid, backed by a view model shared with the host activity, and
 * opens a quest's detail screen on tap. onCreateView wires the adapter, click handlers and the
 * LiveData observer, and the overridden loadData requests the list, which reaches the adapter
 * through handleResult.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.quest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.QuestsAdapter
import com.fenlaza.pmobile3.databinding.FragmentQuestsBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.gamification.QuestViewModel

class QuestsScreen : BaseFragment() {

    private lateinit var mBinding: FragmentQuestsBinding

    /**
     * Activity-scoped, so the fetched list outlives this fragment's view.
     */
    private val mQuestViewModel: QuestViewModel by activityViewModels()

    private val mQuestsAdapter: QuestsAdapter by lazy { QuestsAdapter() }

    override fun loadData() {
        clearProgress()
        mQuestViewModel.getQuestList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentQuestsBinding.inflate(layoutInflater)
        setUpRecycleView()
        initListener()
        initObserver()
        return mBinding.root
    }

    private fun setUpRecycleView() {
        mBinding.rcvQuest.run {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = mQuestsAdapter
        }
    }

    private fun initObserver() {
        // Bound to the view's lifecycle, so updates stop once the binding's view is destroyed.
        mQuestViewModel.mQuestListLiveData.observe(viewLifecycleOwner) {
            handleResult(it) { res ->
                res?.quests?.let { mQuestsAdapter.setList(it) }
            }
        }
    }

    private fun initListener() {
        mQuestsAdapter.setCallBackClick {
            // The clicked item's value travels under KEY_QUEST_ID for the detail screen.
            findNavController().navigate(
                R.id.toQuestDetailScreen, bundleOf(
                    "KEY_QUEST_ID" to it
                )
            )
        }
        mBinding.llHeader.setOnClickListener {
            // Does nothing when the fragment is detached and activity is null.
            activity?.onBackPressed()
        }
    }
}
