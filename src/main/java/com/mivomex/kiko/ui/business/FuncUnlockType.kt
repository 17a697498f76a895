package com.mivomex.kiko.ui.business

/**
 * Function keys sent as businessType to kiko/energy/energyFunc.
 */
enum class FuncUnlockType(val type: String) {
    /**
     * The lowercase type, not the constant name, is the businessType value.
     */
    CHARACTER("character"),
}
