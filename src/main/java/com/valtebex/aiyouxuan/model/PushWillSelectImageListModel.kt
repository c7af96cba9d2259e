/*
 * Holds one selectable image entry: checked flag, id, path and name.
 */
package com.valtebex.aiyouxuan.model

data class PushWillSelectImageListModel(val checked:Boolean,val id:String,val img_path:String,val name:String)
