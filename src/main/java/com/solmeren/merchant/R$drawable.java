package com.solmeren.merchant;

/**
 * Each constant is an Android resource ID of the form 0xPPTTEEEE. The package byte is 0x7f, the
 * type byte is 0x08 for this drawable group, and the low 16 bits are the entry index. Every value
 * has to agree with the resource table packaged with the app. An ID changed by hand here points at
 * a different drawable or at none, and a lookup such as Resources.getDrawable then throws
 * Resources.NotFoundException.
 */
public final class R$drawable {
  /**
   * The fields are static final int compile-time constants, so Java copies their values into every
   * class that reads them. A class compiled against an older set of IDs keeps the old numbers
   * until it is rebuilt. The entry index starts at 0x0000 and follows name order with no gaps, so
   * adding or removing one drawable shifts the ID of every name that sorts after it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080000;

  public static final int abc_action_bar_item_background_material = 0x7f080001;

  public static final int abc_btn_borderless_material = 0x7f080002;

  public static final int abc_btn_check_material = 0x7f080003;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080004;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080005;

  public static final int abc_btn_colored_material = 0x7f080006;

  public static final int abc_btn_default_mtrl_shape = 0x7f080007;

  public static final int abc_btn_radio_material = 0x7f080008;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080009;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08000a;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08000b;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08000c;

  public static final int abc_cab_background_internal_bg = 0x7f08000d;

  public static final int abc_cab_background_top_material = 0x7f08000e;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08000f;

  public static final int abc_control_background_material = 0x7f080010;

  public static final int abc_dialog_material_background = 0x7f080011;

  public static final int abc_edit_text_material = 0x7f080012;

  public static final int abc_ic_ab_back_material = 0x7f080013;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080014;

  public static final int abc_ic_clear_material = 0x7f080015;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080016;

  public static final int abc_ic_go_search_api_material = 0x7f080017;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080018;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080019;

  public static final int abc_ic_menu_overflow_material = 0x7f08001a;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08001b;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08001c;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08001d;

  public static final int abc_ic_search_api_material = 0x7f08001e;

  public static final int abc_ic_star_black_16dp = 0x7f08001f;

  public static final int abc_ic_star_black_36dp = 0x7f080020;

  public static final int abc_ic_star_black_48dp = 0x7f080021;

  public static final int abc_ic_star_half_black_16dp = 0x7f080022;

  public static final int abc_ic_star_half_black_36dp = 0x7f080023;

  public static final int abc_ic_star_half_black_48dp = 0x7f080024;

  public static final int abc_ic_voice_search_api_material = 0x7f080025;

  public static final int abc_item_background_holo_dark = 0x7f080026;

  public static final int abc_item_background_holo_light = 0x7f080027;

  public static final int abc_list_divider_material = 0x7f080028;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080029;

  public static final int abc_list_focused_holo = 0x7f08002a;

  public static final int abc_list_longpressed_holo = 0x7f08002b;

  public static final int abc_list_pressed_holo_dark = 0x7f08002c;

  public static final int abc_list_pressed_holo_light = 0x7f08002d;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08002e;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08002f;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080030;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080031;

  public static final int abc_list_selector_holo_dark = 0x7f080032;

  public static final int abc_list_selector_holo_light = 0x7f080033;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080034;

  public static final int abc_popup_background_mtrl_mult = 0x7f080035;

  public static final int abc_ratingbar_indicator_material = 0x7f080036;

  public static final int abc_ratingbar_material = 0x7f080037;

  public static final int abc_ratingbar_small_material = 0x7f080038;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080039;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003a;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003b;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08003d;

  public static final int abc_seekbar_thumb_material = 0x7f08003e;

  public static final int abc_seekbar_tick_mark_material = 0x7f08003f;

  public static final int abc_seekbar_track_material = 0x7f080040;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080041;

  public static final int abc_spinner_textfield_background_material = 0x7f080042;

  public static final int abc_switch_thumb_material = 0x7f080043;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080044;

  public static final int abc_tab_indicator_material = 0x7f080045;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080046;

  public static final int abc_text_cursor_material = 0x7f080047;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080048;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080049;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004a;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08004b;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08004c;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08004d;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08004e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08004f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_material = 0x7f080052;

  /**
   * The name stands as written, and its index 0x0053 is the last one in the abc_ run.
   */
  public static final int abc_vector_test = 0x7f080053;

  public static final int action_audio_selector = 0x7f080054;

