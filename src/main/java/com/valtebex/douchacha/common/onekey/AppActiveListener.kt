package com.valtebex.douchacha.common.onekey

import com.mob.guard.OnAppActiveListener

/**
 * An abstract base that adds no members to OnAppActiveListener.
 */
abstract class AppActiveListener : OnAppActiveListener {

}
