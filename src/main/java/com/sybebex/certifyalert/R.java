package com.sybebex.certifyalert;

/**
 * Wrapper class for the project resources.
 */
public final class R {

    // non-instantiable class.
    private R() {}

    /**
     * Wrapper class for the color resources.
     */
    public final static class color {
        // non-instantiable class.
        private color() {}

        /**
         * color definition
         */
        public static int alert_text_color  = 0x7f05001b;
        /**
         * color definition
         */
        public static int bg_home  = 0x7f050022;
        /**
         * color definition
         */
        public static int bkDarkPurple  = 0x7f050023;
        /**
         * color definition
         */
        public static int black  = 0x7f050024;
        /**
         * color definition
         */
        public static int black_text  = 0x7f050025;
        /**
         * color definition
         */
        public static int button_color  = 0x7f05002c;
        /**
         * color definition
         */
        public static int card_view_bg  = 0x7f050031;
        /**
         * color definition
         */
        public static int green  = 0x7f050071;
        /**
         * color definition
         */
        public static int icPressed  = 0x7f050074;
        /**
         * color definition
         */
        public static int light_grey  = 0x7f050075;
        /**
         * color definition
         */
        public static int lighter_grey  = 0x7f050076;
        /**
         * color definition
         */
        public static int lime_green  = 0x7f050077;
        /**
         * color definition
         */
        public static int profile_bg_color  = 0x7f050310;
        /**
         * color definition
         */
        public static int profile_edittext_color  = 0x7f050311;
        /**
         * color definition
         */
        public static int profile_text_color  = 0x7f050312;
        /**
         * color definition
         */
        public static int purple_200  = 0x7f050313;
        /**
         * color definition
         */
        public static int purple_500  = 0x7f050314;
        /**
         * color definition
         */
        public static int purple_700  = 0x7f050315;
        /**
         * color definition
         */
        public static int red  = 0x7f050316;
        /**
         * color definition
         */
        public static int sos_background  = 0x7f05031d;
        /**
         * color definition
         */
        public static int sos_top  = 0x7f05031e;
        /**
         * color definition
         */
        public static int teal_200  = 0x7f050325;
        /**
         * color definition
         */
        public static int teal_700  = 0x7f050326;
        /**
         * color definition
         */
        public static int text_color  = 0x7f050327;
        /**
         * color definition
         */
        public static int transparent  = 0x7f05032a;
        /**
         * color definition
         */
        public static int white  = 0x7f05032b;
    }

    /**
     * Wrapper class for the dimension resources.
     */
    public final static class dimen {
        // non-instantiable class.
        private dimen() {}

