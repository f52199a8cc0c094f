/*
 * Holds drawable identifiers as public static int fields, declared in alphabetical order with
 * values rising in that same order, gaps included. The fields are not final, so any class can
 * reassign them, and each read sees the current value rather than a copy inlined at compile time.
 * The private constructor blocks instantiation.
 */
package com.orange.myorange;

public final class R$drawable {
  public static int ic_account_settings=0x7f0800e8;

  public static int ic_appointment=0x7f080101;

  public static int ic_apps=0x7f080103;

  public static int ic_assistance=0x7f08010a;

  public static int ic_care=0x7f080122;

  public static int ic_case=0x7f080123;

  public static int ic_chics_plans_internet=0x7f080132;

  public static int ic_cloud_public=0x7f08013c;

  public static int ic_control_centre=0x7f080144;

  public static int ic_data_services=0x7f080153;

  public static int ic_devices=0x7f08015a;

  public static int ic_discover=0x7f08015f;

  public static int ic_emergency=0x7f08016b;

  public static int ic_eshop=0x7f080171;

  public static int ic_faq=0x7f08017f;

  public static int ic_file_invoice_electronic=0x7f080184;

  public static int ic_football_can=0x7f080187;

  public static int ic_hand_shake=0x7f08018c;

  public static int ic_identity_protection=0x7f080190;

  public static int ic_il_prospect_otn=0x7f080191;

  public static int ic_internet=0x7f08019c;

  public static int ic_interrogation=0x7f08019e;

  public static int ic_laptop=0x7f0801a8;

  public static int ic_launcher_classic_background=0x7f0801aa;

  public static int ic_launcher_foreground=0x7f0801ac;

  public static int ic_main_account=0x7f0801c2;

  public static int ic_my_boutique=0x7f0801ed;

  public static int ic_my_privileges=0x7f0801ee;

  public static int ic_offers=0x7f0801f2;

  public static int ic_orange_games=0x7f0801f6;

  public static int ic_orange_money=0x7f0801f8;

  public static int ic_package_subscription=0x7f0801fc;

  public static int ic_parrainage=0x7f0801fd;

  public static int ic_payment_card=0x7f0801ff;

  public static int ic_pharma=0x7f08020f;

  public static int ic_play_and_win=0x7f080212;

  public static int ic_reinstall=0x7f08021d;

  public static int ic_roaming=0x7f080221;

  public static int ic_services=0x7f080228;

  public static int ic_shop=0x7f08022c;

  public static int ic_sms_message=0x7f080237;

  public static int ic_top_up=0x7f080258;

  public static int ic_transfer_data=0x7f08025a;

  public static int ic_transfers=0x7f080269;

  public static int ic_tv_internet=0x7f080282;

  public static int ic_unlimited_calls=0x7f080284;

  public static int il_configuration_default=0x7f0802b9;

  /**
   * The seven il_medium_widget_ fields differ only by suffix and hold consecutive values from
   * 0x7f0802c0 to 0x7f0802c6.
   */
  public static int il_medium_widget_ocd=0x7f0802c0;

  public static int il_medium_widget_oci=0x7f0802c1;

  public static int il_medium_widget_ogn=0x7f0802c2;

  public static int il_medium_widget_omd=0x7f0802c3;

  public static int il_medium_widget_osk=0x7f0802c4;

  public static int il_medium_widget_osl=0x7f0802c5;

  public static int il_medium_widget_otn=0x7f0802c6;

  /**
   * The eight il_prospect_ fields, default plus the same seven suffixes as the medium widget
   * group, hold consecutive values from 0x7f0802c8 to 0x7f0802cf. ic_il_prospect_otn is a separate
   * field with a value outside this run.
   */
  public static int il_prospect_default=0x7f0802c8;

  public static int il_prospect_ocd=0x7f0802c9;

  public static int il_prospect_oci=0x7f0802ca;

  public static int il_prospect_ogn=0x7f0802cb;

  public static int il_prospect_omd=0x7f0802cc;

  public static int il_prospect_osk=0x7f0802cd;

  public static int il_prospect_osl=0x7f0802ce;

  public static int il_prospect_otn=0x7f0802cf;

  /**
   * The large, medium and small preview fields hold consecutive values from 0x7f0802d6 to
   * 0x7f0802d8.
   */
  public static int il_widget_large_preview=0x7f0802d6;

  public static int il_widget_medium_preview=0x7f0802d7;

  public static int il_widget_small_preview=0x7f0802d8;

  /**
   * The private constructor leaves this class as a holder of static fields that outside code
   * cannot instantiate.
   */
  private R$drawable() {}
}
