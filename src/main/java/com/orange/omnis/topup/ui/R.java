package com.orange.omnis.topup.ui;

public final class R {
    private R() {
    }

    public static final class NavActionIds {
        public static int action_search = 2131296351;
        public static int bt_continue = 2131296429;
        public static int bt_scan_card = 2131296442;
        public static int bt_validate = 2131296448;
        public static int l_ad = 2131297062;
        public static int l_error = 2131297140;
        public static int l_interval_amount = 2131297156;
        public static int l_loading = 2131297167;
        public static int l_main_content = 2131297175;
        public static int main_content = 2131297434;
        public static int preview_view = 2131297692;
        public static int rl_fill_amount = 2131297753;
        public static int scanBox = 2131297824;
        public static int tiet_credit_card_fill_amount = 2131297986;
        public static int tiet_credit_transfer_fill_amount = 2131297987;
        public static int tiet_scratch_card_number_input = 2131297988;
        public static int toolbar = 2131298015;
        public static int tv_amount_title = 2131298078;
        public static int tv_credit_card_fill_amount_currency = 2131298126;
        public static int tv_hint = 2131298179;
        public static int tv_info = 2131298184;
        public static int tv_title = 2131298356;
        public static int tv_transferred_amount = 2131298365;
        public static int tv_scratch_card_name = 2131298305;
        public static int tv_card_number = 2131298112;
        public static int bt_cancel = 2131296424;
        public static int bt_confirm = 2131296428;
        public static int rv_topup_select_account = 2131297817;

        private NavActionIds() {
        }
        public static int iv_account_icon = 2131296893;
        public static int ll_item_account = 2131297359;
        public static int rb_account_selection_status = 2131297709;
        public static int tv_account_name = 2131298064;
        public static int tv_account_number = 2131298065;
        public static int transfer_content = 2131298022;
        public static int l_beneficiary_info = 2131297084;
        public static int l_balance_info = 2131297070;
        public static int l_max_amount_info = 2131297178;
        public static int l_scan_layout = 2131297229;
        public static int l_header = 2131297149;
        public static int bvl_amount = 2131296490;
        public static int l_beneficiary_section = 2131297085;
        public static int l_activation_date = 2131297058;
        public static int l_beneficiary = 2131297082;
        public static int l_beneficiary_date = 2131297083;
        public static int arl_result = 2131296378;
        public static int iv_chevron = 2131296916;
        public static int il_icon = 2131296865;
        public static int tv_result_title = 2131298303;
        public static int l_menu_bottomsheet = 2131297179;
        public static int v_activation_divider = 2131298400;
        public static int l_sender_section = 2131297230;
        public static int fl_topup_select_beneficiary_contacts_list = 2131296792;
        public static int iv_beneficiary_photo = 2131296913;
        public static int tv_option_total_title = 2131298266;
        public static int tv_beneficiary_title = 2131298106;
        public static int tv_details_date = 2131298137;
        public static int v_divider_total = 2131298407;
        public static int v_separator = 2131298415;
        public static int l_total = 2131297264;
        public static int v_sender_divider = 2131298414;
        public static int tv_sender_title = 2131298315;
        public static int v_beneficiary_divider = 2131298403;
        public static int tv_sender_number = 2131298314;
        public static int tv_activation_title = 2131298071;
    }

    public static final class drawable {
        public static int bg_round_top_grey_light = 2131230885;
        public static int ic_money = 2131231177;
        public static int ic_sms_message_compose = 2131231288;
        public static int ic_transfer_data = 2131231322;

        public static int ic_check_confirmation = 2131231014;
        public static int ic_transfer = 2131231321;
        public static int ic_info = 2131231128;

        public static int ic_person_light = 2131231235;

        public static int ic_recharge_bonus = 2131231259;

        private drawable() {
        }

        public static int ic_scratchcard = 2131231266;

        public static int ic_barcode_reader = 2131230994;

        public static int ic_payment_card = 2131231231;

