package com.fenlaza.pmobile3.ui.screens.watchlists

import com.fenlaza.pmobile3.model.b2b.SubModules

/**
 * Orders the alert sub-modules by sequence; a null sequence sorts before any non-null value.
 */
internal fun alertSubModuleComparator(): Comparator<SubModules> =
    Comparator { first, second -> compareValues(first.sequence, second.sequence) }

/**
 * Orders the inbox sub-modules by sequence; a null sequence sorts before any non-null value.
 */
internal fun inboxSubModuleComparator(): Comparator<SubModules> =
    Comparator { first, second -> compareValues(first.sequence, second.sequence) }
