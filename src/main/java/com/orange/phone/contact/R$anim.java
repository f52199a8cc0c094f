/*
 * Holds integer identifiers for animation resources as public static fields on a class that cannot
 * be instantiated, so other code reads them by name, for example R$anim.abc_fade_in, and hands
 * them to resource-loading calls. Each value follows the Android resource id layout 0xPPTTEEEE:
 * package byte 0x7f, a type byte of 0x01 shared by every field in this class, and a 16-bit entry
 * index.
 */
package com.orange.phone.contact;

/**
 * A final class to contain each resource id of the current application
 */
public final class R$anim {
	/**
	 * The private constructor keeps the class a holder of static fields only, so no instance is
	 * ever created.
	 */
	private R$anim(){}
	/**
	 * Each field is static but not final, so none is a compile-time constant. The value is read at
	 * run time rather than inlined, it cannot serve as a switch case label, and any code may
	 * overwrite it, which changes the id that every later reader gets.
	 */
	public static int abc_fade_in = 0x7f010000;
	public static int abc_fade_out = 0x7f010001;
	public static int abc_grow_fade_in_from_bottom = 0x7f010002;
	public static int abc_popup_enter = 0x7f010003;
	public static int abc_popup_exit = 0x7f010004;
	public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
	public static int abc_slide_in_bottom = 0x7f010006;
	public static int abc_slide_in_top = 0x7f010007;
	public static int abc_slide_out_bottom = 0x7f010008;
	public static int abc_slide_out_top = 0x7f010009;
	public static int abc_tooltip_enter = 0x7f01000A;
	public static int abc_tooltip_exit = 0x7f01000B;
	public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000C;
	public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000D;
	public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000E;
	public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000F;
	public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;
	public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;
	public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;
	public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;
	public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;
	public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;
	public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;
	public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;
	/**
	 * Entry indexes are not contiguous. The field above ends at entry 0x0017 and this one is
	 * 0x001C, so an id cannot be found by adding an offset to a neighbouring field; always use the
	 * named field.
	 */
	public static int design_bottom_sheet_slide_in = 0x7f01001C;
	public static int design_bottom_sheet_slide_out = 0x7f01001D;
	public static int design_snackbar_in = 0x7f01001E;
	public static int design_snackbar_out = 0x7f01001F;
	public static int fragment_fast_out_extra_slow_in = 0x7f010023;
	public static int linear_indeterminate_line1_head_interpolator = 0x7f010024;
	public static int linear_indeterminate_line1_tail_interpolator = 0x7f010025;
	public static int linear_indeterminate_line2_head_interpolator = 0x7f010026;
	public static int linear_indeterminate_line2_tail_interpolator = 0x7f010027;
	public static int m3_bottom_sheet_slide_in = 0x7f010028;
	public static int m3_bottom_sheet_slide_out = 0x7f010029;
	public static int m3_motion_fade_enter = 0x7f01002A;
	public static int m3_motion_fade_exit = 0x7f01002B;
	public static int m3_side_sheet_enter_from_left = 0x7f01002C;
	public static int m3_side_sheet_enter_from_right = 0x7f01002D;
	public static int m3_side_sheet_exit_to_left = 0x7f01002E;
	public static int m3_side_sheet_exit_to_right = 0x7f01002F;
	public static int mtrl_bottom_sheet_slide_in = 0x7f010030;
	public static int mtrl_bottom_sheet_slide_out = 0x7f010031;
	public static int mtrl_card_lowers_interpolator = 0x7f010032;
}
