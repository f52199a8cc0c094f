package com.orange.omnis.library.changemyplan.ui;

public final class R {
  private R() {
    // Do not instantiate
  }

  public static final class attr {
    public static int consumptionPlanId = 2130968944;

    public static int consumptionPlanName = 2130968946;

    private attr() {
      // Do not instantiate
    }
  }

  public static final class drawable {
    public static int ic_cmp_basket = 2131231037;

    public static int ic_cmp_smartphone = 2131231038;

    public static int ic_cmp_watch = 2131231039;

    private drawable() {
      // Do not instantiate
    }
  }

  public static final class id_2 {
    public static int bt_cancel = 2131296424;

    public static int bt_change_my_plan = 2131296425;

    public static int bt_confirm = 2131296428;

    public static int bt_subscribe = 2131296444;

    public static int divider = 2131296687;

    public static int i_plan_header = 2131296850;

    public static int ic_activation_inprogress = 2131296851;

    public static int iv_chevron = 2131296916;

    public static int iv_chevron_skeleton = 2131296919;

    public static int iv_icon = 2131296944;

    public static int iv_menu_icon_skeleton = 2131296978;

    public static int iv_menu_label_skeleton_1 = 2131296980;

    public static int iv_menu_label_skeleton_2 = 2131296981;

    public static int iv_menu_label_skeleton_3 = 2131296982;

    public static int iv_plan = 2131296999;

    public static int l_activation = 2131297057;

    public static int l_activation_inprogress = 2131297059;

    public static int l_change_my_plan = 2131297103;

    public static int l_changemyplan_plan_detail = 2131297105;

    public static int l_changemyplan_plans = 2131297106;

    public static int l_fullscreen_error = 2131297146;

    public static int l_loading = 2131297167;

    public static int l_main_content = 2131297175;

    public static int l_no_plan = 2131297206;

    public static int l_payment = 2131297214;

    public static int l_plan = 2131297215;

    public static int l_plan_header = 2131297216;

    public static int l_plan_header_container = 2131297217;

    public static int l_plan_price = 2131297219;

    public static int l_result = 2131297228;

    public static int l_skeleton_loading = 2131297249;

    public static int l_terms_and_conditions = 2131297259;

    public static int l_total = 2131297264;

    public static int l_total_price = 2131297265;

    public static int rv_plans = 2131297801;

    public static int rv_plans_skeleton = 2131297802;

    public static int sv_description = 2131297936;

    public static int sv_main = 2131297938;

    public static int terms_text = 2131297963;

    public static int terms_web = 2131297964;

    public static int toolbar = 2131298015;

    public static int tv_activation_date = 2131298068;

    public static int tv_activation_inprogress = 2131298070;

    public static int tv_activation_title = 2131298071;

    public static int tv_by_clicking = 2131298111;

    public static int tv_desc = 2131298135;

    public static int tv_emergency_total_title = 2131298153;

    public static int tv_name = 2131298241;

    public static int tv_payment_title = 2131298271;

    public static int tv_plan_msisdn = 2131298276;

    public static int tv_plan_name = 2131298279;

    public static int tv_plan_shortdesc = 2131298281;

    public static int tv_recharge = 2131298295;

    public static int tv_terms = 2131298344;

    public static int tv_title = 2131298356;

    public static int v_activation_divider = 2131298400;

    public static int v_divider_total = 2131298407;

    public static int v_payment_divider = 2131298413;

    public static int v_separator = 2131298415;

    private id_2() {
      // Do not instantiate
    }
  }

  public static final class layout {
    public static int changemyplan_access_component = 2131492958;

    public static int changemyplan_plan_detail_activity = 2131492959;

    public static int changemyplan_plan_header_view = 2131492960;

    public static int changemyplan_plan_item = 2131492961;

    public static int changemyplan_plan_item_skeleton = 2131492962;

    public static int changemyplan_plan_subscription_bottomsheet = 2131492963;

    public static int changemyplan_plan_subscription_result_activity = 2131492964;

    public static int changemyplan_plans_activity = 2131492965;

    public static int changemyplan_terms_activity = 2131492966;

    private layout() {
      // Do not instantiate
    }
  }

  public static final class string {
    public static int Wording_Generation_Date = 2131952021;

    public static int Wording_Reference_Version = 2131952022;

    public static int Wording_Version = 2131952023;

    public static int changemyplan_activation_date = 2131952291;

    public static int changemyplan_activation_name = 2131952292;

    public static int changemyplan_cancel_button = 2131952293;

    public static int changemyplan_confirmation_a11y_button_contentDesc = 2131952294;

    public static int changemyplan_confirmation_button = 2131952295;

    public static int changemyplan_confirmation_cguaccepttext = 2131952296;

    public static int changemyplan_confirmation_subtitle = 2131952297;

    public static int changemyplan_confirmation_termsconditions = 2131952298;

    public static int changemyplan_confirmation_title = 2131952299;

    public static int changemyplan_empty = 2131952300;

    public static int changemyplan_failed_button = 2131952301;

    public static int changemyplan_failed_message = 2131952302;

    public static int changemyplan_inprogress_message = 2131952303;

    public static int changemyplan_list_subtitle = 2131952304;

    public static int changemyplan_list_title = 2131952305;

    public static int changemyplan_listerror = 2131952306;

    public static int changemyplan_main_button = 2131952307;

    public static int changemyplan_month_periodicity = 2131952308;

    public static int changemyplan_payment_account_name = 2131952309;

    public static int changemyplan_payment_name = 2131952310;

    public static int changemyplan_plan_subscription_in_progress = 2131952311;

    public static int changemyplan_plandetail_a11y_button_contentDesc = 2131952312;

    public static int changemyplan_plandetail_activate_button = 2131952313;

    public static int changemyplan_sucess_button = 2131952314;

    public static int changemyplan_sucess_description = 2131952315;

    public static int changemyplan_sucess_message = 2131952316;

    public static int changemyplan_tariff = 2131952317;

    public static int changemyplan_terms_cgutext = 2131952318;

    public static int changemyplan_terms_title = 2131952319;

    public static int changemyplansearch_keywords_description = 2131952320;

    public static int changemyplansearch_keywords_list = 2131952321;

    private string() {
      // Do not instantiate
    }
  }

  public static final class styleable {
    public static int[] ChangeMyPlanAccessLayout;

    public static int ChangeMyPlanAccessLayout_consumptionPlanId;

    public static int ChangeMyPlanAccessLayout_consumptionPlanName;

    private styleable() {
      // Do not instantiate
    }

    static {
      ChangeMyPlanAccessLayout_consumptionPlanId = 0;

      ChangeMyPlanAccessLayout_consumptionPlanName = 1;

      int[] i = new int[2];
      i[ChangeMyPlanAccessLayout_consumptionPlanId] = 2130968944;
      i[ChangeMyPlanAccessLayout_consumptionPlanName] = 2130968946;
      ChangeMyPlanAccessLayout = i;
    }
  }
}
