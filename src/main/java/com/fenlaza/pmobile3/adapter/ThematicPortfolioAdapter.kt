/*
 * Shows thematic portfolio categories as rows, each holding the portfolio name and a rounded image
 * loaded from the item's image URL. setList swaps in a copy of the given list and rebinds every
 * row. Clicks hand the portfolio name to the callback set through setCallBack. Rows alternate in
 * layout: odd positions get an 8 dp start margin on the root view, and even positions have it set
 * to zero.
 */
package com.fenlaza.pmobile3.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicCategoriesModel

class ThematicPortfolioAdapter: RecyclerView.Adapter<ThematicPortfolioAdapter.ThematicPortfolioViewHolder>() {

    private var mListThematicPortfolio =  mutableListOf<ThematicCategoriesModel>()
    /**
     * Null until setCallBack is called; while it is null, clicks do nothing.
     */
    private var mCallBack: ((portfolioName: String) -> Unit)? = null

    fun setList(list: List<ThematicCategoriesModel>) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter until setList is called again.
        mListThematicPortfolio = list.toMutableList()
        notifyDataSetChanged()
    }

    fun setCallBack(callback: (portfolioName: String) -> Unit) {
        mCallBack = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThematicPortfolioViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_thematic_portfolio, parent, false)
        return ThematicPortfolioViewHolder(view)
    }

    override fun getItemCount(): Int = mListThematicPortfolio.size

    override fun onBindViewHolder(holder: ThematicPortfolioViewHolder, position: Int) {
       holder.apply {
            val item = mListThematicPortfolio[position]
           itemView.apply {
               // Built fresh on each bind with wrap-content width and height; the 8 dp margin is
               // converted to pixels for the screen density, for example 16 px at density 2.0,
               // truncated by toInt.
               val params = ConstraintLayout.LayoutParams(
                   ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
               params.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                   8f, resources.displayMetrics).toInt()
               // Odd positions get the start margin; even positions have it cleared, since a
               // recycled view may carry the margined params from an odd position.
               if (position % 2 == 1) {
                   // This replaces the root's layout params entirely, so any other size or
                   // constraint settings they held are dropped for odd rows.
                   this.findViewById<ConstraintLayout>(R.id.root).layoutParams = params
               } else {
                   val root = this.findViewById<ConstraintLayout>(R.id.root)
                   (root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                       // The as? cast gives null when the params are not margin params, and in
                       // that case the row is left unchanged.
                       it.marginStart = 0
                       root.layoutParams = it
                   }
               }
               this.findViewById<TextView>(R.id.tvTitleAnalystCall).text = item.portfolioName
               val view = this.findViewById<AppCompatImageView>(R.id.ivImageAnalystCall)
               view.loadRoundedImage(item.imageThematic?.url)
               this.setOnClickListener {
                   // A row with a null portfolio name does nothing when clicked.
                   item.portfolioName?.let { name ->
                       mCallBack?.invoke(name)
                   }
               }
           }
        }
    }

    inner class ThematicPortfolioViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