  public static final int action_face_selector = 0x7f080055;

  public static final int action_more_selector = 0x7f080056;

  public static final int action_textinput_selector = 0x7f080057;

  public static final int add_group_member = 0x7f080058;

  /**
   * The index runs on from 0x0053 to 0x0054 across the change of name prefix, because one counter
   * covers all names of this type. A prefix gives a name no separate numbering.
   */
  public static final int alert_bg = 0x7f080059;

  public static final int arrow_right = 0x7f08005a;

  public static final int b_gray_dcdcdc_oval = 0x7f08005b;

  public static final int b_yellow_ffb100_oval = 0x7f08005c;

  /**
   * The hex digits and numbers inside names such as bg_393939_2 are part of the resource name
   * only. They have no connection to the ID value on the right.
   */
  public static final int bg_393939_2 = 0x7f08005d;

  public static final int bg_black_alpha_4 = 0x7f08005e;

  public static final int bg_black_round_alpha = 0x7f08005f;

  public static final int bg_blue_4 = 0x7f080060;

  public static final int bg_btn_blue = 0x7f080061;

  public static final int bg_btn_blue_border = 0x7f080062;

  public static final int bg_btn_orange_border = 0x7f080063;

  public static final int bg_btn_red_border = 0x7f080064;

  public static final int bg_btn_white = 0x7f080065;

  public static final int bg_btn_white_border = 0x7f080066;

  public static final int bg_dialog_cliptip = 0x7f080067;

  public static final int bg_dialog_pz_select = 0x7f080068;

  public static final int bg_dot_normal = 0x7f080069;

  public static final int bg_dot_selected = 0x7f08006a;

  public static final int bg_dot_white = 0x7f08006b;

  public static final int bg_gray_4 = 0x7f08006c;

  public static final int bg_gray_border = 0x7f08006d;

  public static final int bg_gray_border_2 = 0x7f08006e;

  public static final int bg_gray_border_oval = 0x7f08006f;

  public static final int bg_gray_oval_bottom_5 = 0x7f080070;

  public static final int bg_home_bottom = 0x7f080071;

  public static final int bg_home_top_blue = 0x7f080072;

  public static final int bg_integral = 0x7f080073;

  public static final int bg_label_10df0909_2 = 0x7f080074;

  public static final int bg_label_black_alpha_oval = 0x7f080075;

  public static final int bg_label_black_right_oval_8 = 0x7f080076;

  public static final int bg_label_blue_2 = 0x7f080077;

  public static final int bg_label_cc = 0x7f080078;

  public static final int bg_label_edeff2_2 = 0x7f080079;

  public static final int bg_label_ee3444_2 = 0x7f08007a;

  public static final int bg_label_ff5959 = 0x7f08007b;

  public static final int bg_label_ff932d = 0x7f08007c;

  public static final int bg_label_gray_2 = 0x7f08007d;

  public static final int bg_label_gray_oval_2 = 0x7f08007e;

  public static final int bg_label_mall_zhekou = 0x7f08007f;

  public static final int bg_label_orange = 0x7f080080;

  public static final int bg_label_orange_right_oval_8 = 0x7f080081;

  public static final int bg_label_orange_stock = 0x7f080082;

  public static final int bg_label_red_oval = 0x7f080083;

  public static final int bg_label_sp = 0x7f080084;

  public static final int bg_line_dash = 0x7f080085;

  public static final int bg_mine = 0x7f080086;

  public static final int bg_oval_blue = 0x7f080087;

  public static final int bg_oval_blue_alpha = 0x7f080088;

  public static final int bg_oval_gray = 0x7f080089;

  public static final int bg_oval_gray_2_e6 = 0x7f08008a;

  public static final int bg_oval_gray_2_f2f4f7 = 0x7f08008b;

  public static final int bg_oval_gray_666 = 0x7f08008c;

  public static final int bg_oval_gray_edit = 0x7f08008d;

  public static final int bg_oval_gray_f2f2f2 = 0x7f08008e;

  public static final int bg_oval_gray_f2f4f7 = 0x7f08008f;

  public static final int bg_pic_tip = 0x7f080090;

  public static final int bg_pink_oval = 0x7f080091;

  public static final int bg_progressbar_cur = 0x7f080092;

  public static final int bg_progressbar_update = 0x7f080093;

  public static final int bg_red_border_2 = 0x7f080094;

  public static final int bg_scroller_arch = 0x7f080095;

  public static final int bg_select_arch = 0x7f080096;

