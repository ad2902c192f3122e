/*
 * Shows a settings screen with a back button and one row that opens the unblock-user screen. The
 * view binding is created in onCreateView, wired up in onViewCreated and cleared in onDestroyView,
 * so every use of it goes through a null-safe call.
 */
package com.fenlaza.pmobile3.ui.screens.market.newssettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentCommunitySettingBinding
import com.fenlaza.pmobile3.databinding.ItemMeSettingCommonBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment

class MeCommunitySetting : BaseFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so calls made outside that window do
     * nothing.
     */
    private var mBinding: FragmentCommunitySettingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCommunitySettingBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initView()
    }

    private fun initView() {
        // Passes no selected value, so the row's value text is left blank.
        mBinding?.clBlockUser?.attachUIDirection(
            getString(R.string.blockedUserLabel)
        ) {
            findNavController().navigateWithAnim(R.id.goToUnblockUserScreen)
        }
    }

    private fun initListener() {
        mBinding?.run {
            imageBack.setOnClickListener(this@MeCommunitySetting)
        }
    }

    override fun onClick(v: View?) {
        mBinding?.run {
            // Only the back image is routed here.
            if (v == imageBack)
                // Goes through the activity's back dispatcher, so registered back callbacks run
                // just as for a system back press.
                activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Turns a shared settings row into a navigation entry by hiding its switch, showing its value
     * text and making the whole row invoke onDirection.
     */
    private fun ItemMeSettingCommonBinding.attachUIDirection(
        text: String,
        valueSelected: String? = null,
        onDirection: () -> Unit
    ) {
        swItemCommon.isVisible = false
        tvValueItem.isVisible = true

        tvValueMeSettingCommon.text = text
        tvValueItem.text = valueSelected.orEmpty()
        root.setOnClickListener { onDirection.invoke() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep its destroyed view tree.
        mBinding = null
    }

}
