package com.valtebex.aiyouxuan.model

/**
 * Price is a String in fen, so "1990" means 19.90 yuan. Unlike HomeCollarMeaterialListModel, this
 * class is not Serializable, so it cannot travel as a Serializable extra.
 */
data class HomeAuthGoodsListModel(
        val colonel_activity_id: Int,       //招商id
        val cos_ratio: Double,              //计划中最高佣金比例(千分比)
        val cos_type: Int,                  //1=普通计划 4=多门面计划(阶梯计划)
        val cover: String,                  //头图
        val created_at: String,             //创建时间
        val hide_status: Boolean,           //达人主页是否显示达人推荐过此商品
        val id: String,                     //id
        val price: String,                  //商品价格(分)，单位：分
        val product_id: String,             //商品id
        val promotion_id: String,           //推广位id
        val promotion_type: Int,            //1 团购商品 2 预告商品 3 小店商品
        val show_star_info: Boolean,        //前台是否展示该商品星图任务
        val star_id: String,                //参与星图活动id
        val star_users: StarUsers,          //该商品参与的星图任务信息，如果有参与的话
        val title: String                   //商品标题
)
