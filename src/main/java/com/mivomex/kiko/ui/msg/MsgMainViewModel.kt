/*
 * Loads one page of message cards and posts it to msgItems for the tab to show.
 */
package com.mivomex.kiko.ui.msg

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.Endpoints
import com.mivomex.kiko.bean.msg.MsgItem
import com.mivomex.kiko.config.base.BaseViewModel
import com.rxjava.rxlife.life
import app.ext.logToFile
import rxhttp.wrapper.param.RxHttp

/**
 * Message cards of the message tab, paged by offset in steps of 10 (MsgMainFra advances the
 * offset on load-more and resets it to 0 on refresh).
 */
class MsgMainViewModel(application: Application) : BaseViewModel(application) {
    private val msgItems = MutableLiveData<List<MsgItem>?>()

    fun msgItemList(): LiveData<List<MsgItem>?> = msgItems

    /**
     * The page number is the offset itself, so the second page is 10, not 1.
     */
    fun getPageNumber(): Int = offset

    fun setPageNumber(pageNumber: Int) {
        offset = pageNumber
    }

    /** A failed page is posted as null, so the list ends its refresh or load-more as empty. */
    fun loadMessages() {
        // Each request asks for 10 items from the current offset. life(this) disposes the request
        // when the view model is cleared.
        RxHttp.get(Endpoints.MESSAGE_ACTIVITY_LIST)
            .add("offset", offset)
            .add("limit", 10)
            .toObservableResponseList(MsgItem::class.java)
            .life(this)
            .subscribe({ msgItems.value = it }, {
                "loadConfigInfo$it".logToFile()
                msgItems.value = null
            })
    }
}
