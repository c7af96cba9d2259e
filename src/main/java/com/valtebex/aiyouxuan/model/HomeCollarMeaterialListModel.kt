package com.valtebex.aiyouxuan.model

import java.io.Serializable

/**
 * 我领取的物料列表 model
 */
data class HomeCollarMeaterialListModel(
        val cid: String,                    //分类id
        val cname: String,                  //分类名称
        val cos_fee: Double,                //佣金
        val cos_radio: Int,                 //佣金比例
        val created_at: String,             //时间
        val download_url: String,           //(素材zip包)
        val goods_id: String,               //物料id
        val goods_image: String,            //图片
        val goods_url: String,              //淘宝口令
        val id: String,                     //id
        val material_receive: Int,          //1：视频 2：图片
        val price: Double,                  //商品金额
        val status: Int,                    //0授权失败
                                            //1授权成功未下载
                                            //2已下载未发布
                                            //3已发布(授权剩余时间小于24)
                                            //4失效
                                            //6授权成功(授权剩余时间大于24)
        val material_count: Int,            //素材数量
        val surplus_download: Int,          //剩余可下载次数
        val max_download: Int,              //最大下载次数
        val title: String,                  //标题
        val updated_at: String,             //更新时间
        val video_download: Int             //已下载的素材
) : Serializable
