/*
 * Maps each color resource name to a fixed int id, so code can name a color by field and let
 * Android's Resources turn the id into a color, for example through getColor or getColorStateList.
 * The class holds only public static final int constants and a private constructor, so it has no
 * state, no instance and no required call order. Values start at 0x7f050000 and rise by exactly
 * one per field in the order listed, ending at 0x7f0501af. Each value is a constant expression, so
 * Java copies the number into every class that reads it, and callers keep the numbers they were
 * compiled with until they are rebuilt.
 */
package com.app.campk12.coding;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is read statically as R$color.name. The dollar sign is an
 * ordinary identifier character in Java, so callers write that exact spelling.
 */
public final class R$color {
  /**
   * First and lowest value. Every later field equals this number plus its position in the list
   * counted from zero. For example, abc_background_cache_hint_selector_material_dark is seventh,
   * position 7, so it holds 0x7f050007.
   */
  public static final int _35d900 = 0x7f050000;

  /**
   * The list runs in character-code order of the names, and the ids rise with it. Digits sort
   * below capitals and capitals below lowercase letters, so _35d900 comes first, then _CCDEDEDE,
   * _DDE7F8 and _E8E8E8, then _d2d9e5, _d4f7ff and _e5e5e5, all ahead of the abc_ names.
   */
  public static final int _CCDEDEDE = 0x7f050001;

  public static final int _DDE7F8 = 0x7f050002;

  public static final int _E8E8E8 = 0x7f050003;

  /**
   * Java names are case-sensitive, so a reference has to match the case shown here exactly. A
   * spelling that differs only in letter case names a different field or none at all.
   */
  public static final int _d2d9e5 = 0x7f050004;

  public static final int _d4f7ff = 0x7f050005;

  public static final int _e5e5e5 = 0x7f050006;

  /**
   * The abc_ entries run from 0x7f050007 to 0x7f05001f, twenty-five ids in a row. The run is only
   * a result of name order: nothing in the class marks where one prefix group ends and the next
   * begins.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f050007;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f050008;

  /**
   * abc_btn_colored_borderless_text_material sorts before abc_btn_colored_text_material because
   * the b of borderless precedes the t of text, so it gets the smaller id, 0x7f050009 against
   * 0x7f05000a.
   */
  public static final int abc_btn_colored_borderless_text_material = 0x7f050009;

  public static final int abc_btn_colored_text_material = 0x7f05000a;

  public static final int abc_color_highlight_material = 0x7f05000b;

  public static final int abc_decor_view_status_guard = 0x7f05000c;

  public static final int abc_decor_view_status_guard_light = 0x7f05000d;

  public static final int abc_hint_foreground_material_dark = 0x7f05000e;

  public static final int abc_hint_foreground_material_light = 0x7f05000f;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f050010;

  public static final int abc_primary_text_disable_only_material_light = 0x7f050011;

  public static final int abc_primary_text_material_dark = 0x7f050012;

  public static final int abc_primary_text_material_light = 0x7f050013;

  /**
   * abc_search_url_text is a prefix of the three names after it, and a shorter prefix sorts first,
   * so it holds 0x7f050014. The _normal, _pressed and _selected forms follow at 0x15, 0x16 and
   * 0x17.
   */
  public static final int abc_search_url_text = 0x7f050014;

  public static final int abc_search_url_text_normal = 0x7f050015;

  public static final int abc_search_url_text_pressed = 0x7f050016;

  public static final int abc_search_url_text_selected = 0x7f050017;

  public static final int abc_secondary_text_material_dark = 0x7f050018;

  public static final int abc_secondary_text_material_light = 0x7f050019;

  public static final int abc_tint_btn_checkable = 0x7f05001a;

  public static final int abc_tint_default = 0x7f05001b;

  public static final int abc_tint_edittext = 0x7f05001c;

  public static final int abc_tint_seek_thumb = 0x7f05001d;

  public static final int abc_tint_spinner = 0x7f05001e;

  public static final int abc_tint_switch_track = 0x7f05001f;

  /**
   * Names ending in _dark and _light sit side by side with the dark one first, since d precedes l.
   * The dark id is even here (0x20), but bright_foreground_disabled_material_dark is odd (0x39).
   * Parity or any single bit cannot tell a dark entry from a light one, so theme-dependent code
   * must name each field.
   */
  public static final int accent_material_dark = 0x7f050020;

