/*
 * Milestone states, completed or not yet completed, with no attached data.
 */
package com.fenlaza.pmobile3.constant

enum class TypeMilestone{COMPLETED,NOT_YET_COMPLETED}
