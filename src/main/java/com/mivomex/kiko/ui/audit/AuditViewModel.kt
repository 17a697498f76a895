/*
 * Builds the audit screens' GET requests with RxHttp. Each parses the response body into bean
 * types and is tied by life(this) to this view model's lifecycle. Callers subscribe to the
 * returned ObservableLife to get results or errors.
 */
package com.mivomex.kiko.ui.audit

import android.app.Application

import com.mivomex.kiko.bean.setting.Game
import com.mivomex.kiko.bean.setting.GameDetail
import com.mivomex.kiko.config.base.BaseViewModel

import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp

class AuditViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Always sends version 3 and platform 1 alongside both ids; results are delivered via
     * life bound to this view model.
     */
    fun loadGameDetail(nGameId: String, id: String): ObservableLife<GameDetail> {
        return RxHttp.get("jump/game/detail")
            .add("nGameId", nGameId)
            .add("id", id)
            .add("version", 3)
            .add("platform", 1)
            .toObservableResponse(GameDetail::class.java)
            .life(this)
    }

    /**
     * Takes no arguments and always asks for at most 100 games on platform 1, parsed as a list.
     */
    fun searchGames(): ObservableLife<List<Game>> {
        return RxHttp.get("jump/findGame/indulgence/search")
            .add("limit", 100)
            .add("platform", 1)
            .toObservableResponseList(Game::class.java)
            .life(this)
    }
}
