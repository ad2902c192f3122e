/*
 * Prompts the user to begin creating a community profile. newInstance stores a tab name in the
 * arguments, and initView reads it back. For the group tab, initView swaps the label text for the
 * group title. Otherwise the layout's own text stays. Begin moves to the create-profile screen
 * with a bottom animation, and back defers to the activity. The class is open and its binding is
 * protected, so subclasses can reach the same views.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeTabNameCommunity
import com.fenlaza.pmobile3.databinding.BeginCreateCommunityProfileBinding
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel

open class BeginCreateCommunityProfile : BaseFragment() {
    /**
     * Null until onCreateView runs, and subclasses read it directly, so they must use safe calls
     * too.
     */
    protected var mBeginCreateCommunityProfileBinding: BeginCreateCommunityProfileBinding? = null
    private val mCommunityViewModel: CommunityViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBeginCreateCommunityProfileBinding = BeginCreateCommunityProfileBinding.inflate(layoutInflater)
        return mBeginCreateCommunityProfileBinding?.root
    }

    private fun initListener() {
        mBeginCreateCommunityProfileBinding?.btnBegin?.setOnClickListener(this)
        mBeginCreateCommunityProfileBinding?.btnBack?.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // A fragment created without newInstance has no arguments, so the label keeps its layout
        // text.
        arguments?.let {
            val stringTypeTab = it.getString(TAB_NAME_COMMUNITY)
            // Compares against the enum constant's name string, so the caller must pass exactly
            // TypeTabNameCommunity.GROUP.name (for example "GROUP"); any other value, or null,
            // leaves the default label.
            if (stringTypeTab == TypeTabNameCommunity.GROUP.name) {
                mBeginCreateCommunityProfileBinding?.tvNotCreateCommunityProfileLabel?.text =
                    getString(R.string.nameTitleGroup)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Clicks are ignored once the binding is null.
        mBeginCreateCommunityProfileBinding?.let { binding ->
            when (v) {
                binding.btnBegin -> findNavController().navigateBottomWithAnim(R.id.toCreateCommunityProfileScreen)
                binding.btnBack -> activity?.onBackPressed()
            }
        }
    }

    companion object {
        private const val TAB_NAME_COMMUNITY = "TAB_NAME_COMMUNITY"

        @JvmStatic
        fun newInstance(typeTabName: String) = BeginCreateCommunityProfile().apply {
            arguments = Bundle().apply {
                putString(TAB_NAME_COMMUNITY, typeTabName)
            }
        }
    }
}
