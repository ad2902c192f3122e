/*
 * Shows the password setup layout through view binding and moves on to the first setup screen when
 * its sign-up button is tapped. onCreateView inflates and keeps the binding, and onViewCreated
 * registers the fragment itself as the button's click listener. onClick then compares the tapped
 * view with that button, and onDestroyView drops the binding.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentSetUpPassWordScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment

/**
 * A Fragment who use on setup password screen
 */
class SetUpPassWordScreen: BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView, and every use goes through ?., so calls
     * made after the view is gone do nothing.
     */
    private var mSetUpPassWordScreenBinding : FragmentSetUpPassWordScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentSetUpPassWordScreenBinding.inflate(inflater)
        mSetUpPassWordScreenBinding = binding

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        // Passes this fragment as the listener, so taps arrive in onClick below.
        mSetUpPassWordScreenBinding?.btnSingUpSetPassWord?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mSetUpPassWordScreenBinding?.let {
            if(v == it.btnSingUpSetPassWord) {
                findNavController().navigateWithAnim(R.id.action_setUpPassWordScreen2_to_firstSetUpScreen)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mSetUpPassWordScreenBinding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): SetUpPassWordScreen {
            return SetUpPassWordScreen()
        }
    }
}
