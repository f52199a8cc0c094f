/*
 * Holds integer identifiers for animator resources as public static fields on a class that cannot
 * be instantiated, looked up by name wherever an animator id is needed. Values use the Android
 * resource id layout 0xPPTTEEEE, with package byte 0x7f, type byte 0x02 on every field here, and a
 * 16-bit entry index.
 */
package com.orange.phone.contact;

/**
 * A final class to contain each resource id of the current application
 */
public final class R$animator {
	/**
	 * A private constructor leaves the class as a holder of static fields only.
	 */
	private R$animator(){}
	/**
	 * The first entry index here is 0x0001, not 0x0000. The index also skips past 0x000A and
	 * 0x0017 further down, so ids must be read by field name and never derived by counting
	 * positions.
	 */
	public static int design_appbar_state_list_animator = 0x7f020001;
	public static int design_fab_hide_motion_spec = 0x7f020002;
	public static int design_fab_show_motion_spec = 0x7f020003;
	public static int fragment_close_enter = 0x7f020004;
	public static int fragment_close_exit = 0x7f020005;
	public static int fragment_fade_enter = 0x7f020006;
	public static int fragment_fade_exit = 0x7f020007;
	public static int fragment_open_enter = 0x7f020008;
	public static int fragment_open_exit = 0x7f020009;
	public static int m3_appbar_state_list_animator = 0x7f02000B;
	public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000C;
	public static int m3_btn_state_list_anim = 0x7f02000D;
	public static int m3_card_elevated_state_list_anim = 0x7f02000E;
	public static int m3_card_state_list_anim = 0x7f02000F;
	public static int m3_chip_state_list_anim = 0x7f020010;
	public static int m3_elevated_chip_state_list_anim = 0x7f020011;
	public static int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020012;
	public static int m3_extended_fab_change_size_expand_motion_spec = 0x7f020013;
	public static int m3_extended_fab_hide_motion_spec = 0x7f020014;
	public static int m3_extended_fab_show_motion_spec = 0x7f020015;
	public static int m3_extended_fab_state_list_animator = 0x7f020016;
	public static int mtrl_btn_state_list_anim = 0x7f020018;
	public static int mtrl_btn_unelevated_state_list_anim = 0x7f020019;
	public static int mtrl_card_state_list_anim = 0x7f02001A;
	public static int mtrl_chip_state_list_anim = 0x7f02001B;
	public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f02001C;
	public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001D;
	public static int mtrl_extended_fab_hide_motion_spec = 0x7f02001E;
	public static int mtrl_extended_fab_show_motion_spec = 0x7f02001F;
	public static int mtrl_extended_fab_state_list_animator = 0x7f020020;
	public static int mtrl_fab_hide_motion_spec = 0x7f020021;
	public static int mtrl_fab_show_motion_spec = 0x7f020022;
	public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020023;
	/**
	 * Worked decode of the highest value: 0x7f020024 splits into package 0x7f, type 0x02 and entry
	 * 0x0024, which is 36.
	 */
	public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020024;
}
