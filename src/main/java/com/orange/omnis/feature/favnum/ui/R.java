package com.orange.omnis.feature.favnum.ui;

public final class R {
  private R() {}

  public static final class anim {
    public static int favnum_slide_in_start = 2130772002;

    private anim() {}
  }

  public static final class color {
    public static int favnum_default_opacity_icon = 2131099816;

    public static int favnum_default_opacity_text = 2131099817;

    private color() {}
  }

  public static final class dimen {
    public static int favnum_circle_avatar_radius = 2131165401;

    public static int favnum_circle_size = 2131165402;

    public static int favnum_circle_size_radius = 2131165403;

    private dimen() {}
  }

  public static final class drawable {
    public static int favnum_ripple_black_disc = 2131230937;

    public static int favnum_ripple_grey_disc = 2131230938;

    public static int favnum_ripple_white_disc = 2131230939;

    public static int favnum_tile_bg_selector = 2131230940;

    public static int ic_add_favnum = 2131230955;

    public static int ic_add_favnum_disabled = 2131230956;

    public static int ic_close = 2131231033;

    public static int ic_favnum_chevron_end_disabled = 2131231104;

    public static int ic_favnum_group_members = 2131231105;

    public static int ic_favorite_numbers = 2131231106;

    public static int illus_favnum_send_msg = 2131231449;

    public static int illus_favorite_numbers = 2131231450;

    public static int iv_circle_border = 2131231459;

    public static int placeholder_contact_image = 2131231595;

    private drawable() {}
  }

  public static final class id {
    public static int FavnumErrorFragment = 2131296261;

    public static int FavnumInfoFragment = 2131296262;

    public static int FavnumMasterAddNumberFragment = 2131296263;

    public static int FavnumMasterListDetailFragment = 2131296264;

    public static int FavnumMasterListsFragment = 2131296265;

    public static int FavnumMasterMemberTabsFragment = 2131296266;

    public static int FavnumMasterUpdateNumberFragment = 2131296267;

    public static int FavnumMemberListDetailFragment = 2131296268;

    public static int FavnumMemberListsFragment = 2131296269;

    public static int FavnumSuccessFragment = 2131296270;

    public static int HomeFragment = 2131296271;

    public static int action_FavnumInfoFragment_to_favoriteMasterMemberTabsFragment = 2131296323;

    public static int action_FavnumInfoFragment_to_favoriteMemberListFragment = 2131296324;

    public static int action_FavnumInfoFragment_to_favoriteNumbersWebViewFragment = 2131296325;

    public static int bt_add = 2131296421;

    public static int bt_cancel = 2131296424;

    public static int bt_removeme = 2131296441;

    public static int bt_update = 2131296447;

    public static int bvl_amount = 2131296490;

    public static int chip_price = 2131296523;

    public static int cl_remove = 2131296558;

    public static int cl_update = 2131296568;

    public static int contact = 2131296625;

    public static int contact_image = 2131296631;

    public static int contacts_list = 2131296638;

    public static int description = 2131296671;

    public static int divider = 2131296687;

    public static int divider_delete = 2131296694;

    public static int favnum_microapp_category_id = 2131296767;

    public static int favnum_number_search_edit_text = 2131296768;

    public static int favnum_number_search_layout = 2131296769;

    public static int favoriteNumberWebView = 2131296770;

    public static int favoriteNumbersWebViewFragment = 2131296771;

    public static int header_tile = 2131296816;

    public static int il_icon = 2131296865;

    public static int illus = 2131296866;

    public static int image_skeleton = 2131296869;

    public static int iv_add_number = 2131296895;

    public static int iv_chevron = 2131296916;

    public static int iv_chevron_end_delete = 2131296917;

    public static int iv_chevron_end_update = 2131296918;

    public static int iv_chevron_skeleton = 2131296919;

    public static int iv_menu_icon_skeleton = 2131296978;

    public static int iv_menu_label_skeleton = 2131296979;

    public static int l_activation_date = 2131297058;

    public static int l_beneficiary_section = 2131297085;

    public static int l_error = 2131297140;

    public static int l_fees_section = 2131297144;

    public static int l_header = 2131297149;

    public static int l_menu_icon = 2131297183;

    public static int l_old_msidn_section = 2131297209;

    public static int l_result = 2131297228;

    public static int l_total = 2131297264;

    public static int lists_skeleton = 2131297322;

    public static int master_list_item = 2131297439;

    public static int master_lists_view = 2131297440;

    public static int member_list_detail_item = 2131297486;

    public static int member_list_detail_view = 2131297487;

    public static int member_list_item = 2131297488;

    public static int member_lists_label = 2131297489;

    public static int member_lists_view = 2131297490;

    public static int msisdn = 2131297506;

    public static int msisdn_skeleton = 2131297507;

    public static int myCardView = 2131297534;

    public static int name = 2131297535;