        /**
         * dimension definition
         */
        public static int actionBarSize  = 0x7f060051;
        /**
         * dimension definition
         */
        public static int action_sheet_radius  = 0x7f060052;
        /**
         * dimension definition
         */
        public static int bottom_navigation_height  = 0x7f060054;
        /**
         * dimension definition
         */
        public static int cno_tab_min_width  = 0x7f060059;
        /**
         * dimension definition
         */
        public static int dbui_underline  = 0x7f060061;
        /**
         * dimension definition
         */
        public static int dial_code_margin_start  = 0x7f060093;
        /**
         * dimension definition
         */
        public static int dimen_otp_et_width  = 0x7f060094;
        /**
         * dimension definition
         */
        public static int dimen_otp_margin_s_e  = 0x7f060095;
        /**
         * dimension definition
         */
        public static int dm_40sp  = 0x7f060098;
        /**
         * dimension definition
         */
        public static int dm_42sp  = 0x7f060099;
        /**
         * dimension definition
         */
        public static int drkbttn_round_radius  = 0x7f06009a;
        /**
         * dimension definition
         */
        public static int fadingEdgeLength  = 0x7f06009b;
        /**
         * dimension definition
         */
        public static int font_10  = 0x7f06009f;
        /**
         * dimension definition
         */
        public static int font_12  = 0x7f0600a0;
        /**
         * dimension definition
         */
        public static int font_14  = 0x7f0600a1;
        /**
         * dimension definition
         */
        public static int font_18  = 0x7f0600a2;
        /**
         * dimension definition
         */
        public static int font_20  = 0x7f0600a3;
        /**
         * dimension definition
         */
        public static int font_22  = 0x7f0600a4;
        /**
         * dimension definition
         */
        public static int google_1x  = 0x7f0600a5;
        /**
         * dimension definition
         */
        public static int list_divider_gap  = 0x7f0600b0;
        /**
         * dimension definition
         */
        public static int margin_05  = 0x7f060235;
        /**
         * dimension definition
         */
        public static int margin_10  = 0x7f060236;
        /**
         * dimension definition
         */
        public static int margin_100  = 0x7f060237;
        /**
         * dimension definition
         */
        public static int margin_15  = 0x7f060238;
        /**
         * dimension definition
         */
        public static int margin_20  = 0x7f060239;
        /**
         * dimension definition
         */
        public static int margin_200  = 0x7f06023a;
        /**
         * dimension definition
         */
        public static int margin_30  = 0x7f06023b;
        /**
         * dimension definition
         */
        public static int margin_38  = 0x7f06023c;
        /**
         * dimension definition
         */
        public static int margin_40  = 0x7f06023d;
        /**
         * dimension definition
         */
        public static int margin_5  = 0x7f06023e;
        /**
         * dimension definition
         */
        public static int margin_50  = 0x7f06023f;
        /**
         * dimension definition
         */
        public static int orders_accept_bttn_txt_height  = 0x7f06033a;
        /**
         * dimension definition
         */
        public static int pdf_images_margin_bttm  = 0x7f06033b;
        /**
         * dimension definition
         */
        public static int pdf_images_thumb_font_size  = 0x7f06033c;
        /**
         * dimension definition
         */
        public static int pdf_images_thumb_height  = 0x7f06033d;
        /**
         * dimension definition
         */
        public static int pdf_images_thumb_margin  = 0x7f06033e;
        /**
         * dimension definition
         */
        public static int pdf_images_thumb_roundess_s  = 0x7f06033f;
        /**
         * dimension definition
         */
        public static int pdf_images_thumb_shadow_height  = 0x7f060340;
        /**
         * dimension definition
         */
        public static int pdf_images_thumb_width  = 0x7f060341;
        /**
         * dimension definition
         */
        public static int print_optns_choice  = 0x7f060342;
        /**
         * dimension definition
         */
        public static int sizeEditTextsInput  = 0x7f060343;
        /**
         * dimension definition
         */
        public static int swipe_overlay_bttns_width  = 0x7f060345;
        /**
         * dimension definition
         */
        public static int text_14  = 0x7f060346;
        /**
         * dimension definition
         */
        public static int text_16  = 0x7f060347;
        /**
         * dimension definition
         */
        public static int text_18  = 0x7f060348;
        /**
         * dimension definition
         */
        public static int text_size_tiny  = 0x7f060349;
        /**
         * dimension definition
         */
        public static int toolbarPaddingTop  = 0x7f06034a;
        /**
         * dimension definition
         */
        public static int toolbarTitleText  = 0x7f06034b;
    }

    /**
     * Wrapper class for the drawable resources.
     */
    public final static class drawable {
        // non-instantiable class.
        private drawable() {}

