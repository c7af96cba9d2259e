package com.umeng;

public final class R {
    private R() {}

    public static final class style {
        private style() {}
        public static final int Theme_UMDefault = 2131821030;
        public static final int umeng_socialize_popup_dialog = 2131821308;
    }

    public static final class string {
        private string() {}
        public static final int app_name = 2131755036;
        public static final int umeng_socialize_sharetodouban = 2131755434;
        public static final int umeng_socialize_sharetolinkin = 2131755435;
        public static final int umeng_socialize_sharetorenren = 2131755436;
        public static final int umeng_socialize_sharetosina = 2131755437;
        public static final int umeng_socialize_sharetotencent = 2131755438;
        public static final int umeng_socialize_sharetotwitter = 2131755439;
    }

    public static final class layout {
        private layout() {}
        public static final int socialize_share_menu_item = 2131558713;
        public static final int umeng_socialize_oauth_dialog = 2131558734;
        public static final int umeng_socialize_share = 2131558735;
    }

    public static final class drawable {
        private drawable() {}
        public static final int umeng_socialize_back_icon = 2131231298;
        public static final int umeng_socialize_btn_bg = 2131231299;
        public static final int umeng_socialize_copy = 2131231300;
        public static final int umeng_socialize_copyurl = 2131231301;
        public static final int umeng_socialize_delete = 2131231302;
        public static final int umeng_socialize_edit_bg = 2131231303;
        public static final int umeng_socialize_menu_default = 2131231305;
        public static final int umeng_socialize_more = 2131231306;
        public static final int umeng_socialize_share_music = 2131231309;
        public static final int umeng_socialize_share_video = 2131231310;
        public static final int umeng_socialize_share_web = 2131231311;
    }

    public static final class id {
        private id() {}
        public static final int progress_bar_parent = 2131362480;
        public static final int root = 2131362569;
        public static final int socialize_image_view = 2131362651;
        public static final int socialize_text_view = 2131362652;
        public static final int umeng_back = 2131363033;
        public static final int umeng_del = 2131363034;
        public static final int umeng_image_edge = 2131363035;
        public static final int umeng_share_btn = 2131363036;
        public static final int umeng_share_icon = 2131363037;
        public static final int umeng_socialize_follow = 2131363038;
        public static final int umeng_socialize_follow_check = 2131363039;
        public static final int umeng_socialize_share_bottom_area = 2131363040;
        public static final int umeng_socialize_share_edittext = 2131363041;
        public static final int umeng_socialize_share_titlebar = 2131363042;
        public static final int umeng_socialize_share_word_num = 2131363043;
        public static final int umeng_socialize_titlebar = 2131363044;
        public static final int umeng_title = 2131363045;
        public static final int umeng_web_title = 2131363046;
        public static final int webView = 2131363085;
    }
}