    public static int name_skeleton = 2131297536;

    public static int nav_graph = 2131297548;

    public static int nav_host_fragment = 2131297550;

    public static int pager = 2131297659;

    public static int price = 2131297693;

    public static int send_im_tile = 2131297851;

    public static int state = 2131297922;

    public static int state_skeleton = 2131297923;

    public static int subscribe = 2131297931;

    public static int subtitle = 2131297932;

    public static int tab_layout = 2131297948;

    public static int to_FavnumErrorFragment = 2131298001;

    public static int to_FavnumHomeFragment = 2131298002;

    public static int to_FavnumInfoFragment = 2131298003;

    public static int to_FavnumInfoHomeFragment = 2131298004;

    public static int to_FavnumMasterAddNumberFragment = 2131298005;

    public static int to_FavnumMasterListDetailFragment = 2131298006;

    public static int to_FavnumMasterListsFragment = 2131298007;

    public static int to_FavnumMasterMemberTabsFragment = 2131298008;

    public static int to_FavnumMasterUpdateNumberFragment = 2131298009;

    public static int to_FavnumMemberListDetailFragment = 2131298010;

    public static int to_FavnumMemberListsFragment = 2131298011;

    public static int to_FavnumSuccessFragment = 2131298012;

    public static int to_HomeFragment = 2131298013;

    public static int toolbar = 2131298015;

    public static int tv_account_number = 2131298065;

    public static int tv_activation_title = 2131298071;

    public static int tv_activation_title_old_msisdn = 2131298072;

    public static int tv_fees = 2131298171;

    public static int tv_header_title = 2131298177;

    public static int tv_old_msisdn = 2131298264;

    public static int tv_option_total_title = 2131298266;

    public static int tv_remove = 2131298300;

    public static int tv_update = 2131298372;

    public static int v_activation_divider = 2131298400;

    public static int v_activation_divider_fees = 2131298401;

    public static int v_activation_divider_old_msisdn = 2131298402;

    public static int v_divider_total = 2131298407;

    private id() {}
  }

  public static final class layout {
    public static int activity_favnum_main = 2131492904;

    public static int favnum_master_add_number_from_favourite_confirm_bottom_sheet = 2131493087;

    public static int favnum_master_add_number_from_wind_confirm_bottom_sheet = 2131493088;

    public static int favnum_master_item_confirm = 2131493089;

    public static int favnum_master_lists_additional_number = 2131493090;

    public static int favnum_master_lists_item = 2131493091;

    public static int favnum_master_update_number_confirm_bottom_sheet = 2131493092;

    public static int favnum_member_list_detail_item = 2131493093;

    public static int favnum_member_lists_item = 2131493094;

    public static int favnum_skeleton_lists_item = 2131493095;

    public static int favnum_skeleton_master_lists_item = 2131493096;

    public static int fragment_favnum_generic_error = 2131493120;

    public static int fragment_favnum_home = 2131493121;

    public static int fragment_favnum_info = 2131493122;

    public static int fragment_favnum_master_list_detail = 2131493123;

    public static int fragment_favnum_master_lists = 2131493124;

    public static int fragment_favnum_master_member_tabs = 2131493125;

    public static int fragment_favnum_member_list_detail = 2131493126;

    public static int fragment_favnum_member_lists = 2131493127;

    public static int fragment_favnum_select_contact = 2131493128;

    public static int fragment_favnum_success = 2131493129;

    public static int fragment_favorite_numbers_web_view = 2131493130;

    private layout() {}
  }

  public static final class navigation {
    public static int nav_graph = 2131755015;

    private navigation() {}
  }

  public static final class string {
    public static int Wording_Generation_Date = 2131952021;

    public static int Wording_Reference_Version = 2131952022;

    public static int Wording_Version = 2131952023;

    public static int favnum_object_not_found_error = 2131953167;

    public static int favnum_redirect_category_name = 2131953168;

    public static int favnumaction_select_change_a11y_btn = 2131953170;

    public static int favnumaction_select_change_btn = 2131953171;

    public static int favnumaction_select_changedesc = 2131953172;

    public static int favnumaction_select_delete_a11y_btn = 2131953173;

    public static int favnumaction_select_delete_btn = 2131953174;

    public static int favnumadd_confirmationpopup_a11y_button = 2131953175;

    public static int favnumadd_confirmationpopup_a11y_free_button = 2131953176;

    public static int favnumadd_confirmationpopup_bartitle = 2131953177;

    public static int favnumadd_confirmationpopup_button = 2131953178;

    public static int favnumadd_confirmationpopup_subtitle = 2131953179;

    public static int favnumadd_existingnumber_btn = 2131953180;

    public static int favnumadd_existingnumber_desc = 2131953181;

    public static int favnumadd_existingnumber_title = 2131953182;

    public static int favnumadd_failure_btn = 2131953183;

