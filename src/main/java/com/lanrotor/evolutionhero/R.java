package com.lanrotor.evolutionhero;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771974;
        public static final int adSizes = 2130771975;
        public static final int adUnitId = 2130771976;
        public static final int buttonSize = 2130771971;
        public static final int circleCrop = 2130771970;
        public static final int colorScheme = 2130771972;
        public static final int imageAspectRatio = 2130771969;
        public static final int imageAspectRatioAdjust = 2130771968;
        public static final int scopeUris = 2130771973;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131230728;
        public static final int common_google_signin_btn_text_dark_default = 2131230720;
        public static final int common_google_signin_btn_text_dark_disabled = 2131230721;
        public static final int common_google_signin_btn_text_dark_focused = 2131230722;
        public static final int common_google_signin_btn_text_dark_pressed = 2131230723;
        public static final int common_google_signin_btn_text_light = 2131230729;
        public static final int common_google_signin_btn_text_light_default = 2131230724;
        public static final int common_google_signin_btn_text_light_disabled = 2131230725;
        public static final int common_google_signin_btn_text_light_focused = 2131230726;
        public static final int common_google_signin_btn_text_light_pressed = 2131230727;
        public static final int common_google_signin_btn_tint = 2131230730;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131296256;
        public static final int activity_vertical_margin = 2131296257;
    }

    public static final class drawable {
        public static final int anp_bell = 2130837504;
        public static final int anp_clock = 2130837505;
        public static final int anp_cloud = 2130837506;
        public static final int anp_event = 2130837507;
        public static final int anp_heart = 2130837508;
        public static final int anp_message = 2130837509;
        public static final int anp_star = 2130837510;
        public static final int app_banner = 2130837511;
        public static final int app_icon = 2130837512;
        public static final int common_full_open_on_phone = 2130837513;
        public static final int common_google_signin_btn_icon_dark = 2130837514;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837515;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837516;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837517;
        public static final int common_google_signin_btn_icon_disabled = 2130837518;
        public static final int common_google_signin_btn_icon_light = 2130837519;
        public static final int common_google_signin_btn_icon_light_focused = 2130837520;
        public static final int common_google_signin_btn_icon_light_normal = 2130837521;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837522;
        public static final int common_google_signin_btn_text_dark = 2130837523;
        public static final int common_google_signin_btn_text_dark_focused = 2130837524;
        public static final int common_google_signin_btn_text_dark_normal = 2130837525;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837526;
        public static final int common_google_signin_btn_text_disabled = 2130837527;
        public static final int common_google_signin_btn_text_light = 2130837528;
        public static final int common_google_signin_btn_text_light_focused = 2130837529;
        public static final int common_google_signin_btn_text_light_normal = 2130837530;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837531;
        public static final int googleg_disabled_color_18 = 2130837532;
        public static final int googleg_standard_color_18 = 2130837533;
        public static final int ic_launcher = 2130837534;
        public static final int notify_icon_small = 2130837535;
        public static final int pushicon = 2130837536;
        public static final int unity_static_splash = 2130837537;
    }

    public static final class id {
        public static final int action_settings = 2131427337;
        public static final int adjust_height = 2131427328;
        public static final int adjust_width = 2131427329;
        public static final int auto = 2131427334;
        public static final int dark = 2131427335;
        public static final int icon_only = 2131427331;
        public static final int light = 2131427336;
        public static final int none = 2131427330;
        public static final int standard = 2131427332;
        public static final int wide = 2131427333;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131099648;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
    }

    public static final class menu {
        public static final int main = 2131361792;
    }

    public static final class mipmap {
        public static final int app_icon = 2130903040;
        public static final int app_icon_round = 2130903041;
    }

    public static final class string {
        public static final int action_settings = 2131034147;
        public static final int app_name = 2131034112;
        public static final int common_google_play_services_enable_button = 2131034123;
        public static final int common_google_play_services_enable_text = 2131034124;
        public static final int common_google_play_services_enable_title = 2131034125;
        public static final int common_google_play_services_install_button = 2131034126;
        public static final int common_google_play_services_install_text = 2131034127;
        public static final int common_google_play_services_install_title = 2131034128;
        public static final int common_google_play_services_notification_channel_name = 2131034129;
        public static final int common_google_play_services_notification_ticker = 2131034130;
        public static final int common_google_play_services_unknown_issue = 2131034122;
        public static final int common_google_play_services_unsupported_text = 2131034131;
        public static final int common_google_play_services_update_button = 2131034132;
        public static final int common_google_play_services_update_text = 2131034133;
        public static final int common_google_play_services_update_title = 2131034134;
        public static final int common_google_play_services_updating_text = 2131034135;
        public static final int common_google_play_services_wear_update_text = 2131034136;
        public static final int common_open_on_phone = 2131034137;
        public static final int common_signin_button_text = 2131034138;
        public static final int common_signin_button_text_long = 2131034139;
        public static final int default_web_client_id = 2131034120;
        public static final int fcm_fallback_notification_channel_label = 2131034121;
        public static final int firebase_database_url = 2131034113;
        public static final int gcm_defaultSenderId = 2131034114;
        public static final int google_api_key = 2131034117;
        public static final int google_app_id = 2131034119;
        public static final int google_crash_reporting_api_key = 2131034118;
        public static final int google_storage_bucket = 2131034115;
        public static final int hello_world = 2131034148;
        public static final int project_id = 2131034116;
        public static final int s1 = 2131034140;
        public static final int s2 = 2131034141;
        public static final int s3 = 2131034142;
        public static final int s4 = 2131034143;
        public static final int s5 = 2131034144;
        public static final int s6 = 2131034145;
        public static final int s7 = 2131034146;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165185;
        public static final int AppTheme = 2131165186;
        public static final int BaseUnityTheme = 2131165189;
        public static final int Theme_IAPTheme = 2131165187;
        public static final int UnityThemeSelector = 2131165188;
        public static final int UnityThemeSelector_Translucent = 2131165190;
        public static final int VrActivityTheme = 2131165184;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{2130771974, 2130771975, 2130771976};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = new int[]{2130771968, 2130771969, 2130771970};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = new int[]{2130771971, 2130771972, 2130771973};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
