/*
 * Empty view model for the friend page, built on BaseViewModel.
 */
package com.mivomex.kiko.ui.friend

import android.app.Application
import com.mivomex.kiko.config.base.BaseViewModel

class FriendMainViewModel(application: Application) : BaseViewModel(application) {

}