    public static int favnumadd_failure_message = 2131953184;

    public static int favnumadd_inform_beneficiary = 2131953185;

    public static int favnumadd_inform_beneficiary_btn = 2131953186;

    public static int favnumadd_meforbidden_btn = 2131953187;

    public static int favnumadd_meforbidden_desc = 2131953188;

    public static int favnumadd_meforbidden_title = 2131953189;

    public static int favnumadd_microapp_title = 2131953190;

    public static int favnumadd_number_bartitle = 2131953191;

    public static int favnumadd_number_description = 2131953192;

    public static int favnumadd_richcard_btn = 2131953193;

    public static int favnumadd_richcard_msg = 2131953194;

    public static int favnumadd_success_button = 2131953195;

    public static int favnumadd_success_message = 2131953196;

    public static int favnumadd_wrongnumber_btn = 2131953197;

    public static int favnumadd_wrongnumber_desc = 2131953198;

    public static int favnumadd_wrongnumber_title = 2131953199;

    public static int favnumdelete_confirmationpopup_cancel_btn = 2131953200;

    public static int favnumdelete_confirmationpopup_delete_btn = 2131953201;

    public static int favnumdelete_confirmationpopup_desc = 2131953202;

    public static int favnumdelete_confirmationpopup_title = 2131953203;

    public static int favnumdelete_failure_button = 2131953204;

    public static int favnumdelete_failure_description = 2131953205;

    public static int favnumdelete_member_cancel_btn = 2131953206;

    public static int favnumdelete_member_desc = 2131953207;

    public static int favnumdelete_member_remove_btn = 2131953208;

    public static int favnumdelete_member_title = 2131953209;

    public static int favnumdelete_sucess_description = 2131953210;

    public static int favnumerrors_unknown_message = 2131953211;

    public static int favnumlist_empty_activate_btn = 2131953212;

    public static int favnumlist_empty_description = 2131953213;

    public static int favnumlist_empty_subtitle = 2131953214;

    public static int favnumlist_error_button = 2131953215;

    public static int favnumlist_error_message = 2131953216;

    public static int favnumlist_main_a11y_add = 2131953217;

    public static int favnumlist_main_a11y_add_free = 2131953218;

    public static int favnumlist_main_a11y_full_desc = 2131953219;

    public static int favnumlist_main_a11y_list_desc = 2131953220;

    public static int favnumlist_main_a11y_more = 2131953221;

    public static int favnumlist_main_activation_status = 2131953222;

    public static int favnumlist_main_addnewnumber = 2131953223;

    public static int favnumlist_main_bartitle = 2131953224;

    public static int favnumlist_main_bartitle_wind = 2131953225;

    public static int favnumlist_main_deactivation_status = 2131953226;

    public static int favnumlist_main_desc = 2131953227;

    public static int favnumlist_main_masterlink = 2131953228;

    public static int favnumlist_main_memberlink = 2131953229;

    public static int favnumlist_main_more = 2131953230;

    public static int favnumlist_main_paidlist = 2131953231;

    public static int favnumlist_main_paidlist_periodicity_month = 2131953232;

    public static int favnummember_delete_message = 2131953233;

    public static int favnummember_details_a11y_button = 2131953234;

    public static int favnummember_details_delete_btn = 2131953235;

    public static int favnummember_details_master = 2131953236;

    public static int favnummember_details_me = 2131953237;

    public static int favnummember_details_member = 2131953238;

    public static int favnummember_failure_message = 2131953239;

    public static int favnummember_main_desc = 2131953240;

    public static int favnummodify_bottomsheet_add_number_from_favorite_title = 2131953241;

    public static int favnummodify_bottomsheet_add_number_from_wind_title = 2131953242;

    public static int favnummodify_bottomsheet_add_number_total = 2131953243;

    public static int favnummodify_bottomsheet_update_button = 2131953244;

    public static int favnummodify_bottomsheet_update_title = 2131953245;

    public static int favnummodify_confirmationpopup_a11y_button = 2131953246;

    public static int favnummodify_confirmationpopup_bartitle = 2131953247;

    public static int favnummodify_confirmationpopup_button = 2131953248;

    public static int favnummodify_confirmationpopup_fees = 2131953249;

    public static int favnummodify_confirmationpopup_newnumber = 2131953250;

    public static int favnummodify_confirmationpopup_oldnumber = 2131953251;

    public static int favnummodify_failure_message = 2131953252;

    public static int favnummodify_main_bartitle = 2131953253;

    public static int favnummodify_success_message = 2131953254;

    public static int favnumsearch_keywords_description = 2131953255;

    public static int favnumsearch_keywords_list = 2131953256;

    private string() {}
  }

  public static final class style {
    public static int OmnisIconInBlackDisc = 2132017653;

    public static int OmnisIconInGreyDisc = 2132017655;

    private style() {}
  }
}
