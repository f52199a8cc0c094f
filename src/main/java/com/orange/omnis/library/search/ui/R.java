package com.orange.omnis.library.search.ui;

public final class R {

  private R() {
  }

  public static final class dimen {

    public static int dashboard_card_height = 2131165339;

    public static int dashboard_content_top_margin = 2131165342;

    public static int dashboard_multicard_height = 2131165343;

    public static int dashboard_multicard_radius = 2131165344;

    public static int fab_margin = 2131165397;

    public static int search_result_item_padding_start = 2131166169;

    public static int search_skeleton_item_padding_start = 2131166170;

    public static int search_skeleton_item_rect_height = 2131166171;

    public static int search_skeleton_item_vertical_margin = 2131166172;

    private dimen() {
    }
  }

  public static final class drawable {

    public static int ic_search = 2131231267;

    public static int no_result = 2131231540;

    private drawable() {
    }
  }

  public static final class Ids {

    public static int action_search = 2131296351;

    public static int divider = 2131296687;

    public static int l_no_result = 2131297207;

    public static int rv_results = 2131297804;

    public static int toolbar = 2131298015;

    public static int tv_label = 2131298208;

    public static int tv_number_of_results = 2131298262;

    private Ids() {
    }
  }

  public static final class layout {

    public static int search_main_activity = 2131493400;

    public static int search_result_item = 2131493401;

    public static int search_skeleton_list_item = 2131493402;

    private layout() {
    }
  }

  public static final class menu {

    public static int menu = 2131623938;

    private menu() {
    }
  }

  public static final class string {

    public static int Wording_Generation_Date = 2131952021;

    public static int Wording_Reference_Version = 2131952022;

    public static int Wording_Version = 2131952023;

    public static int search_accessibility_content_description = 2131953780;

    public static int search_focus_hint_title = 2131953787;

    public static int search_focus_noresult_message = 2131953788;

    public static int search_number_of_results = 2131953802;

    private string() {
    }
  }
}
