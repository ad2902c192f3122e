package com.fenlaza.pmobile3.local

object PrefTradeTooltip {

    private const val KEY_USER_SIGNUP = "KEY_USER_SIGNUP"

    /**
     * This flag is stored through the PrefUtil instance returned by the no-argument getInstance().
     */
    fun saveUserSignUp(isUserSignup: Boolean) {
        val instance = PrefUtil.getInstance()
        instance.putValue(KEY_USER_SIGNUP, isUserSignup)
    }
    /*
   * Returns the saved sign-up flag and resets it, so the tooltip shows only once
   * */
    fun checkShowTooltip(): Boolean {
        // Reading and clearing the flag are two separate writes. Two calls close together can both
        // see true before the reset is stored.
        val instance = PrefUtil.getInstance()
        val firstRunShowTooltipTrade =
            instance.getValue(KEY_USER_SIGNUP, false)// check run first-time user  to show tooltip
        // Resetting the flag straight after the read makes only the first call return true.
        saveUserSignUp(false) // update first-time user to show tooltip
        return firstRunShowTooltipTrade
    }
}