  public static final int accent_material_light = 0x7f050021;

  public static final int alarm_time_color_state = 0x7f050022;

  public static final int all_quiz_complete_card_color = 0x7f050023;

  public static final int androidx_core_ripple_material_light = 0x7f050024;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f050025;

  public static final int background_floating_material_dark = 0x7f050026;

  public static final int background_floating_material_light = 0x7f050027;

  public static final int background_material_dark = 0x7f050028;

  public static final int background_material_light = 0x7f050029;

  public static final int banner_dot_selected = 0x7f05002a;

  public static final int banner_dot_unselected = 0x7f05002b;

  /**
   * black, black_20, black_50, black_66, black_trans and black_trans_10 take 0x2c through 0x31 in
   * that order. Digits sort below letters, so the numbered forms come before black_trans.
   */
  public static final int black = 0x7f05002c;

  public static final int black_20 = 0x7f05002d;

  public static final int black_50 = 0x7f05002e;

  public static final int black_66 = 0x7f05002f;

  public static final int black_trans = 0x7f050030;

  public static final int black_trans_10 = 0x7f050031;

  public static final int blue_color = 0x7f050032;

  public static final int blue_ribbon_color = 0x7f050033;

  public static final int blueish_white = 0x7f050034;

  public static final int book_trail_background = 0x7f050035;

  public static final int border_color = 0x7f050036;

  public static final int bottom_nav_icon_unselected = 0x7f050037;

  /**
   * bottom_nav_icon_unselected, 0x7f050037, precedes bottom_nave_selected_state_list, 0x7f050038.
   * The underscore after bottom_nav has code 0x5f, which sorts below e at 0x65. References to the
   * second field must keep the spelling bottom_nave.
   */
  public static final int bottom_nave_selected_state_list = 0x7f050038;

  public static final int bright_foreground_disabled_material_dark = 0x7f050039;

  public static final int bright_foreground_disabled_material_light = 0x7f05003a;

  public static final int bright_foreground_inverse_material_dark = 0x7f05003b;

  public static final int bright_foreground_inverse_material_light = 0x7f05003c;

  public static final int bright_foreground_material_dark = 0x7f05003d;

  public static final int bright_foreground_material_light = 0x7f05003e;

  public static final int browser_actions_bg_grey = 0x7f05003f;

  public static final int browser_actions_divider_color = 0x7f050040;

  public static final int browser_actions_text_color = 0x7f050041;

  public static final int browser_actions_title_color = 0x7f050042;

  public static final int button_material_dark = 0x7f050043;

  public static final int button_material_light = 0x7f050044;

  public static final int cardview_dark_background = 0x7f050045;

  public static final int cardview_light_background = 0x7f050046;

  public static final int cardview_shadow_end_color = 0x7f050047;

  public static final int cardview_shadow_start_color = 0x7f050048;

  public static final int certificate_background_color = 0x7f050049;

  public static final int challenge_correct_bg = 0x7f05004a;

  public static final int challenge_error_bg = 0x7f05004b;

  public static final int challenge_ques_bg_color = 0x7f05004c;

  /**
   * challenge_timer_gradient_end, 0x4d, has a lower id than challenge_timer_gradient_start, 0x4f,
   * with _end_alert between them at 0x4e. Ids follow name order only, so they say nothing about
   * which color a gradient starts from.
   */
  public static final int challenge_timer_gradient_end = 0x7f05004d;

  public static final int challenge_timer_gradient_end_alert = 0x7f05004e;

  public static final int challenge_timer_gradient_start = 0x7f05004f;

  public static final int challenge_timer_gradient_start_alert = 0x7f050050;

  public static final int challenge_timer_waiting = 0x7f050051;

  public static final int challenge_waiting_gradient_end = 0x7f050052;

  public static final int challenge_waiting_gradient_start = 0x7f050053;

  /**
   * challenge_waiting_gradient_start at 0x53 comes before challenges_bg_color at 0x54, because the
   * underscore after challenge sorts below the s of challenges. The challenge_ and challenges_
   * names therefore form two separate runs.
   */
  public static final int challenges_bg_color = 0x7f050054;

