package com.orange.omnis.storelocator.ui;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in = 2130772000;

    public static int fade_out = 2130772001;

    private anim() {}
  }

  public static final class color {
    public static int map_background = 2131100324;

    private color() {}
  }

  public static final class dimen {
    public static int bottomsheet_drag_line_height = 2131165287;

    public static int bottomsheet_drag_line_width = 2131165288;

    public static int skeleton_ship_height = 2131166178;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_bottom_sheet = 2131230866;

    public static int bg_bottom_sheet_without_corner = 2131230867;

    public static int bg_chip_grey_dark = 2131230868;

    public static int bg_chip_grey_light = 2131230869;

    public static int bg_round_grey = 2131230884;

    public static int ic_arrow_down = 2131230982;

    public static int ic_arrow_up = 2131230985;

    public static int ic_call_filled = 2131231009;

    public static int ic_display_list = 2131231072;

    public static int ic_service_map = 2131231270;

    public static int ic_shop = 2131231276;

    public static int ic_start_over = 2131231290;

    public static int ic_store_call = 2131231291;

    public static int ic_store_email = 2131231292;

    public static int ic_store_fax = 2131231293;

    public static int ic_store_internet = 2131231294;

    public static int ic_store_itinerary = 2131231295;

    public static int ic_store_location_pin = 2131231296;

    public static int ic_store_map_marker = 2131231297;

    public static int ic_store_map_marker_checked = 2131231298;

    public static int ic_store_map_my_location_marker = 2131231299;

    public static int ic_target_location = 2131231300;

    public static int illustration_service_shop_visit = 2131231456;

    public static int reset_button_background = 2131231598;

    public static int selector_chip_bg = 2131231608;

    private drawable() {}
  }

  public static final class Id {
    public static int ab_store_locator_app_bar_layout = 2131296282;

    public static int bl_service_map_banner_footer = 2131296401;

    public static int bl_service_map_banner_header = 2131296402;

    public static int btn_store_locator_filter_services_clear = 2131296483;

    public static int btn_store_locator_filter_services_validate = 2131296484;

    public static int btn_store_locator_shops_around_btn_display_list = 2131296485;

    public static int chg_store_locator_shops_around_filters_list = 2131296515;

    public static int chp_store_locator_shops_around_filter_city = 2131296529;

    public static int chp_store_locator_shops_around_filter_distance = 2131296530;

    public static int chp_store_locator_shops_around_filter_opening_status = 2131296531;

    public static int chp_store_locator_shops_around_filter_services = 2131296532;

    public static int cl_store_locator_base_container = 2131296563;

    public static int cl_widget_distance_seekbar_root_view = 2131296569;

    public static int cpg_expendable_view_services_list = 2131296647;

    public static int ctv_item_service_name = 2131296651;

    public static int fab_shop_details_btn_call = 2131296758;

    public static int fab_shop_details_btn_itinerary = 2131296759;

    public static int fab_store_locator_shops_around_btn_target_location = 2131296760;

    public static int faq_list = 2131296762;

    public static int fcv_google_map = 2131296772;

    public static int fl_store_locator_content = 2131296790;

    public static int gmcv_store_locator_shops_around_view = 2131296804;

    public static int hsv_store_locator_shops_around_filters_container = 2131296831;

    public static int iv_back = 2131296900;

    public static int iv_contact_medium_icon = 2131296924;

    public static int iv_expendable_view_contact_info_arrow = 2131296937;

    public static int iv_expendable_view_photos_arrow = 2131296938;

    public static int iv_expendable_view_services_arrow = 2131296939;

    public static int iv_expendable_view_working_hours_arrow = 2131296940;

    public static int iv_item_call_icon = 2131296965;

    public static int iv_item_skeleton_icon = 2131296967;

    public static int iv_search = 2131297007;

    public static int iv_store_item_icon = 2131297032;

    public static int iv_store_item_photo_detail = 2131297033;

    public static int iv_store_locator_item_article_arrow = 2131297034;

    public static int iv_store_locator_shops_around_btn_cancel_all_filters = 2131297035;

    public static int l_custom_toolbar = 2131297131;

    public static int layout_shop_details_banner_prepare_visit = 2131297298;

    public static int layout_shop_details_expandable_view_contact_info = 2131297299;

    public static int layout_shop_details_expandable_view_photos = 2131297300;

    public static int layout_shop_details_expandable_view_services = 2131297301;

    public static int layout_shop_details_expandable_view_working_hours = 2131297302;

    public static int layout_store_locator_bottomsheet_shop_details = 2131297305;

    public static int layout_store_locator_bottomsheet_shops_list = 2131297306;

    public static int ll_expendable_view_contact_info_mediums_container = 2131297345;

    public static int ll_expendable_view_contact_info_other_mediums_container = 2131297346;

    public static int ll_expendable_view_photos_list_container = 2131297347;

    public static int ll_expendable_view_working_hours_calendar_container = 2131297348;

    public static int ll_expendable_view_working_hours_calendar_list = 2131297349;

    public static int ll_item_call_option = 2131297360;

    public static int ll_shop_details_call_layout = 2131297378;

    public static int ll_shop_details_exception_container = 2131297379;

    public static int ll_shop_details_itinerary_layout = 2131297380;

    public static int ll_store_locator_bottom_sheet_shops_list_container = 2131297383;

    public static int ll_store_locator_faq_list_root_layout = 2131297384;

    public static int ll_store_locator_filter_services_buttons = 2131297385;

    public static int ll_store_locator_item_article_root_layout = 2131297386;

    public static int ll_store_locator_loading_layout = 2131297387;

    public static int ll_store_minimal_address_container = 2131297388;

    public static int lv_store_locator_filter_city_list = 2131297430;

    public static int lv_store_locator_filter_services_list = 2131297431;

    public static int mv_huawei_map = 2131297533;

    public static int nrl_store_locator_bottom_sheet_shops_empty_list = 2131297584;

    public static int nsv_content = 2131297586;

    public static int rl_expendable_view_contact_info_container = 2131297749;

    public static int rl_expendable_view_photos_container = 2131297750;

    public static int rl_expendable_view_services_container = 2131297751;

    public static int rl_expendable_view_working_hours_container = 2131297752;

    public static int rl_store_locator_item_article_header = 2131297754;

    public static int rl_target_location_btn_container = 2131297755;

    public static int rv_expendable_view_contact_info_phones_list = 2131297784;

    public static int rv_expendable_view_photos_list = 2131297785;

    public static int rv_store_locator_bottom_sheet_shops_list = 2131297811;

    public static int rv_store_locator_shops_list_skeleton = 2131297812;

    public static int searchView = 2131297832;

    public static int seekbar_distance = 2131297846;

    public static int services_root_layout = 2131297852;

    public static int skl_transactions_history_om_list_skeleton = 2131297879;

    public static int sl_widget_distance_seekbar_indicator = 2131297883;

    public static int tl_shop_details_container = 2131298000;

    public static int toolbar = 2131298015;

    public static int tv_contact_medium_label = 2131298121;

    public static int tv_empty_services_list = 2131298156;

    public static int tv_expendable_view_contact_info_title = 2131298163;

    public static int tv_expendable_view_photos_title = 2131298164;

    public static int tv_expendable_view_services_title = 2131298165;

    public static int tv_expendable_view_working_hours_subtitle = 2131298166;

    public static int tv_expendable_view_working_hours_title = 2131298167;

    public static int tv_item_calendar_day = 2131298192;

    public static int tv_item_calendar_opening_hours = 2131298193;

    public static int tv_item_call_label = 2131298194;

    public static int tv_item_shop_address = 2131298198;

    public static int tv_item_shop_distance = 2131298199;

    public static int tv_item_shop_name = 2131298200;

    public static int tv_item_shop_open_status = 2131298201;

    public static int tv_item_shop_skeleton_label_1 = 2131298202;

    public static int tv_item_shop_skeleton_label_2 = 2131298203;

    public static int tv_item_shop_skeleton_label_3 = 2131298204;

    public static int tv_item_shop_skeleton_label_4 = 2131298205;

    public static int tv_results = 2131298304;

    public static int tv_shop_details_distance = 2131298319;

    public static int tv_shop_details_exception_msg = 2131298320;

    public static int tv_shop_details_exception_title = 2131298321;

    public static int tv_shop_details_full_address = 2131298322;

    public static int tv_shop_details_location_city = 2131298323;

    public static int tv_shop_details_name = 2131298324;

    public static int tv_shop_details_opening_status = 2131298325;

    public static int tv_store_locator_item_article_description = 2131298331;

    public static int tv_store_locator_item_article_title = 2131298332;

    public static int tv_title = 2131298356;

    public static int tv_widget_distance_seekbar_bound_max = 2131298386;

    public static int tv_widget_distance_seekbar_bound_min = 2131298387;

    public static int tv_widget_distance_seekbar_tracker = 2131298388;

    public static int v_store_locator_bottom_sheet_full_view_drag_line = 2131298417;

    public static int v_store_locator_bottom_sheet_shops_list_drag_line = 2131298418;

    private Id() {}
  }

  public static final class layout {
    public static int generic_map_custom_view = 2131493165;

    public static int store_locator_filter_chip_item = 2131493436;

    public static int store_locator_layout_activity_base = 2131493437;

    public static int store_locator_layout_bottomsheet_shop_details = 2131493438;

    public static int store_locator_layout_bottomsheet_shops_list = 2131493439;

    public static int store_locator_layout_expendable_view_contact_info = 2131493440;

    public static int store_locator_layout_expendable_view_photos = 2131493441;

    public static int store_locator_layout_expendable_view_services = 2131493442;

    public static int store_locator_layout_expendable_view_working_hours = 2131493443;

    public static int store_locator_layout_faq_list = 2131493444;

    public static int store_locator_layout_item_article = 2131493445;

    public static int store_locator_layout_item_calendar = 2131493446;

    public static int store_locator_layout_item_city = 2131493447;

    public static int store_locator_layout_item_contact_medium = 2131493448;

    public static int store_locator_layout_item_phone = 2131493449;

    public static int store_locator_layout_item_photo = 2131493450;

    public static int store_locator_layout_item_service = 2131493451;

    public static int store_locator_layout_item_shop = 2131493452;

    public static int store_locator_layout_item_shop_skeleton = 2131493453;

    public static int store_locator_layout_screen_filter_city = 2131493454;

    public static int store_locator_layout_screen_filter_services = 2131493455;

    public static int store_locator_layout_screen_info = 2131493456;

    public static int store_locator_layout_screen_photo_details = 2131493457;

    public static int store_locator_layout_screen_shops_around = 2131493458;

    public static int store_locator_layout_screen_validator = 2131493459;

    public static int store_locator_layout_widget_distance_seekbar = 2131493460;

    public static int store_locator_services_chip_item = 2131493461;

    private layout() {}
  }

  public static final class raw {
    public static int google_map_theme = 2131886112;

    public static int huawei_map_theme = 2131886113;

    private raw() {}
  }

  public static final class string {
    public static int consumption_store_locator_banner_prepare_your_visit_btn = 2131952698;

    public static int consumption_store_locator_banner_prepare_your_visit_msg = 2131952699;

    public static int consumption_store_locator_banner_service_map_btn = 2131952700;

    public static int consumption_store_locator_banner_service_map_msg = 2131952701;

    public static int consumption_store_locator_btn_call = 2131952702;

    public static int consumption_store_locator_btn_clear = 2131952703;

    public static int consumption_store_locator_btn_close = 2131952704;

    public static int consumption_store_locator_btn_confirm = 2131952705;

    public static int consumption_store_locator_btn_itinerary = 2131952706;

    public static int consumption_store_locator_btn_no_thanks = 2131952707;

    public static int consumption_store_locator_btn_validate = 2131952708;

    public static int consumption_store_locator_btn_yes = 2131952709;

    public static int consumption_store_locator_day_friday = 2131952712;

    public static int consumption_store_locator_day_monday = 2131952713;

    public static int consumption_store_locator_day_saturday = 2131952714;

    public static int consumption_store_locator_day_sunday = 2131952715;

    public static int consumption_store_locator_day_thursday = 2131952716;

    public static int consumption_store_locator_day_tuesday = 2131952717;

    public static int consumption_store_locator_day_wednesday = 2131952718;

    public static int consumption_store_locator_dialog_display_map_confirmation_msg = 2131952719;

    public static int consumption_store_locator_dialog_display_map_confirmation_title = 2131952720;

    public static int consumption_store_locator_launch_url_message = 2131952723;

    public static int consumption_store_locator_launch_url_title = 2131952724;

    public static int consumption_store_locator_menu_title = 2131952725;

    public static int consumption_store_locator_photos_details = 2131952726;

    public static int consumption_store_locator_progress_ui_label_loading = 2131952727;

    public static int consumption_store_locator_screen_info_hint = 2131952728;

    public static int consumption_store_locator_screen_info_title = 2131952729;

    public static int consumption_store_locator_screen_shop_details_label_contact_info = 2131952730;

    public static int consumption_store_locator_screen_shop_details_label_opening_hours = 2131952731;

    public static int consumption_store_locator_screen_shop_details_label_photos = 2131952732;

    public static int consumption_store_locator_screen_shop_details_label_services = 2131952733;

    public static int consumption_store_locator_screen_shops_around_btn_display_list = 2131952734;

    public static int consumption_store_locator_screen_shops_around_label_all_day_open = 2131952735;

    public static int consumption_store_locator_screen_shops_around_label_closed = 2131952736;

    public static int consumption_store_locator_screen_shops_around_label_empty_list = 2131952737;

    public static int consumption_store_locator_screen_shops_around_label_exceptional_closed = 2131952738;

    public static int consumption_store_locator_screen_shops_around_label_exceptional_open = 2131952739;

    public static int consumption_store_locator_screen_shops_around_label_filter_city = 2131952740;

    public static int consumption_store_locator_screen_shops_around_label_filter_city_hint = 2131952741;

    public static int consumption_store_locator_screen_shops_around_label_filter_city_result = 2131952742;

    public static int consumption_store_locator_screen_shops_around_label_filter_distance = 2131952743;

    public static int consumption_store_locator_screen_shops_around_label_filter_open_now = 2131952744;

    public static int consumption_store_locator_screen_shops_around_label_filter_service = 2131952745;

    public static int consumption_store_locator_screen_shops_around_label_filter_services = 2131952746;

    public static int consumption_store_locator_screen_shops_around_label_map_app_not_available = 2131952747;

    public static int consumption_store_locator_screen_shops_around_label_open = 2131952748;

    public static int consumption_store_locator_screen_shops_around_label_reset_filters_hint = 2131952749;

    public static int consumption_store_locator_screen_shops_around_label_store_geolocation_not_found = 2131952752;

    public static int consumption_store_locator_screen_shops_title_with_geo_off = 2131952757;

    public static int consumption_store_locator_screen_shops_title_with_geo_on = 2131952758;

    public static int consumption_store_locator_services_empty_list = 2131952760;

    public static int search_storelocator_keywords_description = 2131953817;

    public static int search_storelocator_keywords_list = 2131953818;

    private string() {}
  }
}
