/*
 * Renders a list of titled ratings, each drawn as a row of star icons built in code. setList swaps
 * the list and redraws everything. onBindViewHolder converts the item's value string to a Float,
 * and addStarIntoView then clears the row's container and adds one ImageView per star.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemMorningStarRatingsBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.model.responseapimodel.BasicModel

class MorningStarAdapter : RecyclerView.Adapter<MorningStarAdapter.MorningStarViewHolder>() {
    private var mMorningStars = arrayListOf<BasicModel>()

    fun setList(list: ArrayList<BasicModel>) {
        mMorningStars = list
        notifyDataSetChanged()
    }

    inner class MorningStarViewHolder(val itemBinding: ItemMorningStarRatingsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MorningStarAdapter.MorningStarViewHolder {
        /**
         * The parent's context must be an Activity; the cast throws otherwise.
         */
        val context = parent.context as Activity
        val itemBinding =
            ItemMorningStarRatingsBinding.inflate(LayoutInflater.from(context), parent, false)
        return MorningStarViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MorningStarAdapter.MorningStarViewHolder, position: Int) {
        val itemSet = mMorningStars[position]
        val numb = itemSet.value.convertStringToNumber()
        holder.itemBinding.apply {
            tvTitleMorningStart.text = itemSet.title
            addStarIntoView(numb, holder)
        }
    }

    private fun addStarIntoView(numb: Float, holder: MorningStarViewHolder) = holder.itemBinding.apply {
        // Clearing first stops a recycled holder from keeping the stars of the row it showed
        // before.
        simpleRatingBar.removeAllViews()
        // A fractional rating rounds up to a whole star
        var i = 0
        // E.g. numb 3.5 adds stars at i = 0, 1, 2 and 3, four in all; zero or a negative value
        // adds none.
        while (i < numb) {
            val imageView =
                ImageView(simpleRatingBar.context)
            // Each star is a square sized by R.dimen.dp10, with R.dimen.dp2 on all four sides.
            val sizeDefault = simpleRatingBar.context.resources.getDimensionPixelSize(R.dimen.dp10)
            val marginDefault = simpleRatingBar.context.resources.getDimensionPixelSize(R.dimen.dp2)
            imageView.layoutParams = LinearLayout.LayoutParams(sizeDefault, sizeDefault)
            imageView.updateMargin(marginDefault, marginDefault, marginDefault, marginDefault)
            imageView.setImageResource(R.drawable.ic_star_orange)
            simpleRatingBar.addView(imageView)
            i++
        }
    }
    override fun getItemCount(): Int = mMorningStars.size
}
