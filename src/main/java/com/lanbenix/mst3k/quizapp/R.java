package com.lanbenix.mst3k.quizapp;

public final class R {
    public static final class array {
        public static int num_questions_entries=0x7f0b0000;
        public static int num_questions_values=0x7f0b0001;
    }
    public static final class attr {
        public static int adSize=0x7f010000;
        public static int adSizes=0x7f010001;
        public static int adUnitId=0x7f010002;
        public static int cameraBearing=0x7f010004;
        public static int cameraTargetLat=0x7f010005;
        public static int cameraTargetLng=0x7f010006;
        public static int cameraTilt=0x7f010007;
        public static int cameraZoom=0x7f010008;
        public static int buyButtonAppearance=0x7f010018;
        public static int buyButtonHeight=0x7f010015;
        public static int buyButtonWidth=0x7f010016;
        public static int buyButtonText=0x7f010017;
        public static int environment=0x7f010012;
        public static int fragmentMode=0x7f010014;
        public static int fragmentStyle=0x7f010013;
        public static int maskedWalletDetailsBackground=0x7f01001b;
        public static int maskedWalletDetailsButtonBackground=0x7f01001d;
        public static int maskedWalletDetailsButtonTextAppearance=0x7f01001c;
        public static int maskedWalletDetailsHeaderTextAppearance=0x7f01001a;
        public static int maskedWalletDetailsLogoTextColor=0x7f01001e;
        public static int maskedWalletDetailsLogoImageType=0x7f01001f;
        public static int maskedWalletDetailsTextAppearance=0x7f010019;
        public static int theme=0x7f010011;
        public static int mapType=0x7f010003;
        public static int uiCompass=0x7f010009;
        public static int uiRotateGestures=0x7f01000a;
        public static int uiScrollGestures=0x7f01000b;
        public static int uiTiltGestures=0x7f01000c;
        public static int uiZoomControls=0x7f01000d;
        public static int uiZoomGestures=0x7f01000e;
        public static int useViewLifecycle=0x7f01000f;
        public static int zOrderOnTop=0x7f010010;
    }
    public static final class drawable {
        public static int all_episodes=0x7f020000;
        public static int all_episodes_tablet=0x7f020001;
        public static int background=0x7f020002;
        public static int background_quiz=0x7f020003;
        public static int background_results=0x7f020004;
        public static int background_results_compressed=0x7f020005;
        public static int black=0x7f020006;
        public static int blue_planet_top=0x7f020007;
        public static int categories=0x7f020008;
        public static int categories_tablet=0x7f020009;
        public static int common_signin_btn_icon_dark=0x7f02000a;
        public static int common_signin_btn_icon_disabled_dark=0x7f02000b;
        public static int common_signin_btn_icon_disabled_focus_dark=0x7f02000c;
        public static int common_signin_btn_icon_disabled_focus_light=0x7f02000d;
        public static int common_signin_btn_icon_disabled_light=0x7f02000e;
        public static int common_signin_btn_icon_focus_dark=0x7f02000f;
        public static int common_signin_btn_icon_focus_light=0x7f020010;
        public static int common_signin_btn_icon_light=0x7f020011;
        public static int common_signin_btn_icon_normal_dark=0x7f020012;
        public static int common_signin_btn_icon_normal_light=0x7f020013;
        public static int common_signin_btn_icon_pressed_dark=0x7f020014;
        public static int common_signin_btn_icon_pressed_light=0x7f020015;
        public static int common_signin_btn_text_dark=0x7f020016;
        public static int common_signin_btn_text_disabled_dark=0x7f020017;
        public static int common_signin_btn_text_disabled_focus_dark=0x7f020018;
        public static int common_signin_btn_text_disabled_focus_light=0x7f020019;
        public static int common_signin_btn_text_disabled_light=0x7f02001a;
        public static int common_signin_btn_text_focus_dark=0x7f02001b;
        public static int common_signin_btn_text_focus_light=0x7f02001c;
        public static int common_signin_btn_text_light=0x7f02001d;
        public static int common_signin_btn_text_normal_dark=0x7f02001e;
        public static int common_signin_btn_text_normal_light=0x7f02001f;
        public static int common_signin_btn_text_pressed_dark=0x7f020020;
        public static int common_signin_btn_text_pressed_light=0x7f020021;
        public static int episode_feature=0x7f020022;
        public static int facebook=0x7f020023;
        public static int feature_segment=0x7f020024;
        public static int home=0x7f020025;
        public static int home_button=0x7f020026;
        public static int home_tablet=0x7f020027;
        public static int host_segment=0x7f020028;
        public static int ic_launcher=0x7f020029;
        public static int ic_plusone_medium_off_client=0x7f02002a;
        public static int ic_plusone_small_off_client=0x7f02002b;
        public static int ic_plusone_standard_off_client=0x7f02002c;
        public static int ic_plusone_tall_off_client=0x7f02002d;
        public static int joel_episodes=0x7f02002e;
        public static int joel_episodes_tablet=0x7f02002f;
        public static int mike_episodes=0x7f020030;
        public static int mike_episodes_tablet=0x7f020031;
        public static int moon=0x7f020032;
        public static int moon_tablet=0x7f020033;
        public static int powered_by_google_dark=0x7f020034;
        public static int powered_by_google_light=0x7f020035;
        public static int results_home=0x7f020036;
        public static int satellite=0x7f020037;
        public static int satellite_tablet=0x7f020038;
        public static int saturn=0x7f020039;
        public static int season1=0x7f02003a;
        public static int season10=0x7f02003b;
        public static int season10_tablet=0x7f02003c;
        public static int season1_tablet=0x7f02003d;
        public static int season2=0x7f02003e;
        public static int season2_tablet=0x7f02003f;
        public static int season3=0x7f020040;
        public static int season3_tablet=0x7f020041;
        public static int season4=0x7f020042;
        public static int season4_tablet=0x7f020043;
        public static int season5=0x7f020044;
        public static int season5_tablet=0x7f020045;
        public static int season6=0x7f020046;
        public static int season6_tablet=0x7f020047;
        public static int season7=0x7f020048;
        public static int season7_tablet=0x7f020049;
        public static int season8=0x7f02004a;
        public static int season8_tablet=0x7f02004b;
        public static int season9=0x7f02004c;
        public static int season9_tablet=0x7f02004d;
        public static int seasons=0x7f02004e;
        public static int seasons_tablet=0x7f02004f;
        public static int settings=0x7f020050;
        public static int settings_tablet=0x7f020051;
        public static int share=0x7f020052;
        public static int share_tablet=0x7f020053;
        public static int sputnik=0x7f020054;
        public static int sputnik_tablet=0x7f020055;
        public static int twitter=0x7f020056;
    }
    public static final class integer {
        public static int google_play_services_version=0x7f0a0000;
    }
    public static final class color {
        public static int common_action_bar_splitter=0x7f080009;
        public static int common_signin_btn_dark_text_default=0x7f080000;
        public static int common_signin_btn_dark_text_disabled=0x7f080002;
        public static int common_signin_btn_dark_text_focused=0x7f080003;
        public static int common_signin_btn_dark_text_pressed=0x7f080001;
        public static int common_signin_btn_default_background=0x7f080008;
        public static int common_signin_btn_light_text_default=0x7f080004;
        public static int common_signin_btn_light_text_disabled=0x7f080006;
        public static int common_signin_btn_light_text_focused=0x7f080007;
        public static int common_signin_btn_light_text_pressed=0x7f080005;
        public static int common_signin_btn_text_dark=0x7f080017;
        public static int common_signin_btn_text_light=0x7f080018;
        public static int wallet_bright_foreground_disabled_holo_light=0x7f08000f;
        public static int wallet_bright_foreground_holo_dark=0x7f08000a;
        public static int wallet_bright_foreground_holo_light=0x7f080010;
        public static int wallet_dim_foreground_disabled_holo_dark=0x7f08000c;
        public static int wallet_dim_foreground_holo_dark=0x7f08000b;
        public static int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f08000e;
        public static int wallet_dim_foreground_inverse_holo_dark=0x7f08000d;
        public static int wallet_highlighted_text_holo_dark=0x7f080014;
        public static int wallet_highlighted_text_holo_light=0x7f080013;
        public static int wallet_hint_foreground_holo_dark=0x7f080012;
        public static int wallet_hint_foreground_holo_light=0x7f080011;
        public static int wallet_holo_blue_light=0x7f080015;
        public static int wallet_link_text_light=0x7f080016;
        public static int wallet_primary_text_holo_light=0x7f080019;
        public static int wallet_secondary_text_holo_dark=0x7f08001a;
    }
    public static final class id {
        public static int adView=0x7f09001f;
        public static int answer1=0x7f09002c;
        public static int answer2=0x7f09002d;
        public static int answer3=0x7f09002e;
        public static int blueplanet=0x7f09001e;
        public static int book_now=0x7f090010;
        public static int buyButton=0x7f09000a;
        public static int buy_now=0x7f09000f;
        public static int buy_with_google=0x7f09000e;
        public static int categories=0x7f09001a;
        public static int category1=0x7f090014;
        public static int category2=0x7f090015;
        public static int category3=0x7f090016;
        public static int classic=0x7f090011;
        public static int clearsocialmedia=0x7f090027;
        public static int facebook=0x7f09003e;
        public static int grayscale=0x7f090012;
        public static int holo_dark=0x7f090005;
        public static int holo_light=0x7f090006;
        public static int home=0x7f090017;
        public static int hybrid=0x7f090004;
        public static int label=0x7f090029;
        public static int match_parent=0x7f09000c;
        public static int message=0x7f090040;
        public static int monochrome=0x7f090013;
        public static int none=0x7f090000;
        public static int normal=0x7f090001;
        public static int options=0x7f09001c;
        public static int placeholder=0x7f09003f;
        public static int production=0x7f090007;
        public static int question=0x7f09002b;
        public static int questionsAll=0x7f090023;
        public static int questionsDifficult=0x7f090022;
        public static int questionsEasy=0x7f090020;
        public static int questionsGroup=0x7f090021;
        public static int quiz_info=0x7f090028;
        public static int result=0x7f09002f;
        public static int sandbox=0x7f090008;
        public static int satellite=0x7f090002;
        public static int score_table=0x7f090030;
        public static int scorespage=0x7f090026;
        public static int season1=0x7f090031;
        public static int season10=0x7f09003a;
        public static int season2=0x7f090032;
        public static int season3=0x7f090033;
        public static int season4=0x7f090034;
        public static int season5=0x7f090035;
        public static int season6=0x7f090036;
        public static int season7=0x7f090037;
        public static int season8=0x7f090038;
        public static int season9=0x7f090039;
        public static int seasons=0x7f090019;
        public static int selectionDetails=0x7f09000b;
        public static int share=0x7f09001b;
        public static int share_message=0x7f090041;
        public static int social=0x7f09003c;
        public static int sound=0x7f090024;
        public static int sputink=0x7f09001d;
        public static int strict_sandbox=0x7f090009;
        public static int terrain=0x7f090003;
        public static int textView=0x7f090018;
        public static int timer=0x7f090025;
        public static int title=0x7f09002a;
        public static int twitter=0x7f09003d;
        public static int user=0x7f09003b;
        public static int wrap_content=0x7f09000d;
    }
    public static final class layout {
        public static int categories=0x7f030000;
        public static int categories_compressed=0x7f030001;
        public static int info=0x7f030003;
        public static int main=0x7f030004;
        public static int main_compressed=0x7f030005;
        public static int options=0x7f030006;
        public static int options_compressed=0x7f030007;
        public static int quiz=0x7f030008;
        public static int quiz_compressed=0x7f030009;
        public static int results=0x7f03000a;
        public static int results_compressed=0x7f03000b;
        public static int scores=0x7f03000c;
        public static int scores_compressed=0x7f03000d;
        public static int seasons=0x7f03000e;
        public static int seasons_compressed=0x7f03000f;
        public static int share=0x7f030010;
        public static int share_compressed=0x7f030011;
    }
    public static final class raw {
        public static int deephurting=0x7f050000;
        public static int defeat=0x7f050001;
        public static int slap=0x7f050002;
        public static int woodvice=0x7f050003;
    }
    public static final class string {
        public static int app_name=0x7f070020;
        public static int auth_client_needs_enabling_title=0x7f070001;
        public static int auth_client_needs_installation_title=0x7f070002;
        public static int auth_client_needs_update_title=0x7f070003;
        public static int auth_client_play_services_err_notification_msg=0x7f070004;
        public static int auth_client_requested_by_msg=0x7f070005;
        public static int auth_client_using_bad_version_title=0x7f070000;
        public static int common_google_play_services_enable_button=0x7f070011;
        public static int common_google_play_services_enable_text=0x7f070010;
        public static int common_google_play_services_enable_title=0x7f07000f;
        public static int common_google_play_services_error_notification_requested_by_msg=0x7f07000a;
        public static int common_google_play_services_install_button=0x7f07000e;
        public static int common_google_play_services_install_text_phone=0x7f07000c;
        public static int common_google_play_services_install_text_tablet=0x7f07000d;
        public static int common_google_play_services_install_title=0x7f07000b;
        public static int common_google_play_services_invalid_account_text=0x7f070017;
        public static int common_google_play_services_invalid_account_title=0x7f070016;
        public static int common_google_play_services_needs_enabling_title=0x7f070009;
        public static int common_google_play_services_network_error_text=0x7f070015;
        public static int common_google_play_services_network_error_title=0x7f070014;
        public static int common_google_play_services_notification_needs_installation_title=0x7f070007;
        public static int common_google_play_services_notification_needs_update_title=0x7f070008;
        public static int common_google_play_services_notification_ticker=0x7f070006;
        public static int common_google_play_services_unknown_issue=0x7f070018;
        public static int common_google_play_services_unsupported_date_text=0x7f07001b;
        public static int common_google_play_services_unsupported_text=0x7f07001a;
        public static int common_google_play_services_unsupported_title=0x7f070019;
        public static int common_google_play_services_update_button=0x7f07001c;
        public static int common_google_play_services_update_text=0x7f070013;
        public static int common_google_play_services_update_title=0x7f070012;
        public static int common_signin_button_text=0x7f07001d;
        public static int common_signin_button_text_long=0x7f07001e;
        public static int no=0x7f070024;
        public static int num_questions_default=0x7f070025;
        public static int wallet_buy_button_place_holder=0x7f07001f;
        public static int yes=0x7f070023;

