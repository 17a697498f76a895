/*
 * Runs countdowns as cold flows launched in the caller's scope, and returns the Job so the
 * countdown can be cancelled. Counting and delays run on Dispatchers.Default, while next, complete
 * and err run downstream in the scope's context. onCompletion sits before catch, so complete fires
 * after a normal end, an upstream error or a cancellation, and err fires only on an upstream
 * error.
 */
package com.quatevex.jump.basic.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * scope 任务作用的scope
 * count 开始时间
 * next 每次发送时回告当前值
 * complete 完成回告
 * err  错误回告
 **/
//简单的

fun countDownCoroutines(
    count: Int,
    scope: CoroutineScope,
    next: ((value: Int) -> Unit),
    complete: (() -> Unit)? = null,
    err: (() -> Unit)? = null,//参数可以为空
) = flow {
    (count-1 downTo 0).forEach {
        // Emits count-1 down to 0, so a count of 3 gives 2, 1, 0; a count of zero or less emits
        // nothing and completes at once.
        emit(it)
        // The delay follows each emit, so completion comes one second after the 0 value.
        delay(1000)
    }
}
    .flowOn(Dispatchers.Default)
    .onCompletion {
        complete?.invoke()
    }
    .catch {
        err?.invoke()
    }
    .onEach {
        next(it)
    }
    .launchIn(scope)

/**
 * scope 任务作用的scope
 * count 开始时间
 * next 每次发送时回告当前值
 * complete 完成回告
 * err  错误回告
 **/
//Format  00:00:01

fun countDownShowTime(
    count: Int,
    scope: CoroutineScope,
    interval:Long? = 1000,
    next: ((value: String) -> Unit),
    complete: (() -> Unit)? = null,
    err: (() -> Unit)? = null,//参数可以为空
) = flow {
    (count-1 downTo 0).forEach {
        // The value is the milliseconds remaining: count 3 with interval 500 gives 1000, 500, 0.
        emit(it * (interval ?: 1))
        delay(interval?:1)
    }
}
    .flowOn(Dispatchers.Default)
    .onCompletion {
        complete?.invoke()
    }
    .catch {
        err?.invoke()
    }
    .onEach {
        val days = it / (1000 * 60 * 60 * 24)
        val hours = (it - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val minutes = (it - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (it - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000
        val millis = (it - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60) - seconds * 1000) / 10

        // Hours appear only when nonzero and are not zero-padded.
        var timeFormat = if (hours > 0) {
            "$hours" + ":"
        } else {
            ""
        }

        timeFormat += if (minutes > 0) {
            (if (minutes < 10) "0$minutes" else "$minutes")+ ":"
        } else {
            "00:"
        }

        timeFormat += if (seconds > 0) {
            if (seconds < 10) "0$seconds" else "$seconds"
        } else {
            "00"
        }
        // millis holds hundredths of a second, so 1500 with interval 500 gives "00:01:50"; an
        // interval of 1000 or more always ends in ":00".
        timeFormat += if (millis > 0) {
            if ((interval?:1000) < 1000) {
                ":" + if (millis < 10) "0${millis}" else "${millis}"
            } else {
                ":00"
            }
        } else {
            ":00"
        }
        next(timeFormat)
    }
    .launchIn(scope)
