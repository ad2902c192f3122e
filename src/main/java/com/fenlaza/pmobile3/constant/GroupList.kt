/*
 * Enum of two group list fields that carries no values, only names.
 */
package com.fenlaza.pmobile3.constant

enum class GroupList{
    GROUP_NAME,
    GROUP_IMAGE
}
