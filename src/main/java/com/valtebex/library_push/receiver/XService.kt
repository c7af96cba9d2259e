/*
 * JPush common service subclass, with no members of its own beyond JCommonService.
 */
package com.valtebex.library_push.receiver

import cn.jpush.android.service.JCommonService

class XService : JCommonService()