        /**
         * drawable definition
         */
        public static int button_curve  = 0x7f070082;
        /**
         * drawable definition
         */
        public static int button_curve_profile  = 0x7f070083;
        /**
         * drawable definition
         */
        public static int button_icon_smaller  = 0x7f070084;
        /**
         * drawable definition
         */
        public static int certify_logo  = 0x7f070085;
        /**
         * drawable definition
         */
        public static int certify_red_logo  = 0x7f070086;
        /**
         * drawable definition
         */
        public static int dividerline  = 0x7f07009f;
        /**
         * drawable definition
         */
        public static int edit_shape  = 0x7f0700a0;
        /**
         * drawable definition
         */
        public static int front_back  = 0x7f070197;
        /**
         * drawable definition
         */
        public static int home_bg  = 0x7f07019a;
        /**
         * drawable definition
         */
        public static int ic_account  = 0x7f07019b;
        /**
         * drawable definition
         */
        public static int ic_alert  = 0x7f07019c;
        /**
         * drawable definition
         */
        public static int ic_arrow_back  = 0x7f07019d;
        /**
         * drawable definition
         */
        public static int ic_back_24  = 0x7f0701a0;
        /**
         * drawable definition
         */
        public static int ic_close  = 0x7f0701a9;
        /**
         * drawable definition
         */
        public static int ic_drawer  = 0x7f0701aa;
        /**
         * drawable definition
         */
        public static int ic_facility  = 0x7f0701ab;
        /**
         * drawable definition
         */
        public static int ic_home  = 0x7f0701ac;
        /**
         * drawable definition
         */
        public static int ic_launcher_background  = 0x7f0701ae;
        /**
         * drawable definition
         */
        public static int ic_launcher_foreground  = 0x7f0701af;
        /**
         * drawable definition
         */
        public static int ic_logout  = 0x7f0701b0;
        /**
         * drawable definition
         */
        public static int ic_pause  = 0x7f0701b8;
        /**
         * drawable definition
         */
        public static int ic_profile  = 0x7f0701b9;
        /**
         * drawable definition
         */
        public static int ic_resume  = 0x7f0701ba;
        /**
         * drawable definition
         */
        public static int ic_start  = 0x7f0701bc;
        /**
         * drawable definition
         */
        public static int ic_stop  = 0x7f0701bd;
        /**
         * drawable definition
         */
        public static int ic_switch  = 0x7f0701be;
        /**
         * drawable definition
         */
        public static int ic_tick  = 0x7f0701bf;
        /**
         * drawable definition
         */
        public static int progress_style  = 0x7f070209;
        /**
         * drawable definition
         */
        public static int rectangle  = 0x7f07020a;
        /**
         * drawable definition
         */
        public static int ripple  = 0x7f07020b;
        /**
         * drawable definition
         */
        public static int ripple_card  = 0x7f07020c;
        /**
         * drawable definition
         */
        public static int round_button_icon  = 0x7f07020d;
        /**
         * drawable definition
         */
        public static int selector_background  = 0x7f07020e;
        /**
         * drawable definition
         */
        public static int sos_gradient  = 0x7f07020f;
    }

    /**
     * Wrapper class for the id resources.
     */
    public final static class id {
        // non-instantiable class.
        private id() {}

