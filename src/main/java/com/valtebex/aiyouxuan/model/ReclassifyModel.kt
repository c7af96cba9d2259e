/*
 * Represents one category as an expandable tree node, holding its child nodes, an optional parent
 * link and a mutable selection flag.
 */
package com.valtebex.aiyouxuan.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class ReclassifyModel(
    val c_id: String="",
    val cid: String="",
    val level: String="",
    val name: String="",
    val parent_id: String?="",
    val sort_value: Double=0.0,
    var isSelect:Boolean=false
):BaseExpandNode(){
    override var childNode: MutableList<BaseNode>? =null

    var parent:ReclassifyModel? = null

    /**
     * Returns an empty string when parent_id is null.
     */
    fun parentId(): String {
        return parent_id?:""
    }

    fun levelInt():Int{
        // Maps ONE, TWO and THREE to 1, 2 and 3; any other level gives 0.
        return when(level){
            ONE->1
            TWO->2
            THREE->3
            else->0
        }
    }

    companion object{
        const val CLASSIFICATION="classification"
        const val SUB_CLASSIFICATION="sub_classification"
        const val ONE="ONE"
        const val TWO="TWO"
        const val THREE="THREE"
    }
}
