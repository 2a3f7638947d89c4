package com.elviza.current;

public final class R {
    public static final class array {
        public static final int station_code = 0x7f090004;
        public static final int station_code_value = 0x7f090005;
        public static final int array_age = 0x7f090006;
        public static final int array_age_value = 0x7f090007;
        public static final int train_class = 0x7f090000;
        public static final int train_class_value = 0x7f090001;
        public static final int train_qouta = 0x7f090002;
        public static final int train_qouta_value = 0x7f090003;
    }
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int cameraBearing = 0x7f010004;
        public static final int cameraTargetLat = 0x7f010005;
        public static final int cameraTargetLng = 0x7f010006;
        public static final int cameraTilt = 0x7f010007;
        public static final int cameraZoom = 0x7f010008;
        public static final int mapType = 0x7f010003;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int zOrderOnTop = 0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter = 0x7f040009;
        public static final int common_signin_btn_dark_text_default = 0x7f040000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f040002;
        public static final int common_signin_btn_dark_text_focused = 0x7f040003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f040001;
        public static final int common_signin_btn_default_background = 0x7f040008;
        public static final int common_signin_btn_light_text_default = 0x7f040004;
        public static final int common_signin_btn_light_text_disabled = 0x7f040006;
        public static final int common_signin_btn_light_text_focused = 0x7f040007;
        public static final int common_signin_btn_light_text_pressed = 0x7f040005;
        public static final int common_signin_btn_text_dark = 0x7f04000b;
        public static final int common_signin_btn_text_light = 0x7f04000c;
        public static final int textcolor = 0x7f04000a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080000;
        public static final int activity_vertical_margin = 0x7f080001;
    }
    public static final class drawable {
        public static final int app = 0x7f020000;
        public static final int common_signin_btn_icon_dark = 0x7f020001;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020003;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020004;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020005;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020006;
        public static final int common_signin_btn_icon_focus_light = 0x7f020007;
        public static final int common_signin_btn_icon_light = 0x7f020008;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020009;
        public static final int common_signin_btn_icon_normal_light = 0x7f02000a;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02000b;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02000c;
        public static final int common_signin_btn_text_dark = 0x7f02000d;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02000f;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020010;
        public static final int common_signin_btn_text_disabled_light = 0x7f020011;
        public static final int common_signin_btn_text_focus_dark = 0x7f020012;
        public static final int common_signin_btn_text_focus_light = 0x7f020013;
        public static final int common_signin_btn_text_light = 0x7f020014;
        public static final int common_signin_btn_text_normal_dark = 0x7f020015;
        public static final int common_signin_btn_text_normal_light = 0x7f020016;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020017;
        public static final int common_signin_btn_text_pressed_light = 0x7f020018;
        public static final int datepicker = 0x7f020019;
        public static final int ic_launcher = 0x7f02001a;
        public static final int ic_plusone_medium_off_client = 0x7f02001b;
        public static final int ic_plusone_small_off_client = 0x7f02001c;
        public static final int ic_plusone_standard_off_client = 0x7f02001d;
        public static final int ic_plusone_tall_off_client = 0x7f02001e;
        public static final int oval = 0x7f02001f;
        public static final int railway_splash = 0x7f020020;
        public static final int rounded_corner_box = 0x7f020021;
    }
    public static final class id {
        public static final int action_settings = 0x7f050070;
        public static final int btnDatePicker = 0x7f050063;
        public static final int btnPNRCheck = 0x7f05004e;
        public static final int btn_Fair_enquiry = 0x7f05004b;
        public static final int btn_Live_train_status = 0x7f05004c;
        public static final int btn_PNR_Status = 0x7f050047;
        public static final int btn_Seat_Availability = 0x7f05004a;
        public static final int btn_Station_code = 0x7f050049;
        public static final int btn_Train_bt_station = 0x7f050048;
        public static final int btn_checkAvalibilty = 0x7f050065;
        public static final int dpStartDate = 0x7f05000b;
        public static final int ed_PNRNO = 0x7f05004d;
        public static final int edtxt_trainNo = 0x7f05005f;
        public static final int hybrid = 0x7f050004;
        public static final int lay_fair_enquery_btn_DatePicker = 0x7f05002e;
        public static final int lay_fair_enquery_btn_checkFair = 0x7f050030;
        public static final int lay_fair_enquery_btn_clear = 0x7f050031;
        public static final int lay_fair_enquery_edtxt_DesStn = 0x7f050027;
        public static final int lay_fair_enquery_edtxt_SrcStn = 0x7f050026;
        public static final int lay_fair_enquery_edtxt_trainNo = 0x7f050025;
        public static final int lay_fair_enquery_lsVw_fairlist = 0x7f050033;
        public static final int lay_fair_enquery_spnr_Age = 0x7f05002d;
        public static final int lay_fair_enquery_spnr_class = 0x7f050029;
        public static final int lay_fair_enquery_spnr_quota = 0x7f05002b;
        public static final int lay_fair_enquery_tv_Selected_Date = 0x7f05002f;
        public static final int lay_fair_enquery_tv_servererror = 0x7f050032;
        public static final int lay_fair_row_tv_class = 0x7f05000d;
        public static final int lay_fair_row_tv_fare = 0x7f05000c;
        public static final int lay_find_train_bt_stn_detail_tv_date_of_journey = 0x7f050034;
        public static final int lay_find_train_bt_stn_detail_tv_desStn = 0x7f050036;
        public static final int lay_find_train_bt_stn_detail_tv_srcStn = 0x7f050035;
        public static final int lay_find_train_bt_stn_tv_TravelTime = 0x7f050012;
        public static final int lay_find_train_bt_stn_tv_arriavl_time = 0x7f050011;
        public static final int lay_find_train_bt_stn_tv_depTime = 0x7f050010;
        public static final int lay_find_train_bt_stn_tv_fri = 0x7f050018;
        public static final int lay_find_train_bt_stn_tv_mon = 0x7f050014;
        public static final int lay_find_train_bt_stn_tv_sat = 0x7f050019;
        public static final int lay_find_train_bt_stn_tv_sun = 0x7f050013;
        public static final int lay_find_train_bt_stn_tv_thu = 0x7f050017;
        public static final int lay_find_train_bt_stn_tv_trainName = 0x7f05000f;
        public static final int lay_find_train_bt_stn_tv_trainNo = 0x7f05000e;
        public static final int lay_find_train_bt_stn_tv_tue = 0x7f050015;
        public static final int lay_find_train_bt_stn_tv_wed = 0x7f050016;
        public static final int lay_liveTrainStatus_row_tv_Distance = 0x7f050020;
        public static final int lay_liveTrainStatus_row_tv_Expected_Arrival = 0x7f05001d;
        public static final int lay_liveTrainStatus_row_tv_Expected_Dept = 0x7f05001f;
        public static final int lay_liveTrainStatus_row_tv_Schedule_Arrival = 0x7f05001c;
        public static final int lay_liveTrainStatus_row_tv_Schedule_dept = 0x7f05001e;
        public static final int lay_liveTrainStatus_row_tv_day = 0x7f05001b;
        public static final int lay_liveTrainStatus_row_tv_late_by = 0x7f050021;
        public static final int lay_liveTrainStatus_row_tv_stationName = 0x7f05001a;
        public static final int lay_live_train_btnDatePicker = 0x7f050038;
        public static final int lay_live_train_btn_getTrainStatus = 0x7f05003a;
        public static final int lay_live_train_edtv_trainNo = 0x7f050037;
        public static final int lay_live_train_tv_startedDate = 0x7f050039;
        public static final int lay_livetrainstatus_lstVw_routes = 0x7f050009;
        public static final int lay_livetrainstatus_top_lay = 0x7f050006;
        public static final int lay_livetrainstatus_trainNo = 0x7f050007;
        public static final int lay_livetrainstatus_trainStatus = 0x7f050008;
        public static final int lay_livetrainstatus_tv_error = 0x7f050005;
        public static final int lay_stn_code_btn_get_code = 0x7f05003c;
        public static final int lay_stn_code_edtxt_Station_name = 0x7f05003b;
        public static final int lay_stn_code_lstVw_stnCode = 0x7f05003d;
        public static final int lay_stn_code_row_address = 0x7f050024;
        public static final int lay_stn_code_row_stationCode = 0x7f050022;
        public static final int lay_stn_code_row_tv_StationName = 0x7f050023;
        public static final int lay_train_bt_stn_btnDatePicker = 0x7f050042;
        public static final int lay_train_bt_stn_btn_getDetails = 0x7f050044;
        public static final int lay_train_bt_stn_spnr_DesStn = 0x7f050041;
        public static final int lay_train_bt_stn_spnr_SrcStn = 0x7f05003f;
        public static final int lay_train_bt_stn_tv_Selected_Date = 0x7f050043;
        public static final int layout_find_train_bt_stn_ltvw_show_status = 0x7f05000a;
        public static final int ll_pnrDetail = 0x7f05004f;
        public static final int ltvw_show_status = 0x7f05006f;
        public static final int mTv_PNRBookingStatus = 0x7f05005b;
        public static final int mTv_PNRCureentStatus = 0x7f05005c;
        public static final int none = 0x7f050000;
        public static final int normal = 0x7f050001;
        public static final int satellite = 0x7f050002;
        public static final int spnr_DesStn = 0x7f050061;
        public static final int spnr_SrcStn = 0x7f050060;
        public static final int spnr_quota = 0x7f050062;
        public static final int startAppBanner = 0x7f050045;
        public static final int tableRow1 = 0x7f05006e;
        public static final int terrain = 0x7f050003;
        public static final int textView1 = 0x7f050046;
        public static final int tv_AV_Date = 0x7f05005d;
        public static final int tv_AV_Status = 0x7f05005e;
        public static final int tv_Class = 0x7f05006c;
        public static final int tv_Date = 0x7f050069;
        public static final int tv_DesStn = 0x7f05006b;
        public static final int tv_PNRBoardSTN = 0x7f050058;
        public static final int tv_PNRChartSts = 0x7f050059;
        public static final int tv_PNRClass = 0x7f05005a;
        public static final int tv_PNRDOJ = 0x7f050056;
        public static final int tv_PNRTrainNo = 0x7f050055;
        public static final int tv_PNRUpto = 0x7f050057;
        public static final int tv_PNRtrainName = 0x7f050054;
        public static final int tv_Quota = 0x7f05006d;
        public static final int tv_Quota1 = 0x7f050066;
        public static final int tv_SP_Class = 0x7f050028;
        public static final int tv_SP_Quota = 0x7f05002a;
        public static final int tv_ScrStn = 0x7f05006a;
        public static final int tv_Selected_Date = 0x7f050064;
        public static final int tv_TrainName = 0x7f050068;
        public static final int tv_age = 0x7f05002c;
        public static final int tv_desStn = 0x7f050040;
        public static final int tv_latitude = 0x7f050050;
        public static final int tv_longitude = 0x7f050051;
        public static final int tv_speed = 0x7f050052;
        public static final int tv_srcStn = 0x7f05003e;
        public static final int tv_timestamp = 0x7f050053;
        public static final int tv_trainNo = 0x7f050067;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f070000;
    }
    public static final class layout {
        public static final int activity_show_live_train_status = 0x7f030000;
        public static final int activity_showtrain_bt_stations = 0x7f030001;
        public static final int custom_date_picker = 0x7f030002;
        public static final int lay_fare_deatil_row = 0x7f030003;
        public static final int lay_find_train_bt_station_row = 0x7f030004;
        public static final int lay_livetrainstatus_row = 0x7f030005;
        public static final int lay_station_code_row = 0x7f030006;
        public static final int layout_fair_enquiry = 0x7f030007;
        public static final int layout_find_train_bt_stn_detail = 0x7f030008;
        public static final int layout_live_train_status = 0x7f030009;
        public static final int layout_station_code = 0x7f03000a;
        public static final int layout_trainbtw_stations = 0x7f03000b;
        public static final int mainxml = 0x7f03000c;
        public static final int pnrstatus = 0x7f03000d;
        public static final int seat_avail_row = 0x7f03000e;
        public static final int seat_available_activity = 0x7f03000f;
        public static final int show_fare_details = 0x7f030010;
        public static final int show_seat_avail_activity = 0x7f030011;
        public static final int splash = 0x7f030012;
    }
    public static final class menu {
        public static final int fair_enquiry = 0x7f0b0000;
        public static final int live_train_status = 0x7f0b0001;
        public static final int main = 0x7f0b0002;
        public static final int railway = 0x7f0b0003;
        public static final int show_fair_enquries = 0x7f0b0004;
        public static final int show_live_train_status = 0x7f0b0005;
        public static final int showtrain_bt_stations = 0x7f0b0006;
        public static final int station_code = 0x7f0b0007;
        public static final int trainbtw_stations = 0x7f0b0008;
    }
    public static final class string {
        public static final int STR_Des_Station = 0x7f06001e;
        public static final int STR_Source_Station = 0x7f06001d;
        public static final int action_settings = 0x7f06001b;
        public static final int app_name = 0x7f06001a;
        public static final int auth_client_needs_enabling_title = 0x7f060015;
        public static final int auth_client_needs_installation_title = 0x7f060016;
        public static final int auth_client_needs_update_title = 0x7f060017;
        public static final int auth_client_play_services_err_notification_msg = 0x7f060018;
        public static final int auth_client_requested_by_msg = 0x7f060019;
        public static final int auth_client_using_bad_version_title = 0x7f060014;
        public static final int common_google_play_services_enable_button = 0x7f060006;
        public static final int common_google_play_services_enable_text = 0x7f060005;
        public static final int common_google_play_services_enable_title = 0x7f060004;
        public static final int common_google_play_services_install_button = 0x7f060003;
        public static final int common_google_play_services_install_text_phone = 0x7f060001;
        public static final int common_google_play_services_install_text_tablet = 0x7f060002;
        public static final int common_google_play_services_install_title = 0x7f060000;
        public static final int common_google_play_services_invalid_account_text = 0x7f06000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f06000b;
        public static final int common_google_play_services_network_error_text = 0x7f06000a;
        public static final int common_google_play_services_network_error_title = 0x7f060009;
        public static final int common_google_play_services_unknown_issue = 0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text = 0x7f060010;
        public static final int common_google_play_services_unsupported_text = 0x7f06000f;
        public static final int common_google_play_services_unsupported_title = 0x7f06000e;
        public static final int common_google_play_services_update_button = 0x7f060011;
        public static final int common_google_play_services_update_text = 0x7f060008;
        public static final int common_google_play_services_update_title = 0x7f060007;
        public static final int common_signin_button_text = 0x7f060012;
        public static final int common_signin_button_text_long = 0x7f060013;
        public static final int hello_world = 0x7f06001c;
        public static final int title_activity_fair_enquiry = 0x7f060021;
        public static final int title_activity_live_train_status = 0x7f060022;
        public static final int title_activity_railway = 0x7f060026;
        public static final int title_activity_show_fair_enquries = 0x7f060023;
        public static final int title_activity_show_live_train_status = 0x7f060025;
        public static final int title_activity_showtrain_bt_stations = 0x7f060024;
        public static final int title_activity_station_code = 0x7f06001f;
        public static final int title_activity_trainbtw_stations = 0x7f060020;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
            0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