        /**
         * id definition
         */
        public static int action_capture_to_permissions  = 0x7f08003b;
        /**
         * id definition
         */
        public static int action_capture_to_video_viewer  = 0x7f08003c;
        /**
         * id definition
         */
        public static int action_permissions_to_capture  = 0x7f080046;
        /**
         * id definition
         */
        public static int action_video_viewer_to_capture  = 0x7f080048;
        /**
         * id definition
         */
        public static int bt_submit  = 0x7f08006d;
        /**
         * id definition
         */
        public static int btn_continue  = 0x7f08006e;
        /**
         * id definition
         */
        public static int buttonCapture  = 0x7f08006f;
        /**
         * id definition
         */
        public static int buttonCompany  = 0x7f080070;
        /**
         * id definition
         */
        public static int capture_fragment  = 0x7f080075;
        /**
         * id definition
         */
        public static int cardView  = 0x7f080076;
        /**
         * id definition
         */
        public static int cardView_alert  = 0x7f080077;
        /**
         * id definition
         */
        public static int cardView_sos  = 0x7f080078;
        /**
         * id definition
         */
        public static int card_view_app_info  = 0x7f080079;
        /**
         * id definition
         */
        public static int card_view_legal  = 0x7f08007a;
        /**
         * id definition
         */
        public static int card_view_settings  = 0x7f08007b;
        /**
         * id definition
         */
        public static int ccp  = 0x7f08007d;
        /**
         * id definition
         */
        public static int container  = 0x7f080096;
        /**
         * id definition
         */
        public static int dialog_marker  = 0x7f0800b5;
        /**
         * id definition
         */
        public static int drawer_icon  = 0x7f0800c6;
        /**
         * id definition
         */
        public static int drawer_layout  = 0x7f0800c7;
        /**
         * id definition
         */
        public static int editTextCompany  = 0x7f0800ce;
        /**
         * id definition
         */
        public static int et_email  = 0x7f0800d8;
        /**
         * id definition
         */
        public static int et_first_name_pro  = 0x7f0800d9;
        /**
         * id definition
         */
        public static int et_mobile  = 0x7f0800da;
        /**
         * id definition
         */
        public static int et_otp  = 0x7f0800db;
        /**
         * id definition
         */
        public static int fragment_container  = 0x7f0800f2;
        /**
         * id definition
         */
        public static int handler  = 0x7f0800fe;
        /**
         * id definition
         */
        public static int imageButtonAudio  = 0x7f08010e;
        /**
         * id definition
         */
        public static int imageButtonCamera  = 0x7f08010f;
        /**
         * id definition
         */
        public static int imageButtonVideo  = 0x7f080110;
        /**
         * id definition
         */
        public static int imageViewBack  = 0x7f080111;
        /**
         * id definition
         */
        public static int imageViewTick  = 0x7f080112;
        /**
         * id definition
         */
        public static int image_alert  = 0x7f080113;
        /**
         * id definition
         */
        public static int img_back  = 0x7f080114;
        /**
         * id definition
         */
        public static int img_pass  = 0x7f080115;
        /**
         * id definition
         */
        public static int linearLayout_company  = 0x7f08012b;
        /**
         * id definition
         */
        public static int linearLayout_mobile  = 0x7f08012c;
        /**
         * id definition
         */
        public static int linear_et_email  = 0x7f08012d;
        /**
         * id definition
         */
        public static int linear_et_phone_number  = 0x7f08012e;
        /**
         * id definition
         */
        public static int main_container  = 0x7f080134;
        /**
         * id definition
         */
        public static int nav_account  = 0x7f080170;
        /**
         * id definition
         */
        public static int nav_facility  = 0x7f080172;
        /**
         * id definition
         */
        public static int nav_graph  = 0x7f080173;
        /**
         * id definition
         */
        public static int nav_home  = 0x7f080174;
        /**
         * id definition
         */
        public static int nav_logout  = 0x7f080176;
        /**
         * id definition
         */
        public static int nav_profile  = 0x7f080177;
        /**
         * id definition
         */
        public static int nav_view  = 0x7f080178;
        /**
         * id definition
         */
        public static int permission_container  = 0x7f0801ae;
        /**
         * id definition
         */
        public static int permissions_fragment  = 0x7f0801af;
        /**
         * id definition
         */
        public static int previewView  = 0x7f0801b6;
        /**
         * id definition
         */
        public static int progressBar  = 0x7f0801b7;
        /**
         * id definition
         */
        public static int provide_pno  = 0x7f0801ba;
        /**
         * id definition
         */
        public static int qualityTextView  = 0x7f0801bb;
        /**
         * id definition
         */
        public static int recyclerview  = 0x7f0801bf;
        /**
         * id definition
         */
        public static int recyclerviewFacility  = 0x7f0801c0;
        /**
         * id definition
         */
        public static int register_pno  = 0x7f0801c1;
        /**
         * id definition
         */
        public static int relativeSOS  = 0x7f0801c2;
        /**
         * id definition
         */
        public static int relative_alert  = 0x7f0801c3;
        /**
         * id definition
         */
        public static int rr_privacy  = 0x7f0801cc;
        /**
         * id definition
         */
        public static int rr_terms  = 0x7f0801cd;
        /**
         * id definition
         */
        public static int searchViewFacility  = 0x7f0801d9;
        /**
         * id definition
         */
        public static int switch_menu_location  = 0x7f080211;
        /**
         * id definition
         */
        public static int switch_menu_push  = 0x7f080212;
        /**
         * id definition
         */
        public static int terms_login  = 0x7f080223;
        /**
         * id definition
         */
        public static int text  = 0x7f080224;
        /**
         * id definition
         */
        public static int textView  = 0x7f08022b;
        /**
         * id definition
         */
        public static int textView3  = 0x7f08022c;
        /**
         * id definition
         */
        public static int textView4  = 0x7f08022d;
        /**
         * id definition
         */
        public static int textView5  = 0x7f08022e;
        /**
         * id definition
         */
        public static int textView6  = 0x7f08022f;
        /**
         * id definition
         */
        public static int textViewFacility  = 0x7f080230;
        /**
         * id definition
         */
        public static int textViewSOSMessage  = 0x7f080231;
        /**
         * id definition
         */
        public static int textViewStatus  = 0x7f080232;
        /**
         * id definition
         */
        public static int toolbar  = 0x7f080243;
        /**
         * id definition
         */
        public static int tvCompany  = 0x7f080252;
        /**
         * id definition
         */
        public static int tvEmail  = 0x7f080253;
        /**
         * id definition
         */
        public static int tvName  = 0x7f080254;
        /**
         * id definition
         */
        public static int tvPhone  = 0x7f080255;
        /**
         * id definition
         */
        public static int tvStatus  = 0x7f080256;
        /**
         * id definition
         */
        public static int tv_app_version  = 0x7f080257;
        /**
         * id definition
         */
        public static int tv_approved  = 0x7f080258;
        /**
         * id definition
         */
        public static int tv_cancel  = 0x7f080259;
        /**
         * id definition
         */
        public static int tv_confirm  = 0x7f08025a;
        /**
         * id definition
         */
        public static int tv_connect  = 0x7f08025b;
        /**
         * id definition
         */
        public static int tv_header_settings  = 0x7f08025c;
        /**
         * id definition
         */
        public static int tv_location_services  = 0x7f08025d;
        /**
         * id definition
         */
        public static int tv_otp_number  = 0x7f08025e;
        /**
         * id definition
         */
        public static int tv_otp_number_header  = 0x7f08025f;
        /**
         * id definition
         */
        public static int tv_privacy  = 0x7f080260;
        /**
         * id definition
         */
        public static int tv_push_notification  = 0x7f080261;
        /**
         * id definition
         */
        public static int tv_resendOtp  = 0x7f080262;
        /**
         * id definition
         */
        public static int tv_sos  = 0x7f080263;
        /**
         * id definition
         */
        public static int tv_terms_of_use  = 0x7f080264;
        /**
         * id definition
         */
        public static int video_viewer  = 0x7f08026c;
        /**
         * id definition
         */
        public static int video_viewer_tips  = 0x7f08026d;
        /**
         * id definition
         */
        public static int view_viewer_container  = 0x7f080275;
        /**
         * id definition
         */
        public static int webview  = 0x7f080278;
    }

