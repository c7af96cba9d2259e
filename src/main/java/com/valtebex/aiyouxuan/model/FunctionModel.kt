/*
 * Mutable, Serializable function entry, built either from full icon, link and group details or
 * from only isEdit, res and a name.
 */
package com.valtebex.aiyouxuan.model

import java.io.Serializable

class FunctionModel : Serializable {
    var isEdit = 0
    var res = 0
    var function_name: String? = null
    var icon: String? = null
    var icon_tint: String? = null
    var id: Long? = null
    var link_url: String? = null
    var android_params: String? = null
    var function_group: String? = null
    var isHome = false

    /**
     * Leaves isEdit and res at their default of 0.
     */
    constructor(
        function_name: String?, icon: String?, icon_tint: String?, id: Long?,
        link_url: String?, android_params: String?, function_group: String?,
        isHome: Boolean = false
    ) {
        this.function_name = function_name
        this.icon = icon
        this.icon_tint = icon_tint
        this.id = id
        this.link_url = link_url
        this.android_params = android_params
        this.function_group = function_group
        this.isHome = isHome
    }

    /**
     * Leaves icon, id, link, params and group null and isHome false; only these three fields are
     * set.
     */
    constructor(isEdit: Int, res: Int, function_name: String?) {
        this.isEdit = isEdit
        this.res = res
        this.function_name = function_name
    }
}
