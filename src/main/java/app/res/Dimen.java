/*
 * Gives each named dimension entry a fixed int value, held as public static final fields of one
 * final class that has no methods and does no work at run time. All fields but two are given their
 * values where they are declared. The two qmui_tab_segment fields are declared without a value and
 * filled in by the static block at the end. The fields run from 2131165188 to 2131165433. Every
 * value is distinct, and each one is larger than the one before it in declaration order, including
 * the two set in the static block.
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed, and every member is static. A field whose
 * initializer is a constant expression is copied as a literal into any class that reads it. So if
 * one of those values changes, every class that uses it must be recompiled, or that class keeps
 * the old number. The two fields set in the static block are read at run time instead.
 */
public final class Dimen {

    /**
     * This is the lowest value in the class, 2131165188. From here down to abc_floating_window_z,
     * each value is exactly one above the previous one: 48 fields, ending at 2131165235.
     */
    public static final int abc_action_bar_content_inset_material = 2131165188;

    public static final int abc_action_bar_content_inset_with_nav = 2131165189;

    public static final int abc_action_bar_default_height_material = 2131165190;

    public static final int abc_action_bar_default_padding_end_material = 2131165191;

    public static final int abc_action_bar_default_padding_start_material = 2131165192;

    public static final int abc_action_bar_elevation_material = 2131165193;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;

    public static final int abc_action_bar_stacked_max_height = 2131165197;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;

    public static final int abc_action_button_min_height_material = 2131165201;

    public static final int abc_action_button_min_width_material = 2131165202;

    public static final int abc_action_button_min_width_overflow_material = 2131165203;

    public static final int abc_alert_dialog_button_bar_height = 2131165204;

    public static final int abc_alert_dialog_button_dimen = 2131165205;

    public static final int abc_button_inset_horizontal_material = 2131165206;

    public static final int abc_button_inset_vertical_material = 2131165207;

    public static final int abc_button_padding_horizontal_material = 2131165208;

    public static final int abc_button_padding_vertical_material = 2131165209;

    public static final int abc_cascading_menus_min_smallest_width = 2131165210;

    /**
     * Names here mix snake case and camelCase, such as prefDialogWidth. Fields are referenced by
     * their exact spelling, so renaming one breaks every reference to it in other classes.
     */
    public static final int abc_config_prefDialogWidth = 2131165211;

    public static final int abc_control_corner_material = 2131165212;

    public static final int abc_control_inset_material = 2131165213;

    public static final int abc_control_padding_material = 2131165214;

    public static final int abc_dialog_corner_radius_material = 2131165215;

    public static final int abc_dialog_fixed_height_major = 2131165216;

    public static final int abc_dialog_fixed_height_minor = 2131165217;

    public static final int abc_dialog_fixed_width_major = 2131165218;

    public static final int abc_dialog_fixed_width_minor = 2131165219;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;

    public static final int abc_dialog_list_padding_top_no_title = 2131165221;

    public static final int abc_dialog_min_width_major = 2131165222;

    public static final int abc_dialog_min_width_minor = 2131165223;

    public static final int abc_dialog_padding_material = 2131165224;

    public static final int abc_dialog_padding_top_material = 2131165225;

    public static final int abc_dialog_title_divider_material = 2131165226;

    /**
     * The dark and light variants are two constants with adjacent values, 2131165227 and
     * 2131165228. Code that picks one by theme must name the right field, because nothing here
     * links the pair.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165227;

    public static final int abc_disabled_alpha_material_light = 2131165228;

    public static final int abc_dropdownitem_icon_width = 2131165229;

    public static final int abc_dropdownitem_text_padding_left = 2131165230;

    public static final int abc_dropdownitem_text_padding_right = 2131165231;

    public static final int abc_edit_text_inset_bottom_material = 2131165232;

    public static final int abc_edit_text_inset_horizontal_material = 2131165233;

    public static final int abc_edit_text_inset_top_material = 2131165234;

    /**
     * This is the last field of the first consecutive run. The next field, at 2131165239, is four
     * higher rather than one, so a value cannot be worked out by counting fields from the top.
     * Read it from the declaration.
     */
    public static final int abc_floating_window_z = 2131165235;