    /**
     * Wrapper class for the layout resources.
     */
    public final static class layout {
        // non-instantiable class.
        private layout() {}

        /**
         * layout definition
         */
        public static int account_activity  = 0x7f0b001c;
        /**
         * layout definition
         */
        public static int activity_login  = 0x7f0b001d;
        /**
         * layout definition
         */
        public static int activity_main  = 0x7f0b001e;
        /**
         * layout definition
         */
        public static int activity_video  = 0x7f0b001f;
        /**
         * layout definition
         */
        public static int activity_webview  = 0x7f0b0020;
        /**
         * layout definition
         */
        public static int alert_activity  = 0x7f0b0021;
        /**
         * layout definition
         */
        public static int alert_item  = 0x7f0b0022;
        /**
         * layout definition
         */
        public static int app_bar_main  = 0x7f0b0023;
        /**
         * layout definition
         */
        public static int dialog_device  = 0x7f0b0037;
        /**
         * layout definition
         */
        public static int dialog_location  = 0x7f0b0038;
        /**
         * layout definition
         */
        public static int dialog_receipt  = 0x7f0b0039;
        /**
         * layout definition
         */
        public static int facility_activity  = 0x7f0b003a;
        /**
         * layout definition
         */
        public static int facility_fragment  = 0x7f0b003b;
        /**
         * layout definition
         */
        public static int facility_item  = 0x7f0b003c;
        /**
         * layout definition
         */
        public static int fragment_capture  = 0x7f0b003d;
        /**
         * layout definition
         */
        public static int fragment_permission  = 0x7f0b003e;
        /**
         * layout definition
         */
        public static int fragment_video_viewer  = 0x7f0b003f;
        /**
         * layout definition
         */
        public static int home_activity  = 0x7f0b0040;
        /**
         * layout definition
         */
        public static int nav_header_main  = 0x7f0b0076;
        /**
         * layout definition
         */
        public static int profile_activity  = 0x7f0b007d;
        /**
         * layout definition
         */
        public static int progress_view  = 0x7f0b007e;
        /**
         * layout definition
         */
        public static int video_quality_item  = 0x7f0b0083;
        /**
         * layout definition
         */
        public static int widget  = 0x7f0b0084;
    }

