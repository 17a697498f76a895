package com.mivomex.kiko.ui.audit

import android.app.Application

import com.mivomex.kiko.bean.setting.Game
import com.mivomex.kiko.bean.setting.GameDetail
import com.mivomex.kiko.config.base.BaseViewModel

import http.Http

import rx.ScopedObservable
import rx.transformToUi

class AuditViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Always sends version 3 and platform 1 alongside both ids; results are delivered via
     * transformToUi bound to this view model.
     */
    fun loadGameDetail(nGameId: String, id: String): ScopedObservable<GameDetail> {
        return Http.httpRequest("jump/game/detail")
            .add("nGameId", nGameId)
            .add("id", id)
            .add("version", 3)
            .add("platform", 1)
            .prepare()
            .asClass(GameDetail::class.java)
            .transformToUi(this)
    }

    /**
     * Takes no query and asks for at most 100 games on platform 1.
     */
    fun searchGames(): ScopedObservable<MutableList<Game>> {
        return Http.httpRequest("jump/findGame/indulgence/search")
            .add("limit", 100)
            .add("platform", 1)
            .prepare()
            .asList(Game::class.java)
            .transformToUi(this)
    }
}
