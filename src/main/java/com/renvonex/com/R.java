package com.renvonex.com;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int circleCrop = 0x7f010005;
        public static final int buttonSize = 0x7f010006;
        public static final int colorScheme = 0x7f010007;
        public static final int scopeUris = 0x7f010008;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f080008;
        public static final int common_google_signin_btn_text_dark_default = 0x7f080000;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f080001;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f080002;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f080003;
        public static final int common_google_signin_btn_text_light = 0x7f080009;
        public static final int common_google_signin_btn_text_light_default = 0x7f080004;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f080005;
        public static final int common_google_signin_btn_text_light_focused = 0x7f080006;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f080007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070000;
        public static final int activity_vertical_margin = 0x7f070001;
    }
    public static final class drawable {
        public static final int bkg = 0x7f020000;
        public static final int bubble_a = 0x7f020001;
        public static final int bubble_b = 0x7f020002;
        public static final int common_full_open_on_phone = 0x7f020003;
        public static final int common_google_signin_btn_icon_dark = 0x7f020004;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020005;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020006;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020007;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020008;
        public static final int common_google_signin_btn_icon_light = 0x7f020009;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f02000a;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f02000b;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f02000c;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000d;
        public static final int common_google_signin_btn_text_dark = 0x7f02000e;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02000f;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020010;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020011;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020012;
        public static final int common_google_signin_btn_text_light = 0x7f020013;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020014;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020015;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020016;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020017;
        public static final int google = 0x7f020018;
        public static final int ic_launcher = 0x7f020019;
        public static final int ic_menu_search = 0x7f02001a;
        public static final int imghere = 0x7f02001b;
        public static final int minshare = 0x7f02001c;
    }
    public static final class id {
        public static final int action_settings = 0x7f0c001d;
        public static final int adjust_height = 0x7f0c0000;
        public static final int adjust_width = 0x7f0c0001;
        public static final int auto = 0x7f0c0006;
        public static final int bannarlayout = 0x7f0c000a;
        public static final int btnSendSMS = 0x7f0c0016;
        public static final int buttonSend = 0x7f0c0010;
        public static final int buttonx = 0x7f0c000c;
        public static final int chatText = 0x7f0c000f;
        public static final int dark = 0x7f0c0007;
        public static final int descriptionView = 0x7f0c001b;
        public static final int form = 0x7f0c000e;
        public static final int headlineView = 0x7f0c001a;
        public static final int iconView = 0x7f0c0018;
        public static final int icon_only = 0x7f0c0003;
        public static final int imageadv = 0x7f0c0017;
        public static final int light = 0x7f0c0008;
        public static final int listView1 = 0x7f0c000d;
        public static final int mainImageView = 0x7f0c0019;
        public static final int menu_item_share = 0x7f0c001f;
        public static final int myweb = 0x7f0c0009;
        public static final int nativelistView = 0x7f0c000b;
        public static final int none = 0x7f0c0002;
        public static final int ratingBar = 0x7f0c001c;
        public static final int search = 0x7f0c001e;
        public static final int singleMessage = 0x7f0c0013;
        public static final int singleMessageContainer = 0x7f0c0012;
        public static final int standard = 0x7f0c0004;
        public static final int text1 = 0x7f0c0011;
        public static final int txtMessage = 0x7f0c0015;
        public static final int txtPhoneNo = 0x7f0c0014;
        public static final int wide = 0x7f0c0005;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f090000;
    }
    public static final class layout {
        public static final int activity_answerdialog = 0x7f030000;
        public static final int activity_chat = 0x7f030001;
        public static final int activity_chat_dialog_multi_line_list_item = 0x7f030002;
        public static final int activity_chat_singlemessage = 0x7f030003;
        public static final int activity_main = 0x7f030004;
        public static final int activity_main_activity_drugs = 0x7f030005;
        public static final int activity_sms = 0x7f030006;
        public static final int activity_wait = 0x7f030007;
        public static final int native_ad_layout = 0x7f030008;
        public static final int small_native_ad_layout = 0x7f030009;
    }
    public static final class menu {
        public static final int main_activity_drugs = 0x7f0b0000;
        public static final int main_activity_jpa = 0x7f0b0001;
        public static final int options_menu = 0x7f0b0002;
        public static final int search = 0x7f0b0003;
        public static final int share_options_menu = 0x7f0b0004;
        public static final int sm = 0x7f0b0005;
    }
    public static final class raw {
        public static final int gtm_analytics = 0x7f050000;
    }
    public static final class string {
        public static final int Search = 0x7f06001b;
        public static final int aadvinttimeSec = 0x7f06001c;
        public static final int accept = 0x7f060000;
        public static final int action_settings = 0x7f06001d;
        public static final int adbuddiz = 0x7f06001e;
        public static final int adomobid = 0x7f06001f;
        public static final int adomobidbannar = 0x7f060020;
        public static final int airpushapi = 0x7f060021;
        public static final int airpushappid = 0x7f060022;
        public static final int app_name = 0x7f060023;
        public static final int common_google_play_services_enable_button = 0x7f060001;
        public static final int common_google_play_services_enable_text = 0x7f060002;
        public static final int common_google_play_services_enable_title = 0x7f060003;
        public static final int common_google_play_services_install_button = 0x7f060004;
        public static final int common_google_play_services_install_text = 0x7f060005;
        public static final int common_google_play_services_install_title = 0x7f060006;
        public static final int common_google_play_services_notification_ticker = 0x7f060007;
        public static final int common_google_play_services_unknown_issue = 0x7f060008;
        public static final int common_google_play_services_unsupported_text = 0x7f060009;
        public static final int common_google_play_services_update_button = 0x7f06000a;
        public static final int common_google_play_services_update_text = 0x7f06000b;
        public static final int common_google_play_services_update_title = 0x7f06000c;
        public static final int common_google_play_services_updating_text = 0x7f06000d;
        public static final int common_google_play_services_wear_update_text = 0x7f06000e;
        public static final int common_open_on_phone = 0x7f06000f;
        public static final int common_signin_button_text = 0x7f060010;
        public static final int common_signin_button_text_long = 0x7f060011;
        public static final int create_calendar_message = 0x7f060012;
        public static final int create_calendar_title = 0x7f060013;
        public static final int dbsize = 0x7f060024;
        public static final int debug_menu_ad_information = 0x7f060014;
        public static final int debug_menu_creative_preview = 0x7f060015;
        public static final int debug_menu_title = 0x7f060016;
        public static final int debug_menu_troubleshooting = 0x7f060017;
        public static final int decline = 0x7f060018;
        public static final int hello_world = 0x7f060025;
        public static final int like_me = 0x7f060026;
        public static final int mmediabanner = 0x7f060027;
        public static final int mmediahome = 0x7f060028;
        public static final int mobfoxid = 0x7f060029;
        public static final int mobfoxidtest = 0x7f06002a;
        public static final int privacylink = 0x7f06002b;
        public static final int providerlink = 0x7f06002c;
        public static final int search_hint = 0x7f06002d;
        public static final int search_label = 0x7f06002e;
        public static final int settings_description = 0x7f06002f;
        public static final int sharetxt = 0x7f060030;
        public static final int store_picture_message = 0x7f060019;
        public static final int store_picture_title = 0x7f06001a;
        public static final int title_activity_main_activity_drugs = 0x7f060031;
        public static final int title_activity_main_activity_jpa = 0x7f060032;
        public static final int title_activity_search = 0x7f060033;
        public static final int title_activity_sms = 0x7f060034;
        public static final int websitee = 0x7f060035;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0001;
        public static final int DisplayingText = 0x7f0a0002;
        public static final int FullHeightDialog = 0x7f0a0003;
        public static final int Theme_IAPTheme = 0x7f0a0004;
    }
    public static final class xml {
        public static final int app_tracker = 0x7f040000;
        public static final int drugs_searchable = 0x7f040001;
        public static final int jpa_searchable = 0x7f040002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.renvonex.com.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.renvonex.com.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.renvonex.com.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.renvonex.com.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /**
          <p>This symbol is the offset where the {@link com.renvonex.com.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the {@link com.renvonex.com.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
        */
        public static final int LoadingImageView_circleCrop = 2;
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        /**
          <p>This symbol is the offset where the {@link com.renvonex.com.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.
        */
        public static final int SignInButton_buttonSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.renvonex.com.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.
        */
        public static final int SignInButton_colorScheme = 1;
        /**
          <p>This symbol is the offset where the {@link com.renvonex.com.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.
        */
        public static final int SignInButton_scopeUris = 2;
    };
}
