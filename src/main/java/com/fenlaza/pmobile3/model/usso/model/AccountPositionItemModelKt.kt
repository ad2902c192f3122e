/*
 * Appends a default-valued header row to a position list and returns add's result.
 */
@file:JvmName("AccountPositionItemModelKt")

package com.fenlaza.pmobile3.model.usso.model

import java.util.ArrayList

fun ArrayList<AccountPositionItemModel>.addItemHeader(): Boolean = add(AccountPositionItemModel(typeItem = AccountPositionItemModel.TYPE_ITEM_HEADER))
