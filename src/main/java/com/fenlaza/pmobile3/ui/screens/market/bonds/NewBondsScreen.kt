/*
 * Shows the new-bonds list by reusing BondsListBaseScreen with list type 3, relabelling the back
 * title and the coupon-rate column header as price guidance. After the list is requested, a
 * callback is registered through setViewForNewBonds. The header text and hotline that this
 * callback delivers are rendered in a contact row, where the hotline is a coloured, clickable span
 * that asks MainActivity to call it.
 */
package com.fenlaza.pmobile3.ui.screens.market.bonds

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickStateSpan

class NewBondsScreen : BondsListBaseScreen() {
    companion object {
        fun newInstance(): NewBondsScreen {
            return NewBondsScreen().apply {
                arguments = bundleOf()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding?.apply {
            tvBackListBond.text = getString(R.string.bondsNewLabel)
            iclHeaderListBond.tvCouponRate.text = getString(R.string.priceGuidanceLabel)
        }

        // list type 3: new bonds
        getBondsListData(3)
        setViewForNewBonds { headContent, hotline ->
            updateView(headContent, hotline)
        }
    }

    private fun updateView(headerContent: String?, hotline: String?){
        mBinding?.apply {
            // The row is hidden when the hotline is null or empty, but the span text below is
            // still built.
            llContactNewBonds.visibility = if(hotline.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            // The highlight colour needs a Context, so when the fragment has no context the text
            // is left unchanged.
            context?.let { context ->

                tvContactNewBonds.setLinkSpanText(
                    builder = SpannableStringBuilder().append(headerContent)
                        .appendSpace()
                        .withClickStateSpan(
                            content = hotline ?: "",
                            colorOfContent = ContextCompat.getColor(context, R.color.colorHighLight),
                            action = { (activity as? MainActivity)?.callHotline(hotline ?: "") })
                )


            }
        }
    }


}