        public static int ic_top_up = 2131231320;

        public static int ic_error = 2131231085;

        public static int ic_illustrations_omnis_error_functional = 2131231123;

        public static int ic_illustrations_omnis_error_technical = 2131231125;

        public static int ic_illustrations_omnis_error_generic = 2131231124;

        public static int ic_alert = 2131230967;

        public static int ic_smartphone = 2131231286;

        public static int ic_contact = 2131231042;
    }

    public static final class layout {
        public static int select_beneficiary_activity = 2131493403;
        public static int topup_select_account_bottom_sheet = 2131493472;

        public static int scratch_card_confirm_bottom_sheet = 2131493396;

        public static int credit_transfer_result_activity = 2131493038;

        public static int scratch_card_result_activity = 2131493399;

        public static int credit_card_fill_amount_activity = 2131493035;

        public static int scratch_card_fill_code_activity = 2131493397;

        public static int topup_item_account = 2131493471;

        public static int scratch_card_ocr_capture_activity = 2131493398;

        public static int credit_transfer_confirm_bottom_sheet = 2131493036;
        public static int credit_card_confirm_bottom_sheet = 2131493034;
        public static int credit_transfer_fill_amount_activity = 2131493037;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu = 2131623938;

        private menu() {
        }
    }

    public static final class string {
        public static int consumption_credit_transfer_search_keywords_list = 2131952457;
        public static int consumption_topup_btn_got_it = 2131952775;
        public static int consumption_credit_transfer_fill_amount_hint = 2131952446;
        public static int consumption_topup_select_account_label_beneficiary = 2131952825;
        public static int consumption_topup_success_label_recharge_status_success = 2131952838;
        public static int consumption_topup_recharge_bonus_journey_menu_title = 2131952807;
        public static int consumption_credit_transfer_fill_amount_label_amount_bounds = 2131952447;
        public static int consumption_credit_transfer_menu_item_title = 2131952453;
        public static int consumption_credit_transfer_success_label_beneficiary = 2131952460;
        public static int consumption_topup_scratch_card_digits_hint = 2131952811;
        public static int consumption_topup_scratch_card_menu_title = 2131952816;
        public static int consumption_topup_scratch_card_number_hint = 2131952817;
        public static int consumption_topup_select_beneficiary_error_format_phone_number = 2131952831;
        public static int consumption_topup_menu_recharge_title = 2131952802;
        public static int consumption_topup_fill_amount_hint = 2131952799;
        public static int consumption_topup_scratch_card_search_keywords_description = 2131952820;
        public static int consumption_topup_error_request_btn = 2131952794;
        public static int consumption_topup_scratch_card_confirm_recharge = 2131952810;
        public static int consumption_topup_scratch_card_number_title = 2131952818;
        public static int consumption_topup_scratch_card_hint_message = 2131952814;
        public static int consumption_topup_title = 2131952841;
        public static int consumption_topup_scratch_card_camera_permission_warning = 2131952809;
        public static int consumption_topup_scratch_card_title = 2131952823;
        public static int consumption_topup_scratch_card_scan_title = 2131952819;
        public static int consumption_topup_error_type_functional = 2131952796;
        public static int consumption_topup_error_type_generic = 2131952797;
        public static int consumption_topup_scratch_card_error = 2131952812;
        public static int consumption_topup_error_type_technical = 2131952798;
        public static int consumption_topup_success_label_operation_date = 2131952834;
        public static int consumption_topup_btn_back = 2131952772;
        public static int consumption_topup_btn_done = 2131952774;
        public static int consumption_topup_error_request_default_message = 2131952795;
        public static int consumption_topup_scratch_card_error_unavailable_feature = 2131952813;
        public static int consumption_topup_select_beneficiary_title = 2131952833;
        public static int consumption_topup_progress_bar_label_charging = 2131952805;
        public static int consumption_topup_scratch_card_search_keywords_list = 2131952821;
        public static int consumption_topup_success_msg_send_sms = 2131952839;
        public static int consumption_topup_select_account_label_other_beneficiary = 2131952827;
        public static int consumption_topup_success_label_recharge_option_credit_transfer = 2131952836;
        public static int consumption_topup_scratch_card_send_message = 2131952822;
        public static int consumption_topup_select_account_my_account_not_allowed_info = 2131952828;
        public static int consumption_topup_success_label_recharge_option_scratch_card = 2131952837;
        public static int consumption_topup_data_transfer_title = 2131952793;
        public static int consumption_topup_credit_card_journey_fill_amount_label_max_transferable_amount = 2131952788;
        public static int consumption_topup_btn_next = 2131952777;
        public static int consumption_topup_btn_recharge = 2131952778;
        public static int consumption_topup_credit_card_journey_fill_amount_label_remaining_balance = 2131952789;
        public static int consumption_topup_select_account_title = 2131952829;
        public static int consumption_topup_scratch_card_validate_capture = 2131952824;
        public static int consumption_topup_data_transfer_menu_title = 2131952792;
        public static int consumption_topup_credit_card_journey_fill_amount_label_amount_bounds = 2131952787;
        public static int consumption_topup_micro_app_category = 2131952803;
        public static int consumption_topup_scratch_card_button_scan = 2131952808;
        public static int consumption_topup_select_account_label_my_account = 2131952826;
        public static int consumption_topup_scratch_card_loading_message = 2131952815;
        public static int consumption_topup_btn_hide_details = 2131952776;
        public static int consumption_topup_btn_show_details = 2131952779;
        public static int consumption_topup_credit_card_search_keywords_list = 2131952791;
        public static int consumption_credit_card_journey_menu_title = 2131952417;
        public static int consumption_credit_transfer_fill_amount_title = 2131952452;
        public static int consumption_topup_progress_bar_label_sending = 2131952806;
        public static int consumption_credit_card_journey_result_date = 2131952419;
        public static int consumption_credit_card_journey_btn_transfer = 2131952409;
        public static int consumption_credit_card_journey_confirm_label_amount = 2131952410;
        public static int consumption_topup_btn_continue = 2131952773;