  public static final int challenges_btn_state_list = 0x7f050055;

  public static final int challenges_option_btn_text_state = 0x7f050056;

  public static final int checkbox_themeable_attribute_color = 0x7f050057;

  public static final int coin_multiplier_background = 0x7f050058;

  public static final int coin_multiplier_progress_end = 0x7f050059;

  public static final int coin_multiplier_progress_start = 0x7f05005a;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark take 0x5b to 0x5d and come before
   * color_blue_light at 0x5e. Capital letters, 0x41 to 0x5a, sort below the underscore at 0x5f.
   */
  public static final int colorAccent = 0x7f05005b;

  public static final int colorPrimary = 0x7f05005c;

  public static final int colorPrimaryDark = 0x7f05005d;

  public static final int color_blue_light = 0x7f05005e;

  public static final int color_blue_low_dark = 0x7f05005f;

  public static final int color_red = 0x7f050060;

  /**
   * The com_facebook_ entries fill 0x61 through 0x70, sixteen ids. com_smart_login_code,
   * comet_color and the common_google_signin_ names follow, because com_ sorts before come and
   * come sorts before comm.
   */
  public static final int com_facebook_blue = 0x7f050061;

  public static final int com_facebook_button_background_color = 0x7f050062;

  public static final int com_facebook_button_background_color_disabled = 0x7f050063;

  public static final int com_facebook_button_background_color_pressed = 0x7f050064;

  public static final int com_facebook_button_send_background_color = 0x7f050065;

  public static final int com_facebook_button_send_background_color_pressed = 0x7f050066;

  public static final int com_facebook_button_text_color = 0x7f050067;

  public static final int com_facebook_device_auth_text = 0x7f050068;

  public static final int com_facebook_likeboxcountview_border_color = 0x7f050069;

  public static final int com_facebook_likeboxcountview_text_color = 0x7f05006a;

  public static final int com_facebook_likeview_text_color = 0x7f05006b;

  public static final int com_facebook_messenger_blue = 0x7f05006c;

  public static final int com_facebook_primary_button_disabled_text_color = 0x7f05006d;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7f05006e;

  public static final int com_facebook_primary_button_text_color = 0x7f05006f;

  public static final int com_facebook_send_button_text_color = 0x7f050070;

  public static final int com_smart_login_code = 0x7f050071;

  public static final int comet_color = 0x7f050072;

  /**
   * The common_google_signin_btn_text_ entries form a dark set of five, 0x73 to 0x77, and a light
   * set of five, 0x78 to 0x7c. Each set has the base name first, then _default, _disabled,
   * _focused and _pressed in letter order. common_google_signin_btn_tint follows at 0x7d.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f050073;

  public static final int common_google_signin_btn_text_dark_default = 0x7f050074;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f050075;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f050076;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f050077;

  public static final int common_google_signin_btn_text_light = 0x7f050078;

  public static final int common_google_signin_btn_text_light_default = 0x7f050079;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f05007a;

  public static final int common_google_signin_btn_text_light_focused = 0x7f05007b;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f05007c;

  public static final int common_google_signin_btn_tint = 0x7f05007d;

  public static final int completed_color = 0x7f05007e;

  public static final int correct_answer_view_bg_color = 0x7f05007f;

  public static final int correct_answer_view_desc = 0x7f050080;

  public static final int correct_answer_view_title = 0x7f050081;

  public static final int correct_state_green = 0x7f050082;

  public static final int course_topic_color = 0x7f050083;

  public static final int dark_blue = 0x7f050084;

  public static final int dark_blue_80 = 0x7f050085;

  public static final int dark_gray = 0x7f050086;

  public static final int dark_gray_50 = 0x7f050087;

  public static final int dark_lose_border_color = 0x7f050088;

  public static final int dark_lose_color = 0x7f050089;

  public static final int dark_lose_inside_color = 0x7f05008a;

  public static final int dark_red = 0x7f05008b;

  public static final int dark_sky_blue = 0x7f05008c;

  public static final int defaultBorderFlagColor = 0x7f05008d;

  public static final int defaultContentColor = 0x7f05008e;

  public static final int design_bottom_navigation_shadow_color = 0x7f05008f;

  public static final int design_box_stroke_color = 0x7f050090;

  /**
   * design_dark_default_color_ names start here at 0x91, and design_default_color_ names start at
   * 0x9e. Each set has thirteen entries with the same suffixes in the same order, so a suffix's id
   * in the second set is its id in the first plus 13. For example, _error is 0x92 in the first set
   * and 0x9f in the second.
   */
  public static final int design_dark_default_color_background = 0x7f050091;

