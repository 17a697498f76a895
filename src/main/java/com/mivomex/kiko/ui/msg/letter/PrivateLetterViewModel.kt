package com.mivomex.kiko.ui.msg.letter

import android.app.Application
import com.mivomex.kiko.config.base.BaseViewModel

/**
 * The private letter page holds no state yet.
 */
class PrivateLetterViewModel(application: Application) : BaseViewModel(application)
