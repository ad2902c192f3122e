/*
 * Shows the third setup step: a vertical list of setup levels from this fragment's own
 * SetupLoginViewModel, under a header and a button labelled from string resources. Unlike the
 * first two steps, filling the list needs the hosting activity, and view teardown detaches the
 * adapter before dropping the binding.
 */
package com.fenlaza.pmobile3.ui.screens.auth.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SetUpItemAdapter
import com.fenlaza.pmobile3.databinding.FragmentThirdSetupScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.setup.SetupLoginViewModel
import kotlin.jvm.JvmStatic

class ThirdSetupScreen : BaseFragment() {

    private var mThirdSetupScreenBinding: FragmentThirdSetupScreenBinding? = null
    private val mSetupLoginViewModel: SetupLoginViewModel by lazy { SetupLoginViewModel() }
    private lateinit var mSetupLevelAdapter: SetUpItemAdapter

    override fun loadData() {
        super.loadData()
        // Fills the level list only while an activity is attached; with none, the list is left as
        // it was and the RecyclerView is still set up with it.
        activity?.let { mSetupLoginViewModel.initListSetupLevel(it) }
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSetupLevelAdapter = SetUpItemAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mThirdSetupScreenBinding = FragmentThirdSetupScreenBinding.inflate(inflater)
        return mThirdSetupScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
    }

    private fun initViews() {
        mThirdSetupScreenBinding?.apply {
            layoutHeaderSetUpLevel.tvContentSetUp.text = getString(R.string.setUpLevelContentLabel)
            layoutButton.buttonPlaceholder.text = getString(R.string.nextLabel)
        }
    }

    private fun setupRecyclerView() {
        mThirdSetupScreenBinding?.apply {
            rvContainerThirdSetUp.adapter = mSetupLevelAdapter
            // Passing only the context gives a vertical, non-reversed layout, the same as the
            // second screen's explicit arguments.
            rvContainerThirdSetUp.layoutManager = LinearLayoutManager(activity)
            mSetupLevelAdapter.setList(mSetupLoginViewModel.mListSetupLevel)
        }
    }

    override fun onDestroyView() {
        // The adapter is held from onCreate and outlives the view, so it is detached first to cut
        // the RecyclerView's link to it; this has to happen before the binding is nulled, or the
        // ?. chain would skip it.
        mThirdSetupScreenBinding?.rvContainerThirdSetUp?.adapter = null
        mThirdSetupScreenBinding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ThirdSetupScreen {
            return ThirdSetupScreen()
        }
    }
}