    /**
     * This starts a run of 37 consecutive values, 2131165239 to 2131165275. Each step adds one,
     * and the run carries on from the abc_ names into the cardview_ and compat_ names without a
     * break.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165239;

    public static final int abc_panel_menu_list_width = 2131165240;

    public static final int abc_progress_bar_height_material = 2131165241;

    public static final int abc_search_view_preferred_height = 2131165242;

    public static final int abc_search_view_preferred_width = 2131165243;

    public static final int abc_seekbar_track_background_height_material = 2131165244;

    public static final int abc_seekbar_track_progress_height_material = 2131165245;

    public static final int abc_select_dialog_padding_start_material = 2131165246;

    public static final int abc_switch_padding = 2131165247;

    public static final int abc_text_size_body_1_material = 2131165248;

    public static final int abc_text_size_body_2_material = 2131165249;

    public static final int abc_text_size_button_material = 2131165250;

    public static final int abc_text_size_caption_material = 2131165251;

    public static final int abc_text_size_display_1_material = 2131165252;

    public static final int abc_text_size_display_2_material = 2131165253;

    public static final int abc_text_size_display_3_material = 2131165254;

    public static final int abc_text_size_display_4_material = 2131165255;

    public static final int abc_text_size_headline_material = 2131165256;

    public static final int abc_text_size_large_material = 2131165257;

    public static final int abc_text_size_medium_material = 2131165258;

    public static final int abc_text_size_menu_header_material = 2131165259;

    public static final int abc_text_size_menu_material = 2131165260;

    public static final int abc_text_size_small_material = 2131165261;

    public static final int abc_text_size_subhead_material = 2131165262;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;

    public static final int abc_text_size_title_material = 2131165264;

    public static final int abc_text_size_title_material_toolbar = 2131165265;

    public static final int cardview_compat_inset_shadow = 2131165266;

    public static final int cardview_default_elevation = 2131165267;

    public static final int cardview_default_radius = 2131165268;

    public static final int compat_button_inset_horizontal_material = 2131165269;

    public static final int compat_button_inset_vertical_material = 2131165270;

    public static final int compat_button_padding_horizontal_material = 2131165271;

    public static final int compat_button_padding_vertical_material = 2131165272;

    public static final int compat_control_corner_material = 2131165273;

    public static final int compat_notification_large_icon_max_height = 2131165274;

    /**
     * This ends the run at 2131165275. The design_appbar_elevation value below starts at
     * 2131165277, a step of two.
     */
    public static final int compat_notification_large_icon_max_width = 2131165275;

    /**
     * This opens a run of 46 consecutive values, 2131165277 through disabled_alpha_material_light
     * at 2131165322, covering every design_ field and the two disabled_alpha fields that follow
     * them.
     */
    public static final int design_appbar_elevation = 2131165277;

    public static final int design_bottom_navigation_active_item_max_width = 2131165278;

    public static final int design_bottom_navigation_active_item_min_width = 2131165279;

    public static final int design_bottom_navigation_active_text_size = 2131165280;

    public static final int design_bottom_navigation_elevation = 2131165281;

    public static final int design_bottom_navigation_height = 2131165282;

    public static final int design_bottom_navigation_icon_size = 2131165283;

    public static final int design_bottom_navigation_item_max_width = 2131165284;

    public static final int design_bottom_navigation_item_min_width = 2131165285;

    public static final int design_bottom_navigation_margin = 2131165286;

    public static final int design_bottom_navigation_shadow_height = 2131165287;

    public static final int design_bottom_navigation_text_size = 2131165288;

    public static final int design_bottom_sheet_modal_elevation = 2131165289;

    public static final int design_bottom_sheet_peek_height_min = 2131165290;

    public static final int design_fab_border_width = 2131165291;

    public static final int design_fab_elevation = 2131165292;

    public static final int design_fab_image_size = 2131165293;

    public static final int design_fab_size_mini = 2131165294;

    public static final int design_fab_size_normal = 2131165295;

    public static final int design_fab_translation_z_hovered_focused = 2131165296;

    public static final int design_fab_translation_z_pressed = 2131165297;

    public static final int design_navigation_elevation = 2131165298;

    public static final int design_navigation_icon_padding = 2131165299;

    public static final int design_navigation_icon_size = 2131165300;

    public static final int design_navigation_item_horizontal_padding = 2131165301;

    public static final int design_navigation_item_icon_padding = 2131165302;

    public static final int design_navigation_max_width = 2131165303;

    public static final int design_navigation_padding_bottom = 2131165304;

    public static final int design_navigation_separator_vertical_padding = 2131165305;

    public static final int design_snackbar_action_inline_max_width = 2131165306;

    public static final int design_snackbar_background_corner_radius = 2131165307;

    public static final int design_snackbar_elevation = 2131165308;

    public static final int design_snackbar_extra_spacing_horizontal = 2131165309;

    public static final int design_snackbar_max_width = 2131165310;

    public static final int design_snackbar_min_width = 2131165311;

    public static final int design_snackbar_padding_horizontal = 2131165312;

    public static final int design_snackbar_padding_vertical = 2131165313;

    public static final int design_snackbar_padding_vertical_2lines = 2131165314;

    public static final int design_snackbar_text_size = 2131165315;

    public static final int design_tab_max_width = 2131165316;

    public static final int design_tab_scrollable_min_width = 2131165317;

