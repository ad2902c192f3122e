/*
 * Returns a new MilestoneListAdapter on every call, so callers never share an instance.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import com.fenlaza.pmobile3.adapter.MilestoneListAdapter

internal object MilestoneAdapterProvider : Function0<MilestoneListAdapter> {
    override fun invoke(): MilestoneListAdapter {
        return MilestoneListAdapter()
    }
}