  public static final int bg_start = 0x7f080097;

  public static final int bg_tab_blue_border_left = 0x7f080098;

  public static final int bg_tab_blue_border_right = 0x7f080099;

  public static final int bg_tab_blue_left = 0x7f08009a;

  public static final int bg_tab_blue_right = 0x7f08009b;

  public static final int bg_white = 0x7f08009c;

  public static final int bg_white_oval_10 = 0x7f08009d;

  public static final int bg_white_oval_5 = 0x7f08009e;

  public static final int bg_white_oval_50 = 0x7f08009f;

  public static final int bg_white_oval_top_16 = 0x7f0800a0;

  public static final int bg_white_oval_top_5 = 0x7f0800a1;

  public static final int bg_white_top12 = 0x7f0800a2;

  /**
   * A field name must match its resource name exactly, spelling included. Renaming only the field
   * here, and not the resource, leaves code that uses the new name without a matching drawable.
   */
  public static final int bga_refresh_loding = 0x7f0800a3;

  public static final int black_background = 0x7f0800a4;

  public static final int blue_btn_bg = 0x7f0800a5;

  public static final int bottom_action_border = 0x7f0800a6;

  public static final int chat_bubble_myself = 0x7f0800a7;

  public static final int chat_c2c = 0x7f0800a8;

  public static final int chat_group = 0x7f0800a9;

  public static final int chat_other_bg = 0x7f0800aa;

  public static final int chat_time_border = 0x7f0800ab;

  public static final int check_box_selected = 0x7f0800ac;

  public static final int check_box_unselected = 0x7f0800ad;

  public static final int checkbox_selector = 0x7f0800ae;

  public static final int conversation_more = 0x7f0800af;

  public static final int default_head = 0x7f0800b0;

  public static final int default_user_icon = 0x7f0800b1;

  public static final int del_group_member = 0x7f0800b2;

  public static final int editor_border_gray = 0x7f0800b3;

  public static final int emoji_default = 0x7f0800b4;

  public static final int face_delete = 0x7f0800b5;

  public static final int file_icon = 0x7f0800b6;

  public static final int gray_btn_bg = 0x7f0800b7;

  public static final int gray_radius = 0x7f0800b8;

  public static final int group_black_list = 0x7f0800b9;

  public static final int group_common_list = 0x7f0800ba;

  public static final int group_icon = 0x7f0800bb;

  public static final int group_new_friend = 0x7f0800bc;

  public static final int ic_back = 0x7f0800bd;

  public static final int ic_banner_dot_normal = 0x7f0800be;

  public static final int ic_banner_dot_selected = 0x7f0800bf;

  public static final int ic_camera = 0x7f0800c0;

  public static final int ic_chat_play_icon = 0x7f0800c1;

  public static final int ic_input_face_normal = 0x7f0800c2;

  public static final int ic_input_face_pressed = 0x7f0800c3;

  public static final int ic_input_keyboard_normal = 0x7f0800c4;

  public static final int ic_input_keyboard_pressed = 0x7f0800c5;

  public static final int ic_input_more_normal = 0x7f0800c6;

  public static final int ic_input_more_pressed = 0x7f0800c7;

  public static final int ic_input_voice_normal = 0x7f0800c8;

  public static final int ic_input_voice_pressed = 0x7f0800c9;

  /**
   * Worked example: 0x7f0800ca splits into package 0x7f, type 0x08 and entry 0x00ca, which is
   * index 202 among the drawables.
   */
  public static final int ic_launcher = 0x7f0800ca;

  public static final int ic_launcher_round = 0x7f0800cb;

  public static final int ic_more_camera = 0x7f0800cc;

  public static final int ic_more_file = 0x7f0800cd;

  public static final int ic_more_picture = 0x7f0800ce;

  public static final int ic_more_video = 0x7f0800cf;

  public static final int ic_personal_member = 0x7f0800d0;

  public static final int ic_photo = 0x7f0800d1;

  /**
   * ic_volume_1 through ic_volume_8 are consecutive, 0x7f0800d2 through 0x7f0800d9, only because
   * their names sort next to each other. A new name that sorts between them would break that run,
   * so no code should step from one ID to the next by adding 1.
   */
  public static final int ic_volume_1 = 0x7f0800d2;

  public static final int ic_volume_2 = 0x7f0800d3;

  public static final int ic_volume_3 = 0x7f0800d4;

  public static final int ic_volume_4 = 0x7f0800d5;

