package com.orange.omnis.library.contact.ui;

public final class R {
  private R() {}

  public static final class color {
    public static int sticky_header_background = 0x7f0603ff;

    private color() {}
  }

  public static final class dimen {
    public static int contact_item_avatar = 0x7f070096;

    public static int contact_item_avatar_radius = 0x7f070097;

    public static int contact_item_height = 0x7f070098;

    public static int contact_item_name_space = 0x7f070099;

    private dimen() {}
  }

  public static final class drawable {
    public static int gradient_transparency = 0x7f0800df;

    public static int ic_address_book = 0x7f0800ee;

    public static int ic_avatar_default = 0x7f08010c;

    public static int ic_chevron_grey = 0x7f08012a;

    public static int ic_device_smartphone = 0x7f080158;

    public static int ic_illustrations_omnis_no_results = 0x7f080196;

    public static int ic_phone_fixed_line = 0x7f080211;

    public static int scroll_bar_letter_background = 0x7f080374;

    public static int scroll_bar_position_background = 0x7f080375;

    private drawable() {}
  }

  public static final class id {
    public static int chevron_icon = 0x7f090102;

    public static int choose_number_list = 0x7f09010f;

    public static int choose_number_title = 0x7f090110;

    public static int contact_avatar_container = 0x7f090172;

    public static int contact_fast_scroll = 0x7f090173;

    public static int contact_header_divider = 0x7f090174;

    public static int contact_header_letter = 0x7f090175;

    public static int contact_icon = 0x7f090176;

    public static int contact_item = 0x7f090178;

    public static int contact_list_header_letter = 0x7f090179;

    public static int contact_name = 0x7f09017a;

    public static int contact_number = 0x7f09017b;

    public static int contact_recycler_view = 0x7f09017c;

    public static int contact_select = 0x7f09017d;

    public static int fast_scroll_bar = 0x7f0901fb;

    public static int fast_scroll_thumb = 0x7f0901fc;

    public static int fast_scroll_thumb_letter = 0x7f0901fd;

    public static int fast_scroll_thumb_position = 0x7f0901fe;

    public static int l_contact = 0x7f090368;

    public static int l_item = 0x7f09038a;

    public static int number_icon = 0x7f090536;

    public static int number_label = 0x7f090537;

    public static int number_phone = 0x7f090538;

    public static int v_separator = 0x7f09086f;

    private id() {}
  }

  public static final class layout {
    public static int choose_number_bottomsheet = 0x7f0c0068;

    public static int choose_number_from_list_item = 0x7f0c0069;

    public static int contact_list_fragment = 0x7f0c00a8;

    public static int contact_list_item = 0x7f0c00a9;

    public static int fast_scroll_layout = 0x7f0c00de;

    private layout() {}
  }

  public static final class string {
    public static int Wording_Generation_Date = 0x7f130195;

    public static int Wording_Reference_Version = 0x7f130196;

    public static int Wording_Version = 0x7f130197;

    public static int contact_choose_number = 0x7f1304cd;

    public static int contact_permission_request = 0x7f1304d1;

    public static int contact_permission_request_setting = 0x7f1304d2;

    public static int contact_search_no_result = 0x7f1304d5;

    public static int contact_search_select = 0x7f1304d6;

    public static int contact_select_number = 0x7f1304d8;

    private string() {}
  }
}
