/*
 * Holds a selectable label with optional nested children, forming a tree.
 */
package com.valtebex.aiyouxuan.model

import java.util.ArrayList

data class UserClassifyModel(val id:String,val label_name:String,var isSelect:Boolean = false,val child:ArrayList<UserClassifyModel>? = null) {
    var select: Boolean
        get() = isSelect
        /**
         * Renamed because the setter of isSelect already compiles to setSelect on the JVM, which
         * would clash.
         */
        @JvmName("putSelect") set(value) { isSelect = value }
}
