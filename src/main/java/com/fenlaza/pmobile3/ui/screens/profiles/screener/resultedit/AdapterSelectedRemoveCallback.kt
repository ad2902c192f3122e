/*
 * Removes a chip from the selected-items adapter, clears its flag, notifies the RecyclerView, then
 * has the screen refresh the preview by the chip's name.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import com.fenlaza.pmobile3.adapter.screener.FilterScreenerSelectedAdapter
import com.fenlaza.pmobile3.model.FlowLayoutItemModel

internal class AdapterSelectedRemoveCallback (
    private val adapter: FilterScreenerSelectedAdapter,
    private val screen: ResultEditScreenerScreen
) : Function1<FlowLayoutItemModel, Unit> {
    override fun invoke(it: FlowLayoutItemModel) {
        // Read before removal, because afterwards indexOf gives -1.
        val indexRemove = adapter.listData.indexOf(it)
        it.isSelected = false
        adapter.listData.remove(it)
        adapter.notifyItemRemoved(indexRemove)
        adapter.notifyItemRangeChanged(indexRemove, adapter.itemCount)
        screen.updatePreviewScreenerData(it.name)
    }
}
