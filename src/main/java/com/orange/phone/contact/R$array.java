package com.orange.phone.contact;

/**
 * A final class to contain each resource id of the current application
 */
public final class R$array {
	/**
	 * Not instantiable; the class only carries ids.
	 */
	private R$array(){}
	/**
	 * Type byte 0x03 marks array ids. Entries 0x0001 and 0x0004 are skipped.
	 */
	public static int absent_num = 0x7f030000;
	public static int emergencyNumber_999 = 0x7f030002;
	public static int free_roaming_european_mcc_list = 0x7f030003;
	public static int orange_belgium_mcc_mnc = 0x7f030005;
	public static int orange_french_mcc_mnc = 0x7f030006;
	public static int orange_telephone_vvm_white_list_devices = 0x7f030007;
	public static int transsion_blacklist = 0x7f030008;
}
