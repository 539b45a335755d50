/*
 * Holds integer resource identifiers, one per drawable name, as compile-time constants that
 * calling code hands to resource lookups instead of referring to files directly. The class has no
 * behavior and no mutable state: every member is a static final int, and the private constructor
 * blocks instantiation. Each value follows the standard Android packing of a package byte, a type
 * byte and a 16-bit entry index, and every constant here carries the same package byte 0x7f and
 * type byte 0x07.
 */
package com.google.android.material;

/**
 * Final and never instantiated, so it acts only as a namespace; callers read its fields
 * statically, as in R$drawable.design_fab_background, and never hold a reference to an object of
 * this type.
 */
public final class R$drawable {
  /**
   * Worked example of the packing: 0x7f0700be splits into package 0x7f, type 0x07 and entry
   * 0x00be, which is 190. The following constant has entry 0x00bf, which is 191, and the entries
   * keep rising as the names run in sorted order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0700be;
  public static final int abc_action_bar_item_background_material = 0x7f0700bf;
  public static final int abc_btn_borderless_material = 0x7f0700c0;
  public static final int abc_btn_check_material = 0x7f0700c1;
  public static final int abc_btn_check_material_anim = 0x7f0700c2;
  /**
   * Each of these fields is a static final primitive initialized with a literal, so Java copies
   * its value into any class that reads it at compile time. A caller built against an older value
   * keeps that old number until it is recompiled, even if this class changes.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0700c3;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0700c4;
  public static final int abc_btn_colored_material = 0x7f0700c5;
  public static final int abc_btn_default_mtrl_shape = 0x7f0700c6;
  public static final int abc_btn_radio_material = 0x7f0700c7;
  public static final int abc_btn_radio_material_anim = 0x7f0700c8;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0700c9;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0700ca;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0700cb;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0700cc;
  public static final int abc_cab_background_internal_bg = 0x7f0700cd;
  public static final int abc_cab_background_top_material = 0x7f0700ce;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0700cf;
  public static final int abc_control_background_material = 0x7f0700d0;
  public static final int abc_dialog_material_background = 0x7f0700d1;
  public static final int abc_edit_text_material = 0x7f0700d2;
  public static final int abc_ic_ab_back_material = 0x7f0700d3;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0700d4;
  public static final int abc_ic_clear_material = 0x7f0700d5;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0700d6;
  public static final int abc_ic_go_search_api_material = 0x7f0700d7;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0700d8;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0700d9;
  public static final int abc_ic_menu_overflow_material = 0x7f0700da;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0700db;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0700dc;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0700dd;
  public static final int abc_ic_search_api_material = 0x7f0700de;
  public static final int abc_ic_star_black_16dp = 0x7f0700df;
  public static final int abc_ic_star_black_36dp = 0x7f0700e0;
  public static final int abc_ic_star_black_48dp = 0x7f0700e1;
  public static final int abc_ic_star_half_black_16dp = 0x7f0700e2;
  public static final int abc_ic_star_half_black_36dp = 0x7f0700e3;
  public static final int abc_ic_star_half_black_48dp = 0x7f0700e4;
  public static final int abc_ic_voice_search_api_material = 0x7f0700e5;
  public static final int abc_item_background_holo_dark = 0x7f0700e6;
  public static final int abc_item_background_holo_light = 0x7f0700e7;
  public static final int abc_list_divider_material = 0x7f0700e8;
  public static final int abc_list_divider_mtrl_alpha = 0x7f0700e9;
  public static final int abc_list_focused_holo = 0x7f0700ea;
  public static final int abc_list_longpressed_holo = 0x7f0700eb;
  public static final int abc_list_pressed_holo_dark = 0x7f0700ec;
  public static final int abc_list_pressed_holo_light = 0x7f0700ed;
  /**
   * The name length has no effect on the value; like every other field, this one is a plain int
   * whose 0x7f07 upper half matches its neighbours and whose lower half is simply the next entry
   * index, here 0x00ee.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0700ee;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f0700ef;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f0700f0;
  public static final int abc_list_selector_disabled_holo_light = 0x7f0700f1;
  public static final int abc_list_selector_holo_dark = 0x7f0700f2;
  public static final int abc_list_selector_holo_light = 0x7f0700f3;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0700f4;
  public static final int abc_popup_background_mtrl_mult = 0x7f0700f5;
  public static final int abc_ratingbar_indicator_material = 0x7f0700f6;
  public static final int abc_ratingbar_material = 0x7f0700f7;
  public static final int abc_ratingbar_small_material = 0x7f0700f8;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0700f9;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0700fa;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0700fb;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0700fc;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0700fd;
  public static final int abc_seekbar_thumb_material = 0x7f0700fe;
  public static final int abc_seekbar_tick_mark_material = 0x7f0700ff;
  public static final int abc_seekbar_track_material = 0x7f070100;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070101;
  public static final int abc_spinner_textfield_background_material = 0x7f070102;
  public static final int abc_switch_thumb_material = 0x7f070103;
  public static final int abc_switch_track_mtrl_alpha = 0x7f070104;
  public static final int abc_tab_indicator_material = 0x7f070105;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070106;
  public static final int abc_text_cursor_material = 0x7f070107;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070108;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070109;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07010a;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f07010b;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f07010c;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f07010d;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07010e;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f07010f;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070110;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070111;
  public static final int abc_textfield_search_material = 0x7f070112;
  public static final int abc_vector_test = 0x7f070113;
  /**
   * The entry index jumps here from 0x0113 to 0x011e, so IDs in this class are not contiguous.
   * Code must not derive one drawable's ID by adding an offset to another's or loop over a numeric
   * range expecting to hit only names listed here.
   */
  public static final int avd_hide_password = 0x7f07011e;
  public static final int avd_show_password = 0x7f07011f;
  public static final int btn_checkbox_checked_mtrl = 0x7f070130;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070131;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070132;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070133;
  /**
   * Another jump, from entry 0x0133 to 0x0135, shows that even names sharing a prefix need not
   * have adjacent values; always reference the named field.
   */
  public static final int btn_radio_off_mtrl = 0x7f070135;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070136;
  public static final int btn_radio_on_mtrl = 0x7f070137;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070138;
  /**
   * Each value is strictly greater than the one before it, so no two names share an ID. Because
   * they are compile-time constants, they can also serve as case labels in a switch or as keys in
   * a map without collisions.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0701a7;
  public static final int design_fab_background = 0x7f0701a8;
  public static final int design_ic_visibility = 0x7f0701a9;
  public static final int design_ic_visibility_off = 0x7f0701aa;
  public static final int design_password_eye = 0x7f0701ab;
  public static final int design_snackbar_background = 0x7f0701ac;
  /**
   * From here the gaps widen, for example from 0x01ac to 0x02ee. The values are still only
   * meaningful as opaque handles; their size says nothing about the drawable they name.
   */
  public static final int ic_clock_black_24dp = 0x7f0702ee;
  public static final int ic_keyboard_black_24dp = 0x7f070326;
  public static final int ic_mtrl_checked_circle = 0x7f070338;
  public static final int ic_mtrl_chip_checked_black = 0x7f070339;
  public static final int ic_mtrl_chip_checked_circle = 0x7f07033a;
  public static final int ic_mtrl_chip_close_circle = 0x7f07033b;
  public static final int material_cursor_drawable = 0x7f0703a3;
  public static final int material_ic_calendar_black_24dp = 0x7f0703a4;
  public static final int material_ic_clear_black_24dp = 0x7f0703a5;
  public static final int material_ic_edit_black_24dp = 0x7f0703a6;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0703a7;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0703a8;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0703a9;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0703aa;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0703ab;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0703ac;
  /**
   * The numbers keep climbing past the 0x03a0 entries with the type byte still 0x07, which keeps
   * every constant in this class inside the same type range.
   */
  public static final int mtrl_dialog_background = 0x7f0703b6;
  public static final int mtrl_dropdown_arrow = 0x7f0703b7;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0703b8;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0703b9;
  public static final int mtrl_ic_cancel = 0x7f0703ba;
  public static final int mtrl_ic_error = 0x7f0703bb;
  public static final int mtrl_popupmenu_background = 0x7f0703bc;
  public static final int mtrl_popupmenu_background_dark = 0x7f0703bd;
  public static final int mtrl_tabs_default_indicator = 0x7f0703be;
  public static final int navigation_empty_icon = 0x7f0703c0;
  /**
   * These consecutive entries, 0x03c3 through 0x03c9, happen to be adjacent. That adjacency holds
   * only for the values as written here and is not a rule the rest of the class keeps, as the jump
   * to 0x03cb just below shows.
   */
  public static final int notification_action_background = 0x7f0703c3;
  public static final int notification_bg = 0x7f0703c4;
  public static final int notification_bg_low = 0x7f0703c5;
  public static final int notification_bg_low_normal = 0x7f0703c6;
  public static final int notification_bg_low_pressed = 0x7f0703c7;
  public static final int notification_bg_normal = 0x7f0703c8;
  public static final int notification_bg_normal_pressed = 0x7f0703c9;
  public static final int notification_icon_background = 0x7f0703cb;
  public static final int notification_template_icon_bg = 0x7f0703cd;
  public static final int notification_template_icon_low_bg = 0x7f0703ce;
  public static final int notification_tile_bg = 0x7f0703cf;
  public static final int notify_panel_notification_icon_bg = 0x7f0703d0;
  /**
   * Like the rest, this constant is public, so any class in the program can read it. Renaming or
   * removing a field breaks every caller that names it at compile time, while changing only its
   * value leaves already compiled callers holding the old number.
   */
  public static final int test_custom_background = 0x7f070418;
  public static final int tooltip_frame_dark = 0x7f07041c;
  /**
   * This is the largest value in the class, 0x7f07041d, with entry 0x041d, which is 1053. That is
   * still far below the 16-bit limit of 0xffff for the entry field, so it cannot spill into the
   * type byte.
   */
  public static final int tooltip_frame_light = 0x7f07041d;

  /**
   * Private and empty: it exists only so that no instance can be created from outside. The class
   * holds nothing but static constants, so an object of it would carry no state anyway.
   */
  private R$drawable() {}
}
