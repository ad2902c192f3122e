/*
 * Presents a menu of two US forms and opens the shared form submission destination with fetched
 * data. Tapping an entry asks the view model for the W8Ben form or for the account status.
 * Observers registered in onViewCreated receive the results through LiveData and navigate, passing
 * the data in a bundle under W8BEN_CONTENT or RWS_CONTENT. The isNavigate flag lets the status
 * observer navigate only after a tap, and navigating clears it again. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutFormsBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.usso.response.StatusAccountModel
import com.fenlaza.pmobile3.model.usso.response.W8BenFormModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel

class FormsScreen : BaseFragment() {
    companion object {
        /**
         * Bundle keys under which the chosen form's data is passed to the submission destination.
         */
        const val W8BEN_CONTENT = "W8BEN_CONTENT"
        const val RWS_CONTENT = "RWS_CONTENT"
    }

    private var binding: LayoutFormsBinding? = null
    private val usSOViewModel: USSOViewModel by viewModels()
    /**
     * Set when the status entry is tapped and cleared by navigateFormSubmitRWS. A status value
     * delivered without a fresh tap, such as one LiveData redelivers to the observer of a
     * recreated view, therefore does not navigate again.
     */
    internal var isNavigate = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFormsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding together with the view, so every later access through ?. does nothing.
        binding = null
    }

    private fun initObserver() {
        usSOViewModel.w8BenFormLiveData.observe(viewLifecycleOwner) {
            // No flag gates this observer, so each successful W8Ben result navigates.
            handleResult(it, false, onSuccess = { data, _ ->
                navigateFormSubmitW8Ben(W8BEN_CONTENT to data)
            })
        }
        usSOViewModel.statusAccountLiveData.observe(viewLifecycleOwner) {
            handleResult(it, false, onSuccess = { data, _ ->
                if (isNavigate) {
                    navigateFormSubmitRWS(RWS_CONTENT to data)
                }
            })
        }
    }

    private fun initListeners() {
        binding?.apply {
            ipoHeaderBarForms.setOnClickBackListener {
                activity?.onBackPressed()
            }
            tvW8BenUS.setOnClickListener {
                callApiW8Form()
            }
            tvRwsUS.setOnClickListener {
                callApiStatusAccount()
                isNavigate = true
            }
        }
    }

    //region: Internal navigation
    internal fun navigateFormSubmitW8Ben(intentBundle: Pair<String, W8BenFormModel?>) {
        findNavController().navigateWithAnim(
            R.id.formSubmit,
            bundleOf(intentBundle)
        )
    }

    internal fun navigateFormSubmitRWS(intentBundle: Pair<String, StatusAccountModel?>) {
        isNavigate = false
        findNavController().navigateWithAnim(
            R.id.formSubmit,
            bundleOf(intentBundle)
        )
    }
    //endregion

    //region: API
    private fun callApiStatusAccount() {
        usSOViewModel.getStatusAccount()
    }

    private fun callApiW8Form() {
        usSOViewModel.getW8BenForm()
    }
    //endregion
}