    public static final int design_tab_text_size = 2131165318;

    public static final int design_tab_text_size_2line = 2131165319;

    public static final int design_textinput_caption_translate_y = 2131165320;

    /**
     * disabled_alpha_material_dark (2131165321) is a different constant from
     * abc_disabled_alpha_material_dark (2131165227). The shared ending in the name does not make
     * them interchangeable, and the values are 94 apart.
     */
    public static final int disabled_alpha_material_dark = 2131165321;

    public static final int disabled_alpha_material_light = 2131165322;

    /**
     * This opens the longest consecutive run in the class: 95 values from 2131165326 to
     * qmui_tips_point_size at 2131165420. It includes the two qmui_tab_segment fields whose values
     * come from the static block, 2131165416 and 2131165417, which fall in sequence between their
     * neighbours.
     */
    public static final int fastscroll_default_thickness = 2131165326;

    public static final int fastscroll_margin = 2131165327;

    public static final int fastscroll_minimum_range = 2131165328;

    /**
     * The colored, dark and light highlight variants take three adjacent values, 2131165329 to
     * 2131165331. Each is its own constant, and no rule here maps a theme name to a value.
     */
    public static final int highlight_alpha_material_colored = 2131165329;

    public static final int highlight_alpha_material_dark = 2131165330;

    public static final int highlight_alpha_material_light = 2131165331;

    public static final int hint_alpha_material_dark = 2131165332;

    public static final int hint_alpha_material_light = 2131165333;

    public static final int hint_pressed_alpha_material_dark = 2131165334;

    public static final int hint_pressed_alpha_material_light = 2131165335;

    /**
     * Three consecutive values, 2131165336 to 2131165338, follow one after another in declaration
     * order like the fields around them.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165336;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165337;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165338;

    /**
     * The mtrl_bottomappbar fields start at 2131165339, one above
     * item_touch_helper_swipe_escape_velocity, so the consecutive run carries straight on into the
     * mtrl_ names.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165339;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165340;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165341;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165342;

    public static final int mtrl_bottomappbar_height = 2131165343;

    public static final int mtrl_btn_corner_radius = 2131165344;

    public static final int mtrl_btn_dialog_btn_min_width = 2131165345;

    public static final int mtrl_btn_disabled_elevation = 2131165346;

    public static final int mtrl_btn_disabled_z = 2131165347;

    public static final int mtrl_btn_elevation = 2131165348;

    public static final int mtrl_btn_focused_z = 2131165349;

    public static final int mtrl_btn_hovered_z = 2131165350;

    public static final int mtrl_btn_icon_btn_padding_left = 2131165351;

    public static final int mtrl_btn_icon_padding = 2131165352;

    public static final int mtrl_btn_inset = 2131165353;

    public static final int mtrl_btn_letter_spacing = 2131165354;

    public static final int mtrl_btn_padding_bottom = 2131165355;

    public static final int mtrl_btn_padding_left = 2131165356;

    public static final int mtrl_btn_padding_right = 2131165357;

    public static final int mtrl_btn_padding_top = 2131165358;

    public static final int mtrl_btn_pressed_z = 2131165359;

    public static final int mtrl_btn_stroke_size = 2131165360;

    public static final int mtrl_btn_text_btn_icon_padding = 2131165361;

    public static final int mtrl_btn_text_btn_padding_left = 2131165362;

    public static final int mtrl_btn_text_btn_padding_right = 2131165363;

    public static final int mtrl_btn_text_size = 2131165364;

    public static final int mtrl_btn_z = 2131165365;

    public static final int mtrl_card_elevation = 2131165366;

    public static final int mtrl_card_spacing = 2131165367;

    public static final int mtrl_chip_pressed_translation_z = 2131165368;

    public static final int mtrl_chip_text_size = 2131165369;

    public static final int mtrl_fab_elevation = 2131165370;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131165371;

    public static final int mtrl_fab_translation_z_pressed = 2131165372;

    public static final int mtrl_navigation_elevation = 2131165373;

    public static final int mtrl_navigation_item_horizontal_padding = 2131165374;

    public static final int mtrl_navigation_item_icon_padding = 2131165375;

    public static final int mtrl_snackbar_background_corner_radius = 2131165376;

    public static final int mtrl_snackbar_margin = 2131165377;

    public static final int mtrl_textinput_box_bottom_offset = 2131165378;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131165379;

    public static final int mtrl_textinput_box_corner_radius_small = 2131165380;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131165381;

    public static final int mtrl_textinput_box_padding_end = 2131165382;

    public static final int mtrl_textinput_box_stroke_width_default = 2131165383;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131165384;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165385;

    public static final int mtrl_toolbar_default_height = 2131165386;

    /**
     * The notification_ fields take the 15 consecutive values 2131165387 to 2131165401. They are
     * separate from the two compat_notification fields further up, at 2131165274 and 2131165275.
     */
    public static final int notification_action_icon_size = 2131165387;