  public static final int design_dark_default_color_error = 0x7f050092;

  public static final int design_dark_default_color_on_background = 0x7f050093;

  public static final int design_dark_default_color_on_error = 0x7f050094;

  public static final int design_dark_default_color_on_primary = 0x7f050095;

  public static final int design_dark_default_color_on_secondary = 0x7f050096;

  public static final int design_dark_default_color_on_surface = 0x7f050097;

  public static final int design_dark_default_color_primary = 0x7f050098;

  public static final int design_dark_default_color_primary_dark = 0x7f050099;

  public static final int design_dark_default_color_primary_variant = 0x7f05009a;

  public static final int design_dark_default_color_secondary = 0x7f05009b;

  public static final int design_dark_default_color_secondary_variant = 0x7f05009c;

  public static final int design_dark_default_color_surface = 0x7f05009d;

  /**
   * The plus-13 link to the dark set holds only while both sets keep identical suffixes. Reading
   * the field by name stays correct whatever the numbers become, while arithmetic on ids does not.
   */
  public static final int design_default_color_background = 0x7f05009e;

  public static final int design_default_color_error = 0x7f05009f;

  public static final int design_default_color_on_background = 0x7f0500a0;

  public static final int design_default_color_on_error = 0x7f0500a1;

  public static final int design_default_color_on_primary = 0x7f0500a2;

  public static final int design_default_color_on_secondary = 0x7f0500a3;

  public static final int design_default_color_on_surface = 0x7f0500a4;

  public static final int design_default_color_primary = 0x7f0500a5;

  public static final int design_default_color_primary_dark = 0x7f0500a6;

  public static final int design_default_color_primary_variant = 0x7f0500a7;

  public static final int design_default_color_secondary = 0x7f0500a8;

  public static final int design_default_color_secondary_variant = 0x7f0500a9;

  public static final int design_default_color_surface = 0x7f0500aa;

  public static final int design_error = 0x7f0500ab;

  public static final int design_fab_shadow_end_color = 0x7f0500ac;

  public static final int design_fab_shadow_mid_color = 0x7f0500ad;

  public static final int design_fab_shadow_start_color = 0x7f0500ae;

  public static final int design_fab_stroke_end_inner_color = 0x7f0500af;

  public static final int design_fab_stroke_end_outer_color = 0x7f0500b0;

  public static final int design_fab_stroke_top_inner_color = 0x7f0500b1;

  public static final int design_fab_stroke_top_outer_color = 0x7f0500b2;

  public static final int design_icon_tint = 0x7f0500b3;

  public static final int design_snackbar_background_color = 0x7f0500b4;

  public static final int dim_foreground_disabled_material_dark = 0x7f0500b5;

  public static final int dim_foreground_disabled_material_light = 0x7f0500b6;

  public static final int dim_foreground_material_dark = 0x7f0500b7;

  public static final int dim_foreground_material_light = 0x7f0500b8;

  public static final int disable_field_color = 0x7f0500b9;

  public static final int enable_field_color = 0x7f0500ba;

  public static final int error_color = 0x7f0500bb;

  public static final int error_color_material_dark = 0x7f0500bc;

  public static final int error_color_material_light = 0x7f0500bd;

  public static final int error_field_color = 0x7f0500be;

  public static final int facebook_color = 0x7f0500bf;

  public static final int feed_dot_color = 0x7f0500c0;

  public static final int first_performer_border_end = 0x7f0500c1;

  public static final int first_performer_border_start = 0x7f0500c2;

  public static final int foreground_material_dark = 0x7f0500c3;

  public static final int foreground_material_light = 0x7f0500c4;

  /**
   * gray, then gray_1 to gray_4, occupy 0xc5 to 0xc9. The bare name is a prefix of the others, so
   * it sorts and numbers first.
   */
  public static final int gray = 0x7f0500c5;

  public static final int gray_1 = 0x7f0500c6;

  public static final int gray_2 = 0x7f0500c7;

