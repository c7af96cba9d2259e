/*
 * Wraps a list of video history entries. Each entry mixes fixed video details with mutable
 * selection, visibility and progress state, all defaulting to false or zero.
 */
package com.valtebex.aiyouxuan.model

data class HistoryVideoAndCnameBean(val hist : List<HotLiveBusines>){
    /**
     * `time` follows defaulted parameters, so callers skipping those defaults must pass `time` as
     * a named argument.
     */
    data class HotLiveBusines(var goodsId: String,
                              var videoId: String,
                              var videoIamge: String,
                              var videoCname: String,
                              var videoUrl: String,
                              var videoDuration: String,
                              var videoSize: String,
                              var isVisibi: Boolean = false,
                              var isSelect: Boolean = false,
                              var percent: Int = 0,

                              var currentProgress: Long = 0L,
                              var fileSize: Long = 0L,
                              var videoState: Int = 0,

                              var time: String) {
        var visibi: Boolean
            get() = isVisibi
            /**
             * On the JVM, `isVisibi` already has a setter named `setVisibi`, so this setter is
             * renamed to avoid a signature clash; both setters write the same field.
             */
            @JvmName("putVisibi") set(value) { isVisibi = value }
    }
}
