/*
 * Drives the robo introduction list from a mixed List<Any>. getItemViewType maps each element's
 * class to a view type, onCreateViewHolder builds the matching holder, and onBindViewHolder passes
 * the raw element to that holder's bindView. Types 0 to 4 are banner, learn-more, allocation,
 * message and performance. Anything else gets a note holder.
 */
package com.fenlaza.pmobile3.adapter.robo.intoduceRoboAdapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.fenlaza.pmobile3.model.uiState.robo.AllocationIntroduceRoboUiSate
import com.fenlaza.pmobile3.model.uiState.robo.BannerIntroduceRoboUiState
import com.fenlaza.pmobile3.model.uiState.robo.LearnMoreIntroduceRoboUiState
import com.fenlaza.pmobile3.model.uiState.robo.MessageIntroduceRoboUiSate
import com.fenlaza.pmobile3.model.uiState.robo.PerformanceIntroduceRoboUiSate

class IntroduceRoboScreenAdapter :
    RecyclerView.Adapter<IntroduceRoboScreenAdapter.ViewHolder>() {

    /**
     * Each subclass receives the untyped item and checks its class itself before binding.
     */
    abstract class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bindView(item: Any)
    }

    private var data = listOf<Any>()
    /**
     * Replaces the whole list and rebinds every row without diffing, so callers pass the complete
     * list each time.
     */
    fun setData(data: List<Any>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            0 -> {//Banner
                return BannerIntroduceRoboViewHolder.createViewHolder(parent)
            }

            1 -> {//Learn More
                return LearnMoreIntroduceRoboViewHolder.createViewHolder(parent)
            }

            2 -> {//Allocation
                return AllocationIntroRoboViewHolder.createViewHolder(parent)
            }

            3 -> {//Message
                return MessageIntroduceRoboViewHolder.createViewHolder(parent)
            }

            4 -> {//Performance
                return PerformanceIntroRoboViewHolder.createViewHolder(parent)
            }

            else -> {
                return NoteIntroRoboViewHolder.createViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into null, which, like any unknown class, maps
        // to 5, the note holder.
        val item = data.getOrNull(position)
        return when (item) {
            is BannerIntroduceRoboUiState -> 0
            is LearnMoreIntroduceRoboUiState -> 1
            is AllocationIntroduceRoboUiSate -> 2
            is MessageIntroduceRoboUiSate -> 3
            is PerformanceIntroduceRoboUiSate -> 4
            else -> 5
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
