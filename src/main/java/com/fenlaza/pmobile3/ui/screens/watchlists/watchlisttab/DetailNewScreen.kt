/*
 * A screen for one news headline. It inflates its binding, and once the view exists, initView
 * reads the NewHeadLineModel stored in the fragment arguments under DETAIL_NEW_DATA.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.databinding.FragmentDetailNewScreenBinding
import com.fenlaza.pmobile3.model.NewHeadLineModel
import com.fenlaza.pmobile3.ui.common.BaseFragment

class DetailNewScreen : BaseFragment() {

    companion object {
        fun newInstance() = DetailNewScreen()
        const val DETAIL_NEW_DATA = "DETAIL_NEW_DATA"
    }

    private var mBinding: FragmentDetailNewScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, and the returned root becomes the fragment's view.
        mBinding = FragmentDetailNewScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Returns early when no binding exists, so the argument read runs only after a view is in
        // place.
        if (mBinding == null) {
            return
        }

        if (arguments != null) {
            val data = arguments?.getParcelable<NewHeadLineModel>(DETAIL_NEW_DATA)
        }
    }
}
