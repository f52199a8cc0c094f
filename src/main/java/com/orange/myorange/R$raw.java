/*
 * Holds raw-resource identifiers as public static int fields, listed alphabetically with values
 * rising in that order from 0x7f120000 to 0x7f12003a, with gaps. The fields are not final, so a
 * read sees whatever value was last assigned.
 */
package com.orange.myorange;

public final class R$raw {
  /**
   * The eleven unprefixed about_legal_info_ fields differ only by suffix and hold consecutive
   * values from 0x7f120000 to 0x7f12000a.
   */
  public static int about_legal_info_obf=0x7f120000;

  public static int about_legal_info_obw=0x7f120001;

  public static int about_legal_info_ocd=0x7f120002;

  public static int about_legal_info_oci=0x7f120003;

  public static int about_legal_info_ogn=0x7f120004;

  public static int about_legal_info_olr=0x7f120005;

  public static int about_legal_info_omg=0x7f120006;

  public static int about_legal_info_oml=0x7f120007;

  public static int about_legal_info_osl=0x7f120008;

  public static int about_legal_info_otn=0x7f120009;

  public static int about_legal_info_oyy=0x7f12000a;

  public static int about_legal_notice_otn=0x7f12000b;

  public static int about_terms_of_use_omd_en=0x7f12000c;

  public static int about_terms_of_use_omd_ro=0x7f12000d;

  public static int about_terms_of_use_omd_ru=0x7f12000e;

  public static int ace_catalogs_demo_en=0x7f12000f;

  public static int ace_catalogs_demo_fr=0x7f120010;

  public static int changeplan_cgu_en=0x7f120012;

  public static int changeplan_cgu_ro=0x7f120013;

  public static int changeplan_cgu_ru=0x7f120014;

  /**
   * Prefixed variants exist only for suffixes that are absent from the unprefixed group: en_ and
   * fr_ for ocf and ocm, and en_, ro_ and ru_ for omd.
   */
  public static int en_about_legal_info_ocf=0x7f120018;

  public static int en_about_legal_info_ocm=0x7f120019;

  public static int en_about_legal_info_omd=0x7f12001a;

  public static int fr_about_legal_info_ocf=0x7f12001d;

  public static int fr_about_legal_info_ocm=0x7f12001e;

  public static int moj_orange=0x7f120027;

  public static int my_orange=0x7f120028;

  public static int nha_orange=0x7f12002a;

  public static int orange_et_moi=0x7f120032;

  public static int orange_timbi=0x7f120033;

  public static int orange_yame=0x7f120034;

  public static int ro_about_legal_info_omd=0x7f120036;

  public static int ru_about_legal_info_omd=0x7f120037;

  public static int za_sy_orange=0x7f12003a;

  private R$raw() {}
}
