/*
 * Maps 188 names to fixed int identifiers, each a public static final int, so callers can name a
 * drawable instead of writing a raw number. Beyond these constants the class holds no state or
 * behaviour, and it cannot be instantiated. The names appear in alphabetical order, and the values
 * rise strictly in that same order, so no two names share an identifier. Some neighbouring values
 * have gaps between them, so a caller must use each entry's own constant and never work one out
 * from another.
 */
package com.google.android.material;

/**
 * Declared final and holding only static members, so it acts purely as a namespace: nothing can be
 * subclassed or overridden, and every member is reached through the class name.
 */
public final class R$drawable {
    /**
     * Every value is a compile-time constant set from an int literal, so Java copies the number
     * into each class that reads it. Changing a value here reaches a caller only after that caller
     * is compiled again; until then, the caller keeps the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    /**
     * From 2131230761 on the first constant to 2131230839 on abc_vector_test, the values step by
     * exactly one across 79 names. Neighbours in this run are one apart, but that holds for no
     * wider range.
     */
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_colored_material = 2131230768;
    public static final int abc_btn_default_mtrl_shape = 2131230769;
    public static final int abc_btn_radio_material = 2131230770;
    public static final int abc_btn_radio_material_anim = 2131230771;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static final int abc_cab_background_internal_bg = 2131230776;
    public static final int abc_cab_background_top_material = 2131230777;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static final int abc_control_background_material = 2131230779;
    public static final int abc_dialog_material_background = 2131230780;
    public static final int abc_edit_text_material = 2131230781;
    public static final int abc_ic_ab_back_material = 2131230782;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static final int abc_ic_clear_material = 2131230784;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static final int abc_ic_go_search_api_material = 2131230786;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static final int abc_ic_menu_overflow_material = 2131230789;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static final int abc_ic_search_api_material = 2131230793;
    public static final int abc_ic_voice_search_api_material = 2131230794;
    public static final int abc_item_background_holo_dark = 2131230795;
    public static final int abc_item_background_holo_light = 2131230796;
    public static final int abc_list_divider_material = 2131230797;
    public static final int abc_list_divider_mtrl_alpha = 2131230798;
    public static final int abc_list_focused_holo = 2131230799;
    public static final int abc_list_longpressed_holo = 2131230800;
    public static final int abc_list_pressed_holo_dark = 2131230801;
    public static final int abc_list_pressed_holo_light = 2131230802;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static final int abc_list_selector_background_transition_holo_light = 2131230804;
    public static final int abc_list_selector_disabled_holo_dark = 2131230805;
    public static final int abc_list_selector_disabled_holo_light = 2131230806;
    public static final int abc_list_selector_holo_dark = 2131230807;
    public static final int abc_list_selector_holo_light = 2131230808;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static final int abc_popup_background_mtrl_mult = 2131230810;
    public static final int abc_ratingbar_indicator_material = 2131230811;
    public static final int abc_ratingbar_material = 2131230812;
    public static final int abc_ratingbar_small_material = 2131230813;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static final int abc_seekbar_thumb_material = 2131230819;
    public static final int abc_seekbar_tick_mark_material = 2131230820;
    public static final int abc_seekbar_track_material = 2131230821;
    public static final int abc_spinner_mtrl_am_alpha = 2131230822;
    public static final int abc_spinner_textfield_background_material = 2131230823;
    public static final int abc_star_black_48dp = 2131230824;
    public static final int abc_star_half_black_48dp = 2131230825;
    public static final int abc_switch_thumb_material = 2131230826;
    public static final int abc_switch_track_mtrl_alpha = 2131230827;
    public static final int abc_tab_indicator_material = 2131230828;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_text_cursor_material = 2131230830;
    public static final int abc_text_select_handle_left_mtrl = 2131230831;
    public static final int abc_text_select_handle_middle_mtrl = 2131230832;
    public static final int abc_text_select_handle_right_mtrl = 2131230833;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static final int abc_textfield_default_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_material = 2131230838;
    /**
     * Last entry of the contiguous abc_ run. The next constant jumps from 2131230839 to
     * 2131230844, a gap of five, so code must not reach the following entry by adding one.
     */
    public static final int abc_vector_test = 2131230839;
    /**
     * avd_hide_password and avd_show_password have the adjacent values 2131230844 and 2131230845,
     * but they are separate identifiers. Swapping the two constants would swap which entry a
     * caller gets, because only the number tells them apart.
     */
    public static final int avd_hide_password = 2131230844;
    public static final int avd_show_password = 2131230845;
    /**
     * The btn_checkbox_ block runs from 2131230848 to 2131230851 and the btn_radio_ block from
     * 2131230854 to 2131230857. The gap of three between them means the two groups cannot be
     * treated as one numeric range.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230848;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230849;
    public static final int btn_checkbox_unchecked_mtrl = 2131230850;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230851;
    public static final int btn_radio_off_mtrl = 2131230854;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230855;
    public static final int btn_radio_on_mtrl = 2131230856;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230857;
    /**
     * These are constant int expressions, so they can serve as case labels in a switch over an
     * identifier, which a non-final or computed field could not.
     */
    public static final int design_fab_background = 2131230871;
    public static final int design_ic_visibility = 2131230872;
    public static final int design_ic_visibility_off = 2131230873;
    public static final int design_password_eye = 2131230874;
    public static final int design_snackbar_background = 2131230875;
    /**
     * The widest step in the table comes here: 2131230875 on design_snackbar_background is
     * followed by 2131230980, a jump of 105.
     */
    public static final int ic_arrow_back_black_24 = 2131230980;
    /**
     * The six ic_call_ constants run from 2131230982 to 2131230987 without a break. Because of the
     * alphabetical order, each _low name takes the value directly after its plain counterpart.
     */
    public static final int ic_call_answer = 2131230982;
    public static final int ic_call_answer_low = 2131230983;
    public static final int ic_call_answer_video = 2131230984;
    public static final int ic_call_answer_video_low = 2131230985;
    public static final int ic_call_decline = 2131230986;
    public static final int ic_call_decline_low = 2131230987;
    public static final int ic_clear_black_24 = 2131230999;
    public static final int ic_clock_black_24dp = 2131231000;
    public static final int ic_keyboard_black_24dp = 2131231012;
    public static final int ic_m3_chip_check = 2131231017;
    public static final int ic_m3_chip_checked_circle = 2131231018;
    public static final int ic_m3_chip_close = 2131231019;
    public static final int ic_mtrl_checked_circle = 2131231023;
    public static final int ic_mtrl_chip_checked_black = 2131231024;
    public static final int ic_mtrl_chip_checked_circle = 2131231025;
    public static final int ic_mtrl_chip_close_circle = 2131231026;
    public static final int ic_search_black_24 = 2131231033;
    /**
     * indeterminate_static sorts between the ic_ and m3_ names, and its value 2131231050 likewise
     * falls between 2131231033 and 2131231057. This matches the rule that values ascend with the
     * names.
     */
    public static final int indeterminate_static = 2131231050;
    /**
     * m3_avd_hide_password and m3_avd_show_password differ from avd_hide_password and
     * avd_show_password only by their prefix. Picking the wrong one compiles without complaint but
     * yields a different identifier.
     */
    public static final int m3_avd_hide_password = 2131231057;
    public static final int m3_avd_show_password = 2131231058;
    public static final int m3_bottom_sheet_drag_handle = 2131231059;
    public static final int m3_password_eye = 2131231060;
    public static final int m3_popupmenu_background_overlay = 2131231061;
    public static final int m3_radiobutton_ripple = 2131231062;
    public static final int m3_selection_control_ripple = 2131231063;
    public static final int m3_tabs_background = 2131231064;
    public static final int m3_tabs_line_indicator = 2131231065;
    public static final int m3_tabs_rounded_line_indicator = 2131231066;
    public static final int m3_tabs_transparent_background = 2131231067;
    public static final int material_cursor_drawable = 2131231068;
    public static final int material_ic_calendar_black_24dp = 2131231069;
    public static final int material_ic_clear_black_24dp = 2131231070;
    public static final int material_ic_edit_black_24dp = 2131231071;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231072;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231073;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231074;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231075;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231076;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231077;
    /**
     * From mtrl_bottomsheet_drag_handle at 2131231083 through notify_panel_notification_icon_bg at
     * 2131231133, the values again step by one, covering 51 names.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231083;
    /**
     * Suffixes such as checked_unchecked and unchecked_checked differ only in word order, yet each
     * has its own value: 2131231085 against 2131231093. Choosing a constant by suffix must
     * therefore match the word order exactly.
     */
    public static final int mtrl_checkbox_button = 2131231084;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231085;
    public static final int mtrl_checkbox_button_icon = 2131231086;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231087;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231088;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231089;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231090;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231091;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231092;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231093;
    public static final int mtrl_dialog_background = 2131231094;
    public static final int mtrl_dropdown_arrow = 2131231095;
    public static final int mtrl_ic_arrow_drop_down = 2131231096;
    public static final int mtrl_ic_arrow_drop_up = 2131231097;
    public static final int mtrl_ic_cancel = 2131231098;
    public static final int mtrl_ic_check_mark = 2131231099;
    public static final int mtrl_ic_checkbox_checked = 2131231100;
    public static final int mtrl_ic_checkbox_unchecked = 2131231101;
    public static final int mtrl_ic_error = 2131231102;
    public static final int mtrl_ic_indeterminate = 2131231103;
    public static final int mtrl_navigation_bar_item_background = 2131231104;
    public static final int mtrl_popupmenu_background = 2131231105;
    public static final int mtrl_popupmenu_background_overlay = 2131231106;
    /**
     * The ten mtrl_switch_thumb_ constants take 2131231107 through 2131231116. Names that differ
     * only in the order of pressed, checked and unchecked still map to separate values.
     */
    public static final int mtrl_switch_thumb = 2131231107;
    public static final int mtrl_switch_thumb_checked = 2131231108;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231109;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231110;
    public static final int mtrl_switch_thumb_pressed = 2131231111;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231112;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231113;
    public static final int mtrl_switch_thumb_unchecked = 2131231114;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231115;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231116;
    public static final int mtrl_switch_track = 2131231117;
    public static final int mtrl_switch_track_decoration = 2131231118;
    public static final int mtrl_tabs_default_indicator = 2131231119;
    public static final int navigation_empty_icon = 2131231120;
    public static final int notification_action_background = 2131231121;
    public static final int notification_bg = 2131231122;
    public static final int notification_bg_low = 2131231123;
    public static final int notification_bg_low_normal = 2131231124;
    public static final int notification_bg_low_pressed = 2131231125;
    public static final int notification_bg_normal = 2131231126;
    public static final int notification_bg_normal_pressed = 2131231127;
    public static final int notification_icon_background = 2131231128;
    public static final int notification_oversize_large_icon_bg = 2131231129;
    public static final int notification_template_icon_bg = 2131231130;
    public static final int notification_template_icon_low_bg = 2131231131;
    public static final int notification_tile_bg = 2131231132;
    public static final int notify_panel_notification_icon_bg = 2131231133;
    /**
     * Another wide jump: from 2131231133 on the previous entry to 2131231237 here, a step of 104.
     */
    public static final int test_level_drawable = 2131231237;
    /**
     * The last two values, 2131231240 and 2131231241, follow a gap of three after
     * test_level_drawable. 2131231241 is the largest identifier declared, and no constant here
     * exceeds it.
     */
    public static final int tooltip_frame_dark = 2131231240;
    public static final int tooltip_frame_light = 2131231241;

    /**
     * The private no-argument constructor is the only constructor, so no instance can be created
     * from outside the class. All access goes through the static fields, which need no object.
     */
    private R$drawable() {
    }
}
