/*
 * Carries a single status string from a leave-group response.
 */
package com.fenlaza.pmobile3.model.conversation.response

data class LeaveGroupResponse(
    val status: String
)