        public static int admob_id=0x7f070028;
        public static int help_page=0x7f070026;
        public static int scores=0x7f070027;

        public static int on_back_button_title=0x7f070021;
        public static int on_back_button_message=0x7f070022;
        public static int freemessage=0x7f070029;
        public static int paidappuri=0x7f07002a;
    }
    public static final class style {
        public static int Theme_IAPTheme=0x7f060000;
        public static int WalletFragmentDefaultButtonTextAppearance=0x7f060003;
        public static int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f060002;
        public static int WalletFragmentDefaultDetailsTextAppearance=0x7f060001;
        public static int WalletFragmentDefaultStyle=0x7f060004;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static int AdsAttrs_adSize = 0;
        public static int AdsAttrs_adSizes = 1;
        public static int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
            0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010
        };
        public static int MapAttrs_cameraBearing = 1;
        public static int MapAttrs_cameraTargetLat = 2;
        public static int MapAttrs_cameraTargetLng = 3;
        public static int MapAttrs_cameraTilt = 4;
        public static int MapAttrs_cameraZoom = 5;
        public static int MapAttrs_mapType = 0;
        public static int MapAttrs_uiCompass = 6;
        public static int MapAttrs_uiRotateGestures = 7;
        public static int MapAttrs_uiScrollGestures = 8;
        public static int MapAttrs_uiTiltGestures = 9;
        public static int MapAttrs_uiZoomControls = 10;
        public static int MapAttrs_uiZoomGestures = 11;
        public static int MapAttrs_useViewLifecycle = 12;
        public static int MapAttrs_zOrderOnTop = 13;
        public static final int[] WalletFragmentOptions = {
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014
        };
        public static int WalletFragmentOptions_environment = 1;
        public static int WalletFragmentOptions_fragmentMode = 3;
        public static int WalletFragmentOptions_fragmentStyle = 2;
        public static int WalletFragmentOptions_theme = 0;
        public static final int[] WalletFragmentStyle = {
            0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
            0x7f01001f
        };
        public static int WalletFragmentStyle_buyButtonAppearance = 3;
        public static int WalletFragmentStyle_buyButtonHeight = 0;
        public static int WalletFragmentStyle_buyButtonText = 2;
        public static int WalletFragmentStyle_buyButtonWidth = 1;
        public static int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
    };
    public static final class xml {
        public static int optionsdepricated=0x7f040000;
    }
}