    /**
     * Wrapper class for the menu resources.
     */
    public final static class menu {
        // non-instantiable class.
        private menu() {}

        /**
         * menu definition
         */
        public static int activity_main_drawer  = 0x7f0d0000;
    }

    /**
     * Wrapper class for the mipmap resources.
     */
    public final static class mipmap {
        // non-instantiable class.
        private mipmap() {}

        /**
         * mipmap definition
         */
        public static int ic_launcher  = 0x7f0e0000;
        /**
         * mipmap definition
         */
        public static int ic_launcher_foreground  = 0x7f0e0001;
        /**
         * mipmap definition
         */
        public static int ic_launcher_round  = 0x7f0e0002;
    }

    /**
     * Wrapper class for the navigation resources.
     */
    public final static class navigation {
        // non-instantiable class.
        private navigation() {}

        /**
         * navigation definition
         */
        public static int nav_graph  = 0x7f0f0000;
    }

    /**
     * Wrapper class for the string resources.
     */
    public final static class string {
        // non-instantiable class.
        private string() {}

        /**
         * string definition
         */
        public static int Idle  = 0x7f120000;
        /**
         * string definition
         */
        public static int account  = 0x7f12001c;
        /**
         * string definition
         */
        public static int alert  = 0x7f12001d;
        /**
         * string definition
         */
        public static int alert_sent  = 0x7f12001e;
        /**
         * string definition
         */
        public static int all_facility  = 0x7f12001f;
        /**
         * string definition
         */
        public static int app_info  = 0x7f120021;
        /**
         * string definition
         */
        public static int app_name  = 0x7f120022;
        /**
         * string definition
         */
        public static int company  = 0x7f120047;
        /**
         * string definition
         */
        public static int company_code  = 0x7f120048;
        /**
         * string definition
         */
        public static int company_code_hint  = 0x7f120049;
        /**
         * string definition
         */
        public static int email  = 0x7f12032c;
        /**
         * string definition
         */
        public static int enable  = 0x7f12032d;
        /**
         * string definition
         */
        public static int end_stream  = 0x7f12032e;
        /**
         * string definition
         */
        public static int enter_email  = 0x7f12032f;
        /**
         * string definition
         */
        public static int enter_phone_number  = 0x7f120330;
        /**
         * string definition
         */
        public static int invalid_ssl_cert  = 0x7f120339;
        /**
         * string definition
         */
        public static int later  = 0x7f12033b;
        /**
         * string definition
         */
        public static int legal  = 0x7f12033c;
        /**
         * string definition
         */
        public static int location_disabled  = 0x7f12033d;
        /**
         * string definition
         */
        public static int location_services  = 0x7f12033e;
        /**
         * string definition
         */
        public static int logout_header  = 0x7f12033f;
        /**
         * string definition
         */
        public static int name  = 0x7f1203a4;
        /**
         * string definition
         */
        public static int navigation_drawer_close  = 0x7f1203a7;
        /**
         * string definition
         */
        public static int navigation_drawer_open  = 0x7f1203a8;
        /**
         * string definition
         */
        public static int new_version  = 0x7f1203a9;
        /**
         * string definition
         */
        public static int next  = 0x7f1203aa;
        /**
         * string definition
         */
        public static int otp_empty  = 0x7f1203ac;
        /**
         * string definition
         */
        public static int otp_tv  = 0x7f1203ad;
        /**
         * string definition
         */
        public static int phone  = 0x7f1203b3;
        /**
         * string definition
         */
        public static int phone_empty  = 0x7f1203b5;
        /**
         * string definition
         */
        public static int please_enter_otp  = 0x7f1203b6;
        /**
         * string definition
         */
        public static int please_enter_valied_email  = 0x7f1203b7;
        /**
         * string definition
         */
        public static int please_enter_valied_phone  = 0x7f1203b8;
        /**
         * string definition
         */
        public static int please_wait  = 0x7f1203b9;
        /**
         * string definition
         */
        public static int privacy  = 0x7f1203ba;
        /**
         * string definition
         */
        public static int profile  = 0x7f1203bb;
        /**
         * string definition
         */
        public static int provide_email  = 0x7f1203bc;
        /**
         * string definition
         */
        public static int provide_phoneno  = 0x7f1203bd;
        /**
         * string definition
         */
        public static int push_services  = 0x7f1203be;
        /**
         * string definition
         */
        public static int register_with  = 0x7f1203bf;
        /**
         * string definition
         */
        public static int register_with_email  = 0x7f1203c0;
        /**
         * string definition
         */
        public static int register_with_mobile_number  = 0x7f1203c1;
        /**
         * string definition
         */
        public static int resend_otp  = 0x7f1203c2;
        /**
         * string definition
         */
        public static int security_title  = 0x7f1203c8;
        /**
         * string definition
         */
        public static int select_facility  = 0x7f1203ca;
        /**
         * string definition
         */
        public static int send_sos  = 0x7f1203cb;
        /**
         * string definition
         */
        public static int settings  = 0x7f1203cc;
        /**
         * string definition
         */
        public static int stop  = 0x7f1203d0;
        /**
         * string definition
         */
        public static int terms_msg_login  = 0x7f1203d1;
        /**
         * string definition
         */
        public static int terms_of_use  = 0x7f1203d2;
        /**
         * string definition
         */
        public static int tv_cancel  = 0x7f1203d3;
        /**
         * string definition
         */
        public static int tv_confirm  = 0x7f1203d4;
        /**
         * string definition
         */
        public static int tv_ok  = 0x7f1203d5;
        /**
         * string definition
         */
        public static int tv_sos  = 0x7f1203d6;
        /**
         * string definition
         */
        public static int update  = 0x7f1203d7;
        /**
         * string definition
         */
        public static int verify_email  = 0x7f1203d8;
        /**
         * string definition
         */
        public static int verify_no  = 0x7f1203d9;
        /**
         * string definition
         */
        public static int video_viewer_tips  = 0x7f1203da;
        /**
         * string definition
         */
        public static int welcome_certify  = 0x7f1203db;
    }

    /**
     * Wrapper class for the style resources.
     */
    public final static class style {
        // non-instantiable class.
        private style() {}

        /**
         * style definition
         */
        public static int AppSearchView  = 0x7f13000b;
        /**
         * style definition
         */
        public static int Theme_CertifyAlert  = 0x7f130222;
    }

    /**
     * Wrapper class for the xml resources.
     */
    public final static class xml {
        // non-instantiable class.
        private xml() {}

        /**
         * xml definition
         */
        public static int mywidget  = 0x7f150000;
    }
}
