package com.orange.omnis.powo.ui;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_powo_wording = 2131231252;

    private drawable() {
    }
  }

  public static final class id {
    public static int l_wording_info = 2131297279;

    public static int toolbar = 2131298015;

    public static int tv_wording_url_title = 2131298389;

    public static int tv_wording_url_value = 2131298390;

    public static int tv_wording_version_date = 2131298391;

    public static int tv_wording_version_number = 2131298392;

    public static int tv_wording_version_title = 2131298393;

    private id() {
    }
  }

  public static final class layout {
    public static int wording_info_activity = 2131493482;

    private layout() {
    }
  }

  public static final class string {
    public static int Wording_Generation_Date = 2131952021;

    public static int Wording_Version = 2131952023;

    public static int powo_wording_menu_item = 2131953740;

    public static int powo_wording_url_title = 2131953741;

    public static int powo_wording_version_date = 2131953742;

    public static int powo_wording_version_number = 2131953743;

    public static int powo_wording_version_title = 2131953744;

    private string() {
    }
  }
}
