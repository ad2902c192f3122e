/*
 * Shows the first setup step: a two-column grid of country items taken from a SetupLoginViewModel
 * that this fragment builds for itself, plus a Next button that leads to the second setup screen.
 * The adapter is made once in onCreate and outlives the view, while the binding exists only
 * between onCreateView and onDestroyView. setupRecyclerView runs from onViewCreated and again from
 * loadData, and each time hands the adapter whatever the list holds then.
 */
package com.fenlaza.pmobile3.ui.screens.auth.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SetUpItemAdapter
import com.fenlaza.pmobile3.databinding.FragmentFirstSetupScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.setup.SetupLoginViewModel
import kotlin.jvm.JvmStatic

class FirstSetUpScreen : BaseFragment() {

    /**
     * Null outside the view's lifetime; every use goes through ?. so a call made after
     * onDestroyView does nothing instead of touching destroyed views.
     */
    private var mFirstSetupScreenBinding: FragmentFirstSetupScreenBinding? = null
    private lateinit var mSetUpAdapter: SetUpItemAdapter
    /**
     * Built with its constructor on first use, so it belongs to this fragment instance alone and
     * is not shared with the other setup screens, which each make their own.
     */
    private val mSetupLoginViewModel: SetupLoginViewModel by lazy { SetupLoginViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSetUpAdapter = SetUpItemAdapter()
    }

    override fun loadData() {
        super.loadData()
        // Fills the country list, then sets the grid up again with it: this runs on the first
        // resume, after onViewCreated set the grid up with the still empty list.
        mSetupLoginViewModel.initListCountry()
        setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mFirstSetupScreenBinding = FragmentFirstSetupScreenBinding.inflate(inflater)
        return mFirstSetupScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
    }

    private fun initViews() {
        mFirstSetupScreenBinding?.apply {
            layoutButtonSetUpScreen.buttonPlaceholder.text = getString(R.string.nextLabel)
            layoutButtonSetUpScreen.buttonPlaceholder.setOnClickListener(this@FirstSetUpScreen)
        }
    }

    /**
     * Matches the clicked view by identity against the Next button; any other view falls through
     * without navigating.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            mFirstSetupScreenBinding?.layoutButtonSetUpScreen?.buttonPlaceholder -> navigateWithAnim(
                findNavController(),
                R.id.action_firstSetUpScreen_to_secondSetupScreen
            )
        }
    }

    /**
     * Can run more than once: each call sets the adapter and a new two-span GridLayoutManager,
     * because a layout manager cannot be attached to two RecyclerViews, then passes the view
     * model's current list to the adapter.
     */
    private fun setupRecyclerView() {
        mFirstSetupScreenBinding?.apply {
            rvContainerSetUp.adapter = mSetUpAdapter
            rvContainerSetUp.layoutManager = GridLayoutManager(activity, GRID_SPAN_COUNT)
            mSetUpAdapter.setList(mSetupLoginViewModel.mListSetupCountry)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFirstSetupScreenBinding = null
    }

    companion object {

        private const val GRID_SPAN_COUNT = 2

        @JvmStatic
        fun newInstance(): FirstSetUpScreen {
            return FirstSetUpScreen()
        }
    }
}
