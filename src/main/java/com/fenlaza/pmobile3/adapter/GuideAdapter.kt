/*
 * Shows guide entries, each with a title and an optional text the user can copy. Where the title
 * contains a fixed contact string, that string is underlined. The divider lines above and below a
 * row are hidden at the ends of the list, so dividers appear only between rows. A tap on the copy
 * icon hands the entry's text to one host callback.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemCommonGuideBinding
import com.fenlaza.pmobile3.model.GuideModel

class GuideAdapter : RecyclerView.Adapter<GuideAdapter.ViewHolder>() {

    private var mListInstruction: ArrayList<GuideModel> = arrayListOf()
    private var mCallBack: ((String) -> Unit)? = null

    fun setList(list: ArrayList<GuideModel>) {
        // Keeps its own copy of the list and redraws everything.
        this.mListInstruction = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setCallback(callback: ((String) -> Unit)) {
        this.mCallBack = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCommonGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mListInstruction.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mListInstruction[position]
        val spanString = SpannableString(item.title)
        // Underlines only the first occurrence, from its start index to start plus its length; the
        // rest of the title stays plain.
        if (item.title.contains("support@company.example")) {
            val start = item.title.indexOf("support@company.example")
            val end = item.title.indexOf("support@company.example") + "support@company.example".length
            spanString.setSpan(UnderlineSpan(), start, end, 0)
        }
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = spanString
        holder.itemView.findViewById<TextView>(R.id.tvGuideDecs).text = item.textCopy

        // Null and empty both hide the text and its copy icon. The else branch shows them again
        // because row views are reused.
        if (item.textCopy.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tvGuideDecs).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.ivCopy).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvGuideDecs).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.ivCopy).visibility = View.VISIBLE
        }

        // The last row hides its bottom line and the first row its top line, so a one-item list
        // hides both.
        if (position == mListInstruction.size - 1) {
            holder.itemView.findViewById<View>(R.id.lineBottom).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.lineBottom).visibility = View.VISIBLE
        }

        if (position == 0) {
            holder.itemView.findViewById<View>(R.id.lineTop).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.lineTop).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<ImageView>(R.id.ivCopy).setOnClickListener {
            // Sends nothing when textCopy is null or no callback is set.
            item.textCopy?.let { it1 -> mCallBack?.invoke(it1) }
        }
    }

    inner class ViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
