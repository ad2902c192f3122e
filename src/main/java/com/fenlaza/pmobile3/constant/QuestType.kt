/*
 * Lists the quest types, each with its uppercase string value.
 */
package com.fenlaza.pmobile3.constant

enum class QuestType(val value: String) {
    DEFAULT("DEFAULT"),
    QUIZ("QUIZ");
}