        private string() {
        }

        public static int consumption_topup_success_recharge = 2131952840;

        public static int consumption_credit_transfer_search_keywords_description = 2131952456;
        public static int consumption_credit_card_journey_confirm_label_beneficiary = 2131952411;
        public static int consumption_credit_card_journey_confirm_title = 2131952413;
        public static int consumption_credit_transfer_success_label_status_succeed = 2131952464;
        public static int consumption_credit_transfer_success_label_status_failed = 2131952463;
        public static int consumption_topup_confirm_label_beneficiary = 2131952783;
        public static int consumption_topup_confirm_error_info = 2131952781;

        public static int consumption_topup_credit_card_search_keywords_description = 2131952790;
        public static int consumption_credit_transfer_progress_bar_label_sending = 2131952455;
        public static int consumption_credit_card_journey_recharge_bonus_label = 2131952418;
        public static int consumption_topup_confirm_error_title = 2131952782;
        public static int consumption_credit_transfer_fill_amount_country_currency = 2131952444;
        public static int consumption_topup_select_beneficiary_hint = 2131952832;
        public static int consumption_credit_transfer_fill_amount_label_remaining_balance = 2131952450;
        public static int consumption_topup_confirm_error_advice = 2131952780;
        public static int consumption_credit_transfer_fill_amount_label_max_transferable_amount = 2131952448;
        public static int consumption_topup_confirm_title = 2131952785;
        public static int consumption_credit_card_journey_confirm_label_from = 2131952412;
        public static int consumption_topup_confirm_label_recharge_method = 2131952784;
        public static int consumption_credit_transfer_confirm_label_from = 2131952437;

        public static int consumption_topup_credit_card_fill_amount_country_currency = 2131952786;
    }
}