  public static final int gray_3 = 0x7f0500c8;

  public static final int gray_4 = 0x7f0500c9;

  public static final int green_20 = 0x7f0500ca;

  public static final int grey_blue_btn_state_list = 0x7f0500cb;

  public static final int grey_white_btn_text_state = 0x7f0500cc;

  public static final int highlighted_text_material_dark = 0x7f0500cd;

  public static final int highlighted_text_material_light = 0x7f0500ce;

  public static final int identity_selected_bg = 0x7f0500cf;

  public static final int image_gradient_end = 0x7f0500d0;

  public static final int image_gradient_start = 0x7f0500d1;

  public static final int image_progress_background = 0x7f0500d2;

  public static final int incorrect_answer_view_bg_color = 0x7f0500d3;

  public static final int incorrect_answer_view_desc = 0x7f0500d4;

  public static final int incorrect_answer_view_title = 0x7f0500d5;

  public static final int input_view_stroke_gray = 0x7f0500d6;

  public static final int leader_board_card_bg = 0x7f0500d7;

  public static final int leader_board_self_card_bg = 0x7f0500d8;

  public static final int leader_board_tab_bg = 0x7f0500d9;

  public static final int light_blue = 0x7f0500da;

  public static final int light_blue_color = 0x7f0500db;

  public static final int light_blue_trans = 0x7f0500dc;

  public static final int light_gradient_end = 0x7f0500dd;

  public static final int light_gray = 0x7f0500de;

  public static final int light_gray_trans = 0x7f0500df;

  public static final int light_green = 0x7f0500e0;

  public static final int light_sky_blue = 0x7f0500e1;

  public static final int link_water_color = 0x7f0500e2;

  public static final int loader_background_color = 0x7f0500e3;

  public static final int loader_background_color_solid = 0x7f0500e4;

  public static final int looser_bg_color = 0x7f0500e5;

  public static final int lose_color = 0x7f0500e6;

  public static final int low_coin_color = 0x7f0500e7;

  public static final int material_blue_grey_800 = 0x7f0500e8;

  public static final int material_blue_grey_900 = 0x7f0500e9;

  public static final int material_blue_grey_950 = 0x7f0500ea;

  public static final int material_cursor_color = 0x7f0500eb;

  public static final int material_deep_teal_200 = 0x7f0500ec;

  public static final int material_deep_teal_500 = 0x7f0500ed;

  /**
   * material_grey_100, _300, _50, _600, _800, _850 and _900 occupy 0xee to 0xf4 in string order,
   * not numeric order. _50 at 0xf0 falls between _300 and _600 because 5 sorts after 3 and before
   * 6.
   */
  public static final int material_grey_100 = 0x7f0500ee;

  public static final int material_grey_300 = 0x7f0500ef;

  public static final int material_grey_50 = 0x7f0500f0;

  public static final int material_grey_600 = 0x7f0500f1;

  public static final int material_grey_800 = 0x7f0500f2;

  public static final int material_grey_850 = 0x7f0500f3;

  public static final int material_grey_900 = 0x7f0500f4;

  public static final int material_on_background_disabled = 0x7f0500f5;

  public static final int material_on_background_emphasis_high_type = 0x7f0500f6;

  public static final int material_on_background_emphasis_medium = 0x7f0500f7;

  public static final int material_on_primary_disabled = 0x7f0500f8;

  public static final int material_on_primary_emphasis_high_type = 0x7f0500f9;

  public static final int material_on_primary_emphasis_medium = 0x7f0500fa;

  public static final int material_on_surface_disabled = 0x7f0500fb;

  public static final int material_on_surface_emphasis_high_type = 0x7f0500fc;

  public static final int material_on_surface_emphasis_medium = 0x7f0500fd;

  public static final int material_on_surface_stroke = 0x7f0500fe;

  public static final int material_slider_active_tick_marks_color = 0x7f0500ff;

  public static final int material_slider_active_track_color = 0x7f050100;

  public static final int material_slider_halo_color = 0x7f050101;

  public static final int material_slider_inactive_tick_marks_color = 0x7f050102;

  public static final int material_slider_inactive_track_color = 0x7f050103;

  public static final int material_slider_thumb_color = 0x7f050104;

  public static final int material_timepicker_button_background = 0x7f050105;

