/*
 * Provides integer ids for drawable resources through public static fields on a class that cannot
 * be instantiated. The ids cover vector and animated images, state, ripple and background
 * drawables, and icons, and callers read them by name wherever a drawable is needed. Every value
 * uses the Android resource id layout 0xPPTTEEEE, with package byte 0x7f, type byte 0x08 on every
 * field here, and a 16-bit entry index. The ids rise from the first field to the last, but with
 * gaps, so the list can be scanned in order without letting an offset between two fields stand in
 * for a lookup.
 */
package com.orange.phone.contact;

/**
 * A final class to contain each resource id of the current application
 */
public final class R$drawable {
	/**
	 * The private constructor means this class is never instantiated, and its fields are reached
	 * only statically.
	 */
	private R$drawable(){}
	/**
	 * Worked decode: 0x7f08003F splits into package 0x7f, type 0x08 and entry 0x003F, which is 63.
	 * The first entry listed is 63, not 0, so a field's entry index is not its position within
	 * this class.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 0x7f08003F;
	/**
	 * Like every field here, this one is static but not final. It is therefore read at run time
	 * rather than inlined, it cannot be a switch case label, and assigning to it changes the id
	 * seen by every later reader in the same class loader.
	 */
	public static int abc_action_bar_item_background_material = 0x7f080040;
	public static int abc_btn_borderless_material = 0x7f080041;
	public static int abc_btn_check_material = 0x7f080042;
	public static int abc_btn_check_material_anim = 0x7f080043;
	public static int abc_btn_check_to_on_mtrl_000 = 0x7f080044;
	public static int abc_btn_check_to_on_mtrl_015 = 0x7f080045;
	public static int abc_btn_colored_material = 0x7f080046;
	public static int abc_btn_default_mtrl_shape = 0x7f080047;
	public static int abc_btn_radio_material = 0x7f080048;
	public static int abc_btn_radio_material_anim = 0x7f080049;
	public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08004A;
	public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08004B;
	public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08004C;
	public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08004D;
	public static int abc_cab_background_internal_bg = 0x7f08004E;
	public static int abc_cab_background_top_material = 0x7f08004F;
	public static int abc_cab_background_top_mtrl_alpha = 0x7f080050;
	public static int abc_control_background_material = 0x7f080051;
	public static int abc_dialog_material_background = 0x7f080052;
	public static int abc_edit_text_material = 0x7f080053;
	public static int abc_ic_ab_back_material = 0x7f080054;
	public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080055;
	public static int abc_ic_clear_material = 0x7f080056;
	public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080057;
	public static int abc_ic_go_search_api_material = 0x7f080058;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080059;
	public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08005A;
	public static int abc_ic_menu_overflow_material = 0x7f08005B;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08005C;
	public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08005D;
	public static int abc_ic_menu_share_mtrl_alpha = 0x7f08005E;
	public static int abc_ic_search_api_material = 0x7f08005F;
	public static int abc_ic_voice_search_api_material = 0x7f080060;
	public static int abc_item_background_holo_dark = 0x7f080061;
	public static int abc_item_background_holo_light = 0x7f080062;
	public static int abc_list_divider_material = 0x7f080063;
	public static int abc_list_divider_mtrl_alpha = 0x7f080064;
	public static int abc_list_focused_holo = 0x7f080065;
	public static int abc_list_longpressed_holo = 0x7f080066;
	public static int abc_list_pressed_holo_dark = 0x7f080067;
	public static int abc_list_pressed_holo_light = 0x7f080068;
	public static int abc_list_selector_background_transition_holo_dark = 0x7f080069;
	public static int abc_list_selector_background_transition_holo_light = 0x7f08006A;
	public static int abc_list_selector_disabled_holo_dark = 0x7f08006B;
	public static int abc_list_selector_disabled_holo_light = 0x7f08006C;
	public static int abc_list_selector_holo_dark = 0x7f08006D;
	public static int abc_list_selector_holo_light = 0x7f08006E;
	public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08006F;
	public static int abc_popup_background_mtrl_mult = 0x7f080070;
	public static int abc_ratingbar_indicator_material = 0x7f080071;
	public static int abc_ratingbar_material = 0x7f080072;
	public static int abc_ratingbar_small_material = 0x7f080073;
	public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080074;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080075;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080076;
	public static int abc_scrubber_primary_mtrl_alpha = 0x7f080077;
	public static int abc_scrubber_track_mtrl_alpha = 0x7f080078;
	public static int abc_seekbar_thumb_material = 0x7f080079;
	public static int abc_seekbar_tick_mark_material = 0x7f08007A;
	public static int abc_seekbar_track_material = 0x7f08007B;
	public static int abc_spinner_mtrl_am_alpha = 0x7f08007C;
	public static int abc_spinner_textfield_background_material = 0x7f08007D;
	public static int abc_star_black_48dp = 0x7f08007E;
	public static int abc_star_half_black_48dp = 0x7f08007F;
	public static int abc_switch_thumb_material = 0x7f080080;
	public static int abc_switch_track_mtrl_alpha = 0x7f080081;
	public static int abc_tab_indicator_material = 0x7f080082;
	public static int abc_tab_indicator_mtrl_alpha = 0x7f080083;
	public static int abc_text_cursor_material = 0x7f080084;
	public static int abc_text_select_handle_left_mtrl = 0x7f080085;
	public static int abc_text_select_handle_middle_mtrl = 0x7f080086;
	public static int abc_text_select_handle_right_mtrl = 0x7f080087;
	public static int abc_textfield_activated_mtrl_alpha = 0x7f080088;
	public static int abc_textfield_default_mtrl_alpha = 0x7f080089;
	public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08008A;
	public static int abc_textfield_search_default_mtrl_alpha = 0x7f08008B;
	public static int abc_textfield_search_material = 0x7f08008C;
	public static int abc_vector_test = 0x7f08008D;
	/**
	 * The entry index jumps here from 0x008D to 0x0090. An id therefore cannot be computed from
	 * the field above it and must come from its own name.
	 */
	public static int avd_hide_password = 0x7f080090;
	public static int avd_show_password = 0x7f080091;
	/**
	 * The index rises by 22 between the previous field (0x0091) and this one (0x00A7), another gap
	 * that rules out offset arithmetic across fields.
	 */
	public static int btn_checkbox_checked_mtrl = 0x7f0800A7;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800A8;
	public static int btn_checkbox_unchecked_mtrl = 0x7f0800A9;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800AA;
	public static int btn_radio_off_mtrl = 0x7f0800AB;
	public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800AC;
	public static int btn_radio_on_mtrl = 0x7f0800AD;
	public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800AE;
	/**
	 * The ids from here through 0x7f0800C5 form one unbroken run of 19 consecutive entries. Being
	 * contiguous inside a run still says nothing about the next field, which jumps ahead.
	 */
	public static int common_full_open_on_phone = 0x7f0800B3;
	public static int common_google_signin_btn_icon_dark = 0x7f0800B4;
	public static int common_google_signin_btn_icon_dark_focused = 0x7f0800B5;
	public static int common_google_signin_btn_icon_dark_normal = 0x7f0800B6;
	public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800B7;
	public static int common_google_signin_btn_icon_disabled = 0x7f0800B8;
	public static int common_google_signin_btn_icon_light = 0x7f0800B9;
	public static int common_google_signin_btn_icon_light_focused = 0x7f0800BA;
	public static int common_google_signin_btn_icon_light_normal = 0x7f0800BB;
	public static int common_google_signin_btn_icon_light_normal_background = 0x7f0800BC;
	public static int common_google_signin_btn_text_dark = 0x7f0800BD;
	public static int common_google_signin_btn_text_dark_focused = 0x7f0800BE;
	public static int common_google_signin_btn_text_dark_normal = 0x7f0800BF;
	public static int common_google_signin_btn_text_dark_normal_background = 0x7f0800C0;
	public static int common_google_signin_btn_text_disabled = 0x7f0800C1;
	public static int common_google_signin_btn_text_light = 0x7f0800C2;
	public static int common_google_signin_btn_text_light_focused = 0x7f0800C3;
	public static int common_google_signin_btn_text_light_normal = 0x7f0800C4;
	public static int common_google_signin_btn_text_light_normal_background = 0x7f0800C5;
	/**
	 * After 0x00C5 the index resumes at 0x00CF, a gap of 10.
	 */
	public static int design_fab_background = 0x7f0800CF;
	public static int design_ic_visibility = 0x7f0800D0;
	public static int design_ic_visibility_off = 0x7f0800D1;
	public static int design_password_eye = 0x7f0800D2;
	public static int design_snackbar_background = 0x7f0800D3;
	public static int googleg_disabled_color_18 = 0x7f0800DD;
	public static int googleg_standard_color_18 = 0x7f0800DE;
	/**
	 * The index jumps from 0x00DE to 0x0105, a rise of 39, before the ic_ prefixed entries begin.
	 */
	public static int ic_arrow_back_black_24 = 0x7f080105;
	public static int ic_clear_black_24 = 0x7f080136;
	public static int ic_clock_black_24dp = 0x7f080138;
	public static int ic_keyboard_black_24dp = 0x7f0801A6;
	public static int ic_m3_chip_check = 0x7f0801BF;
	public static int ic_m3_chip_checked_circle = 0x7f0801C0;
	public static int ic_m3_chip_close = 0x7f0801C1;
	public static int ic_mtrl_checked_circle = 0x7f0801E8;
	public static int ic_mtrl_chip_checked_black = 0x7f0801E9;
	public static int ic_mtrl_chip_checked_circle = 0x7f0801EA;
	public static int ic_mtrl_chip_close_circle = 0x7f0801EB;
	public static int ic_search_black_24 = 0x7f080224;
	/**
	 * Digits inside a field name have no arithmetic link to its id. icn_emergency_112 is entry
	 * 0x0293 (659) while icn_emergency_15 is entry 0x029A (666). Ordering follows the name
	 * compared as text, which places _15 after _119.
	 */
	public static int icn_emergency_062 = 0x7f08028F;
	public static int icn_emergency_080098100 = 0x7f080290;
	public static int icn_emergency_103 = 0x7f080291;
	public static int icn_emergency_107 = 0x7f080292;
	public static int icn_emergency_112 = 0x7f080293;
	public static int icn_emergency_114 = 0x7f080294;
	public static int icn_emergency_115 = 0x7f080295;
	public static int icn_emergency_116000 = 0x7f080296;
	public static int icn_emergency_116111 = 0x7f080297;
	public static int icn_emergency_116117 = 0x7f080298;
	public static int icn_emergency_119 = 0x7f080299;
	public static int icn_emergency_15 = 0x7f08029A;
	public static int icn_emergency_1712 = 0x7f08029B;
	public static int icn_emergency_1722 = 0x7f08029C;
	public static int icn_emergency_18 = 0x7f08029D;
	public static int icn_emergency_191 = 0x7f08029E;
	public static int icn_emergency_196 = 0x7f08029F;
	public static int icn_emergency_197 = 0x7f0802A0;
	public static int icn_emergency_3020 = 0x7f0802A1;
	public static int icn_emergency_3115 = 0x7f0802A2;
	public static int icn_emergency_antidiscriminations = 0x7f0802A3;
	public static int icn_emergency_antipoisons = 0x7f0802A4;
	public static int icn_emergency_childfocus = 0x7f0802A5;
	public static int icn_emergency_covid19 = 0x7f0802A6;
	public static int icn_emergency_ebola = 0x7f0802A7;
	public static int icn_emergency_electricity = 0x7f0802A8;
	public static int icn_emergency_gas = 0x7f0802A9;
	public static int icn_emergency_generique = 0x7f0802AA;
	public static int icn_emergency_grdf = 0x7f0802AB;
	public static int icn_emergency_harcement = 0x7f0802AC;
	public static int icn_emergency_police = 0x7f0802AD;
	public static int icn_emergency_redcross = 0x7f0802AE;
	public static int icn_emergency_roadhelp = 0x7f0802AF;
	public static int icn_emergency_sms = 0x7f0802B0;
	public static int icn_emergency_sncf = 0x7f0802B1;
	public static int icn_emergency_sncfsms = 0x7f0802B2;
	public static int icn_emergency_suicide = 0x7f0802B3;
	public static int icn_emergency_suicide2 = 0x7f0802B4;
	public static int icn_emergency_suicide3 = 0x7f0802B5;
	public static int icn_emergency_violence = 0x7f0802B6;
	public static int icn_emergency_water = 0x7f0802B7;
	/**
	 * The index jumps from 0x02B7 to 0x02EA, a rise of 51, where the m3_ prefixed entries start.
	 */
	public static int m3_avd_hide_password = 0x7f0802EA;
	public static int m3_avd_show_password = 0x7f0802EB;
	public static int m3_bottom_sheet_drag_handle = 0x7f0802EC;
	public static int m3_password_eye = 0x7f0802ED;
	public static int m3_popupmenu_background_overlay = 0x7f0802EE;
	public static int m3_radiobutton_ripple = 0x7f0802EF;
	public static int m3_selection_control_ripple = 0x7f0802F0;
	public static int m3_tabs_background = 0x7f0802F1;
	public static int m3_tabs_line_indicator = 0x7f0802F2;
	public static int m3_tabs_rounded_line_indicator = 0x7f0802F3;
	public static int m3_tabs_transparent_background = 0x7f0802F4;
	public static int material_cursor_drawable = 0x7f0802F5;
	public static int material_ic_calendar_black_24dp = 0x7f0802F6;
	public static int material_ic_clear_black_24dp = 0x7f0802F7;
	public static int material_ic_edit_black_24dp = 0x7f0802F8;
	public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802F9;
	public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802FA;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802FB;
	public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802FC;
	public static int material_ic_menu_arrow_down_black_24dp = 0x7f0802FD;
	public static int material_ic_menu_arrow_up_black_24dp = 0x7f0802FE;
	/**
	 * Another gap, from 0x02FE to 0x030E, so the mtrl_ entries do not directly follow the
	 * material_ ones in numbering.
	 */
	public static int mtrl_bottomsheet_drag_handle = 0x7f08030E;
	public static int mtrl_checkbox_button = 0x7f08030F;
	public static int mtrl_checkbox_button_checked_unchecked = 0x7f080310;
	public static int mtrl_checkbox_button_icon = 0x7f080311;
	public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080312;
	public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080313;
	public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080314;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080315;
	public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080316;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080317;
	public static int mtrl_checkbox_button_unchecked_checked = 0x7f080318;
	public static int mtrl_dialog_background = 0x7f080319;
	public static int mtrl_dropdown_arrow = 0x7f08031A;
	public static int mtrl_ic_arrow_drop_down = 0x7f08031B;
	public static int mtrl_ic_arrow_drop_up = 0x7f08031C;
	public static int mtrl_ic_cancel = 0x7f08031D;
	public static int mtrl_ic_check_mark = 0x7f08031E;
	public static int mtrl_ic_checkbox_checked = 0x7f08031F;
	public static int mtrl_ic_checkbox_unchecked = 0x7f080320;
	public static int mtrl_ic_error = 0x7f080321;
	public static int mtrl_ic_indeterminate = 0x7f080322;
	public static int mtrl_navigation_bar_item_background = 0x7f080323;
	public static int mtrl_popupmenu_background = 0x7f080324;
	public static int mtrl_popupmenu_background_overlay = 0x7f080325;
	public static int mtrl_switch_thumb = 0x7f080326;
	public static int mtrl_switch_thumb_checked = 0x7f080327;
	public static int mtrl_switch_thumb_checked_pressed = 0x7f080328;
	public static int mtrl_switch_thumb_checked_unchecked = 0x7f080329;
	public static int mtrl_switch_thumb_pressed = 0x7f08032A;
	public static int mtrl_switch_thumb_pressed_checked = 0x7f08032B;
	public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08032C;
	public static int mtrl_switch_thumb_unchecked = 0x7f08032D;
	public static int mtrl_switch_thumb_unchecked_checked = 0x7f08032E;
	public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08032F;
	public static int mtrl_switch_track = 0x7f080330;
	public static int mtrl_switch_track_decoration = 0x7f080331;
	public static int mtrl_tabs_default_indicator = 0x7f080332;
	public static int navigation_empty_icon = 0x7f080333;
	/**
	 * The index skips from 0x0333 to 0x0335, leaving one value between two adjacent fields.
	 */
	public static int notification_action_background = 0x7f080335;
	public static int notification_bg = 0x7f080336;
	public static int notification_bg_low = 0x7f080337;
	public static int notification_bg_low_normal = 0x7f080338;
	public static int notification_bg_low_pressed = 0x7f080339;
	public static int notification_bg_normal = 0x7f08033A;
	public static int notification_bg_normal_pressed = 0x7f08033B;
	public static int notification_icon_background = 0x7f08033C;
	/**
	 * The index skips from 0x033C to 0x033E, the same one-value gap as above, inside the
	 * notification_ group.
	 */
	public static int notification_template_icon_bg = 0x7f08033E;
	public static int notification_template_icon_low_bg = 0x7f08033F;
	public static int notification_tile_bg = 0x7f080340;
	public static int notify_panel_notification_icon_bg = 0x7f080341;
	/**
	 * The index leaps from 0x0341 to 0x03A3, a rise of 98, the largest gap in this class.
	 */
	public static int test_level_drawable = 0x7f0803A3;
	public static int tooltip_frame_dark = 0x7f0803A4;
	/**
	 * The highest value here, 0x7f0803A5, decodes to entry 0x03A5, which is 933, well within the
	 * 16-bit entry range. Because the top byte 0x7f has its sign bit clear, every id in this class
	 * is a positive int when compared or printed.
	 */
	public static int tooltip_frame_light = 0x7f0803A5;
}
