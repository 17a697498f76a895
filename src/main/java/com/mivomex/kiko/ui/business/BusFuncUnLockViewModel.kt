/*
 * Loads the energy cost and balance for unlocking a story function, keeps the chosen quantity, and
 * submits the consume request. getEnergyFuncInfo has to finish first: consume reads the item id
 * from energyLock, and getBalanceEnough needs its price and balance. businessType should be set
 * before that fetch, because it is sent with it. Both requests show a toast on failure.
 */
package com.mivomex.kiko.ui.business

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ext.showToast
import com.mivomex.kiko.bean.business.EnergyFuncUnLock
import com.mivomex.kiko.config.base.BaseViewModel
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class BusFuncUnLockViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Sent as the businessType query parameter, so it must be assigned before getEnergyFuncInfo
     * runs.
     */
    var businessType: String? = null

    val quantity by lazy {
        MutableLiveData<Int>()
    }
    val energyLock = MutableLiveData<EnergyFuncUnLock>()

    fun getEnergyFuncInfo(storyId: String) {
        RxHttp
            .get("kiko/energy/energyFunc")
            .add("storyId", storyId)
            .add("businessType", businessType)
            .toObservableResponse<EnergyFuncUnLock>()
            .life(this)
            .subscribe(
                {
                    energyLock.value = it
                },
                {
                    it.message.toString().showToast()
                },
            )

    }

    /**
     * gotoPage runs only when the request succeeds; skuId and num are read from energyLock and
     * quantity at call time, so they are null if the info has not loaded.
     */
    fun consume(storyId: String,gotoPage:()->Unit) {

        RxHttp
            .get("kiko/energy/consume")
            .add("storyId", storyId)
            .add("skuId", energyLock.value?.id)
            .add("num", quantity.value)
            .toObservableResponse<String>()
            .life(this)
            .subscribe(
                {
                    gotoPage.invoke()
                },
                {
                    it.message.toString().showToast()
                },
            )
    }

    /**
     * 余额是否足够
     */
    fun getBalanceEnough(): Boolean {
        // Missing values count as 0; for example, balance 10, price 3 and quantity 4 give 10 >=
        // 12, which is false, while with nothing loaded 0 >= 0 is true.
        return (
            (energyLock.value?.balance ?: 0) >=
                (energyLock.value?.price ?: 0) *
                (quantity.value ?: 0)
            )
    }

}