  public static final int material_timepicker_button_stroke = 0x7f050106;

  public static final int material_timepicker_clock_text_color = 0x7f050107;

  public static final int material_timepicker_clockface = 0x7f050108;

  public static final int material_timepicker_modebutton_tint = 0x7f050109;

  /**
   * The mtrl_ entries run from 0x10a to 0x13c, fifty-one consecutive ids. As with the other runs,
   * the prefix is just a shared start of the names and plays no part in how a value is looked up.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f05010a;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f05010b;

  public static final int mtrl_bottom_nav_item_tint = 0x7f05010c;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f05010d;

  public static final int mtrl_btn_bg_color_selector = 0x7f05010e;

  public static final int mtrl_btn_ripple_color = 0x7f05010f;

  public static final int mtrl_btn_stroke_color_selector = 0x7f050110;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f050111;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f050112;

  public static final int mtrl_btn_text_color_disabled = 0x7f050113;

  public static final int mtrl_btn_text_color_selector = 0x7f050114;

  public static final int mtrl_btn_transparent_bg_color = 0x7f050115;

  public static final int mtrl_calendar_item_stroke_color = 0x7f050116;

  public static final int mtrl_calendar_selected_range = 0x7f050117;

  public static final int mtrl_card_view_foreground = 0x7f050118;

  public static final int mtrl_card_view_ripple = 0x7f050119;

  public static final int mtrl_chip_background_color = 0x7f05011a;

  public static final int mtrl_chip_close_icon_tint = 0x7f05011b;

  public static final int mtrl_chip_surface_color = 0x7f05011c;

  public static final int mtrl_chip_text_color = 0x7f05011d;

  public static final int mtrl_choice_chip_background_color = 0x7f05011e;

  public static final int mtrl_choice_chip_ripple_color = 0x7f05011f;

  public static final int mtrl_choice_chip_text_color = 0x7f050120;

  public static final int mtrl_error = 0x7f050121;

  public static final int mtrl_fab_bg_color_selector = 0x7f050122;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f050123;

  public static final int mtrl_fab_ripple_color = 0x7f050124;

  public static final int mtrl_filled_background_color = 0x7f050125;

  public static final int mtrl_filled_icon_tint = 0x7f050126;

  public static final int mtrl_filled_stroke_color = 0x7f050127;

  public static final int mtrl_indicator_text_color = 0x7f050128;

  public static final int mtrl_navigation_item_background_color = 0x7f050129;

  public static final int mtrl_navigation_item_icon_tint = 0x7f05012a;

  public static final int mtrl_navigation_item_text_color = 0x7f05012b;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f05012c;

  public static final int mtrl_on_surface_ripple_color = 0x7f05012d;

  public static final int mtrl_outlined_icon_tint = 0x7f05012e;

  public static final int mtrl_outlined_stroke_color = 0x7f05012f;

  public static final int mtrl_popupmenu_overlay_color = 0x7f050130;

  public static final int mtrl_scrim_color = 0x7f050131;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f050132;

  public static final int mtrl_tabs_icon_color_selector = 0x7f050133;

  /**
   * mtrl_tabs_icon_color_selector_colored, 0x134, directly follows mtrl_tabs_icon_color_selector,
   * 0x133, because the longer name extends the shorter one. mtrl_tabs_colored_ripple_color sits
   * earlier at 0x132, since c precedes i.
   */
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050134;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050135;

  public static final int mtrl_tabs_ripple_color = 0x7f050136;

  public static final int mtrl_text_btn_text_color_selector = 0x7f050137;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f050138;

  public static final int mtrl_textinput_disabled_color = 0x7f050139;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f05013a;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f05013b;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f05013c;

  public static final int navigation_bar_color = 0x7f05013d;

  public static final int notification_action_color_filter = 0x7f05013e;

  public static final int notification_icon_bg_color = 0x7f05013f;

  public static final int notification_material_background_media_default_color = 0x7f050140;

  public static final int ongoing_color = 0x7f050141;

  public static final int papaya_whip_color = 0x7f050142;

  public static final int placeholder_color = 0x7f050143;

  public static final int player_image_border = 0x7f050144;

  public static final int pressed_bg = 0x7f050145;

  public static final int primary_dark_material_dark = 0x7f050146;

