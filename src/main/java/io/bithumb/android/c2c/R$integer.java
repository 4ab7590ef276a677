/*
 * Maps named integer resources to the identifiers Android uses to look them up. Each constant is
 * only an ID, so code reads the configured value, such as a duration or a length limit, through
 * Resources.getInteger.
 */
package io.bithumb.android.c2c;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int app_bar_elevation_anim_duration = 2131427330;

  public static final int bottom_sheet_slide_duration = 2131427335;

  public static final int cancel_button_image_alpha = 2131427336;

  public static final int config_tooltipAnimTime = 2131427337;

  public static final int design_snackbar_text_max_lines = 2131427338;

  public static final int design_tab_indicator_anim_duration_ms = 2131427339;

  /**
   * Pass this ID to the resources lookup. Used directly as a length, it would give a huge
   * meaningless limit.
   */
  public static final int email_max_length = 2131427340;

  public static final int google_play_services_version = 2131427341;

  public static final int hide_password_duration = 2131427342;

  public static final int mtrl_badge_max_character_count = 2131427343;

  public static final int mtrl_btn_anim_delay_ms = 2131427344;

  public static final int mtrl_btn_anim_duration_ms = 2131427345;

  public static final int mtrl_calendar_header_orientation = 2131427346;

  public static final int mtrl_calendar_selection_text_lines = 2131427347;

  public static final int mtrl_calendar_year_selector_span = 2131427348;

  public static final int mtrl_card_anim_delay_ms = 2131427349;

  public static final int mtrl_card_anim_duration_ms = 2131427350;

  public static final int mtrl_chip_anim_duration = 2131427351;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427352;

  /**
   * This is a lookup key like the others, so any notification number must be read from resources.
   */
  public static final int notify_id_login_status_expired = 2131427353;

  /**
   * The minimum and maximum are separate resources, so a range check must read both values.
   */
  public static final int password_max_length = 2131427354;

  public static final int password_min_length = 2131427355;

  public static final int show_password_duration = 2131427356;

  public static final int status_bar_notification_info_maxnum = 2131427357;
}
