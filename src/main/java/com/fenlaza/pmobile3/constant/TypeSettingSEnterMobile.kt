/*
 * Two modes for the mobile number screen: change the number or activate it.
 */
package com.fenlaza.pmobile3.constant

enum class TypeSettingSEnterMobile{TYPE_CHANGE_MOBILE,TYPE_ACTIVE_MOBILE}
