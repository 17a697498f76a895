package com.mivomex.kiko.ui.main

/** Event on GlobalViewModel.mainToggleFlow; enabled = true asks MainActivity to refresh the global data. */
data class MainToggleState(val enabled: Boolean)
