package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.databinding.FragmentCreateGroupScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

/**
 * The create-group form opened from the groups tab; the close icon leaves it. The services hold
 * no create-group request, so the form submits nothing.
 */
class CreateGroupScreen : BaseFragment() {
    private var mBinding: FragmentCreateGroupScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCreateGroupScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.icCloseUp?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == mBinding?.icCloseUp) {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
