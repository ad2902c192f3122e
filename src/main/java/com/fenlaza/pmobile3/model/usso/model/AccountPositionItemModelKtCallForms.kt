package com.fenlaza.pmobile3.model.usso.model

import java.util.ArrayList

/*
 * The calls that pass the receiver of an extension of AccountPositionItemModelKt.kt as the first argument.
 */

fun addItemHeader(receiver: ArrayList<AccountPositionItemModel>): Boolean = receiver.addItemHeader()