    public static final int notification_action_text_size = 2131165388;

    public static final int notification_big_circle_margin = 2131165389;

    public static final int notification_content_margin_start = 2131165390;

    public static final int notification_large_icon_height = 2131165391;

    public static final int notification_large_icon_width = 2131165392;

    public static final int notification_main_column_padding_top = 2131165393;

    public static final int notification_media_narrow_margin = 2131165394;

    public static final int notification_right_icon_size = 2131165395;

    public static final int notification_right_side_padding_top = 2131165396;

    public static final int notification_small_icon_background_padding = 2131165397;

    public static final int notification_small_icon_size_as_large = 2131165398;

    public static final int notification_subtext_size = 2131165399;

    public static final int notification_top_pad = 2131165400;

    public static final int notification_top_pad_large_text = 2131165401;

    public static final int qmui_btn_border_width = 2131165402;

    public static final int qmui_btn_text_size = 2131165403;

    public static final int qmui_content_padding_horizontal = 2131165404;

    public static final int qmui_content_spacing_horizontal = 2131165405;

    public static final int qmui_dialog_radius = 2131165406;

    public static final int qmui_group_list_section_header_footer_padding_vertical = 2131165407;

    /**
     * This field and the next differ only in textSize versus text_size, yet they hold different
     * values, 2131165408 and 2131165409. They are two constants, and code must use the spelling it
     * means. Swapping them yields the neighbouring value, not the same one.
     */
    public static final int qmui_group_list_section_header_footer_textSize = 2131165408;

    public static final int qmui_group_list_section_header_footer_text_size = 2131165409;

    public static final int qmui_list_divider_height = 2131165410;

    /**
     * The word negative appears only in the name. The value, 2131165411, is positive like every
     * other value in the class, and it is exactly one above qmui_list_divider_height.
     */
    public static final int qmui_list_divider_height_negative = 2131165411;

    public static final int qmui_list_item_height = 2131165412;

    public static final int qmui_list_item_height_higher = 2131165413;

    public static final int qmui_list_item_inset_left = 2131165414;

    /**
     * qmui_switch_size, at 2131165415, sits directly before the two fields that have no
     * initializer. Their values, 2131165416 and 2131165417, continue the sequence from here.
     */
    public static final int qmui_switch_size = 2131165415;

    /**
     * This is a blank final, declared without a value. The static block at the end assigns it
     * 2131165416 during class initialization. Because of that it cannot serve as a switch case
     * label or an annotation value, where a constant expression is required.
     */
    public static final int qmui_tab_segment_indicator_height;

    /**
     * This is also a blank final. The static block gives it 2131165417, one above
     * qmui_tab_segment_indicator_height, so the ascending order holds across both declarations.
     */
    public static final int qmui_tab_segment_text_size;

    /**
     * The sequence picks up from the static-block values at 2131165418. The next field,
     * ..._with_text, is 2131165419.
     */
    public static final int qmui_tab_sign_count_view_minSize = 2131165418;

    public static final int qmui_tab_sign_count_view_minSize_with_text = 2131165419;

    public static final int qmui_tips_point_size = 2131165420;

    /**
     * This opens the last run: eight consecutive values, 2131165426 through tooltip_y_offset_touch
     * at 2131165433. It starts six above qmui_tips_point_size at 2131165420.
     */
    public static final int tooltip_corner_radius = 2131165426;

    public static final int tooltip_horizontal_padding = 2131165427;

    public static final int tooltip_margin = 2131165428;

    public static final int tooltip_precise_anchor_extra_offset = 2131165429;

    public static final int tooltip_precise_anchor_threshold = 2131165430;

    public static final int tooltip_vertical_padding = 2131165431;

    public static final int tooltip_y_offset_non_touch = 2131165432;

    /**
     * This is the highest value in the class, 2131165433. To keep the ascending order that holds
     * for every field above, any field declared after it needs a value above 2131165433, and that
     * value must not repeat one already used here.
     */
    public static final int tooltip_y_offset_touch = 2131165433;

    // Assigned at class initialization, so these two are not compile-time constants
    static {
        // The static block runs once, when Dimen is first initialized. Any read of this field from
        // another class starts that initialization first, so callers see 2131165416 rather than
        // the default 0. Each blank final must be assigned exactly once in this block, or the
        // class does not compile.
        qmui_tab_segment_indicator_height = 2131165416;
        // This gives qmui_tab_segment_text_size its value of 2131165417. The order of the two
        // assignments does not matter, because neither line reads the other field.
        qmui_tab_segment_text_size = 2131165417;
    }

}
