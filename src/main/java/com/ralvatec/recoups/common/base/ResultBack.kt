/*
 * Result callback base whose hooks are all empty, so subclasses override only the ones they need.
 */
package com.ralvatec.recoups.common.base

import android.content.Intent

abstract class ResultBack {
    open fun resultOk(data: Intent?) {

    }

    open fun resultElse(resultCode: Int, data: Intent?) {

    }

    /**
     * 有结果返回，不论结果为何
     */
    open fun result(data: Intent?) {

    }
}