  public static final int ic_volume_5 = 0x7f0800d6;

  public static final int ic_volume_6 = 0x7f0800d7;

  public static final int ic_volume_7 = 0x7f0800d8;

  public static final int ic_volume_8 = 0x7f0800d9;

  public static final int ic_volume_dialog_bg = 0x7f0800da;

  public static final int ic_volume_dialog_cancel = 0x7f0800db;

  public static final int ic_volume_dialog_length_short = 0x7f0800dc;

  public static final int icon_im_off = 0x7f0800dd;

  public static final int icon_im_on = 0x7f0800de;

  public static final int icon_select_home_dbj = 0x7f0800df;

  public static final int icon_select_home_home = 0x7f0800e0;

  public static final int icon_select_home_mall = 0x7f0800e1;

  public static final int icon_select_home_mine = 0x7f0800e2;

  public static final int icon_select_home_pjl = 0x7f0800e3;

  public static final int image_placeholder = 0x7f0800e4;

  public static final int indicator_point_nomal = 0x7f0800e5;

  public static final int indicator_point_select = 0x7f0800e6;

  public static final int message_send_border = 0x7f0800e7;

  public static final int message_send_fail = 0x7f0800e8;

  public static final int msg_editor_border = 0x7f0800e9;

  public static final int my_cursor = 0x7f0800ea;

  public static final int no_banner = 0x7f0800eb;

  public static final int notification_action_background = 0x7f0800ec;

  public static final int notification_bg = 0x7f0800ed;

  public static final int notification_bg_low = 0x7f0800ee;

  public static final int notification_bg_low_normal = 0x7f0800ef;

  public static final int notification_bg_low_pressed = 0x7f0800f0;

  public static final int notification_bg_normal = 0x7f0800f1;

  public static final int notification_bg_normal_pressed = 0x7f0800f2;

  public static final int notification_icon_background = 0x7f0800f3;

  public static final int notification_template_icon_bg = 0x7f0800f4;

  public static final int notification_template_icon_low_bg = 0x7f0800f5;

  public static final int notification_tile_bg = 0x7f0800f6;

  public static final int notify_panel_notification_icon_bg = 0x7f0800f7;

  public static final int page_selected = 0x7f0800f8;

  public static final int page_unselected = 0x7f0800f9;

  public static final int play_voice_message = 0x7f0800fa;

  public static final int popu_dialog_bg = 0x7f0800fb;

  public static final int recording_volume = 0x7f0800fc;

  public static final int selector_face_text = 0x7f0800fd;

  public static final int shadow_white = 0x7f0800fe;

  public static final int shape_side_bar_bg = 0x7f0800ff;

  public static final int switch_thumb = 0x7f080100;

  public static final int switch_thumb_blue = 0x7f080101;

  public static final int switch_thumb_gray = 0x7f080102;

  public static final int switch_track = 0x7f080103;

  public static final int switch_track_blue = 0x7f080104;

  public static final int switch_track_gray = 0x7f080105;

  public static final int text_border = 0x7f080106;

  public static final int title_bar_back = 0x7f080107;

  public static final int tooltip_frame_dark = 0x7f080108;

  public static final int tooltip_frame_light = 0x7f080109;

  public static final int trans_bg = 0x7f08010a;

  /**
   * The upsdk_ entries follow the same numbering as every other drawable here. Their indices,
   * 0x010b to 0x010e, move whenever a name that sorts earlier is added or removed.
   */
  public static final int upsdk_cancel_bg = 0x7f08010b;

  public static final int upsdk_cancel_normal = 0x7f08010c;

  public static final int upsdk_cancel_pressed_bg = 0x7f08010d;

  public static final int upsdk_third_download_bg = 0x7f08010e;

  public static final int view_original_image_border = 0x7f08010f;

  public static final int voice_btn_selector = 0x7f080110;

  /**
   * The three voice_msg_playing IDs, 0x7f080111 to 0x7f080113, are adjacent only for the same
   * name-order reason. They should be referred to by name, not reached by arithmetic.
   */
  public static final int voice_msg_playing_1 = 0x7f080111;

  public static final int voice_msg_playing_2 = 0x7f080112;

  public static final int voice_msg_playing_3 = 0x7f080113;

  /**
   * This is the last entry. Index 0x0114 is 276, so the group holds 277 drawables, indices 0
   * through 276. The 16-bit entry field allows at most 65536 entries per type.
   */
  public static final int white_radius = 0x7f080114;
}
