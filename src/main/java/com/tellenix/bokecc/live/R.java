package com.tellenix.bokecc.live;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int hv_border_color = 2130969129;
        public static final int hv_border_width = 2130969130;
        public static final int hv_shadow_color = 2130969131;
        public static final int hv_shadow_width = 2130969132;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099713;
        public static final int white = 2131100218;

        private color() {
        }
    }

    public static final class drawable {
        public static final int annonce_close_bg = 2131230810;
        public static final int bl_thumb_selected = 2131230870;
        public static final int bl_thumb_un_selected = 2131230871;
        public static final int bokecc_ic_unable_video = 2131230873;
        public static final int bokecc_switch_window = 2131230874;
        public static final int bottom_bg = 2131230877;
        public static final int bottom_land_bg = 2131230878;
        public static final int broadcast_bg = 2131230879;
        public static final int chat_bubble_self = 2131230899;
        public static final int chat_bubble_them = 2131230900;
        public static final int chatuser_head_icon = 2131230903;
        public static final int chatuser_head_icon_defult = 2131230904;
        public static final int divider_drawable = 2131231021;
        public static final int document_bg = 2131231023;
        public static final int em2_01 = 2131231030;
        public static final int em2_02 = 2131231031;
        public static final int em2_03 = 2131231032;
        public static final int em2_04 = 2131231033;
        public static final int em2_05 = 2131231034;
        public static final int em2_06 = 2131231035;
        public static final int em2_07 = 2131231036;
        public static final int em2_08 = 2131231037;
        public static final int em2_09 = 2131231038;
        public static final int em2_10 = 2131231039;
        public static final int em2_11 = 2131231040;
        public static final int em2_12 = 2131231041;
        public static final int em2_13 = 2131231042;
        public static final int em2_14 = 2131231043;
        public static final int em2_15 = 2131231044;
        public static final int em2_16 = 2131231045;
        public static final int em2_17 = 2131231046;
        public static final int em2_18 = 2131231047;
        public static final int em2_19 = 2131231048;
        public static final int em2_20 = 2131231049;
        public static final int em2_del = 2131231050;
        public static final int exeternal_questionnaire_submit_bg = 2131231060;
        public static final int forward_arrow = 2131231067;
        public static final int gift_close = 2131231074;
        public static final int item_selected = 2131231433;
        public static final int item_switch_off = 2131231434;
        public static final int item_switch_on = 2131231435;
        public static final int line_btn_select = 2131231452;
        public static final int live_announce_bg = 2131231465;
        public static final int live_infos_answer_bg = 2131231483;
        public static final int live_infos_intro_tv_bg = 2131231484;
        public static final int live_infos_tag_bg = 2131231485;
        public static final int live_notice_barrage_ban = 2131231489;
        public static final int live_notice_barrage_nor = 2131231490;
        public static final int live_play_video_line_hov = 2131231491;
        public static final int living_bottom_bg = 2131231509;
        public static final int living_top_bg = 2131231510;
        public static final int loading = 2131231511;
        public static final int loading_bg = 2131231512;
        public static final int login_button_bg = 2131231514;
        public static final int login_info_bg = 2131231515;
        public static final int login_line_close = 2131231516;
        public static final int lottery_bg = 2131231519;
        public static final int lottery_close = 2131231520;
        public static final int lottery_loading_gif = 2131231522;
        public static final int lottery_loading_gif_backup = 2131231523;
        public static final int lottery_nav = 2131231524;
        public static final int lottery_win_bg = 2131231529;
        public static final int nav_bg_cbb = 2131231582;
        public static final int nav_ic_back_nor = 2131231583;
        public static final int nav_ic_cbb_hov = 2131231584;
        public static final int nav_ic_cbb_nor = 2131231585;
        public static final int nav_ic_code = 2131231586;
        public static final int nav_msg_living = 2131231587;
        public static final int nav_msg_replay = 2131231588;
        public static final int notice_ic_close = 2131231593;
        public static final int notice_msg_new = 2131231594;
        public static final int pc_liveing_bg = 2131231644;
        public static final int phone_live_lt_info_bg = 2131231645;
        public static final int pilot_button_bg = 2131231646;
        public static final int pilot_button_go_icon = 2131231647;
        public static final int play_notice_ic = 2131231651;
        public static final int play_notice_ic_newnotice = 2131231652;
        public static final int play_phone_line = 2131231653;
        public static final int popup_anim_bg = 2131231655;
        public static final int popup_cancel = 2131231656;
        public static final int popup_cancel_normal = 2131231657;
        public static final int popup_cancel_pressed = 2131231658;
        public static final int popup_ok = 2131231659;
        public static final int popup_ok_normal = 2131231660;
        public static final int popup_ok_pressed = 2131231661;
        public static final int portrait_announce_ic = 2131231662;
        public static final int portrait_people = 2131231663;
        public static final int portrait_people_num = 2131231664;
        public static final int portrait_tag_bg = 2131231665;
        public static final int private_back = 2131231676;
        public static final int private_bubble_come = 2131231677;
        public static final int private_bubble_self = 2131231678;
        public static final int private_close = 2131231679;
        public static final int private_head_icon_shadow = 2131231680;
        public static final int push_beauty_close = 2131231682;
        public static final int push_beauty_open = 2131231683;
        public static final int push_chat = 2131231684;
        public static final int push_chat_emoji = 2131231685;
        public static final int push_chat_emoji_normal = 2131231686;
        public static final int push_close = 2131231687;
        public static final int push_input_bg = 2131231688;
        public static final int push_msg_bg = 2131231689;
        public static final int push_private_msg = 2131231690;
        public static final int push_private_msg_new = 2131231691;
        public static final int push_send_bg = 2131231692;
        public static final int push_swap_camera = 2131231693;
        public static final int push_voice_close = 2131231694;
        public static final int push_voice_open = 2131231695;
        public static final int qa_answer_textview_bg = 2131231696;
        public static final int qa_current_status_image = 2131231697;
        public static final int qs_choose_label = 2131231757;
        public static final int qs_choose_right_sign = 2131231758;
        public static final int qs_choose_sign = 2131231759;
        public static final int qs_choose_wrong_sign = 2131231760;
        public static final int qs_close = 2131231761;
        public static final int qs_pic_option_right_0 = 2131231762;
        public static final int qs_pic_option_right_1 = 2131231763;
        public static final int qs_pic_option_wrong_0 = 2131231764;
        public static final int qs_pic_option_wrong_1 = 2131231765;
        public static final int qs_progress_bg = 2131231766;
        public static final int qs_select_nav = 2131231767;
        public static final int qs_single_select_bg = 2131231768;
        public static final int qs_statistical_nav = 2131231769;
        public static final int qs_tips_bg = 2131231770;
        public static final int question_ic_lookoff = 2131231771;
        public static final int question_ic_lookon = 2131231772;
        public static final int question_tips_bg = 2131231773;
        public static final int questionnaire_checkbox = 2131231774;
        public static final int questionnaire_checkbox_selected = 2131231775;
        public static final int questionnaire_checkbox_unselected = 2131231776;
        public static final int questionnaire_edit_bg = 2131231777;
        public static final int questionnaire_radio = 2131231778;
        public static final int questionnaire_radio_selected = 2131231779;
        public static final int questionnaire_radio_unselected = 2131231780;
        public static final int questionnaire_sparetor = 2131231781;
        public static final int questionnaire_submit_bg = 2131231782;
        public static final int replay_fullscreen_status = 2131231792;
        public static final int replay_ic_back_nor = 2131231793;
        public static final int replay_ic_full_nor = 2131231795;
        public static final int replay_ic_full_screen = 2131231796;
        public static final int replay_ic_playoff = 2131231797;
        public static final int replay_ic_playon = 2131231798;
        public static final int replay_play_status = 2131231801;
        public static final int replay_seek_playplan_hov = 2131231802;
        public static final int replay_seek_playplan_nor = 2131231803;
        public static final int rollcall_bg = 2131231818;
        public static final int rollcall_nav = 2131231819;
        public static final int round_btn = 2131231821;
        public static final int round_btn_selector = 2131231822;
        public static final int round_pressed_btn = 2131231823;
        public static final int seek_bar_progress = 2131231828;
        public static final int seek_bar_thumb = 2131231829;
        public static final int seek_thumb_normal = 2131231830;
        public static final int seek_thumb_pressed = 2131231831;
        public static final int seekbar_define_style = 2131231832;
        public static final int seekbar_thumb = 2131231833;
        public static final int select_icon_normal = 2131231841;
        public static final int select_icon_selected = 2131231842;
        public static final int speed_bg = 2131232090;
        public static final int speed_normal_bg = 2131232091;
        public static final int speed_pressed_bg = 2131232092;
        public static final int tips_pic_nonet = 2131232119;
        public static final int title_back = 2131232120;
        public static final int video_btn_word_off = 2131232174;
        public static final int video_btn_word_on = 2131232175;
        public static final int video_dis_people = 2131232179;
        public static final int video_ic_barrage_ban = 2131232182;
        public static final int video_ic_barrage_nor = 2131232183;
        public static final int video_ic_full_nor = 2131232184;
        public static final int video_ic_lianmai_hov = 2131232185;
        public static final int video_ic_lianmai_nor = 2131232186;
        public static final int video_ic_line = 2131232187;
        public static final int video_ic_live_hov = 2131232188;
        public static final int video_ic_live_nor = 2131232189;
        public static final int video_ic_private_msg_new = 2131232190;
        public static final int video_ic_private_msg_nor = 2131232191;
        public static final int video_img_sound = 2131232192;

        private drawable() {
        }
    }

    public static final class id {
        public static final int circle = 2131296612;
        public static final int listview = 2131297054;
        public static final int text = 2131297691;
        public static final int tv_cancel = 2131297799;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755159;
        public static final int ijkplayer_dummy = 2131755322;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] HeadView = new int[]{2130969129, 2130969130, 2130969131, 2130969132};
        public static final int HeadView_hv_border_color = 0;
        public static final int HeadView_hv_border_width = 1;
        public static final int HeadView_hv_shadow_color = 2;
        public static final int HeadView_hv_shadow_width = 3;

        private styleable() {
        }
    }
}