  public static final int primary_dark_material_light = 0x7f050147;

  public static final int primary_material_dark = 0x7f050148;

  public static final int primary_material_light = 0x7f050149;

  public static final int primary_text_default_material_dark = 0x7f05014a;

  public static final int primary_text_default_material_light = 0x7f05014b;

  public static final int primary_text_disabled_material_dark = 0x7f05014c;

  public static final int primary_text_disabled_material_light = 0x7f05014d;

  /**
   * profile_gradient_center, _end and _start take 0x14e, 0x14f and 0x150 in letter order. The
   * middle id does not mean the middle position in any gradient.
   */
  public static final int profile_gradient_center = 0x7f05014e;

  public static final int profile_gradient_end = 0x7f05014f;

  public static final int profile_gradient_start = 0x7f050150;

  public static final int progress_bar_green_end_color = 0x7f050151;

  public static final int progress_bar_green_start_color = 0x7f050152;

  public static final int progress_bg_color = 0x7f050153;

  public static final int progress_gradient_end = 0x7f050154;

  public static final int progress_gradient_start = 0x7f050155;

  /**
   * quiz_completed through quiz_option_selected_bg fill 0x156 to 0x15e. quiz_completed is a prefix
   * of _green, _green_bg and _text, so it comes first, and _green precedes _green_bg for the same
   * reason.
   */
  public static final int quiz_completed = 0x7f050156;

  public static final int quiz_completed_green = 0x7f050157;

  public static final int quiz_completed_green_bg = 0x7f050158;

  public static final int quiz_completed_text = 0x7f050159;

  public static final int quiz_correct_option_bg = 0x7f05015a;

  public static final int quiz_correct_option_border = 0x7f05015b;

  public static final int quiz_incorrect_option_bg = 0x7f05015c;

  public static final int quiz_incorrect_option_border = 0x7f05015d;

  public static final int quiz_option_selected_bg = 0x7f05015e;

  public static final int radiobutton_themeable_attribute_color = 0x7f05015f;

  public static final int red_20 = 0x7f050160;

  public static final int red_color = 0x7f050161;

  public static final int ripple_material_dark = 0x7f050162;

  public static final int ripple_material_light = 0x7f050163;

  public static final int rules_indicator_bg_color = 0x7f050164;

  public static final int sail_color = 0x7f050165;

  public static final int save_btn_state_list = 0x7f050166;

  public static final int save_btn_text_state = 0x7f050167;

  public static final int score_coin_border = 0x7f050168;

  public static final int score_coin_fill = 0x7f050169;

  public static final int score_skills_border = 0x7f05016a;

  public static final int score_skills_fill = 0x7f05016b;

  public static final int screen_background_color = 0x7f05016c;

  public static final int scrim_color = 0x7f05016d;

  /**
   * The first_, second_ and third_performer_border_end entries sit at 0xc1, 0x16e and 0x199, far
   * apart in name order. No fixed offset links the three rankings, so each must be named directly.
   */
  public static final int second_performer_border_end = 0x7f05016e;

  public static final int second_performer_border_start = 0x7f05016f;

  public static final int secondary_text_default_material_dark = 0x7f050170;

  public static final int secondary_text_default_material_light = 0x7f050171;

  public static final int secondary_text_disabled_material_dark = 0x7f050172;

  public static final int secondary_text_disabled_material_light = 0x7f050173;

  /**
   * selected_tab_color at 0x174 is followed by _20, _30, _40 and _50 at 0x175 to 0x178. The bare
   * name sorts before its numbered forms.
   */
  public static final int selected_tab_color = 0x7f050174;

  public static final int selected_tab_color_20 = 0x7f050175;

  public static final int selected_tab_color_30 = 0x7f050176;

  public static final int selected_tab_color_40 = 0x7f050177;

  public static final int selected_tab_color_50 = 0x7f050178;

  public static final int skill_progress_background = 0x7f050179;

  public static final int skill_progress_end = 0x7f05017a;

  public static final int skill_progress_start = 0x7f05017b;

  public static final int skills_color = 0x7f05017c;

  public static final int splash_gradient_end = 0x7f05017d;

  public static final int splash_gradient_start = 0x7f05017e;

  public static final int stroke_color = 0x7f05017f;

