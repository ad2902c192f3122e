/*
 * Fragment that inflates the verify-identity layout and clears its binding when the view is
 * destroyed. navigateFrom lets another fragment open this screen, passing a question list in the
 * arguments under ARG_QUESTION_LIST. initListener and initObserver are called from onViewCreated,
 * but their bodies are empty, so no listeners or observers are attached.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentVerifyIdentityResetPwBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.resetpw.QuestionModel
import com.fenlaza.pmobile3.ui.common.BaseFragment

class IdentifyQuestionScreen : BaseFragment() {

    companion object {
        const val ARG_QUESTION_LIST = "ARG_QUESTION_LIST"

        /**
         * Navigates with the caller's NavController to identityQuestionScreen, storing the list
         * under ARG_QUESTION_LIST.
         */
        fun navigateFrom(fragment: Fragment, questionList: List<QuestionModel>) {
            fragment.findNavController()
                .navigateWithAnim(R.id.identityQuestionScreen, bundleOf(
                    ARG_QUESTION_LIST to questionList
                ))
        }
    }

    private var binding: FragmentVerifyIdentityResetPwBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVerifyIdentityResetPwBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObserver()
    }

    override fun onDestroyView() {
        // Cleared before super so no reference to the destroyed view remains.
        binding = null
        super.onDestroyView()
    }

    private fun initListener() {

    }

    private fun initObserver() {

    }
}
