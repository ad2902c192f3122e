/*
 * Gives each rewards screen a lowercase string key that begins with me_rewards.
 */
package com.fenlaza.pmobile3.constant

enum class RewardScreen(val value: String) {
    REWARD_LIST("me_rewards"),
    REWARD_REDEEMED("me_rewards_redeemed"),
    REWARD_EXPIRED("me_rewards_expired")
}