  public static final int switch_thumb_disabled_material_dark = 0x7f050180;

  public static final int switch_thumb_disabled_material_light = 0x7f050181;

  public static final int switch_thumb_material_dark = 0x7f050182;

  public static final int switch_thumb_material_light = 0x7f050183;

  public static final int switch_thumb_normal_material_dark = 0x7f050184;

  public static final int switch_thumb_normal_material_light = 0x7f050185;

  public static final int tag_color = 0x7f050186;

  public static final int test = 0x7f050187;

  /**
   * test sorts ahead of test_mtrl_calendar_day and test_mtrl_calendar_day_selected, taking 0x187
   * to 0x189, by the same prefix rule that puts a shorter name before its extensions.
   */
  public static final int test_mtrl_calendar_day = 0x7f050188;

  public static final int test_mtrl_calendar_day_selected = 0x7f050189;

  public static final int text_blue = 0x7f05018a;

  public static final int text_blue_40 = 0x7f05018b;

  public static final int text_blue_50 = 0x7f05018c;

  /**
   * text_blue_50 at 0x18c precedes text_color_blue at 0x18d because the b after text_ sorts below
   * c. text_dark_blue and its _20 to _80 forms then take 0x190 to 0x197, eight ids.
   */
  public static final int text_color_blue = 0x7f05018d;

  public static final int text_color_dark = 0x7f05018e;

  public static final int text_color_primary = 0x7f05018f;

  public static final int text_dark_blue = 0x7f050190;

  public static final int text_dark_blue_20 = 0x7f050191;

  public static final int text_dark_blue_30 = 0x7f050192;

  public static final int text_dark_blue_40 = 0x7f050193;

  public static final int text_dark_blue_50 = 0x7f050194;

  public static final int text_dark_blue_60 = 0x7f050195;

  public static final int text_dark_blue_70 = 0x7f050196;

  public static final int text_dark_blue_80 = 0x7f050197;

  public static final int text_fade_blue = 0x7f050198;

  public static final int third_performer_border_end = 0x7f050199;

  public static final int third_performer_border_start = 0x7f05019a;

  public static final int timer_center = 0x7f05019b;

  public static final int timer_color = 0x7f05019c;

  public static final int tooltip_background_dark = 0x7f05019d;

  public static final int tooltip_background_light = 0x7f05019e;

  public static final int transparent = 0x7f05019f;

  public static final int transparent_50 = 0x7f0501a0;

  public static final int unlock_hint_border_color = 0x7f0501a1;

  /**
   * These are ids, not ARGB colors. If 0x7f0501a2 were passed straight to a method that takes a
   * color int, it would be read as alpha 0x7f, red 0x05, green 0x01 and blue 0xa2, a
   * half-transparent dark blue rather than white. Resolve the id through Resources first.
   */
  public static final int white = 0x7f0501a2;

  /**
   * white_10 through white_80 take 0x1a3 to 0x1aa. The numbers in the names step by ten while the
   * ids step by one, so no part of a name can be computed from its id.
   */
  public static final int white_10 = 0x7f0501a3;

  public static final int white_20 = 0x7f0501a4;

  public static final int white_30 = 0x7f0501a5;

  public static final int white_40 = 0x7f0501a6;

  public static final int white_50 = 0x7f0501a7;

  public static final int white_60 = 0x7f0501a8;

  public static final int white_70 = 0x7f0501a9;

  public static final int white_80 = 0x7f0501aa;

  /**
   * win_color, 0x1ab, comes before win_green_color, 0x1ac, and both come before
   * winner_border_yellow, 0x1ad. After win, the underscore sorts below n.
   */
  public static final int win_color = 0x7f0501ab;

  public static final int win_green_color = 0x7f0501ac;

  public static final int winner_border_yellow = 0x7f0501ad;

  public static final int winner_border_yellow_light = 0x7f0501ae;

  /**
   * Last and highest id, 0x7f0501af. With the first at 0x7f050000 and a step of one, the class
   * holds 0x1af plus one, that is 432 constants, and no two share a value.
   */
  public static final int wrong_state_red = 0x7f0501af;

  /**
   * Private and empty, so the class cannot be instantiated from outside. Every member is static,
   * so reading a field never needs an instance.
   */
  private R$color() {}
}
