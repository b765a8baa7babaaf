package com.elrivo.activity;

public final class R {

	public static final class anim {
        public static final int slide_in_left=0x7f040000;
        public static final int slide_in_right=0x7f040001;
        public static final int slide_left_in=0x7f040002;
        public static final int slide_left_out=0x7f040003;
        public static final int slide_out_left=0x7f040004;
        public static final int slide_out_right = 0x7f040005;
        public static final int slide_right_out = 0x7f040006;
    }

	public static final class array {

		public static final int default_smiley_names = 0x7f06001b;

		public static final int default_smiley_texts = 0x7f06001a;

		public static final int smssdk_country_group_a = 0x7f060000;

		public static final int smssdk_country_group_b = 0x7f060001;

		public static final int smssdk_country_group_c = 0x7f060002;

		public static final int smssdk_country_group_d = 0x7f060003;

		public static final int smssdk_country_group_e = 0x7f060004;

		public static final int smssdk_country_group_f = 0x7f060005;

		public static final int smssdk_country_group_g = 0x7f060006;

		public static final int smssdk_country_group_h = 0x7f060007;

		public static final int smssdk_country_group_i = 0x7f060008;

		public static final int smssdk_country_group_j = 0x7f060009;

		public static final int smssdk_country_group_k = 0x7f06000a;

		public static final int smssdk_country_group_l = 0x7f06000b;

		public static final int smssdk_country_group_m = 0x7f06000c;

		public static final int smssdk_country_group_n = 0x7f06000d;

		public static final int smssdk_country_group_o = 0x7f06000e;

		public static final int smssdk_country_group_p = 0x7f06000f;

		public static final int smssdk_country_group_q = 0x7f060010;

		public static final int smssdk_country_group_r = 0x7f060011;

		public static final int smssdk_country_group_s = 0x7f060012;

		public static final int smssdk_country_group_t = 0x7f060013;

		public static final int smssdk_country_group_u = 0x7f060014;

		public static final int smssdk_country_group_v = 0x7f060015;

		public static final int smssdk_country_group_w = 0x7f060016;

		public static final int smssdk_country_group_x = 0x7f060017;

		public static final int smssdk_country_group_y = 0x7f060018;

		public static final int smssdk_country_group_z = 0x7f060019;

	}
	
	public static final class layout {

		public static final int activity_about = 0x7f030000;

		public static final int activity_category = 0x7f030001;

		public static final int activity_checkin = 0x7f030002;

		public static final int activity_comment = 0x7f030003;

		public static final int activity_couponlist = 0x7f030004;

		public static final int activity_course = 0x7f030005;

		public static final int activity_coursepaperfragment = 0x7f030006;

		public static final int activity_coursepaperlist = 0x7f030007;

		public static final int activity_dizhi = 0x7f030008;

		public static final int activity_favoriteinfolist = 0x7f030009;

		public static final int activity_favoriteshoplist = 0x7f03000a;

		public static final int activity_feedback = 0x7f03000b;

		public static final int activity_frame = 0x7f03000c;

		public static final int activity_index = 0x7f03000d;

		public static final int activity_index_head = 0x7f03000e;

		public static final int activity_info_details = 0x7f03000f;

		public static final int activity_infolist = 0x7f030010;

		public static final int activity_login = 0x7f030011;

		public static final int activity_main = 0x7f030012;

		public static final int activity_more = 0x7f030013;

		public static final int activity_my = 0x7f030014;

		public static final int activity_my1 = 0x7f030015;

		public static final int activity_mycheckinlist = 0x7f030016;

		public static final int activity_mycommentlist = 0x7f030017;

		public static final int activity_myorderlist = 0x7f030018;

		public static final int activity_paihangbang = 0x7f030019;

		public static final int activity_paihangbang_bzrm = 0x7f03001a;

		public static final int activity_paihangbang_more = 0x7f03001b;

		public static final int activity_registration = 0x7f03001c;

		public static final int activity_search = 0x7f03001d;

		public static final int activity_search_more = 0x7f03001e;

		public static final int activity_shop_details = 0x7f03001f;

		public static final int activity_shop_details_more = 0x7f030020;

		public static final int activity_shop_detailsdianping = 0x7f030021;

		public static final int activity_shop_detailsqiandao = 0x7f030022;

		public static final int activity_shoplist = 0x7f030023;

		public static final int activity_sou_quan_cheng = 0x7f030024;

		public static final int activity_tuan = 0x7f030025;

		public static final int activity_tuan_details = 0x7f030026;

		public static final int channel = 0x7f030027;

		public static final int channel_item = 0x7f030028;

		public static final int city_category_list_tip = 0x7f030029;

		public static final int couponlist_item = 0x7f03002a;

		public static final int drop_down_list_footer = 0x7f03002b;

		public static final int drop_down_list_header = 0x7f03002c;

		public static final int exam_chapter_item = 0x7f03002d;

		public static final int exam_course_child_item = 0x7f03002e;

		public static final int exam_favorite_chapter_layout = 0x7f03002f;

		public static final int exam_favorite_layout = 0x7f030030;

		public static final int exam_mistake_chapter_layout = 0x7f030031;

		public static final int exam_mistake_layout = 0x7f030032;

		public static final int exam_paper_layout = 0x7f030033;

		public static final int exam_questionlist_item = 0x7f030034;

		public static final int exam_questionlist_layout = 0x7f030035;

		public static final int exam_result_layout = 0x7f030036;

		public static final int fragment_my01 = 0x7f030037;

		public static final int fragment_my03 = 0x7f030038;

		public static final int getui_notification = 0x7f030039;

		public static final int griditem = 0x7f03003a;

		public static final int gridview_border_item = 0x7f03003b;

		public static final int gridview_item = 0x7f03003c;

		public static final int guide_details = 0x7f03003d;

		public static final int increment_popup_dialog = 0x7f03003e;

		public static final int item_info = 0x7f03003f;

		public static final int item_shop = 0x7f030040;

		public static final int left_drawer_fragment = 0x7f030041;

		public static final int list_item = 0x7f030042;

		public static final int list_item_pop = 0x7f030043;

		public static final int lv_item_picc = 0x7f030044;

		public static final int mediacontroller = 0x7f030045;

		public static final int my_record_layout = 0x7f030046;

		public static final int my_record_paper_layout = 0x7f030047;

		public static final int news_fragment = 0x7f030048;

		public static final int notification_inc = 0x7f030049;

		public static final int order_item_picc = 0x7f03004a;

		public static final int profile_drawer_right = 0x7f03004b;

		public static final int push_details = 0x7f03004c;

		public static final int refresh_footer = 0x7f03004d;

		public static final int refresh_header = 0x7f03004e;

		public static final int search_more_mainlist_item = 0x7f03004f;

		public static final int search_more_morelist_item = 0x7f030050;

		public static final int select_school = 0x7f030051;

		public static final int select_school_header = 0x7f030052;

		public static final int select_school_ok = 0x7f030053;

		public static final int shop_list1_item = 0x7f030054;

		public static final int shop_list2_item = 0x7f030055;

		public static final int slider = 0x7f030056;

		public static final int slidingmenumain = 0x7f030057;

		public static final int ssdk_oks_skyblue_editpage = 0x7f030058;

		public static final int ssdk_oks_skyblue_editpage_at_layout = 0x7f030059;

		public static final int ssdk_oks_skyblue_editpage_inc_image_layout = 0x7f03005a;

		public static final int ssdk_oks_skyblue_share_actionbar = 0x7f03005b;

		public static final int ssdk_oks_skyblue_share_platform_list = 0x7f03005c;

		public static final int ssdk_oks_skyblue_share_platform_list_item = 0x7f03005d;

		public static final int title_bar = 0x7f03005e;

		public static final int tool_bar = 0x7f03005f;

		public static final int video_layout = 0x7f030060;

		public static final int video_list_item = 0x7f030061;

		public static final int webview = 0x7f030062;

	}

	public static final class menu {

		public static final int main = 0x7f0d0000;

		public static final int paihangbang_bzrm = 0x7f0d0001;

		public static final int tuan_details = 0x7f0d0002;
		
	}

	public static final class raw {

		public static final int libarm = 0x7f050000;

		public static final int smssdk_pydb = 0x7f050001;

	}

	public static final class drawable {

		public static final int a = 0x7f020000;

		public static final int about_text_bg = 0x7f020001;

		public static final int account_tab_bg = 0x7f020002;

		public static final int address_btn_selected = 0x7f020003;

		public static final int address_btn_unselected = 0x7f020004;

		public static final int arrow = 0x7f020005;

		public static final int arrow_channel = 0x7f020006;

		public static final int arrow_listpage = 0x7f020007;

		public static final int arrow_profile = 0x7f020008;

		public static final int b = 0x7f020009;

		public static final int backcategory = 0x7f02000a;

		public static final int background_tab = 0x7f02000b;

		public static final int bad_face_lib = 0x7f02000c;

		public static final int badge_titlebar = 0x7f02000d;

		public static final int bg_common_list_item = 0x7f02000e;

		public static final int bg_date = 0x7f02000f;

		public static final int bg_head = 0x7f020010;

		public static final int bg_head_normal = 0x7f020011;

		public static final int bg_head_pressed = 0x7f020012;

		public static final int bg_notify = 0x7f020013;

		public static final int bg_titlebar = 0x7f020014;

		public static final int big_loadpic_empty_listpage = 0x7f020015;

		public static final int border = 0x7f020016;

		public static final int bottom_button_bg = 0x7f020017;

		public static final int btn1_normal = 0x7f020018;

		public static final int btn1_selected = 0x7f020019;

		public static final int btn_addcomment = 0x7f02001a;

		public static final int btn_addshop = 0x7f02001b;

		public static final int btn_back = 0x7f02001c;

		public static final int btn_back_normal = 0x7f02001d;

		public static final int btn_back_pressed = 0x7f02001e;

		public static final int btn_category = 0x7f02001f;

		public static final int btn_category_normal = 0x7f020020;

		public static final int btn_category_pressed = 0x7f020021;

		public static final int btn_common = 0x7f020022;

		public static final int btn_common_disabled = 0x7f020023;

		public static final int btn_common_normal = 0x7f020024;

		public static final int btn_common_pressed = 0x7f020025;

		public static final int btn_kaixin = 0x7f020026;

		public static final int btn_kaixin_normal = 0x7f020027;

		public static final int btn_kaixin_pressed = 0x7f020028;

		public static final int btn_nomal = 0x7f020029;

		public static final int btn_qq = 0x7f02002a;

		public static final int btn_qq_normal = 0x7f02002b;

		public static final int btn_qq_pressed = 0x7f02002c;

		public static final int btn_renren = 0x7f02002d;

		public static final int btn_renren_normal = 0x7f02002e;

		public static final int btn_renren_pressed = 0x7f02002f;

		public static final int btn_sina = 0x7f020030;

		public static final int btn_sina_normal = 0x7f020031;

		public static final int btn_sina_pressed = 0x7f020032;

		public static final int btn_tencent = 0x7f020033;

		public static final int btn_tencent_normal = 0x7f020034;

		public static final int btn_tencent_pressed = 0x7f020035;

		public static final int button1 = 0x7f020036;

		public static final int button_text_selector = 0x7f020037;

		public static final int c = 0x7f020038;

		public static final int channel_glide = 0x7f020039;

		public static final int channel_glide_day_bg = 0x7f02003a;

		public static final int channel_glide_press = 0x7f02003b;

		public static final int channel_leftblock = 0x7f02003c;

		public static final int channel_new = 0x7f02003d;

		public static final int channel_rightblock = 0x7f02003e;

		public static final int checkbox_bg = 0x7f02003f;

		public static final int checkbox_selected = 0x7f020040;

		public static final int checkbox_selected_press = 0x7f020041;

		public static final int checkbox_unselect = 0x7f020042;

		public static final int checkbox_unselect_press = 0x7f020043;

		public static final int child_item = 0x7f020044;

		public static final int child_normal = 0x7f020045;

		public static final int child_selected = 0x7f020046;

		public static final int chinesesnack = 0x7f020047;

		public static final int chinesesnack_d = 0x7f020048;

		public static final int chinesesnack_u = 0x7f020049;

		public static final int commentbg_listpage = 0x7f02004a;

		public static final int coupon = 0x7f02004b;

		public static final int course1 = 0x7f02004c;

		public static final int course2 = 0x7f02004d;

		public static final int course3 = 0x7f02004e;

		public static final int course4 = 0x7f02004f;

		public static final int course5 = 0x7f020050;

		public static final int course6 = 0x7f020051;

		public static final int course_ctzx = 0x7f020052;

		public static final int course_kqzd = 0x7f020053;

		public static final int course_lnzt = 0x7f020054;

		public static final int course_ndjx = 0x7f020055;

		public static final int course_stsc = 0x7f020056;

		public static final int course_wlkt = 0x7f020057;

		public static final int course_ycst = 0x7f020058;

		public static final int course_zjcs = 0x7f020059;

		public static final int course_ztjl = 0x7f02005a;

		public static final int custom_ratingbar_progress = 0x7f02005b;

		public static final int custom_ratingbar_progress_bg_u = 0x7f02005c;

		public static final int d = 0x7f02005d;

		public static final int dazhongsharebyqq = 0x7f02005e;

		public static final int default_load = 0x7f02005f;

		public static final int default_round_head = 0x7f020060;

		public static final int detail_booking_icon = 0x7f020061;

		public static final int detail_booking_icon_big = 0x7f020062;

		public static final int detail_cardicon = 0x7f020063;

		public static final int detail_cardicon_big = 0x7f020064;

		public static final int detail_couponicon = 0x7f020065;

		public static final int detail_couponicon_big = 0x7f020066;

		public static final int detail_couponicon_big1 = 0x7f020067;

		public static final int detail_grouponicon = 0x7f020068;

		public static final int detail_grouponicon_big = 0x7f020069;

		public static final int detail_loading = 0x7f02006a;

		public static final int dislike_bg = 0x7f02006b;

		public static final int dislike_line = 0x7f02006c;

		public static final int dot_focused = 0x7f02006d;

		public static final int dot_normal = 0x7f02006e;

		public static final int drop_down_list_arrow = 0x7f02006f;

		public static final int dynamic_refresh_normal = 0x7f020070;

		public static final int dynamic_refresh_pressed = 0x7f020071;

		public static final int e = 0x7f020072;

		public static final int emoji000 = 0x7f020073;

		public static final int emoji001 = 0x7f020074;

		public static final int emoji002 = 0x7f020075;

		public static final int emoji003 = 0x7f020076;

		public static final int emoji004 = 0x7f020077;

		public static final int emoji005 = 0x7f020078;

		public static final int emoji006 = 0x7f020079;

		public static final int emoji007 = 0x7f02007a;

		public static final int emoji008 = 0x7f02007b;

		public static final int emoji009 = 0x7f02007c;

		public static final int emoji010 = 0x7f02007d;

		public static final int emoji011 = 0x7f02007e;

		public static final int emoji012 = 0x7f02007f;

		public static final int emoji013 = 0x7f020080;

		public static final int emoji014 = 0x7f020081;

		public static final int emoji015 = 0x7f020082;

		public static final int emoji016 = 0x7f020083;

		public static final int emoji017 = 0x7f020084;

		public static final int emoji018 = 0x7f020085;

		public static final int emoji019 = 0x7f020086;

		public static final int emoji020 = 0x7f020087;

		public static final int emoji021 = 0x7f020088;

		public static final int emoji022 = 0x7f020089;

		public static final int emoji023 = 0x7f02008a;

		public static final int emoji024 = 0x7f02008b;

		public static final int emoji025 = 0x7f02008c;

		public static final int emoji026 = 0x7f02008d;

		public static final int emoji027 = 0x7f02008e;

		public static final int emoji101 = 0x7f02008f;

		public static final int emoji102 = 0x7f020090;

		public static final int emoji103 = 0x7f020091;

		public static final int emoji104 = 0x7f020092;

		public static final int emoji105 = 0x7f020093;

		public static final int emoji106 = 0x7f020094;

		public static final int emoji107 = 0x7f020095;

		public static final int emoji108 = 0x7f020096;

		public static final int emoji109 = 0x7f020097;

		public static final int emoji110 = 0x7f020098;

		public static final int emoji201 = 0x7f020099;

		public static final int emoji202 = 0x7f02009a;

		public static final int emoji203 = 0x7f02009b;

		public static final int emoji204 = 0x7f02009c;

		public static final int emoji205 = 0x7f02009d;

		public static final int emoji206 = 0x7f02009e;

		public static final int emoji207 = 0x7f02009f;

		public static final int emoji208 = 0x7f0200a0;

		public static final int emoji209 = 0x7f0200a1;

		public static final int emoji210 = 0x7f0200a2;

		public static final int emoji211 = 0x7f0200a3;

		public static final int emoji212 = 0x7f0200a4;

		public static final int emoji213 = 0x7f0200a5;

		public static final int emoji214 = 0x7f0200a6;

		public static final int emoji215 = 0x7f0200a7;

		public static final int emoji216 = 0x7f0200a8;

		public static final int emoji217 = 0x7f0200a9;

		public static final int emoji218 = 0x7f0200aa;

		public static final int emoji219 = 0x7f0200ab;

		public static final int emoji220 = 0x7f0200ac;

		public static final int emoji221 = 0x7f0200ad;

		public static final int emoji222 = 0x7f0200ae;

		public static final int emoji301 = 0x7f0200af;

		public static final int emoji302 = 0x7f0200b0;

		public static final int emoji303 = 0x7f0200b1;

		public static final int emoji304 = 0x7f0200b2;

		public static final int emoji305 = 0x7f0200b3;

		public static final int emoji306 = 0x7f0200b4;

		public static final int emoji307 = 0x7f0200b5;

		public static final int emoji308 = 0x7f0200b6;

		public static final int emoji309 = 0x7f0200b7;

		public static final int emoji310 = 0x7f0200b8;

		public static final int emoji311 = 0x7f0200b9;

		public static final int emoji312 = 0x7f0200ba;

		public static final int emoji313 = 0x7f0200bb;

		public static final int emoji314 = 0x7f0200bc;

		public static final int emoji315 = 0x7f0200bd;

		public static final int emoji316 = 0x7f0200be;

		public static final int exam_bg = 0x7f0200bf;

		public static final int exam_button = 0x7f0200c0;

		public static final int exam_button1_down = 0x7f0200c1;

		public static final int exam_button1_up = 0x7f0200c2;

		public static final int exam_button2_down = 0x7f0200c3;

		public static final int exam_button2_up = 0x7f0200c4;

		public static final int exam_button_1 = 0x7f0200c5;

		public static final int exam_button_2 = 0x7f0200c6;

		public static final int exam_button_bg_down = 0x7f0200c7;

		public static final int exam_button_bg_up = 0x7f0200c8;

		public static final int exam_button_text_selector = 0x7f0200c9;

		public static final int exam_dot = 0x7f0200ca;

		public static final int exam_icon_next = 0x7f0200cb;

		public static final int exam_icon_ok = 0x7f0200cc;

		public static final int exam_icon_previous = 0x7f0200cd;

		public static final int exam_icon_right = 0x7f0200ce;

		public static final int exam_icon_solved = 0x7f0200cf;

		public static final int exam_icon_unsolved = 0x7f0200d0;

		public static final int exam_loading = 0x7f0200d1;

		public static final int exam_result_button_bg = 0x7f0200d2;

		public static final int exam_result_corner = 0x7f0200d3;

		public static final int f20 = 0x7f0200d4;

		public static final int f4f4f4 = 0x7f0200d5;

		public static final int favorite_button_down = 0x7f0200d6;

		public static final int favorite_button_up = 0x7f0200d7;

		public static final int favorite_delete_btn = 0x7f0200d8;

		public static final int favorite_delete_btn_normal = 0x7f0200d9;

		public static final int favorite_delete_btn_pressed = 0x7f0200da;

		public static final int food = 0x7f0200db;

		public static final int food_d = 0x7f0200dc;

		public static final int food_u = 0x7f0200dd;

		public static final int getcode_bg = 0x7f0200de;

		public static final int getcode_bg_disable = 0x7f0200df;

		public static final int grid_bg_gv = 0x7f0200e0;

		public static final int guidance_new1 = 0x7f0200e1;

		public static final int guidance_new2 = 0x7f0200e2;

		public static final int guidance_new3 = 0x7f0200e3;

		public static final int guidance_skip = 0x7f0200e4;

		public static final int hotel = 0x7f0200e5;

		public static final int hotel_d = 0x7f0200e6;

		public static final int hotel_u = 0x7f0200e7;

		public static final int ic_action_favorite_off = 0x7f0200e8;

		public static final int ic_action_favorite_off_normal = 0x7f0200e9;

		public static final int ic_action_favorite_off_pressed = 0x7f0200ea;

		public static final int ic_action_favorite_on_normal = 0x7f0200eb;

		public static final int ic_action_image_mode = 0x7f0200ec;

		public static final int ic_action_image_mode_d = 0x7f0200ed;

		public static final int ic_action_image_mode_u = 0x7f0200ee;

		public static final int ic_action_list_mode = 0x7f0200ef;

		public static final int ic_action_list_mode_d = 0x7f0200f0;

		public static final int ic_action_list_mode_u = 0x7f0200f1;

		public static final int ic_action_share = 0x7f0200f2;

		public static final int ic_action_share_normal = 0x7f0200f3;

		public static final int ic_action_share_pressed = 0x7f0200f4;

		public static final int ic_address_big = 0x7f0200f5;

		public static final int ic_arrow_down_black = 0x7f0200f6;

		public static final int ic_arrow_up_black = 0x7f0200f7;

        public static final int ic_back=0x7f0200f8;
        public static final int ic_back_d = 0x7f0200f9;
        public static final int ic_back_u = 0x7f0200fa;
        public static final int ic_booking_discount_big = 0x7f0200fb;

		public static final int ic_booking_reward_big = 0x7f0200fc;

		public static final int ic_category_10 = 0x7f0200fd;

		public static final int ic_category_20 = 0x7f0200fe;

		public static final int ic_category_2147483648 = 0x7f0200ff;

		public static final int ic_category_30 = 0x7f020100;

		public static final int ic_category_45 = 0x7f020101;

		public static final int ic_category_50 = 0x7f020102;

		public static final int ic_category_55 = 0x7f020103;

		public static final int ic_category_60 = 0x7f020104;

		public static final int ic_category_65 = 0x7f020105;

		public static final int ic_category_70 = 0x7f020106;

		public static final int ic_category_80 = 0x7f020107;

		public static final int ic_category_none = 0x7f020108;

		public static final int ic_city_native = 0x7f020109;

		public static final int ic_download_normal = 0x7f02010a;

		public static final int ic_download_pressed = 0x7f02010b;

		public static final int ic_drawer_appstore = 0x7f02010c;

		public static final int ic_drawer_appstore_normal = 0x7f02010d;

		public static final int ic_drawer_appstore_pressed = 0x7f02010e;

		public static final int ic_drawer_favorite = 0x7f02010f;

		public static final int ic_drawer_favorite_normal = 0x7f020110;

		public static final int ic_drawer_favorite_pressed = 0x7f020111;

		public static final int ic_drawer_feedback = 0x7f020112;

		public static final int ic_drawer_feedback_normal = 0x7f020113;

		public static final int ic_drawer_feedback_pressed = 0x7f020114;

		public static final int ic_drawer_message = 0x7f020115;

		public static final int ic_drawer_message_normal = 0x7f020116;

		public static final int ic_drawer_message_pressed = 0x7f020117;

		public static final int ic_drawer_offline = 0x7f020118;

		public static final int ic_drawer_offline_normal = 0x7f020119;

		public static final int ic_drawer_offline_pressed = 0x7f02011a;

		public static final int ic_drawer_pgc = 0x7f02011b;

		public static final int ic_drawer_qzone = 0x7f02011c;

		public static final int ic_drawer_search = 0x7f02011d;

		public static final int ic_drawer_search_normal = 0x7f02011e;

		public static final int ic_drawer_search_pressed = 0x7f02011f;

		public static final int ic_drawer_setting = 0x7f020120;

		public static final int ic_drawer_setting_normal = 0x7f020121;

		public static final int ic_drawer_setting_pressed = 0x7f020122;

		public static final int ic_drawer_tencent = 0x7f020123;

		public static final int ic_drawer_weibo = 0x7f020124;

		public static final int ic_key_delete_normal = 0x7f020125;

		public static final int ic_key_delete_pressed = 0x7f020126;

		public static final int ic_launcher = 0x7f020127;

		public static final int ic_mark_exclusive = 0x7f020128;

		public static final int ic_mark_favor = 0x7f020129;

		public static final int ic_mark_first = 0x7f02012a;

		public static final int ic_mark_hot = 0x7f02012b;

		public static final int ic_mark_recommend = 0x7f02012c;

		public static final int ic_phone_big = 0x7f02012d;

		public static final int ic_pulltorefresh_arrow = 0x7f02012e;

		public static final int ic_pulltorefresh_arrow_up = 0x7f02012f;

		public static final int ic_region = 0x7f020130;

		public static final int ic_search = 0x7f020131;

		public static final int ic_splash_screen = 0x7f020132;

		public static final int ic_video = 0x7f020133;

		public static final int icon_aroundme = 0x7f020134;

		public static final int icon_category = 0x7f020135;

		public static final int icon_checkin = 0x7f020136;

		public static final int icon_checkin_d = 0x7f020137;

		public static final int icon_checkin_u = 0x7f020138;

		public static final int icon_comments = 0x7f020139;

		public static final int icon_comments_d = 0x7f02013a;

		public static final int icon_comments_u = 0x7f02013b;

		public static final int icon_emotion = 0x7f02013c;

		public static final int icon_keyboard = 0x7f02013d;

		public static final int icon_mic = 0x7f02013e;

		public static final int icon_mic_normal = 0x7f02013f;

		public static final int icon_mic_pressed = 0x7f020140;

		public static final int icon_more = 0x7f020141;

		public static final int icon_photo = 0x7f020142;

		public static final int icon_photo_d = 0x7f020143;

		public static final int icon_photo_u = 0x7f020144;

		public static final int icon_splash_skip = 0x7f020145;

		public static final int icon_tuan = 0x7f020146;

		public static final int icon_warning = 0x7f020147;

		public static final int icon_warning_d = 0x7f020148;

		public static final int icon_warning_u = 0x7f020149;

		public static final int image_addphoto = 0x7f02014a;

		public static final int image_addphoto_pressed = 0x7f02014b;

		public static final int image_holder_listpage = 0x7f02014c;

		public static final int image_holder_listpage_failed = 0x7f02014d;

		public static final int image_holder_listpage_loading = 0x7f02014e;

		public static final int input_normal = 0x7f02014f;

		public static final int input_selected = 0x7f020150;

		public static final int item_text_selector = 0x7f020151;

		public static final int jiakao_icon_city_locate = 0x7f020152;

		public static final int jiakao_select_tiku_commit_btn_bg = 0x7f020153;

		public static final int jine = 0x7f020154;

		public static final int left_drawer_activity = 0x7f020155;

		public static final int left_drawer_activity_press = 0x7f020156;

		public static final int left_drawer_activity_selector = 0x7f020157;

		public static final int left_drawer_count_bg = 0x7f020158;

		public static final int left_drawer_download = 0x7f020159;

		public static final int left_drawer_item_bg = 0x7f02015a;

		public static final int left_drawer_pgc_normal = 0x7f02015b;

		public static final int left_drawer_pgc_pressed = 0x7f02015c;

		public static final int left_edit_icon = 0x7f02015d;

		public static final int ling = 0x7f02015e;

		public static final int list_background = 0x7f02015f;

		public static final int list_background_imgbg = 0x7f020160;

		public static final int list_bkg_line_d = 0x7f020161;

		public static final int list_bkg_line_u = 0x7f020162;

		public static final int list_item_local_bg = 0x7f020163;

		public static final int list_item_selected = 0x7f020164;

		public static final int listpage_more_close = 0x7f020165;

		public static final int listpage_more_close_normal = 0x7f020166;

		public static final int listpage_more_close_pressed = 0x7f020167;

		public static final int listpage_more_dislike = 0x7f020168;

		public static final int listpage_more_dislike_normal = 0x7f020169;

		public static final int listpage_more_dislike_pressed = 0x7f02016a;

		public static final int listpage_more_dislike_selected_normal = 0x7f02016b;

		public static final int listpage_more_dislike_selected_pressed = 0x7f02016c;

		public static final int listpage_more_like = 0x7f02016d;

		public static final int listpage_more_like_normal = 0x7f02016e;

		public static final int listpage_more_like_pressed = 0x7f02016f;

		public static final int listpage_more_like_seleted_normal = 0x7f020170;

		public static final int listpage_more_like_seleted_pressed = 0x7f020171;

		public static final int listpage_more_speak_normal = 0x7f020172;

		public static final int listpage_more_speak_pressed = 0x7f020173;

		public static final int listpage_more_speech = 0x7f020174;

		public static final int loading1 = 0x7f020175;

		public static final int loc = 0x7f020176;

		public static final int login_background_introduce = 0x7f020177;

		public static final int login_btn_bg = 0x7f020178;

		public static final int login_btn_password_hide = 0x7f020179;

		public static final int login_btn_password_show = 0x7f02017a;

		public static final int login_image_code = 0x7f02017b;

		public static final int login_image_lock = 0x7f02017c;

		public static final int login_image_phone = 0x7f02017d;

		public static final int main_index_checkin_normal = 0x7f02017e;

		public static final int main_index_checkin_pressed = 0x7f02017f;

		public static final int main_index_more_normal = 0x7f020180;

		public static final int main_index_more_pressed = 0x7f020181;

		public static final int main_index_my_normal = 0x7f020182;

		public static final int main_index_my_pressed = 0x7f020183;

		public static final int main_index_search_normal = 0x7f020184;

		public static final int main_index_search_pressed = 0x7f020185;

		public static final int main_index_tuan_normal = 0x7f020186;

		public static final int main_index_tuan_pressed = 0x7f020187;

		public static final int mc_btn_top_pressed = 0x7f020188;

		public static final int mc_btn_top_unpressed = 0x7f020189;

		public static final int mediacontroller_button = 0x7f02018a;

		public static final int mediacontroller_pause = 0x7f02018b;

		public static final int mediacontroller_play = 0x7f02018c;

		public static final int message = 0x7f02018d;

		public static final int message_background = 0x7f02018e;

		public static final int message_new = 0x7f02018f;

		public static final int mobile_phone = 0x7f020190;

		public static final int more = 0x7f020191;

		public static final int more_d = 0x7f020192;

		public static final int more_list_bg = 0x7f020193;

		public static final int more_settings_d = 0x7f020194;

		public static final int more_settings_u = 0x7f020195;

		public static final int more_title_seting_background = 0x7f020196;

		public static final int more_u = 0x7f020197;

		public static final int my_ = 0x7f020198;

		public static final int my_1 = 0x7f020199;

		public static final int my_10 = 0x7f02019a;

		public static final int my_11 = 0x7f02019b;

		public static final int my_12 = 0x7f02019c;

		public static final int my_13 = 0x7f02019d;

		public static final int my_2 = 0x7f02019e;

		public static final int my_3 = 0x7f02019f;

		public static final int my_4 = 0x7f0201a0;

		public static final int my_5 = 0x7f0201a1;

		public static final int my_7 = 0x7f0201a2;

		public static final int my_address_background = 0x7f0201a3;

		public static final int my_b1 = 0x7f0201a4;

		public static final int my_b2 = 0x7f0201a5;

		public static final int my_b3 = 0x7f0201a6;

		public static final int my_card_icon_press = 0x7f0201a7;

		public static final int my_coupon_user_icon_press = 0x7f0201a8;

		public static final int my_ctzx = 0x7f0201a9;

		public static final int my_dd = 0x7f0201aa;

		public static final int my_draft_icon_press = 0x7f0201ab;

		public static final int my_fans_icon_press = 0x7f0201ac;

		public static final int my_favorite_icon_press = 0x7f0201ad;

		public static final int my_focus_icon_press = 0x7f0201ae;

		public static final int my_head = 0x7f0201af;

		public static final int my_hotel_icon_press = 0x7f0201b0;

		public static final int my_jfdh = 0x7f0201b1;

		public static final int my_list_txt_background = 0x7f0201b2;

		public static final int my_list_txt_background_d = 0x7f0201b3;

		public static final int my_mfkt = 0x7f0201b4;

		public static final int my_profile_book_press = 0x7f0201b5;

		public static final int my_q = 0x7f0201b6;

		public static final int my_scst = 0x7f0201b7;

		public static final int my_scxx = 0x7f0201b8;

		public static final int my_tab_background = 0x7f0201b9;

		public static final int my_tab_background_d = 0x7f0201ba;

		public static final int my_tab_background_u = 0x7f0201bb;

		public static final int my_tickets_icon_press = 0x7f0201bc;

		public static final int my_tuan_fav_icon_press = 0x7f0201bd;

		public static final int my_xygl = 0x7f0201be;

		public static final int my_yhq = 0x7f0201bf;

		public static final int my_zcyg = 0x7f0201c0;

		public static final int my_ztjl = 0x7f0201c1;

		public static final int newsbg_listpage = 0x7f0201c2;

		public static final int offline_download_failure = 0x7f0201c3;

		public static final int option_selected_error = 0x7f0201c4;

		public static final int option_selected_right = 0x7f0201c5;

		public static final int order = 0x7f0201c6;

		public static final int origin_horizontal_line = 0x7f0201c7;

		public static final int outing = 0x7f0201c8;

		public static final int outing_d = 0x7f0201c9;

		public static final int outing_u = 0x7f0201ca;

		public static final int paihangbang_toptextbg = 0x7f0201cb;

		public static final int password = 0x7f0201cc;

		public static final int placeholder_loading = 0x7f0201cd;

		public static final int popicon_listpage = 0x7f0201ce;

		public static final int popicon_listpage_normal = 0x7f0201cf;

		public static final int popicon_listpage_pressed = 0x7f0201d0;

		public static final int profile_cell_down_shadow = 0x7f0201d1;

		public static final int pub = 0x7f0201d2;

		public static final int pub_d = 0x7f0201d3;

		public static final int pub_u = 0x7f0201d4;

        public static final int push=0x7f0201d5;

		public static final int qq = 0x7f0201d6;

		public static final int radio_buttong_bg = 0x7f0201d7;

		public static final int refreshicon_titlebar = 0x7f0201d8;

		public static final int rg_main_tabs = 0x7f0201d9;

		public static final int right_drawer = 0x7f0201da;

		public static final int right_drawer_attention = 0x7f0201db;

		public static final int right_drawer_attention_normal = 0x7f0201dc;

		public static final int right_drawer_attention_pressed = 0x7f0201dd;

		public static final int right_drawer_dynamic_refresh = 0x7f0201de;

		public static final int right_drawer_normal = 0x7f0201df;

		public static final int right_drawer_pressed = 0x7f0201e0;

		public static final int right_drawer_top_count_bg = 0x7f0201e1;

		public static final int round_avatar_bg = 0x7f0201e2;

		public static final int school = 0x7f0201e3;

		public static final int scrubber_control_disabled_holo = 0x7f0201e4;

		public static final int scrubber_control_focused_holo = 0x7f0201e5;

		public static final int scrubber_control_normal_holo = 0x7f0201e6;

		public static final int scrubber_control_pressed_holo = 0x7f0201e7;

		public static final int scrubber_control_selector_holo = 0x7f0201e8;

		public static final int scrubber_primary_holo = 0x7f0201e9;

		public static final int scrubber_progress_horizontal_holo_dark = 0x7f0201ea;

		public static final int scrubber_secondary_holo = 0x7f0201eb;

		public static final int scrubber_track_holo_dark = 0x7f0201ec;

		public static final int search_bottem_checkin = 0x7f0201ed;

		public static final int search_bottem_more = 0x7f0201ee;

		public static final int search_bottem_my = 0x7f0201ef;

		public static final int search_bottem_search = 0x7f0201f0;

		public static final int search_bottem_tuan = 0x7f0201f1;

		public static final int search_city = 0x7f0201f2;

		public static final int search_input = 0x7f0201f3;

		public static final int search_list_bg = 0x7f0201f4;

		public static final int search_more_mainlistselect = 0x7f0201f5;

		public static final int search_more_morelist_u = 0x7f0201f6;

		public static final int search_more_morelistselect = 0x7f0201f7;

		public static final int search_more_morelisttop_bkg = 0x7f0201f8;

		public static final int shadow = 0x7f0201f9;

		public static final int shadowright = 0x7f0201fa;

		public static final int shop_photo_frame = 0x7f0201fb;

		public static final int shop_qiandao_photobg = 0x7f0201fc;

		public static final int shopdetails_list_bkg = 0x7f0201fd;

		public static final int small_image_holder_listpage = 0x7f0201fe;

		public static final int small_image_holder_listpage_failed = 0x7f0201ff;

		public static final int small_image_holder_listpage_loading = 0x7f020200;

		public static final int small_loadpic_empty_listpage = 0x7f020201;

		public static final int smssdk_back_arrow = 0x7f020202;

		public static final int smssdk_back_arrow2 = 0x7f020203;

		public static final int smssdk_btn_disenable = 0x7f020204;

		public static final int smssdk_btn_enable = 0x7f020205;

		public static final int smssdk_cl_divider = 0x7f020206;

		public static final int smssdk_clear_search = 0x7f020207;

		public static final int smssdk_corners_bg = 0x7f020208;

		public static final int smssdk_corners_bg_nor = 0x7f020209;

		public static final int smssdk_corners_bg_pre = 0x7f02020a;

		public static final int smssdk_country_bg_selector = 0x7f02020b;

		public static final int smssdk_country_group_scroll_down = 0x7f02020c;

		public static final int smssdk_country_group_scroll_up = 0x7f02020d;

		public static final int smssdk_cp_default_avatar = 0x7f02020e;

		public static final int smssdk_default_avatar = 0x7f02020f;

		public static final int smssdk_dialog_back = 0x7f020210;

		public static final int smssdk_dialog_bg = 0x7f020211;

		public static final int smssdk_dialog_btn_back = 0x7f020212;

		public static final int smssdk_dialog_btn_nor = 0x7f0202dc;

		public static final int smssdk_dialog_btn_pre = 0x7f0202dd;

		public static final int smssdk_edittext_bg_selector = 0x7f020213;

		public static final int smssdk_input_bg_focus = 0x7f020214;

		public static final int smssdk_input_bg_normal = 0x7f020215;

		public static final int smssdk_input_bg_special_focus = 0x7f020216;

		public static final int smssdk_input_bg_special_normal = 0x7f020217;

		public static final int smssdk_search_icon = 0x7f020218;

		public static final int smssdk_sharesdk_icon = 0x7f020219;

		public static final int ssdk_auth_title_back = 0x7f02021a;

		public static final int ssdk_back_arr = 0x7f02021b;

		public static final int ssdk_logo = 0x7f02021c;

		public static final int ssdk_oks_auth_follow_cb_chd = 0x7f02021d;

		public static final int ssdk_oks_auth_follow_cb_unc = 0x7f02021e;

		public static final int ssdk_oks_auth_title_back = 0x7f02021f;

		public static final int ssdk_oks_blue_point = 0x7f020220;

		public static final int ssdk_oks_btn_back_nor = 0x7f020221;

		public static final int ssdk_oks_classic_platform_corners_bg = 0x7f020222;

		public static final int ssdk_oks_edittext_back = 0x7f020223;

		public static final int ssdk_oks_img_cancel = 0x7f020224;

		public static final int ssdk_oks_light_blue_point = 0x7f020225;

		public static final int ssdk_oks_logo_alipay = 0x7f020226;

		public static final int ssdk_oks_logo_bluetooth = 0x7f020227;

		public static final int ssdk_oks_logo_douban = 0x7f020228;

		public static final int ssdk_oks_logo_dropbox = 0x7f020229;

		public static final int ssdk_oks_logo_email = 0x7f02022a;

		public static final int ssdk_oks_logo_evernote = 0x7f02022b;

		public static final int ssdk_oks_logo_facebook = 0x7f02022c;

		public static final int ssdk_oks_logo_facebookmessenger = 0x7f02022d;

		public static final int ssdk_oks_logo_flickr = 0x7f02022e;

		public static final int ssdk_oks_logo_foursquare = 0x7f02022f;

		public static final int ssdk_oks_logo_googleplus = 0x7f020230;

		public static final int ssdk_oks_logo_instagram = 0x7f020231;

		public static final int ssdk_oks_logo_instapaper = 0x7f020232;

		public static final int ssdk_oks_logo_kaixin = 0x7f020233;

		public static final int ssdk_oks_logo_kakaostory = 0x7f020234;

		public static final int ssdk_oks_logo_kakaotalk = 0x7f020235;

		public static final int ssdk_oks_logo_laiwang = 0x7f020236;

		public static final int ssdk_oks_logo_laiwangmoments = 0x7f020237;

		public static final int ssdk_oks_logo_line = 0x7f020238;

		public static final int ssdk_oks_logo_linkedin = 0x7f020239;

		public static final int ssdk_oks_logo_mingdao = 0x7f02023a;

		public static final int ssdk_oks_logo_pinterest = 0x7f02023b;

		public static final int ssdk_oks_logo_pocket = 0x7f02023c;

		public static final int ssdk_oks_logo_qq = 0x7f02023d;

		public static final int ssdk_oks_logo_qzone = 0x7f02023e;

		public static final int ssdk_oks_logo_renren = 0x7f02023f;

		public static final int ssdk_oks_logo_shortmessage = 0x7f020240;

		public static final int ssdk_oks_logo_sinaweibo = 0x7f020241;

		public static final int ssdk_oks_logo_sohusuishenkan = 0x7f020242;

		public static final int ssdk_oks_logo_tencentweibo = 0x7f020243;

		public static final int ssdk_oks_logo_tumblr = 0x7f020244;

		public static final int ssdk_oks_logo_twitter = 0x7f020245;

		public static final int ssdk_oks_logo_vkontakte = 0x7f020246;

		public static final int ssdk_oks_logo_wechat = 0x7f020247;

		public static final int ssdk_oks_logo_wechatfavorite = 0x7f020248;

		public static final int ssdk_oks_logo_wechatmoments = 0x7f020249;

		public static final int ssdk_oks_logo_whatsapp = 0x7f02024a;

		public static final int ssdk_oks_logo_yixin = 0x7f02024b;

		public static final int ssdk_oks_logo_yixinmoments = 0x7f02024c;

		public static final int ssdk_oks_logo_youdao = 0x7f02024d;

		public static final int ssdk_oks_pin = 0x7f02024e;

		public static final int ssdk_oks_ptr_ptr = 0x7f02024f;

		public static final int ssdk_oks_shake_to_share_back = 0x7f020250;

		public static final int ssdk_oks_skyblue_actionbar_back_btn = 0x7f020251;

		public static final int ssdk_oks_skyblue_actionbar_ok_btn = 0x7f020252;

		public static final int ssdk_oks_skyblue_editpage_bg = 0x7f020253;

		public static final int ssdk_oks_skyblue_editpage_close = 0x7f020254;

		public static final int ssdk_oks_skyblue_editpage_divider = 0x7f020255;

		public static final int ssdk_oks_skyblue_editpage_image_bg = 0x7f020256;

		public static final int ssdk_oks_skyblue_editpage_image_remove = 0x7f020257;

		public static final int ssdk_oks_skyblue_logo_alipayshare = 0x7f020258;

		public static final int ssdk_oks_skyblue_logo_alipayshare_checked = 0x7f020259;

		public static final int ssdk_oks_skyblue_logo_baidutieba = 0x7f02025a;

		public static final int ssdk_oks_skyblue_logo_baidutieba_checked = 0x7f02025b;

		public static final int ssdk_oks_skyblue_logo_bluetooth = 0x7f02025c;

		public static final int ssdk_oks_skyblue_logo_bluetooth_checked = 0x7f02025d;

		public static final int ssdk_oks_skyblue_logo_douban = 0x7f02025e;

		public static final int ssdk_oks_skyblue_logo_douban_checked = 0x7f02025f;

		public static final int ssdk_oks_skyblue_logo_dropbox = 0x7f020260;

		public static final int ssdk_oks_skyblue_logo_dropbox_checked = 0x7f020261;

		public static final int ssdk_oks_skyblue_logo_email = 0x7f020262;

		public static final int ssdk_oks_skyblue_logo_email_checked = 0x7f020263;

		public static final int ssdk_oks_skyblue_logo_evernote = 0x7f020264;

		public static final int ssdk_oks_skyblue_logo_evernote_checked = 0x7f020265;

		public static final int ssdk_oks_skyblue_logo_facebook = 0x7f020266;

		public static final int ssdk_oks_skyblue_logo_facebook_checked = 0x7f020267;

		public static final int ssdk_oks_skyblue_logo_facebookmessenger = 0x7f020268;

		public static final int ssdk_oks_skyblue_logo_facebookmessenger_checked = 0x7f020269;

		public static final int ssdk_oks_skyblue_logo_flickr = 0x7f02026a;

		public static final int ssdk_oks_skyblue_logo_flickr_checked = 0x7f02026b;

		public static final int ssdk_oks_skyblue_logo_foursquare = 0x7f02026c;

		public static final int ssdk_oks_skyblue_logo_foursquare_checked = 0x7f02026d;

		public static final int ssdk_oks_skyblue_logo_googleplus = 0x7f02026e;

		public static final int ssdk_oks_skyblue_logo_googleplus_checked = 0x7f02026f;

		public static final int ssdk_oks_skyblue_logo_instagram = 0x7f020270;

		public static final int ssdk_oks_skyblue_logo_instagram_checked = 0x7f020271;

		public static final int ssdk_oks_skyblue_logo_instapaper = 0x7f020272;

		public static final int ssdk_oks_skyblue_logo_instapaper_checked = 0x7f020273;

		public static final int ssdk_oks_skyblue_logo_kaixin = 0x7f020274;

		public static final int ssdk_oks_skyblue_logo_kaixin_checked = 0x7f020275;

		public static final int ssdk_oks_skyblue_logo_kakaostory = 0x7f020276;

		public static final int ssdk_oks_skyblue_logo_kakaostory_checked = 0x7f020277;

		public static final int ssdk_oks_skyblue_logo_kakaotalk = 0x7f020278;

		public static final int ssdk_oks_skyblue_logo_kakaotalk_checked = 0x7f020279;

		public static final int ssdk_oks_skyblue_logo_laiwangmoments = 0x7f02027a;

		public static final int ssdk_oks_skyblue_logo_laiwangmoments_checked = 0x7f02027b;

		public static final int ssdk_oks_skyblue_logo_line = 0x7f02027c;

		public static final int ssdk_oks_skyblue_logo_line_checked = 0x7f02027d;

		public static final int ssdk_oks_skyblue_logo_linkedin = 0x7f02027e;

		public static final int ssdk_oks_skyblue_logo_linkedin_checked = 0x7f02027f;

		public static final int ssdk_oks_skyblue_logo_mingdao = 0x7f020280;

		public static final int ssdk_oks_skyblue_logo_mingdao_checked = 0x7f020281;

		public static final int ssdk_oks_skyblue_logo_neteasemicroblog = 0x7f020282;

		public static final int ssdk_oks_skyblue_logo_neteasemicroblog_checked = 0x7f020283;

		public static final int ssdk_oks_skyblue_logo_pinterest = 0x7f020284;

		public static final int ssdk_oks_skyblue_logo_pinterest_checked = 0x7f020285;

		public static final int ssdk_oks_skyblue_logo_pocket = 0x7f020286;

		public static final int ssdk_oks_skyblue_logo_pocket_checked = 0x7f020287;

		public static final int ssdk_oks_skyblue_logo_qq = 0x7f020288;

		public static final int ssdk_oks_skyblue_logo_qq_checked = 0x7f020289;

		public static final int ssdk_oks_skyblue_logo_qzone = 0x7f02028a;

		public static final int ssdk_oks_skyblue_logo_qzone_checked = 0x7f02028b;

		public static final int ssdk_oks_skyblue_logo_renren = 0x7f02028c;

		public static final int ssdk_oks_skyblue_logo_renren_checked = 0x7f02028d;

		public static final int ssdk_oks_skyblue_logo_shortmessage = 0x7f02028e;

		public static final int ssdk_oks_skyblue_logo_shortmessage_checked = 0x7f02028f;

		public static final int ssdk_oks_skyblue_logo_sinaweibo = 0x7f020290;

		public static final int ssdk_oks_skyblue_logo_sinaweibo_checked = 0x7f020291;

		public static final int ssdk_oks_skyblue_logo_sohumicroblog = 0x7f020292;

		public static final int ssdk_oks_skyblue_logo_sohumicroblog_checked = 0x7f020293;

		public static final int ssdk_oks_skyblue_logo_sohusuishenkan = 0x7f020294;

		public static final int ssdk_oks_skyblue_logo_sohusuishenkan_checked = 0x7f020295;

		public static final int ssdk_oks_skyblue_logo_tencentweibo = 0x7f020296;

		public static final int ssdk_oks_skyblue_logo_tencentweibo_checked = 0x7f020297;

		public static final int ssdk_oks_skyblue_logo_tumblr = 0x7f020298;

		public static final int ssdk_oks_skyblue_logo_tumblr_checked = 0x7f020299;

		public static final int ssdk_oks_skyblue_logo_twitter = 0x7f02029a;

		public static final int ssdk_oks_skyblue_logo_twitter_checked = 0x7f02029b;

		public static final int ssdk_oks_skyblue_logo_vkontakte = 0x7f02029c;

		public static final int ssdk_oks_skyblue_logo_vkontakte_checked = 0x7f02029d;

		public static final int ssdk_oks_skyblue_logo_wechat = 0x7f02029e;

		public static final int ssdk_oks_skyblue_logo_wechat_checked = 0x7f02029f;

		public static final int ssdk_oks_skyblue_logo_wechatfavorite = 0x7f0202a0;

		public static final int ssdk_oks_skyblue_logo_wechatfavorite_checked = 0x7f0202a1;

		public static final int ssdk_oks_skyblue_logo_wechatmoments = 0x7f0202a2;

		public static final int ssdk_oks_skyblue_logo_wechatmoments_checked = 0x7f0202a3;

		public static final int ssdk_oks_skyblue_logo_whatsapp = 0x7f0202a4;

		public static final int ssdk_oks_skyblue_logo_whatsapp_checked = 0x7f0202a5;

		public static final int ssdk_oks_skyblue_logo_yixin = 0x7f0202a6;

		public static final int ssdk_oks_skyblue_logo_yixin_checked = 0x7f0202a7;

		public static final int ssdk_oks_skyblue_logo_yixinmoments = 0x7f0202a8;

		public static final int ssdk_oks_skyblue_logo_yixinmoments_checked = 0x7f0202a9;

		public static final int ssdk_oks_skyblue_logo_youdao = 0x7f0202aa;

		public static final int ssdk_oks_skyblue_logo_youdao_checked = 0x7f0202ab;

		public static final int ssdk_oks_skyblue_platform_checked = 0x7f0202ac;

		public static final int ssdk_oks_skyblue_platform_checked_disabled = 0x7f0202ad;

		public static final int ssdk_oks_skyblue_platform_list_item = 0x7f0202ae;

		public static final int ssdk_oks_skyblue_platform_list_item_selected = 0x7f0202af;

		public static final int ssdk_oks_skyblue_platform_list_selector = 0x7f0202b0;

		public static final int ssdk_oks_title_back = 0x7f0202b1;

		public static final int ssdk_oks_title_shadow = 0x7f0202b2;

		public static final int ssdk_oks_yaoyiyao = 0x7f0202b3;

		public static final int ssdk_title_div = 0x7f0202b4;

		public static final int star0 = 0x7f0202b5;

		public static final int star1 = 0x7f0202b6;

		public static final int star2 = 0x7f0202b7;

		public static final int star3 = 0x7f0202b8;

		public static final int star4 = 0x7f0202b9;

		public static final int star5 = 0x7f0202ba;

		public static final int star_0_normal = 0x7f0202bb;

		public static final int star_0_pressed = 0x7f0202bc;

		public static final int star_1_normal = 0x7f0202bd;

		public static final int star_1_pressed = 0x7f0202be;

		public static final int subscribe_bg = 0x7f0202bf;

		public static final int subscribe_item_bg = 0x7f0202c0;

		public static final int subscribe_item_text_color_night = 0x7f0202c1;

		public static final int switch_btn = 0x7f0202c2;

		public static final int switch_btn_off = 0x7f0202c3;

		public static final int switch_btn_on = 0x7f0202c4;

		public static final int switch_btn_slipper = 0x7f0202c5;

		public static final int tab_bar_bg = 0x7f0202c6;

		public static final int table_single_center_normal1 = 0x7f0202c7;

		public static final int table_single_center_pressed1 = 0x7f0202c8;

		public static final int tabs_pattern = 0x7f0202c9;

		public static final int tip = 0x7f0202ca;

		public static final int title = 0x7f0202cb;

		public static final int title_arrow_down_normal = 0x7f0202cc;

		public static final int title_arrow_down_pressed = 0x7f0202cd;

		public static final int title_arrow_up = 0x7f0202ce;

		public static final int title_background = 0x7f0202cf;

		public static final int transparent = 0x7f0202d0;

		public static final int tuan_info_line = 0x7f0202d1;

		public static final int tuan_tab_linear_background = 0x7f0202d2;

		public static final int tuandetailsimg = 0x7f0202d3;

		public static final int video_full = 0x7f0202d4;

		public static final int video_pause = 0x7f0202d5;

		public static final int video_play = 0x7f0202d6;

		public static final int video_small = 0x7f0202d7;

		public static final int yy_calendar_bkg = 0x7f0202d8;

		public static final int yy_list_bkg_line_bottom = 0x7f0202d9;

		public static final int yy_list_bkg_line_press = 0x7f0202da;

		public static final int yy_list_bkg_line_top = 0x7f0202db;

		public static final int white = 0x7f0202df;
		
		public static final int practice_radio_select_default = 0x7f0202de;

	}

	public static final class id {

		public static final int Button_LastQuestion = 0x7f0a0144;

		public static final int Button_NextQuestion = 0x7f0a0148;

		public static final int Button_SubmitExam = 0x7f0a0147;

		public static final int CouponListView = 0x7f0a0024;

		public static final int Fragment01 = 0x7f0a015d;

		public static final int Fragment01Linear = 0x7f0a015c;

		public static final int FramePager = 0x7f0a0032;

		public static final int Frame_BottemView = 0x7f0a0018;

		public static final int InfoItemTextView = 0x7f0a01a2;

		public static final int InfoItemTime = 0x7f0a01a4;

		public static final int InfoListView = 0x7f0a002e;

		public static final int Info_LinearLayout = 0x7f0a005b;

		public static final int Info_details_comment = 0x7f0a025d;

		public static final int Info_details_coupon = 0x7f0a025f;

		public static final int Info_details_off = 0x7f0a004d;

		public static final int Info_details_off_bottom = 0x7f0a025e;

		public static final int Info_details_share = 0x7f0a004c;

		public static final int Info_details_toplayout = 0x7f0a004a;

		public static final int Info_fenxiang = 0x7f0a0260;

		public static final int ItemImageLayout = 0x7f0a01a7;

		public static final int ItemTopLayout = 0x7f0a01a1;

		public static final int Itembottemleft = 0x7f0a01ad;

		public static final int Itembottemright = 0x7f0a01a3;

		public static final int Login_OK = 0x7f0a0061;

		public static final int Login_password = 0x7f0a0060;

		public static final int Login_user = 0x7f0a005f;

		public static final int More_button1 = 0x7f0a0066;

		public static final int More_list_fankui = 0x7f0a0011;

		public static final int More_list_gaosupengyou = 0x7f0a000f;

		public static final int More_list_gengxin = 0x7f0a0012;

		public static final int More_list_lishi = 0x7f0a0233;

		public static final int More_list_tuijianweixin = 0x7f0a0010;

		public static final int More_list_women = 0x7f0a0068;

		public static final int MyBottemMoreBtn = 0x7f0a001f;

		public static final int MyBottemMoreImg = 0x7f0a0020;

		public static final int MyBottemMoreTxt = 0x7f0a0021;

		public static final int MyBottemMyBtn = 0x7f0a001c;

		public static final int MyBottemMyImg = 0x7f0a001d;

		public static final int MyBottemMyTxt = 0x7f0a001e;

		public static final int MyBottemSearchBtn = 0x7f0a0019;

		public static final int MyBottemSearchImg = 0x7f0a001a;

		public static final int MyBottemSearchTxt = 0x7f0a001b;

		public static final int MyLinearLayout = 0x7f0a00a0;

		public static final int MyLoginBtn = 0x7f0a015e;

		public static final int MyMoreScroll = 0x7f0a0067;

		public static final int MyMyScroll = 0x7f0a006b;

		public static final int MyScrollListView = 0x7f0a0023;

		public static final int MySearchScroll = 0x7f0a009f;

		public static final int MyViewPager = 0x7f0a0064;

		public static final int My_address = 0x7f0a006e;

		public static final int My_checkin = 0x7f0a0072;

		public static final int My_comment = 0x7f0a0073;

		public static final int My_dizhi = 0x7f0a0078;

		public static final int My_head = 0x7f0a006c;

		public static final int My_jine = 0x7f0a0071;

		public static final int My_jine_l = 0x7f0a0070;

		public static final int My_jine_textView = 0x7f0a006f;

		public static final int My_list_coupon = 0x7f0a0076;

		public static final int My_list_cuoti = 0x7f0a007a;

		public static final int My_list_infoshoucang = 0x7f0a0075;

		public static final int My_list_shanghuhushoucang = 0x7f0a0074;

		public static final int My_list_stsc = 0x7f0a0079;

		public static final int My_list_zuotijilu = 0x7f0a007b;

		public static final int My_login = 0x7f0a006a;

		public static final int My_logintoast = 0x7f0a006d;

		public static final int My_order = 0x7f0a0077;

		public static final int My_register = 0x7f0a0069;

		public static final int Paihangbang_item = 0x7f0a0081;

		public static final int Paihangbang_top1 = 0x7f0a0082;

		public static final int Paihangbang_top2 = 0x7f0a0083;

		public static final int Paihangbang_top3 = 0x7f0a0084;

		public static final int Paihangbang_top4 = 0x7f0a0085;

		public static final int Paihangbang_top4_txt = 0x7f0a0086;

		public static final int Paihangbang_toplist = 0x7f0a0087;

		public static final int Registration_OK = 0x7f0a0099;

		public static final int Registration_code = 0x7f0a0093;

		public static final int Registration_email = 0x7f0a0098;

		public static final int Registration_getcode = 0x7f0a0092;

		public static final int Registration_name = 0x7f0a0094;

		public static final int Registration_password = 0x7f0a0095;

		public static final int Registration_password2 = 0x7f0a0096;

		public static final int Registration_school = 0x7f0a0097;

		public static final int Registration_user = 0x7f0a0091;

		public static final int RelativeLayout_Bottom = 0x7f0a0143;

		public static final int RelativeLayout_Excercise = 0x7f0a013b;

		public static final int RelativeLayout_Top = 0x7f0a013c;

		public static final int Search_button1 = 0x7f0a009e;

		public static final int Search_city = 0x7f0a009a;

		public static final int Search_city_img = 0x7f0a0080;

		public static final int Search_city_txt = 0x7f0a009b;

		public static final int Search_more_back = 0x7f0a00a1;

		public static final int Search_more_mainitem_img = 0x7f0a0231;

		public static final int Search_more_mainitem_layout = 0x7f0a0230;

		public static final int Search_more_mainitem_txt = 0x7f0a0232;

		public static final int Search_more_mainlist = 0x7f0a00a2;

		public static final int Search_more_moreitem_txt = 0x7f0a0234;

		public static final int Search_more_morelist = 0x7f0a00a3;

		public static final int Search_search = 0x7f0a009c;

		public static final int Search_searchKeyword = 0x7f0a009d;

		public static final int ShopItemAddress = 0x7f0a01ae;

		public static final int ShopItemCard = 0x7f0a01ab;

		public static final int ShopItemDing = 0x7f0a01aa;

		public static final int ShopItemImage = 0x7f0a01a5;

		public static final int ShopItemQuan = 0x7f0a01a9;

		public static final int ShopItemStar = 0x7f0a01ac;

		public static final int ShopItemStytle = 0x7f0a01af;

		public static final int ShopItemTextView = 0x7f0a01a6;

		public static final int ShopItemTuan = 0x7f0a01a8;

		public static final int ShopListView = 0x7f0a0088;

		public static final int Shop_details_bottom_img1 = 0x7f0a00b9;

		public static final int Shop_details_bottom_img3 = 0x7f0a00ba;

		public static final int Shop_details_bottom_img4 = 0x7f0a00bb;

		public static final int Shop_details_bottomlayout = 0x7f0a00a8;

		public static final int Shop_details_more_time = 0x7f0a00bd;

		public static final int Shop_details_more_time2 = 0x7f0a00be;

		public static final int Shop_details_more_time3 = 0x7f0a00bf;

		public static final int Shop_details_more_title = 0x7f0a00bc;

		public static final int Shop_details_name = 0x7f0a00a9;

		public static final int Shop_details_off = 0x7f0a00a6;

		public static final int Shop_details_photo = 0x7f0a00aa;

		public static final int Shop_details_scrollView = 0x7f0a00a7;

		public static final int Shop_details_share = 0x7f0a00a5;

		public static final int Shop_details_star = 0x7f0a00ab;

		public static final int Shop_details_toplayout = 0x7f0a00a4;

		public static final int Shoplist_back = 0x7f0a007d;

		public static final int Shoplist_mainlist1 = 0x7f0a00d3;

		public static final int Shoplist_mainlist2 = 0x7f0a00d0;

		public static final int Shoplist_onelist1 = 0x7f0a00d4;

		public static final int Shoplist_onelist2 = 0x7f0a00d1;

		public static final int Shoplist_shanghuleixing = 0x7f0a007e;

		public static final int Shoplist_threelist = 0x7f0a00cf;

		public static final int Shoplist_title_textbtn1 = 0x7f0a00cb;

		public static final int Shoplist_title_textbtn2 = 0x7f0a00cc;

		public static final int Shoplist_title_textbtn3 = 0x7f0a00cd;

		public static final int Shoplist_title_txt = 0x7f0a007f;

		public static final int Shoplist_toplist = 0x7f0a00ce;

		public static final int Shoplist_twolist1 = 0x7f0a00d5;

		public static final int Shoplist_twolist2 = 0x7f0a00d2;

		public static final int SignNick = 0x7f0a01e7;

		public static final int SignStarImg = 0x7f0a01e4;

		public static final int SignTime = 0x7f0a01e8;

		public static final int Souquancheng_back = 0x7f0a00d7;

		public static final int Souquancheng_moresearch = 0x7f0a00d9;

		public static final int Souquancheng_text1 = 0x7f0a00da;

		public static final int Souquancheng_text10 = 0x7f0a00e3;

		public static final int Souquancheng_text11 = 0x7f0a00e4;

		public static final int Souquancheng_text12 = 0x7f0a00e5;

		public static final int Souquancheng_text13 = 0x7f0a00e6;

		public static final int Souquancheng_text14 = 0x7f0a00e7;

		public static final int Souquancheng_text15 = 0x7f0a00e8;

		public static final int Souquancheng_text16 = 0x7f0a00e9;

		public static final int Souquancheng_text17 = 0x7f0a00ea;

		public static final int Souquancheng_text18 = 0x7f0a00eb;

		public static final int Souquancheng_text19 = 0x7f0a00ec;

		public static final int Souquancheng_text2 = 0x7f0a00db;

		public static final int Souquancheng_text20 = 0x7f0a00ed;

		public static final int Souquancheng_text21 = 0x7f0a00ee;

		public static final int Souquancheng_text22 = 0x7f0a00ef;

		public static final int Souquancheng_text3 = 0x7f0a00dc;

		public static final int Souquancheng_text4 = 0x7f0a00dd;

		public static final int Souquancheng_text5 = 0x7f0a00de;

		public static final int Souquancheng_text6 = 0x7f0a00df;

		public static final int Souquancheng_text7 = 0x7f0a00e0;

		public static final int Souquancheng_text8 = 0x7f0a00e1;

		public static final int Souquancheng_text9 = 0x7f0a00e2;

		public static final int Souquancheng_title_txt = 0x7f0a00d8;

		public static final int Tuan_button1 = 0x7f0a00f2;

		public static final int Tuan_details_back = 0x7f0a00f7;

		public static final int Tuan_details_img = 0x7f0a00fb;

		public static final int Tuan_details_money1 = 0x7f0a00fc;

		public static final int Tuan_details_money2 = 0x7f0a00fd;

		public static final int Tuan_details_money3 = 0x7f0a011b;

		public static final int Tuan_details_money4 = 0x7f0a011c;

		public static final int Tuan_details_off = 0x7f0a00f9;

		public static final int Tuan_details_qianggou = 0x7f0a00fe;

		public static final int Tuan_details_qianggou2 = 0x7f0a011d;

		public static final int Tuan_details_scroll = 0x7f0a00fa;

		public static final int Tuan_details_share = 0x7f0a00f8;

		public static final int Tuan_details_toplayout = 0x7f0a00f6;

		public static final int Tuan_details_tuangou = 0x7f0a011a;

		public static final int Tuan_mytuan_txt = 0x7f0a00f0;

		public static final int Tuan_search = 0x7f0a00f1;

		public static final int Tuan_title_textbtn1 = 0x7f0a00f3;

		public static final int Tuan_title_textbtn2 = 0x7f0a00f4;

		public static final int Tuan_title_textbtn3 = 0x7f0a00f5;

		public static final int ViewTitle = 0x7f0a0027;

		public static final int about_text = 0x7f0a000c;

		public static final int actionButton = 0x7f0a013d;

		public static final int action_settings = 0x7f0a026d;

		public static final int actionbarLayout = 0x7f0a0244;

		public static final int allNumsTextView = 0x7f0a0158;

		public static final int alt_mark = 0x7f0a01d6;

		public static final int app_activity_btn = 0x7f0a01c6;

		public static final int app_activity_layout = 0x7f0a01c5;

		public static final int app_activity_text = 0x7f0a01c7;

		public static final int app_logo = 0x7f0a0172;

		public static final int app_logo_province = 0x7f0a0173;

		public static final int app_name = 0x7f0a0174;

		public static final int app_name_title = 0x7f0a0171;

		public static final int app_need_size = 0x7f0a0177;

		public static final int app_progress = 0x7f0a0178;

		public static final int app_size = 0x7f0a0176;

		public static final int app_version = 0x7f0a0175;

		public static final int appstore_btn = 0x7f0a01cb;

		public static final int appstore_line = 0x7f0a01cc;

		public static final int area_mainlist = 0x7f0a0235;

		public static final int article_layout = 0x7f0a012c;

		public static final int article_top_layout = 0x7f0a004e;

		public static final int atDescTextView = 0x7f0a0250;

		public static final int atLayout = 0x7f0a024b;

		public static final int atTextView = 0x7f0a024f;

		public static final int autoLogin = 0x7f0a0063;

		public static final int auto_locate = 0x7f0a023a;

		public static final int avatar = 0x7f0a01b1;

		public static final int back = 0x7f0a004b;

		public static final int backImageView = 0x7f0a0253;

		public static final int badge_btn = 0x7f0a021d;

		public static final int bold = 0x7f0a0005;

		public static final int btn_category = 0x7f0a003c;

		public static final int btn_kaixin = 0x7f0a0224;

		public static final int btn_pop_close = 0x7f0a01e3;

		public static final int btn_qzone = 0x7f0a0220;

		public static final int btn_renren = 0x7f0a0223;

		public static final int btn_sina = 0x7f0a0221;

		public static final int btn_tencent = 0x7f0a0222;

		public static final int button_more_columns = 0x7f0a0039;

		public static final int category_layout = 0x7f0a0122;

		public static final int category_line = 0x7f0a003a;

		public static final int category_picture = 0x7f0a0015;

		public static final int centerLayout = 0x7f0a0266;

		public static final int chapterListView = 0x7f0a0139;

		public static final int chapterView = 0x7f0a0138;

		public static final int checkedImageView = 0x7f0a0258;

		public static final int choose_city_divider = 0x7f0a0128;

		public static final int choose_city_hint = 0x7f0a0129;

		public static final int chose_city_tip = 0x7f0a0127;

		public static final int cityListView = 0x7f0a0237;

		public static final int click_down = 0x7f0a0184;

		public static final int click_down_img = 0x7f0a0185;

		public static final int click_upload = 0x7f0a0179;

		public static final int close = 0x7f0a01a0;

		public static final int closeButton = 0x7f0a014c;

		public static final int closeImageView = 0x7f0a0248;

		public static final int comment_arrow = 0x7f0a01d9;

		public static final int comment_button = 0x7f0a0263;

		public static final int comment_content = 0x7f0a01d8;

		public static final int comment_content1 = 0x7f0a0262;

		public static final int comment_count = 0x7f0a01d2;

		public static final int comment_layout = 0x7f0a01d7;

		public static final int confirmButton = 0x7f0a0146;

		public static final int courseListView = 0x7f0a013a;

		public static final int dateTextView = 0x7f0a0137;

		public static final int detail_loading = 0x7f0a01f2;

		public static final int detail_shop_level = 0x7f0a010b;

		public static final int detail_shop_name = 0x7f0a0109;

		public static final int detail_shop_pic = 0x7f0a0107;

		public static final int divider = 0x7f0a0249;

		public static final int divider_line = 0x7f0a021e;

		public static final int dizhi_OK = 0x7f0a002d;

		public static final int dizhi_edittext1 = 0x7f0a002b;

		public static final int dizhi_text1 = 0x7f0a002c;

		public static final int doneNumsTextView = 0x7f0a0153;

		public static final int down_click_linearLayout = 0x7f0a017f;

		public static final int downlaod_progress_horizontal = 0x7f0a020c;

		public static final int download_app_name = 0x7f0a020a;

		public static final int download_app_version = 0x7f0a020b;

		public static final int download_layout = 0x7f0a0206;

		public static final int download_rate = 0x7f0a026a;

		public static final int drop_down_list_footer_button = 0x7f0a012f;

		public static final int drop_down_list_footer_progress_bar = 0x7f0a012e;

		public static final int drop_down_list_header_default_text = 0x7f0a0133;

		public static final int drop_down_list_header_default_text_layout = 0x7f0a0131;

		public static final int drop_down_list_header_image = 0x7f0a0132;

		public static final int drop_down_list_header_progress_bar = 0x7f0a0130;

		public static final int drop_down_list_header_second_text = 0x7f0a0134;

		public static final int empty_notify_view = 0x7f0a01f8;

		public static final int examLoadingImageView = 0x7f0a0028;

		public static final int examNameTextView = 0x7f0a013e;

		public static final int favorite_btn = 0x7f0a01ba;

		public static final int feedback_OK = 0x7f0a0031;

		public static final int feedback_btn = 0x7f0a01ca;

		public static final int feedback_edittext1 = 0x7f0a002f;

		public static final int feedback_text1 = 0x7f0a0030;

		public static final int fragment_friend = 0x7f0a0227;

		public static final int fullscreen = 0x7f0a0003;

		public static final int getui_notification__style2_title = 0x7f0a0167;

		public static final int getui_notification_bg = 0x7f0a015f;

		public static final int getui_notification_date = 0x7f0a0161;

		public static final int getui_notification_download_content = 0x7f0a016b;

		public static final int getui_notification_download_progressbar = 0x7f0a016c;

		public static final int getui_notification_icon = 0x7f0a0160;

		public static final int getui_notification_icon2 = 0x7f0a0162;

		public static final int getui_notification_style1 = 0x7f0a0163;

		public static final int getui_notification_style1_content = 0x7f0a0165;

		public static final int getui_notification_style1_title = 0x7f0a0164;

		public static final int getui_notification_style2 = 0x7f0a0166;

		public static final int getui_notification_style3 = 0x7f0a0168;

		public static final int getui_notification_style3_content = 0x7f0a0169;

		public static final int getui_notification_style4 = 0x7f0a016a;

		public static final int gridView = 0x7f0a0255;

		public static final int grid_icon = 0x7f0a016e;

		public static final int grid_name = 0x7f0a016f;

		public static final int guanyushangjia = 0x7f0a005c;

		public static final int hScrollView = 0x7f0a024d;

		public static final int header_main_panel = 0x7f0a0238;

		public static final int helpTip = 0x7f0a00d6;

		public static final int htmlprogessbar = 0x7f0a026c;

		public static final int ic_video = 0x7f0a0051;

		public static final int icon_new = 0x7f0a0125;

		public static final int imageRemoveBtn = 0x7f0a0252;

		public static final int imageView = 0x7f0a0251;

		public static final int imageView1 = 0x7f0a016d;

		public static final int imagesLinearLayout = 0x7f0a024e;

		public static final int info_layout = 0x7f0a01cf;

		public static final int italic = 0x7f0a0006;

		public static final int itemAnswerImage = 0x7f0a014b;

		public static final int itemDoneImage = 0x7f0a0149;

		public static final int itemText = 0x7f0a014a;

		public static final int item_abstract = 0x7f0a0053;

		public static final int item_divider = 0x7f0a01da;

		public static final int item_image_0 = 0x7f0a0055;

		public static final int item_image_1 = 0x7f0a0056;

		public static final int item_image_2 = 0x7f0a0057;

		public static final int item_image_layout = 0x7f0a0054;

		public static final int item_layout = 0x7f0a012b;

		public static final int item_source = 0x7f0a01d0;

		public static final int item_textview = 0x7f0a01f0;

		public static final int item_title = 0x7f0a0052;

		public static final int large_image = 0x7f0a0058;

		public static final int left = 0x7f0a0001;

		public static final int linearLayout = 0x7f0a0150;

		public static final int linearLayout1 = 0x7f0a025c;

		public static final int list_item_favorite_delete = 0x7f0a01db;

		public static final int list_item_local = 0x7f0a01d1;

		public static final int ll_more_columns = 0x7f0a0038;

		public static final int ll_pop_dislike = 0x7f0a01e1;

		public static final int ll_pop_favor = 0x7f0a01df;

		public static final int ll_pop_speech = 0x7f0a01dc;

		public static final int load_rate = 0x7f0a026b;

		public static final int loading_1 = 0x7f0a0269;

		public static final int locate_result_text = 0x7f0a0239;

		public static final int login_layout = 0x7f0a01b0;

		public static final int logoImageView = 0x7f0a0256;

		public static final int logout_layout = 0x7f0a01b3;

		public static final int logout_op_layout = 0x7f0a021f;

		public static final int lookRecordButton = 0x7f0a015a;

		public static final int mColumnHorizontalScrollView = 0x7f0a0034;

		public static final int mListView = 0x7f0a01f1;

		public static final int mRadioGroup_content = 0x7f0a0035;

		public static final int mViewPager = 0x7f0a003b;

		public static final int m_background = 0x7f0a0170;

		public static final int main = 0x7f0a0049;

		public static final int mainRelLayout = 0x7f0a0245;

		public static final int main_pull_refresh_view = 0x7f0a0022;

		public static final int manage_app = 0x7f0a0181;

		public static final int margin = 0x7f0a0004;

		public static final int maybe = 0x7f0a0186;

		public static final int maybe_list = 0x7f0a0187;

		public static final int mediacontroller_file_name = 0x7f0a01ee;

		public static final int mediacontroller_play_pause = 0x7f0a01e9;

		public static final int mediacontroller_seekbar = 0x7f0a01ed;

		public static final int mediacontroller_time_current = 0x7f0a01ea;

		public static final int mediacontroller_time_total = 0x7f0a01ec;

		public static final int message_btn = 0x7f0a01bb;

		public static final int message_text = 0x7f0a01bc;

        public static final int middlelinearlayout=0x7f0a00ca;

		public static final int monospace = 0x7f0a0008;

		public static final int more_category_text = 0x7f0a0121;

		public static final int my_category_text = 0x7f0a011e;

		public static final int my_category_tip_text = 0x7f0a011f;

		public static final int nameTextView = 0x7f0a0257;

		public static final int next_time = 0x7f0a0183;

		public static final int night_mode_btn = 0x7f0a01cd;

		public static final int night_mode_text = 0x7f0a01ce;

		public static final int no_login_hint = 0x7f0a0226;

		public static final int no_login_view = 0x7f0a0225;

		public static final int normal = 0x7f0a0007;

		public static final int notDoneNumsTextView = 0x7f0a0155;

		public static final int notification_background = 0x7f0a01f9;

		public static final int notification_diffsize = 0x7f0a0203;

		public static final int notification_fullsize = 0x7f0a0202;

		public static final int notification_icon = 0x7f0a01fb;

		public static final int notification_layout = 0x7f0a01fa;

		public static final int notification_name = 0x7f0a01ff;

		public static final int notification_right = 0x7f0a01fc;

		public static final int notification_right_left = 0x7f0a01fd;

		public static final int notification_right_top_left = 0x7f0a01fe;

		public static final int notification_right_under_left = 0x7f0a0201;

		public static final int notification_update_icon = 0x7f0a0204;

		public static final int notification_update_text = 0x7f0a0205;

		public static final int notification_version = 0x7f0a0200;

		public static final int notify_view = 0x7f0a01f3;

		public static final int notify_view_cancel = 0x7f0a01f7;

		public static final int notify_view_cancel_layout = 0x7f0a01f5;

		public static final int notify_view_divider = 0x7f0a01f6;

		public static final int notify_view_text = 0x7f0a01f4;

		public static final int numTextView = 0x7f0a0136;

		public static final int numbersTextView = 0x7f0a014e;

		public static final int offline_btn = 0x7f0a01bf;

		public static final int offline_btn_text = 0x7f0a01c1;

		public static final int offline_divider = 0x7f0a01c4;

		public static final int offline_hint = 0x7f0a01c2;

		public static final int offline_icon = 0x7f0a01c0;

		public static final int offline_layout = 0x7f0a01be;

		public static final int offline_progressbar = 0x7f0a01c3;

		public static final int okImageView = 0x7f0a0254;

		public static final int order_createdate = 0x7f0a0217;

		public static final int order_item_price = 0x7f0a0214;

		public static final int order_item_productName = 0x7f0a0213;

		public static final int order_pay = 0x7f0a0216;

		public static final int order_status = 0x7f0a0215;

		public static final int other_operation = 0x7f0a0180;

		public static final int pager = 0x7f0a002a;

		public static final int paihangbang_more_bzrm = 0x7f0a008a;

		public static final int paihangbang_more_fwzj = 0x7f0a008e;

		public static final int paihangbang_more_hjzj = 0x7f0a008d;

		public static final int paihangbang_more_kwzj = 0x7f0a008c;

		public static final int paihangbang_more_title1 = 0x7f0a0089;

		public static final int paihangbang_more_title2 = 0x7f0a008f;

		public static final int paihangbang_more_zjct = 0x7f0a008b;

		public static final int paihangbang_more_zjjr = 0x7f0a0090;

		public static final int paper = 0x7f0a0141;

		public static final int paperPartNameTextView = 0x7f0a0140;

		public static final int pgc_btn = 0x7f0a01b7;

		public static final int pgc_name = 0x7f0a01b8;

		public static final int picc_item_content = 0x7f0a01e5;

		public static final int picc_item_iv = 0x7f0a01e6;

		public static final int pop_dislike_line = 0x7f0a01de;

		public static final int popicon = 0x7f0a012d;

		public static final int popicon_anchor = 0x7f0a01d5;

		public static final int practiceButton = 0x7f0a015b;

		public static final int pricelayoutaaa = 0x7f0a00ff;

		public static final int profile_drawer_name = 0x7f0a021a;

		public static final int profile_home_btn = 0x7f0a0218;

		public static final int progress_bar = 0x7f0a021c;

		public static final int provinceListView = 0x7f0a0236;

		public static final int publish_time = 0x7f0a01d3;

		public static final int pull_to_load_image = 0x7f0a022a;

		public static final int pull_to_load_progress = 0x7f0a0229;

		public static final int pull_to_load_text = 0x7f0a022b;

		public static final int pull_to_refresh_header = 0x7f0a0228;

		public static final int pull_to_refresh_image = 0x7f0a022d;

		public static final int pull_to_refresh_progress = 0x7f0a022c;

		public static final int pull_to_refresh_text = 0x7f0a022e;

		public static final int pull_to_refresh_updated_at = 0x7f0a022f;

		public static final int quanping = 0x7f0a01eb;

		public static final int questionExplainView = 0x7f0a014f;

		public static final int questionListButton = 0x7f0a013f;

		public static final int qzone_btn = 0x7f0a01b4;

		public static final int rec_install1 = 0x7f0a018a;

		public static final int rec_install2 = 0x7f0a0190;

		public static final int rec_install3 = 0x7f0a0196;

		public static final int rec_install4 = 0x7f0a019c;

		public static final int recommend1 = 0x7f0a018d;

		public static final int recommend2 = 0x7f0a0193;

		public static final int recommend3 = 0x7f0a0199;

		public static final int recommend4 = 0x7f0a019f;

		public static final int recommend_lin1 = 0x7f0a0188;

		public static final int recommend_lin2 = 0x7f0a018e;

		public static final int recommend_lin3 = 0x7f0a0194;

		public static final int recommend_lin4 = 0x7f0a019a;

		public static final int recommend_logo1 = 0x7f0a0189;

		public static final int recommend_logo2 = 0x7f0a018f;

		public static final int recommend_logo3 = 0x7f0a0195;

		public static final int recommend_logo4 = 0x7f0a019b;

		public static final int recommend_pro1 = 0x7f0a018b;

		public static final int recommend_pro2 = 0x7f0a0191;

		public static final int recommend_pro3 = 0x7f0a0197;

		public static final int recommend_pro4 = 0x7f0a019d;

		public static final int refresh_btn = 0x7f0a021b;

		public static final int rememberPassword = 0x7f0a0062;

		public static final int result_layout = 0x7f0a0151;

		public static final int right = 0x7f0a0002;

		public static final int rightRateTextView = 0x7f0a0159;

		public static final int rightTextView = 0x7f0a0156;

		public static final int right_image = 0x7f0a0050;

		public static final int right_padding_view = 0x7f0a01d4;

		public static final int right_progress = 0x7f0a025a;

		public static final int right_text = 0x7f0a0259;

		public static final int rl_column = 0x7f0a0033;

		public static final int rl_subscribe = 0x7f0a0123;

		public static final int root = 0x7f0a00c9;

		public static final int root_view = 0x7f0a0013;

		public static final int sans = 0x7f0a0009;

		public static final int schoolListView = 0x7f0a023b;

		public static final int scoreTextView = 0x7f0a0152;

		public static final int scrollView = 0x7f0a0025;

		public static final int scrollview = 0x7f0a014d;

		public static final int search_btn = 0x7f0a01b9;

		public static final int section_divider = 0x7f0a012a;

		public static final int selected_view = 0x7f0a0000;

		public static final int seperate_line = 0x7f0a0016;

		public static final int seperate_line2 = 0x7f0a0120;

		public static final int serif = 0x7f0a000a;

		public static final int setting_btn = 0x7f0a01c9;

		public static final int setup_app_name = 0x7f0a020e;

		public static final int setup_app_version = 0x7f0a020f;

		public static final int setup_icon = 0x7f0a0211;

		public static final int setup_layout = 0x7f0a020d;

		public static final int setup_message = 0x7f0a0210;

		public static final int setup_text = 0x7f0a0212;

		public static final int shade_left = 0x7f0a0036;

		public static final int shade_right = 0x7f0a0037;

		public static final int shop_details_address = 0x7f0a00af;

		public static final int shop_details_address_txt = 0x7f0a00b1;

		public static final int shop_details_phone = 0x7f0a00b3;

		public static final int shop_details_phone_txt = 0x7f0a00b5;

		public static final int shop_details_qq = 0x7f0a00b7;

		public static final int shop_details_qq_txt = 0x7f0a00b8;

		public static final int shop_details_remarks = 0x7f0a00ac;

		public static final int shop_details_remarks_txt = 0x7f0a00ae;

		public static final int shop_dianping_OK = 0x7f0a00c3;

		public static final int shop_dianping_edittext1 = 0x7f0a00c1;

		public static final int shop_dianping_ratingbar = 0x7f0a00c0;

		public static final int shop_dianping_text1 = 0x7f0a00c2;

		public static final int shop_image_flag = 0x7f0a00b0;

		public static final int shop_image_flag2 = 0x7f0a00b4;

		public static final int shop_image_more = 0x7f0a00b2;

		public static final int shop_image_more2 = 0x7f0a00b6;

		public static final int shop_qiandao_OK = 0x7f0a00c8;

		public static final int shop_qiandao_biaoqing = 0x7f0a00c5;

		public static final int shop_qiandao_edittext1 = 0x7f0a00c4;

		public static final int shop_qiandao_ratingbar = 0x7f0a00c7;

		public static final int shop_qiandao_text = 0x7f0a00c6;

		public static final int shop_remarks_top = 0x7f0a00ad;

		public static final int showAnswerButton = 0x7f0a0145;

		public static final int skipBtn = 0x7f0a0065;

		public static final int slidingmenumain = 0x7f0a0243;

		public static final int ss_htmlprogessbar = 0x7f0a005a;

		public static final int status = 0x7f0a0207;

		public static final int status1 = 0x7f0a018c;

		public static final int status2 = 0x7f0a0192;

		public static final int status3 = 0x7f0a0198;

		public static final int status4 = 0x7f0a019e;

		public static final int status_img = 0x7f0a0208;

		public static final int status_txt = 0x7f0a0209;

		public static final int subscribe_main_layout = 0x7f0a0014;

		public static final int surface = 0x7f0a0267;

		public static final int surface_pro = 0x7f0a0268;

		public static final int tableLayout1 = 0x7f0a0261;

		public static final int tabs = 0x7f0a0029;

		public static final int team_detail_shop_addr = 0x7f0a010a;

		public static final int team_detail_shop_level = 0x7f0a0108;

		public static final int team_detail_shop_name = 0x7f0a0106;

		public static final int team_detail_shop_pic = 0x7f0a0105;

		public static final int teammain_mes_details = 0x7f0a010e;

		public static final int teammain_mes_introduction = 0x7f0a0102;

		public static final int teammain_mes_name = 0x7f0a0101;

		public static final int teammain_mes_num = 0x7f0a0103;

		public static final int teammain_mes_tips = 0x7f0a0110;

		public static final int teammaincall = 0x7f0a010c;

		public static final int teammaingallayout1 = 0x7f0a0104;

		public static final int teammoremes = 0x7f0a0111;

		public static final int teamrelated = 0x7f0a0117;

		public static final int teamrelatedname = 0x7f0a0119;

		public static final int teamrelatedprice = 0x7f0a0118;

		public static final int teamstartadd = 0x7f0a0115;

		public static final int teamstarttuan = 0x7f0a0113;

		public static final int tencent_btn = 0x7f0a01b6;

		public static final int textCounterTextView = 0x7f0a024c;

		public static final int textEditText = 0x7f0a024a;

		public static final int textView10 = 0x7f0a0116;

		public static final int textView4 = 0x7f0a0100;

		public static final int textView5 = 0x7f0a010d;

		public static final int textView7 = 0x7f0a010f;

		public static final int textView8 = 0x7f0a0112;

		public static final int textView9 = 0x7f0a0114;

		public static final int text_item = 0x7f0a0124;

		public static final int tip_view = 0x7f0a0126;

		public static final int title = 0x7f0a0045;

		public static final int titleEditText = 0x7f0a0247;

		public static final int titleLayout = 0x7f0a0246;

		public static final int titleTextView = 0x7f0a0135;

		public static final int title_bar = 0x7f0a000b;

		public static final int title_click_layout = 0x7f0a0042;

		public static final int title_layout = 0x7f0a004f;

		public static final int title_parent = 0x7f0a0043;

		public static final int title_recent = 0x7f0a0044;

		public static final int titlebar_layout = 0x7f0a0219;

		public static final int titlerelativelayout = 0x7f0a007c;

		public static final int tool_bar = 0x7f0a005e;

		public static final int tool_bar_layout = 0x7f0a005d;

		public static final int toolbar_divider = 0x7f0a025b;

		public static final int top_appactivity_count = 0x7f0a01c8;

		public static final int top_head = 0x7f0a003e;

		public static final int top_head_container = 0x7f0a003d;

		public static final int top_left_count = 0x7f0a003f;

		public static final int top_message_count = 0x7f0a01bd;

		public static final int top_more = 0x7f0a0040;

		public static final int top_progress = 0x7f0a0047;

		public static final int top_progress_night = 0x7f0a0048;

		public static final int top_refresh = 0x7f0a0046;

		public static final int top_right_count = 0x7f0a0041;

		public static final int tv_paperName = 0x7f0a01ef;

		public static final int tv_pop_dislike = 0x7f0a01e2;

		public static final int tv_pop_favor = 0x7f0a01e0;

		public static final int tv_pop_speech = 0x7f0a01dd;

		public static final int tv_title = 0x7f0a023d;

		public static final int update = 0x7f0a017b;

		public static final int update_msg = 0x7f0a017c;

		public static final int update_msg1 = 0x7f0a017d;

		public static final int update_msg2 = 0x7f0a017e;

        public static final int upload_status = 0x7f0a017a;

		public static final int userGridView = 0x7f0a0017;

		public static final int user_name = 0x7f0a01b2;

		public static final int v_dot0 = 0x7f0a023e;

		public static final int v_dot1 = 0x7f0a023f;

		public static final int v_dot2 = 0x7f0a0240;

		public static final int v_dot3 = 0x7f0a0241;

		public static final int v_dot4 = 0x7f0a0242;

		public static final int version_app_text = 0x7f0a000d;

		public static final int version_name = 0x7f0a000e;

		public static final int video = 0x7f0a0142;

		public static final int view1 = 0x7f0a0154;

		public static final int viewJilu = 0x7f0a0026;

		public static final int viewoRelativeLayout = 0x7f0a0264;

		public static final int vp = 0x7f0a023c;

		public static final int wb_details = 0x7f0a0059;

		public static final int webviwew = 0x7f0a0265;

		public static final int weibo_btn = 0x7f0a01b5;

		public static final int wifi_download = 0x7f0a0182;

		public static final int wrongTextView = 0x7f0a0157;

	}

	public static final class integer {

		public static final int abc_max_action_buttons = 0x7f0c0000;

		/** 侧边栏滑动动画时间
         */
        public static final int config_slideAnimTime=0x7f0c0001;
    }

	public static final class attr {

		public static final int behindOffset = 0x7f010003;

		public static final int behindScrollScale = 0x7f010005;

		public static final int behindWidth = 0x7f010004;

		public static final int fadeDegree = 0x7f01000b;

		public static final int fadeEnabled = 0x7f01000a;

		public static final int isAutoLoadOnBottom = 0x7f010010;

		public static final int isDropDownStyle = 0x7f01000e;

		public static final int isOnBottomStyle = 0x7f01000f;

		public static final int mode = 0x7f010000;

		public static final int pstsDividerColor = 0x7f010013;

		public static final int pstsDividerPadding = 0x7f010016;

		public static final int pstsIndicatorColor = 0x7f010011;

		public static final int pstsIndicatorHeight = 0x7f010014;

		public static final int pstsScrollOffset = 0x7f010018;

		public static final int pstsShouldExpand = 0x7f01001a;

		public static final int pstsTabBackground = 0x7f010019;

		public static final int pstsTabPaddingLeftRight = 0x7f010017;

		public static final int pstsTextAllCaps = 0x7f01001b;

		public static final int pstsUnderlineColor = 0x7f010012;

		public static final int pstsUnderlineHeight = 0x7f010015;

		public static final int selectedTabTextColor = 0x7f01001c;

		public static final int selectorDrawable = 0x7f01000d;

		public static final int selectorEnabled = 0x7f01000c;

		public static final int shadowDrawable = 0x7f010008;

		public static final int shadowWidth = 0x7f010009;

		public static final int switchMinWidth = 0x7f010024;

		public static final int switchPadding = 0x7f010025;

		public static final int switchStyle = 0x7f01001d;

		public static final int switchTextAppearance = 0x7f010023;

		public static final int textAllCaps = 0x7f01002d;

		public static final int textColor = 0x7f010026;

		public static final int textColorHighlight = 0x7f01002a;

		public static final int textColorHint = 0x7f01002b;

		public static final int textColorLink = 0x7f01002c;

		public static final int textOff = 0x7f010021;

		public static final int textOn = 0x7f010020;

		public static final int textSize = 0x7f010027;

		public static final int textStyle = 0x7f010028;

		public static final int thumb = 0x7f01001e;

		public static final int thumbTextPadding = 0x7f010022;

		public static final int touchModeAbove = 0x7f010006;

		public static final int touchModeBehind = 0x7f010007;

		public static final int track = 0x7f01001f;

		public static final int typeface = 0x7f010029;

		public static final int viewAbove = 0x7f010001;

		public static final int viewBehind = 0x7f010002;
    }

	public static final class string {

		public static final int VideoView_error_button = 0x7f0800ef;

		public static final int VideoView_error_text_invalid_progressive_playback = 0x7f0800ed;

		public static final int VideoView_error_text_unknown = 0x7f0800ee;

		public static final int VideoView_error_title = 0x7f0800ec;

		public static final int about = 0x7f080125;

		public static final int action_day_mode = 0x7f080113;

		public static final int action_night_mode = 0x7f080112;

		public static final int action_settings = 0x7f0800f2;

		public static final int app_name = 0x7f0800f1;

		public static final int checkin = 0x7f08012c;

		public static final int city_category_list_header = 0x7f08010f;

		public static final int city_category_list_hint = 0x7f080110;

		public static final int dianping = 0x7f080126;

		public static final int dislike_dlg_lable_speech = 0x7f08010d;

		public static final int dizhi = 0x7f080130;

		public static final int drawer_btn_rss = 0x7f080120;

		public static final int drawer_right_logout_hint_text = 0x7f080115;

		public static final int drawer_right_tip_no_login = 0x7f080114;

		public static final int drop_down_list_footer_default_text = 0x7f080135;

		public static final int drop_down_list_footer_loading_text = 0x7f080136;

		public static final int drop_down_list_footer_no_more_text = 0x7f080137;

		public static final int drop_down_list_header_default_text = 0x7f080131;

		public static final int drop_down_list_header_loading_text = 0x7f080134;

		public static final int drop_down_list_header_pull_text = 0x7f080132;

		public static final int drop_down_list_header_release_text = 0x7f080133;

		public static final int exam_faovrite_cancel = 0x7f080143;

		public static final int exam_favorite_success = 0x7f080142;

		public static final int exam_next_no_question = 0x7f08013e;

		public static final int exam_previous_no_question = 0x7f080144;

		public static final int exam_question_analysis = 0x7f08013b;

		public static final int exam_question_answer = 0x7f080139;

		public static final int exam_question_right = 0x7f08013a;

		public static final int exam_resolved = 0x7f08013d;

		public static final int exam_resolved_status = 0x7f080140;

		public static final int exam_result_loading = 0x7f080145;

		public static final int exam_submit_paper = 0x7f080141;

		public static final int exam_unresolved = 0x7f08013c;

		public static final int exam_unresolved_status = 0x7f08013f;

		public static final int favoriteInfo = 0x7f080127;

		public static final int favoriteShop = 0x7f080128;

		public static final int favorite_btn_delete = 0x7f08010c;

		public static final int feedback = 0x7f080129;

		public static final int hello_world = 0x7f0800f5;

		public static final int image_content = 0x7f080138;

		public static final int label_cancel_dislike = 0x7f08010e;

		public static final int left_drawer_item_activity = 0x7f08011c;

		public static final int left_drawer_item_appstore = 0x7f08011f;

		public static final int left_drawer_item_favorite = 0x7f080118;

		public static final int left_drawer_item_feedback = 0x7f08011e;

		public static final int left_drawer_item_message = 0x7f080119;

		public static final int left_drawer_item_offline = 0x7f08011a;

		public static final int left_drawer_item_offline_cancel = 0x7f08011b;

		public static final int left_drawer_item_search = 0x7f080117;

		public static final int left_drawer_item_setting = 0x7f08011d;

		public static final int left_drawer_no_login_tip = 0x7f080116;

		public static final int mediacontroller_play_pause = 0x7f0800f0;

		public static final int more = 0x7f08012d;

		public static final int my = 0x7f08012e;

		public static final int mycheckin = 0x7f08012b;

		public static final int mycomment = 0x7f08012a;

		public static final int myorder = 0x7f08012f;

		public static final int permission_group_tools_description = 0x7f0800e7;

		public static final int permission_group_tools_label = 0x7f0800e6;

		public static final int permission_receive_messages_description = 0x7f0800e9;

		public static final int permission_receive_messages_label = 0x7f0800e8;

		public static final int permission_write_providers_description = 0x7f0800eb;

		public static final int permission_write_providers_label = 0x7f0800ea;

		public static final int pull_to_refresh_footer_pull_label = 0x7f08010a;

		public static final int pull_to_refresh_footer_refreshing_label = 0x7f08010b;

		public static final int pull_to_refresh_footer_release_label = 0x7f080109;

		public static final int pull_to_refresh_pull_label = 0x7f080106;

		public static final int pull_to_refresh_refreshing_label = 0x7f080108;

		public static final int pull_to_refresh_release_label = 0x7f080107;

		public static final int smssdk_add_contact = 0x7f080085;

		public static final int smssdk_back = 0x7f08005d;

		public static final int smssdk_cancel = 0x7f080063;

		public static final int smssdk_choice_invite_phones = 0x7f080081;

		public static final int smssdk_choose_country = 0x7f080071;

		public static final int smssdk_close_identify_page_dialog = 0x7f080083;

		public static final int smssdk_contacts_detail = 0x7f08007f;

		public static final int smssdk_contacts_in_app = 0x7f08007a;

		public static final int smssdk_contacts_out_app = 0x7f08007b;

		public static final int smssdk_contacts_phones = 0x7f080080;

		public static final int smssdk_country = 0x7f080060;

		public static final int smssdk_country_not_support_currently = 0x7f080073;

		public static final int smssdk_error_desc_400 = 0x7f080001;

		public static final int smssdk_error_desc_401 = 0x7f080002;

		public static final int smssdk_error_desc_402 = 0x7f080003;

		public static final int smssdk_error_desc_403 = 0x7f080004;

		public static final int smssdk_error_desc_404 = 0x7f080005;

		public static final int smssdk_error_desc_405 = 0x7f080006;

		public static final int smssdk_error_desc_406 = 0x7f080007;

		public static final int smssdk_error_desc_407 = 0x7f080008;

		public static final int smssdk_error_desc_408 = 0x7f080009;

		public static final int smssdk_error_desc_418 = 0x7f08000a;

		public static final int smssdk_error_desc_419 = 0x7f08000b;

		public static final int smssdk_error_desc_450 = 0x7f08000c;

		public static final int smssdk_error_desc_451 = 0x7f08000d;

		public static final int smssdk_error_desc_452 = 0x7f08000e;

		public static final int smssdk_error_desc_453 = 0x7f08000f;

		public static final int smssdk_error_desc_454 = 0x7f080010;

		public static final int smssdk_error_desc_455 = 0x7f080011;

		public static final int smssdk_error_desc_456 = 0x7f080012;

		public static final int smssdk_error_desc_457 = 0x7f080013;

		public static final int smssdk_error_desc_458 = 0x7f080014;

		public static final int smssdk_error_desc_459 = 0x7f080015;

		public static final int smssdk_error_desc_460 = 0x7f080016;

		public static final int smssdk_error_desc_461 = 0x7f080017;

		public static final int smssdk_error_desc_462 = 0x7f080018;

		public static final int smssdk_error_desc_463 = 0x7f080019;

		public static final int smssdk_error_desc_464 = 0x7f08001a;

		public static final int smssdk_error_desc_465 = 0x7f08001b;

		public static final int smssdk_error_desc_466 = 0x7f08001c;

		public static final int smssdk_error_desc_467 = 0x7f08001d;

		public static final int smssdk_error_desc_468 = 0x7f08001e;

		public static final int smssdk_error_desc_469 = 0x7f08001f;

		public static final int smssdk_error_desc_470 = 0x7f080020;

		public static final int smssdk_error_desc_471 = 0x7f080021;

		public static final int smssdk_error_desc_472 = 0x7f080022;

		public static final int smssdk_error_desc_473 = 0x7f080023;

		public static final int smssdk_error_desc_474 = 0x7f080024;

		public static final int smssdk_error_desc_475 = 0x7f080025;

		public static final int smssdk_error_desc_476 = 0x7f080026;

		public static final int smssdk_error_desc_477 = 0x7f080027;

		public static final int smssdk_error_desc_478 = 0x7f080028;

		public static final int smssdk_error_desc_500 = 0x7f080029;

		public static final int smssdk_error_desc_600 = 0x7f08002a;

		public static final int smssdk_error_desc_601 = 0x7f08002b;

		public static final int smssdk_error_desc_602 = 0x7f08002c;

		public static final int smssdk_error_desc_603 = 0x7f08002d;

		public static final int smssdk_error_desc_604 = 0x7f08002e;

		public static final int smssdk_error_desc_server_busy = 0x7f080000;

		public static final int smssdk_error_detail_400 = 0x7f08002f;

		public static final int smssdk_error_detail_401 = 0x7f080030;

		public static final int smssdk_error_detail_402 = 0x7f080031;

		public static final int smssdk_error_detail_403 = 0x7f080032;

		public static final int smssdk_error_detail_404 = 0x7f080033;

		public static final int smssdk_error_detail_405 = 0x7f080034;

		public static final int smssdk_error_detail_406 = 0x7f080035;

		public static final int smssdk_error_detail_407 = 0x7f080036;

		public static final int smssdk_error_detail_408 = 0x7f080037;

		public static final int smssdk_error_detail_418 = 0x7f080038;

		public static final int smssdk_error_detail_419 = 0x7f080039;

		public static final int smssdk_error_detail_450 = 0x7f08003a;

		public static final int smssdk_error_detail_451 = 0x7f08003b;

		public static final int smssdk_error_detail_452 = 0x7f08003c;

		public static final int smssdk_error_detail_453 = 0x7f08003d;

		public static final int smssdk_error_detail_454 = 0x7f08003e;

		public static final int smssdk_error_detail_455 = 0x7f08003f;

		public static final int smssdk_error_detail_456 = 0x7f080040;

		public static final int smssdk_error_detail_457 = 0x7f080041;

		public static final int smssdk_error_detail_458 = 0x7f080042;

		public static final int smssdk_error_detail_459 = 0x7f080043;

		public static final int smssdk_error_detail_460 = 0x7f080044;

		public static final int smssdk_error_detail_461 = 0x7f080045;

		public static final int smssdk_error_detail_462 = 0x7f080046;

		public static final int smssdk_error_detail_463 = 0x7f080047;

		public static final int smssdk_error_detail_464 = 0x7f080048;

		public static final int smssdk_error_detail_465 = 0x7f080049;

		public static final int smssdk_error_detail_466 = 0x7f08004a;

		public static final int smssdk_error_detail_467 = 0x7f08004b;

		public static final int smssdk_error_detail_468 = 0x7f08004c;

		public static final int smssdk_error_detail_469 = 0x7f08004d;

		public static final int smssdk_error_detail_470 = 0x7f08004e;

		public static final int smssdk_error_detail_471 = 0x7f08004f;

		public static final int smssdk_error_detail_472 = 0x7f080050;

		public static final int smssdk_error_detail_473 = 0x7f080051;

		public static final int smssdk_error_detail_474 = 0x7f080052;

		public static final int smssdk_error_detail_475 = 0x7f080053;

		public static final int smssdk_error_detail_476 = 0x7f080054;

		public static final int smssdk_error_detail_477 = 0x7f080055;

		public static final int smssdk_error_detail_478 = 0x7f080056;

		public static final int smssdk_error_detail_500 = 0x7f080057;

		public static final int smssdk_error_detail_600 = 0x7f080058;

		public static final int smssdk_error_detail_601 = 0x7f080059;

		public static final int smssdk_error_detail_602 = 0x7f08005a;

		public static final int smssdk_error_detail_603 = 0x7f08005b;

		public static final int smssdk_error_detail_604 = 0x7f08005c;

		public static final int smssdk_get_phone_verifycode_today_frequentlly = 0x7f080087;

		public static final int smssdk_get_verifycode_frequentlly = 0x7f080086;

		public static final int smssdk_identify_code = 0x7f08006e;

		public static final int smssdk_invite = 0x7f08007c;

		public static final int smssdk_invite_content = 0x7f080082;

		public static final int smssdk_make_sure_country_mobile = 0x7f08005f;

		public static final int smssdk_make_sure_mobile_detail = 0x7f080065;

		public static final int smssdk_make_sure_mobile_num = 0x7f080062;

		public static final int smssdk_make_sure_send_sounds = 0x7f080089;

		public static final int smssdk_network_error = 0x7f080072;

		public static final int smssdk_next = 0x7f080061;

		public static final int smssdk_not_invite = 0x7f08007e;

		public static final int smssdk_ok = 0x7f080064;

		public static final int smssdk_receive_msg = 0x7f08006f;

		public static final int smssdk_regist = 0x7f08005e;

		public static final int smssdk_resend_identify_code = 0x7f080070;

		public static final int smssdk_search = 0x7f080074;

		public static final int smssdk_search_contact = 0x7f080075;

		public static final int smssdk_send_invitation = 0x7f08007d;

		public static final int smssdk_send_mobile_detail = 0x7f080069;

		public static final int smssdk_send_sounds = 0x7f08008a;

		public static final int smssdk_send_sounds_identify_code = 0x7f080088;

		public static final int smssdk_send_sounds_success = 0x7f08008b;

		public static final int smssdk_smart_verify_already = 0x7f08006a;

		public static final int smssdk_smart_verify_tips = 0x7f08006b;

		public static final int smssdk_submit = 0x7f08006d;

		public static final int smssdk_unreceive_identify_code = 0x7f08006c;

		public static final int smssdk_user_info_submited = 0x7f080079;

		public static final int smssdk_virificaition_code_sent = 0x7f080076;

		public static final int smssdk_virificaition_code_wrong = 0x7f080077;

		public static final int smssdk_wait = 0x7f080084;

		public static final int smssdk_write_identify_code = 0x7f080068;

		public static final int smssdk_write_mobile_phone = 0x7f080066;

		public static final int smssdk_write_right_mobile_phone = 0x7f080067;

		public static final int smssdk_your_ccount_is_verified = 0x7f080078;

		public static final int ss_pattern_update = 0x7f080111;

		public static final int ssdk_alipay = 0x7f0800cc;

		public static final int ssdk_alipay_client_inavailable = 0x7f08009c;

		public static final int ssdk_baidutieba = 0x7f0800c9;

		public static final int ssdk_baidutieba_client_inavailable = 0x7f08009a;

		public static final int ssdk_bluetooth = 0x7f0800bf;

		public static final int ssdk_douban = 0x7f0800ac;

		public static final int ssdk_dropbox = 0x7f0800b6;

		public static final int ssdk_email = 0x7f0800a7;

		public static final int ssdk_evernote = 0x7f0800ae;

		public static final int ssdk_facebook = 0x7f0800a3;

		public static final int ssdk_facebookmessenger = 0x7f0800c8;

		public static final int ssdk_flickr = 0x7f0800b4;

		public static final int ssdk_foursquare = 0x7f0800b1;

		public static final int ssdk_google_plus_client_inavailable = 0x7f080091;

		public static final int ssdk_googleplus = 0x7f0800b0;

		public static final int ssdk_instagram = 0x7f0800b8;

		public static final int ssdk_instagram_client_inavailable = 0x7f080094;

		public static final int ssdk_instapager_email_or_password_incorrect = 0x7f0800c7;

		public static final int ssdk_instapager_login_html = 0x7f08008c;

		public static final int ssdk_instapaper = 0x7f0800c2;

		public static final int ssdk_instapaper_email = 0x7f0800c3;

		public static final int ssdk_instapaper_login = 0x7f0800c5;

		public static final int ssdk_instapaper_logining = 0x7f0800c6;

		public static final int ssdk_instapaper_pwd = 0x7f0800c4;

		public static final int ssdk_kaixin = 0x7f0800a6;

		public static final int ssdk_kakaostory = 0x7f0800bd;

		public static final int ssdk_kakaostory_client_inavailable = 0x7f080098;

		public static final int ssdk_kakaotalk = 0x7f0800bc;

		public static final int ssdk_kakaotalk_client_inavailable = 0x7f080097;

		public static final int ssdk_laiwang = 0x7f0800ca;

		public static final int ssdk_laiwang_client_inavailable = 0x7f08009b;

		public static final int ssdk_laiwangmoments = 0x7f0800cb;

		public static final int ssdk_line = 0x7f0800be;

		public static final int ssdk_line_client_inavailable = 0x7f080096;

		public static final int ssdk_linkedin = 0x7f0800af;

		public static final int ssdk_mingdao = 0x7f0800bb;

		public static final int ssdk_mingdao_share_content = 0x7f0800d0;

		public static final int ssdk_neteasemicroblog = 0x7f0800ab;

		public static final int ssdk_oks_cancel = 0x7f0800d4;

		public static final int ssdk_oks_finish = 0x7f0800d5;

		public static final int ssdk_oks_list_friends = 0x7f0800dd;

		public static final int ssdk_oks_multi_share = 0x7f0800d9;

		public static final int ssdk_oks_pull_to_refresh = 0x7f0800df;

		public static final int ssdk_oks_refreshing = 0x7f0800e1;

		public static final int ssdk_oks_release_to_refresh = 0x7f0800e0;

		public static final int ssdk_oks_select_a_friend = 0x7f0800e3;

		public static final int ssdk_oks_select_one_plat_at_least = 0x7f0800dc;

		public static final int ssdk_oks_shake2share = 0x7f0800e2;

		public static final int ssdk_oks_share = 0x7f0800d8;

		public static final int ssdk_oks_share_canceled = 0x7f0800db;

		public static final int ssdk_oks_share_completed = 0x7f0800da;

		public static final int ssdk_oks_share_failed = 0x7f0800de;

		public static final int ssdk_oks_share_to = 0x7f0800d7;

		public static final int ssdk_oks_sharing = 0x7f0800d6;

		public static final int ssdk_pinterest = 0x7f0800b3;

		public static final int ssdk_pinterest_client_inavailable = 0x7f080093;

		public static final int ssdk_pocket = 0x7f0800c1;

		public static final int ssdk_qq = 0x7f0800b2;

		public static final int ssdk_qq_client_inavailable = 0x7f080092;

		public static final int ssdk_qzone = 0x7f08009f;

		public static final int ssdk_renren = 0x7f0800a5;

		public static final int ssdk_share_to_baidutieba = 0x7f0800cd;

		public static final int ssdk_share_to_mingdao = 0x7f0800d1;

		public static final int ssdk_share_to_qq = 0x7f0800cf;

		public static final int ssdk_share_to_qzone = 0x7f0800ce;

		public static final int ssdk_share_to_qzone_default = 0x7f0800d2;

		public static final int ssdk_shortmessage = 0x7f0800a8;

		public static final int ssdk_sinaweibo = 0x7f08009d;

		public static final int ssdk_sohumicroblog = 0x7f0800a9;

		public static final int ssdk_sohusuishenkan = 0x7f0800aa;

		public static final int ssdk_tencentweibo = 0x7f08009e;

		public static final int ssdk_tumblr = 0x7f0800b5;

		public static final int ssdk_twitter = 0x7f0800a4;

		public static final int ssdk_use_login_button = 0x7f0800d3;

		public static final int ssdk_vkontakte = 0x7f0800b7;

		public static final int ssdk_website = 0x7f08008e;

		public static final int ssdk_wechat = 0x7f0800a0;

		public static final int ssdk_wechat_client_inavailable = 0x7f080090;

		public static final int ssdk_wechatfavorite = 0x7f0800a2;

		public static final int ssdk_wechatmoments = 0x7f0800a1;

		public static final int ssdk_weibo_oauth_regiseter = 0x7f08008d;

		public static final int ssdk_weibo_upload_content = 0x7f08008f;

		public static final int ssdk_whatsapp = 0x7f0800c0;

		public static final int ssdk_whatsapp_client_inavailable = 0x7f080099;

		public static final int ssdk_yixin = 0x7f0800b9;

		public static final int ssdk_yixin_client_inavailable = 0x7f080095;

		public static final int ssdk_yixinmoments = 0x7f0800ba;

		public static final int ssdk_youdao = 0x7f0800ad;

		public static final int subscribe_manager_category_info = 0x7f080123;

		public static final int subscribe_manager_category_info_2 = 0x7f080124;

		public static final int subscribe_more_category = 0x7f080122;

		public static final int subscribe_my_category = 0x7f080121;

		public static final int switch_off = 0x7f080147;

		public static final int switch_on = 0x7f080146;

		public static final int title_activity_checkin = 0x7f0800f6;

		public static final int title_activity_login = 0x7f0800ff;

		public static final int title_activity_main = 0x7f0800f3;

		public static final int title_activity_more = 0x7f0800f8;

		public static final int title_activity_my = 0x7f0800f7;

		public static final int title_activity_paihangbang = 0x7f0800fd;

		public static final int title_activity_paihangbang_bzrm = 0x7f080104;

		public static final int title_activity_paihangbang_more = 0x7f080103;

		public static final int title_activity_registration = 0x7f0800fe;

		public static final int title_activity_search_more = 0x7f0800f9;

		public static final int title_activity_shop_details = 0x7f0800fa;

		public static final int title_activity_shop_details_more = 0x7f0800fc;

		public static final int title_activity_shop_detailsdianping = 0x7f080102;

		public static final int title_activity_shop_detailsqiandao = 0x7f080101;

		public static final int title_activity_sou_quan_cheng = 0x7f0800fb;

		public static final int title_activity_start = 0x7f080100;

		public static final int title_activity_tuan = 0x7f0800f4;

		public static final int title_activity_tuan_details = 0x7f080105;

		public static final int vitamio_init_decoders = 0x7f0800e5;

		public static final int vitamio_library_app_name = 0x7f0800e4;

    }

    public static final class style {

		public static final int AppBaseTheme = 0x7f090004;

		public static final int AppTheme = 0x7f090000;

		public static final int CommonDialog = 0x7f090001;

		public static final int MediaController_SeekBar = 0x7f090002;

		public static final int MediaController_Text = 0x7f090003;

        public static final int PopMenuAnimation = 0x7f090015;

		public static final int Switch = 0x7f090005;

		public static final int back_view = 0x7f09001f;

		public static final int body_text = 0x7f09002d;

		public static final int button = 0x7f09002e;

		public static final int child_text = 0x7f090030;

		public static final int common_button = 0x7f090021;

		public static final int custom_ratingbar_style = 0x7f090006;

		public static final int dislike_text = 0x7f090014;

		public static final int dot_style = 0x7f090027;

		public static final int drop_down_list_footer_font_style = 0x7f09002c;

		public static final int drop_down_list_footer_progress_bar_style = 0x7f090029;

		public static final int drop_down_list_header_font_style = 0x7f09002a;

		public static final int drop_down_list_header_progress_bar_style = 0x7f090028;

		public static final int drop_down_list_header_second_font_style = 0x7f09002b;

		public static final int exam_bottom_button = 0x7f09002f;

		public static final int favorite_del_btn = 0x7f090012;

		public static final int item_abstract = 0x7f09000e;

		public static final int item_comment_content = 0x7f090011;

		public static final int item_image = 0x7f09000f;

		public static final int item_image_gap = 0x7f090010;

		public static final int item_local = 0x7f09000d;

		public static final int item_secondary_text = 0x7f09000c;

		public static final int item_section_text = 0x7f090013;

		public static final int item_title = 0x7f09000b;

		public static final int left_drawer_count = 0x7f09001e;

		public static final int left_drawer_item_layout = 0x7f09001c;

		public static final int left_drawer_item_line = 0x7f09001b;

		public static final int left_drawer_item_text = 0x7f09001d;

		public static final int list_notify_cancel_btn = 0x7f090018;

		public static final int list_notify_view = 0x7f090016;

		public static final int notify_view_divider = 0x7f090017;

		public static final int profile_drawer_name = 0x7f090019;

		public static final int right_drawer_top_count = 0x7f09001a;

		public static final int subscribe_flow_layout = 0x7f090025;

		public static final int subscribe_more_tip_text = 0x7f090026;

		public static final int subscribe_my_tip_text = 0x7f090023;

		public static final int subscribe_seperate_line = 0x7f090024;

		public static final int text_on_button = 0x7f090022;

		public static final int title_bar_button = 0x7f090020;

		public static final int title_bar_style = 0x7f090007;

		public static final int title_text_style = 0x7f090009;

		public static final int top_category_scroll_view_item_text = 0x7f09000a;

		public static final int top_update_count = 0x7f090008;

	}

	public static final class styleable {

		public static final int[] Switch_Style = {0x7f01001d};

		public static final int[] SwitchButton = {0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025};

		public static final int SwitchButton_thumb = 0;

		public static final int SwitchButton_track = 1;

		public static final int SwitchButton_textOn = 2;

		public static final int SwitchButton_textOff = 3;

		public static final int SwitchButton_thumbTextPadding = 4;

		public static final int SwitchButton_switchTextAppearance = 5;

		public static final int SwitchButton_switchMinWidth = 6;

		public static final int SwitchButton_switchPadding = 7;

		public static final int Switch_Style_switchStyle = 0;

		public static final int[] TextAppearance = {0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b,0x7f01002c, 0x7f01002d};

		public static final int[] PagerSlidingTabStrip = {0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c};

		public static final int[] SlidingMenu = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d};

		public static final int SlidingMenu_behindOffset = 3;

		public static final int SlidingMenu_behindScrollScale = 5;

		public static final int SlidingMenu_behindWidth = 4;

		public static final int SlidingMenu_fadeDegree = 11;

		public static final int SlidingMenu_fadeEnabled = 10;

		public static final int SlidingMenu_mode = 0;

		public static final int SlidingMenu_selectorDrawable = 13;

		public static final int SlidingMenu_selectorEnabled = 12;

		public static final int SlidingMenu_shadowDrawable = 8;

		public static final int SlidingMenu_shadowWidth = 9;

		public static final int SlidingMenu_touchModeAbove = 6;

		public static final int SlidingMenu_touchModeBehind = 7;

		public static final int SlidingMenu_viewAbove = 1;

		public static final int SlidingMenu_viewBehind = 2;

		public static final int TextAppearance_textAllCaps = 7;

		public static final int TextAppearance_textColor = 0;

		public static final int TextAppearance_textColorHighlight = 4;

		public static final int TextAppearance_textColorHint = 5;

		public static final int TextAppearance_textColorLink = 6;

		public static final int TextAppearance_textSize = 1;

		public static final int TextAppearance_textStyle = 2;

		public static final int TextAppearance_typeface = 3;

		public static final int PagerSlidingTabStrip_pstsDividerColor = 2;

		public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;

		public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;

		public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;

		public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;

		public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;

		public static final int PagerSlidingTabStrip_pstsTabBackground = 8;

		public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;

		public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;

		public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;

		public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;

		public static final int PagerSlidingTabStrip_selectedTabTextColor = 11;

		public static final int[] drop_down_list_attr = {0x7f01000e, 0x7f01000f,0x7f010010};

		public static final int drop_down_list_attr_isDropDownStyle = 0;

		public static final int drop_down_list_attr_isOnBottomStyle = 1;

		public static final int drop_down_list_attr_isAutoLoadOnBottom = 2;
	}

	public static final class color {

		public static final int abc_search_url_text_normal = 0x7f07000c;

		public static final int abc_search_url_text_pressed = 0x7f07000e;

		public static final int abc_search_url_text_selected = 0x7f07000d;

		public static final int account_account_action_normal = 0x7f0700a0;

		public static final int account_account_action_selected = 0x7f0700a1;

		public static final int account_account_bind = 0x7f07009a;

		public static final int account_account_bind_night = 0x7f07009b;

		public static final int account_account_bind_shadow = 0x7f07009c;

		public static final int account_account_bind_shadow_night = 0x7f07009d;

		public static final int account_account_logout = 0x7f0700a2;

		public static final int account_account_logout_night = 0x7f0700a3;

		public static final int account_account_name = 0x7f07009e;

		public static final int account_account_name_night = 0x7f07009f;

		public static final int account_item_name = 0x7f070094;

		public static final int account_item_name_night = 0x7f070095;

		public static final int account_user_desc = 0x7f070098;

		public static final int account_user_desc_night = 0x7f070099;

		public static final int account_user_name = 0x7f070096;

		public static final int account_user_name_night = 0x7f070097;

		public static final int action_comment_bg = 0x7f0701cd;

		public static final int action_comment_bg_night = 0x7f0701ce;

		public static final int action_comment_text = 0x7f0701cb;

		public static final int action_comment_text_night = 0x7f0701cc;

		public static final int activity_bg_color = 0x7f0700c2;

		public static final int activity_bg_color_night = 0x7f0700c3;

		public static final int alert_image_dlg_btn_normal = 0x7f0700b6;

		public static final int alert_image_dlg_btn_pressed = 0x7f0700b7;

		public static final int alert_notify_dialog_btn_bg_normal = 0x7f07005b;

		public static final int alert_notify_dialog_btn_bg_pressed = 0x7f07005a;

		public static final int anim_increase_text = 0x7f07008a;

		public static final int anim_increase_text_night = 0x7f07008b;

		public static final int arc_progress_background = 0x7f070023;

		public static final int arc_progress_sweeping_color = 0x7f070024;

		public static final int avatar_stroke = 0x7f070202;

		public static final int avatar_stroke_night = 0x7f070203;

		public static final int background_tab_pressed = 0x7f070240;

		public static final int bg_full_image = 0x7f070040;

		public static final int bg_login_page = 0x7f07003f;

		public static final int bg_row_border = 0x7f070037;

		public static final int bg_row_border_night = 0x7f07003e;

		public static final int bg_row_normal = 0x7f070036;

		public static final int bg_row_normal_center = 0x7f070238;

		public static final int bg_row_normal_center_night = 0x7f07003c;

		public static final int bg_row_normal_end = 0x7f070239;

		public static final int bg_row_normal_end_night = 0x7f07003d;

		public static final int bg_row_normal_night = 0x7f0700e0;

		public static final int bg_row_normal_start = 0x7f070237;

		public static final int bg_row_normal_start_night = 0x7f07003b;

		public static final int bg_row_pressed_center = 0x7f070034;

		public static final int bg_row_pressed_center_night = 0x7f070039;

		public static final int bg_row_pressed_end = 0x7f070035;

		public static final int bg_row_pressed_end_night = 0x7f07003a;

		public static final int bg_row_pressed_start = 0x7f070033;

		public static final int bg_row_pressed_start_night = 0x7f070038;

		public static final int black = 0x7f070019;

		public static final int blue = 0x7f0700bd;

		public static final int blue1 = 0x7f0700be;

		public static final int boby_text_second_color = 0x7f07023e;

		public static final int body_text_first_color = 0x7f07023d;

		public static final int browser_fragment_bg = 0x7f070054;

		public static final int browser_fragment_bg_night = 0x7f070055;

		public static final int browser_fragment_tool_bar_bg = 0x7f070056;

		public static final int browser_fragment_tool_bar_border = 0x7f070057;

		public static final int btn_common_text = 0x7f070245;

		public static final int category_background = 0x7f0700df;

		public static final int category_item_other = 0x7f070140;

		public static final int category_item_other_night = 0x7f070141;

		public static final int category_list_header = 0x7f0701f4;

		public static final int category_list_header_night = 0x7f0701f5;

		public static final int category_subscribe_text = 0x7f070142;

		public static final int category_subscribe_text_night = 0x7f070143;

		public static final int comment_diggup_anim = 0x7f070126;

		public static final int comment_dlg_bg = 0x7f0700b4;

		public static final int comment_dlg_bg_night = 0x7f0700b5;

		public static final int comment_dlg_bottom_hint = 0x7f0700ae;

		public static final int comment_dlg_bottom_hint_night = 0x7f0700b2;

		public static final int comment_dlg_repost_label = 0x7f0700af;

		public static final int comment_dlg_repost_label_night = 0x7f0700b3;

		public static final int comment_dlg_text = 0x7f0700ac;

		public static final int comment_dlg_text_hint = 0x7f0700ad;

		public static final int comment_dlg_text_hint_night = 0x7f0700b1;

		public static final int comment_dlg_text_night = 0x7f0700b0;

		public static final int comment_line = 0x7f0700ef;

		public static final int comment_line_night = 0x7f0700f0;

		public static final int commo_text_color = 0x7f070242;

		public static final int darkgray = 0x7f070014;

		public static final int default_desc = 0x7f0700b9;

		public static final int default_desc_night = 0x7f0700ba;

		public static final int default_text = 0x7f0700b8;

		public static final int default_text_night = 0x7f07005e;

		public static final int default_window_bg = 0x7f07002e;

		public static final int default_window_bg_night = 0x7f07002f;

		public static final int detail_action = 0x7f0701f2;

		public static final int detail_action_night = 0x7f0701f3;

		public static final int detail_activity_bg_color = 0x7f0700c4;

		public static final int detail_activity_bg_color_night = 0x7f0700c5;

		public static final int detail_ad_banner_desc = 0x7f07021e;

		public static final int detail_ad_banner_desc_night = 0x7f07021f;

		public static final int detail_ad_banner_title = 0x7f07021c;

		public static final int detail_ad_banner_title_night = 0x7f07021d;

		public static final int detail_ad_label_bg = 0x7f070220;

		public static final int detail_ad_label_bg_night = 0x7f070221;

		public static final int detail_ad_label_text = 0x7f070222;

		public static final int detail_ad_label_text_night = 0x7f070223;

		public static final int detail_digg_hint = 0x7f0700eb;

		public static final int detail_digg_hint_night = 0x7f0700ec;

		public static final int detail_divider_day = 0x7f0701d7;

		public static final int detail_divider_night = 0x7f0701d8;

		public static final int detail_more_bg = 0x7f07018d;

		public static final int detail_more_bg_night = 0x7f070195;

		public static final int detail_more_bg_shadow = 0x7f070196;

		public static final int detail_more_cancel_btn_bg_normal = 0x7f070189;

		public static final int detail_more_cancel_btn_bg_normal_night = 0x7f070191;

		public static final int detail_more_cancel_btn_bg_pressed = 0x7f07018a;

		public static final int detail_more_cancel_btn_bg_pressed_night = 0x7f070192;

		public static final int detail_more_cancel_btn_stroke = 0x7f07018b;

		public static final int detail_more_cancel_btn_stroke_night = 0x7f070193;

		public static final int detail_more_cancel_btn_text = 0x7f07018c;

		public static final int detail_more_cancel_btn_text_night = 0x7f070194;

		public static final int detail_more_item_text = 0x7f070186;

		public static final int detail_more_item_text_night = 0x7f07018e;

		public static final int detail_more_menu_bg = 0x7f070197;

		public static final int detail_more_menu_item_text_normal = 0x7f070198;

		public static final int detail_more_menu_item_text_normal_night = 0x7f07019a;

		public static final int detail_more_menu_item_text_selected = 0x7f070199;

		public static final int detail_more_menu_item_text_selected_night = 0x7f07019b;

		public static final int detail_more_page_position_normal = 0x7f070188;

		public static final int detail_more_page_position_normal_night = 0x7f070190;

		public static final int detail_more_page_position_selected = 0x7f070187;

		public static final int detail_more_page_position_selected_night = 0x7f07018f;

		public static final int detail_tag = 0x7f0700ed;

		public static final int detail_tag_night = 0x7f0700ee;

		public static final int detail_title_bar_url = 0x7f0701b9;

		public static final int detail_title_bar_url_night = 0x7f0701ba;

		public static final int detail_title_text_color = 0x7f0700c0;

		public static final int detail_title_text_color_night = 0x7f0700c1;

		public static final int dialog_listpage_text = 0x7f070246;

		public static final int dimgray = 0x7f070017;

		public static final int dislike_bg_normal = 0x7f070180;

		public static final int dislike_bg_normal_night = 0x7f070182;

		public static final int dislike_bg_pressed = 0x7f070181;

		public static final int dislike_bg_pressed_night = 0x7f070183;

		public static final int dislike_line_color = 0x7f070184;

		public static final int dislike_line_color_night = 0x7f070185;

		public static final int divider_day = 0x7f0701d5;

		public static final int divider_left_bg = 0x7f0701d1;

		public static final int divider_left_bg_night = 0x7f0701d2;

		public static final int divider_night = 0x7f0701d6;

		public static final int divider_right_bg = 0x7f0701d3;

		public static final int divider_right_bg_night = 0x7f0701d4;

		public static final int dot_bg = 0x7f07001f;

		public static final int dot_select_color = 0x7f070021;

		public static final int dot_unselect_color = 0x7f070020;

		public static final int drawer_article_title_bg = 0x7f0701e2;

		public static final int drawer_article_title_bg_day = 0x7f0701e3;

		public static final int drawer_article_title_bg_night = 0x7f0701e4;

		public static final int drawer_description_text = 0x7f0701df;

		public static final int drawer_digg_text = 0x7f0701f0;

		public static final int drawer_digg_text_highlight = 0x7f0701ef;

		public static final int drawer_digg_text_night = 0x7f0701f1;

		public static final int drawer_divider = 0x7f0701dc;

		public static final int drawer_divider_left = 0x7f0701dd;

		public static final int drawer_divider_right = 0x7f0701de;

		public static final int drawer_item_bg = 0x7f07017a;

		public static final int drawer_line_color = 0x7f070178;

		public static final int drawer_right_bg = 0x7f0701db;

		public static final int drawer_right_logout_bg = 0x7f0701fc;

		public static final int drawer_right_logout_bg_night = 0x7f0701fd;

		public static final int drawer_right_logout_hint_text_bg = 0x7f0701fe;

		public static final int drawer_right_logout_hint_text_night = 0x7f0701ff;

		public static final int drawer_right_logout_op_layout_bg = 0x7f0701fa;

		public static final int drawer_right_logout_op_layout_bg_night = 0x7f0701fb;

		public static final int drawer_right_update_text_link = 0x7f07020c;

		public static final int drawer_text = 0x7f0701e0;

		public static final int drawer_text_little = 0x7f0701e1;

		public static final int drawer_title_bg_night = 0x7f070179;

		public static final int drop_down_list_footer_font_color = 0x7f07023c;

		public static final int drop_down_list_header_font_color = 0x7f07023a;

		public static final int drop_down_list_header_second_font_color = 0x7f07023b;

		public static final int empty_comment_hint = 0x7f0700e9;

		public static final int empty_comment_hint_night = 0x7f0700ea;

		public static final int error_tip_btn_night = 0x7f070041;

		public static final int essay_image_list_btn_disable = 0x7f07012b;

		public static final int essay_image_list_btn_normal = 0x7f070127;

		public static final int essay_image_list_btn_pressed = 0x7f070128;

		public static final int essay_image_list_btn_selected = 0x7f070129;

		public static final int essay_image_list_btn_selected_night = 0x7f07012a;

		public static final int exam_result_color = 0x7f07023f;

		public static final int favor_user_description = 0x7f0700f7;

		public static final int favor_user_description_night = 0x7f0700f8;

		public static final int favor_user_name = 0x7f0700f5;

		public static final int favor_user_name_night = 0x7f0700f6;

		public static final int favorite_gallery_des_text = 0x7f07012c;

		public static final int favorite_gallery_des_text_night = 0x7f07012d;

		public static final int feed_hint_normal = 0x7f070217;

		public static final int feed_hint_normal_night = 0x7f070218;

		public static final int feed_hint_pressed = 0x7f070219;

		public static final int feed_hint_pressed_night = 0x7f07021a;

		public static final int feed_user_desc = 0x7f070215;

		public static final int feed_user_desc_night = 0x7f070216;

		public static final int feed_user_hint_text = 0x7f070211;

		public static final int feed_user_hint_text_night = 0x7f070212;

		public static final int feed_user_more_bg = 0x7f07020f;

		public static final int feed_user_more_bg_night = 0x7f070210;

		public static final int feed_user_more_text = 0x7f07020d;

		public static final int feed_user_more_text_night = 0x7f07020e;

		public static final int feed_user_name = 0x7f070213;

		public static final int feed_user_name_night = 0x7f070214;

		public static final int feedback_contact_tip = 0x7f07004f;

		public static final int feedback_contact_tip_night = 0x7f070050;

		public static final int feedback_content_text = 0x7f070047;

		public static final int feedback_content_text_night = 0x7f070048;

		public static final int feedback_fragment_bg = 0x7f070051;

		public static final int feedback_fragment_bg_night = 0x7f070052;

		public static final int feedback_input_text = 0x7f07004b;

		public static final int feedback_input_text_hint = 0x7f07004d;

		public static final int feedback_input_text_hint_night = 0x7f07004e;

		public static final int feedback_input_text_night = 0x7f07004c;

		public static final int feedback_pubdate_text = 0x7f070049;

		public static final int feedback_pubdate_text_night = 0x7f07004a;

		public static final int feedback_tab_title_normal = 0x7f070043;

		public static final int feedback_tab_title_normal_night = 0x7f070045;

		public static final int feedback_tab_title_selected = 0x7f070044;

		public static final int feedback_tab_title_selected_night = 0x7f070046;

		public static final int gallery_alpha = 0x7f070010;

		public static final int gallery_background = 0x7f07000f;

		public static final int gray = 0x7f070013;

		public static final int green = 0x7f0700bf;

		public static final int griditems_bg = 0x7f070241;

		public static final int guide_download_btn_text = 0x7f07005d;

		public static final int guide_start_btn_text = 0x7f07005c;

		public static final int guide_view_bg = 0x7f07002a;

		public static final int homepage_name_text = 0x7f0701e5;

		public static final int homepage_signature_text = 0x7f0701e6;

		public static final int hotword_text = 0x7f070148;

		public static final int hotword_text_night = 0x7f070149;

		public static final int image_loading_bg = 0x7f070144;

		public static final int image_loading_bg_night = 0x7f070145;

		public static final int integration_content_color = 0x7f070059;

		public static final int integration_title_color = 0x7f070058;

		public static final int item_abstract = 0x7f070247;

		public static final int item_abstract_disabled = 0x7f0700cd;

		public static final int item_abstract_night = 0x7f0700ce;

		public static final int item_abstract_normal = 0x7f0700cc;

		public static final int item_ad_download_bg_normal = 0x7f0700c6;

		public static final int item_ad_download_bg_normal_night = 0x7f0700c9;

		public static final int item_ad_download_bg_pressed = 0x7f0700c7;

		public static final int item_ad_download_bg_pressed_night = 0x7f0700ca;

		public static final int item_ad_download_text = 0x7f0700c8;

		public static final int item_ad_download_text_night = 0x7f0700cb;

		public static final int item_local = 0x7f0700cf;

		public static final int item_local_night = 0x7f0700d0;

		public static final int item_read_shadow_color = 0x7f0700d5;

		public static final int item_read_shadow_color_night = 0x7f0700d6;

		public static final int item_secondary_text = 0x7f0701eb;

		public static final int item_secondary_text_night = 0x7f0701ec;

		public static final int item_title = 0x7f070248;

		public static final int item_title_disabled = 0x7f0700d2;

		public static final int item_title_disabled_night = 0x7f0700d4;

		public static final int item_title_normal = 0x7f0700d1;

		public static final int item_title_normal_night = 0x7f0700d3;

		public static final int left_drawer_item_bg_normal = 0x7f0701af;

		public static final int left_drawer_item_bg_pressed = 0x7f0701b0;

		public static final int left_drawer_item_line = 0x7f0701b1;

		public static final int left_drawer_item_text = 0x7f070249;

		public static final int left_drawer_item_text_normal = 0x7f0701ac;

		public static final int left_drawer_item_text_pressed = 0x7f0701ad;

		public static final int left_drawer_item_text_tip = 0x7f0701ae;

		public static final int left_drawer_night_mode_text = 0x7f0701b4;

		public static final int left_drawer_no_login_tip_text = 0x7f0701aa;

		public static final int left_drawer_offline_hint = 0x7f0701b3;

		public static final int left_drawer_offline_line = 0x7f0701b2;

		public static final int left_drawer_user_name = 0x7f0701ab;

		public static final int lighter_gray = 0x7f070012;

		public static final int lightgray = 0x7f070015;

		public static final int line = 0x7f070243;

		public static final int list_city_category_hint_text = 0x7f070136;

		public static final int list_city_category_hint_text_night = 0x7f070137;

		public static final int list_city_category_tip_bg = 0x7f070132;

		public static final int list_city_category_tip_bg_night = 0x7f070133;

		public static final int list_city_category_tip_text = 0x7f070134;

		public static final int list_city_category_tip_text_night = 0x7f070135;

		public static final int list_city_item_bg = 0x7f07013e;

		public static final int list_city_item_bg_night = 0x7f07013f;

		public static final int list_city_item_divider_down = 0x7f07013b;

		public static final int list_city_item_divider_down_night = 0x7f07013d;

		public static final int list_city_item_divider_up = 0x7f07013a;

		public static final int list_city_item_divider_up_night = 0x7f07013c;

		public static final int list_city_item_text = 0x7f070138;

		public static final int list_city_item_text_night = 0x7f070139;

		public static final int list_foot_loading = 0x7f070146;

		public static final int list_foot_loading_night = 0x7f070147;

		public static final int list_footer_btn = 0x7f0700a7;

		public static final int list_footer_btn_night = 0x7f0700aa;

		public static final int list_footer_more_text = 0x7f0700a8;

		public static final int list_footer_more_text_night = 0x7f0700ab;

		public static final int list_footer_text = 0x7f0700a6;

		public static final int list_footer_text_night = 0x7f0700a9;

		public static final int list_item_essay_content = 0x7f070130;

		public static final int list_item_essay_content_night = 0x7f070131;

		public static final int list_notify_text = 0x7f0700f9;

		public static final int list_notify_text_night = 0x7f0700fa;

		public static final int list_section_text_color = 0x7f07012e;

		public static final int list_section_text_color_night = 0x7f07012f;

		public static final int login_tip_bg = 0x7f07022d;

		public static final int login_tip_bg_night = 0x7f07022e;

		public static final int login_tip_btn_color = 0x7f070231;

		public static final int login_tip_btn_color_night = 0x7f070232;

		public static final int login_tip_text_color = 0x7f07022f;

		public static final int login_tip_text_color_night = 0x7f070230;

		public static final int media_btn_finish_normal = 0x7f0700fb;

		public static final int media_btn_finish_pressed = 0x7f0700fc;

		public static final int mediacontroller_bg = 0x7f07000b;

		public static final int mediacontroller_bg_pressed = 0x7f07000a;

		public static final int menu_item_highlight = 0x7f070032;

		public static final int menu_item_text_highlight = 0x7f070031;

		public static final int menu_item_text_normal = 0x7f070030;

		public static final int my_title_textcolor = 0x7f07024a;

		public static final int night_mode_icon = 0x7f0700bb;

		public static final int night_mode_icon_dark = 0x7f0700bc;

		public static final int night_mode_overlay = 0x7f070042;

		public static final int notify_count_text = 0x7f070206;

		public static final int notify_count_text_night = 0x7f070207;

		public static final int notify_view_divider = 0x7f070204;

		public static final int notify_view_divider_night = 0x7f070205;

		public static final int offline_text = 0x7f07021b;

		public static final int pgc_empty_text = 0x7f0701f8;

		public static final int pgc_empty_text_night = 0x7f0701f9;

		public static final int pgc_text_name = 0x7f0701c7;

		public static final int pgc_text_name_night = 0x7f0701c8;

		public static final int pgc_text_normal = 0x7f0701c5;

		public static final int pgc_text_normal_night = 0x7f0701c6;

		public static final int pgc_text_verified = 0x7f0701c9;

		public static final int pgc_text_verified_night = 0x7f0701ca;

		public static final int pinyin_bg = 0x7f0701f6;

		public static final int pinyin_bg_night = 0x7f0701f7;

		public static final int player_controller_bg = 0x7f07017b;

		public static final int player_controller_bg_night = 0x7f07017c;

		public static final int player_controller_text = 0x7f07017d;

		public static final int player_controller_text_night = 0x7f07017e;

		public static final int popup_window_pressed_bg = 0x7f07002b;

		public static final int profile_drawer_btn_friend_normal = 0x7f0700fd;

		public static final int profile_drawer_btn_friend_pressed = 0x7f0700fe;

		public static final int profile_drawer_btn_friend_selected = 0x7f0700ff;

		public static final int profile_drawer_btn_friend_selected_pressed = 0x7f070100;

		public static final int profile_drawer_error_btn_normal = 0x7f070101;

		public static final int profile_drawer_error_btn_pressed = 0x7f070102;

		public static final int profile_friend_adapter_name = 0x7f07010f;

		public static final int profile_friend_adapter_name_night = 0x7f070110;

		public static final int profile_friend_adapter_section_text = 0x7f070113;

		public static final int profile_friend_adapter_section_text_night = 0x7f070114;

		public static final int profile_friend_adapter_update = 0x7f070111;

		public static final int profile_friend_adapter_update_night = 0x7f070112;

		public static final int profile_friend_btn_add_normal = 0x7f07010b;

		public static final int profile_friend_btn_add_pressed = 0x7f07010c;

		public static final int profile_friend_btn_friend_normal = 0x7f070103;

		public static final int profile_friend_btn_friend_pressed = 0x7f070104;

		public static final int profile_friend_btn_friend_selected = 0x7f070105;

		public static final int profile_friend_btn_friend_selected_pressed = 0x7f070106;

		public static final int profile_friend_btn_number_normal = 0x7f070107;

		public static final int profile_friend_btn_number_pressed = 0x7f070108;

		public static final int profile_friend_btn_number_selected = 0x7f070109;

		public static final int profile_friend_btn_number_selected_pressed = 0x7f07010a;

		public static final int profile_friend_invite_name = 0x7f070115;

		public static final int profile_friend_invite_name_night = 0x7f070116;

		public static final int profile_friend_item_remove_text = 0x7f07011c;

		public static final int profile_friend_item_subscribe_bg_normal = 0x7f07011d;

		public static final int profile_friend_item_subscribe_bg_normal_night = 0x7f07011f;

		public static final int profile_friend_item_subscribe_bg_pressed = 0x7f07011e;

		public static final int profile_friend_item_subscribe_bg_pressed_night = 0x7f070120;

		public static final int profile_friend_item_subscribe_text = 0x7f07011a;

		public static final int profile_friend_item_subscribe_text_night = 0x7f07011b;

		public static final int profile_message_new_text = 0x7f07010d;

		public static final int profile_message_new_text_night = 0x7f07010e;

		public static final int profile_titlebar_text = 0x7f070121;

		public static final int profile_titlebar_text_night = 0x7f070122;

		public static final int progressbar_app = 0x7f070022;

		public static final int pull_list_head_text = 0x7f0700a4;

		public static final int pull_list_head_text_night = 0x7f0700a5;

		public static final int pull_to_refresh_label_color = 0x7f07001e;

		public static final int red = 0x7f07001a;

		public static final int related_news_title_disabled = 0x7f0700f2;

		public static final int related_news_title_disabled_night = 0x7f0700f4;

		public static final int related_news_title_normal = 0x7f0700f1;

		public static final int related_news_title_normal_night = 0x7f0700f3;

		public static final int report_activity_bg = 0x7f07019c;

		public static final int report_activity_bg_night = 0x7f0701a4;

		public static final int report_btn_bg_normal = 0x7f0701a1;

		public static final int report_btn_bg_pressed = 0x7f0701a2;

		public static final int report_btn_stroke = 0x7f0701a3;

		public static final int report_btn_stroke_night = 0x7f0701a9;

		public static final int report_btn_text = 0x7f0701a0;

		public static final int report_btn_text_night = 0x7f0701a8;

		public static final int report_edit_hint_color = 0x7f07019e;

		public static final int report_edit_hint_color_night = 0x7f0701a6;

		public static final int report_edit_text_color = 0x7f07019f;

		public static final int report_edit_text_color_night = 0x7f0701a7;

		public static final int report_item_text_color = 0x7f07019d;

		public static final int report_item_text_color_night = 0x7f0701a5;

		public static final int sandybrown = 0x7f070016;

		public static final int search_bottem_textcolor = 0x7f07024b;

		public static final int search_keyword_highlight = 0x7f07014e;

		public static final int search_keyword_highlight_night = 0x7f07014f;

		public static final int search_text = 0x7f07014a;

		public static final int search_text_hint = 0x7f07014b;

		public static final int search_text_hint_night = 0x7f07014d;

		public static final int search_text_night = 0x7f07014c;

		public static final int setting_alt_text_normal = 0x7f0700d7;

		public static final int setting_alt_text_selected = 0x7f0700d8;

		public static final int setting_copyright = 0x7f070150;

		public static final int setting_copyright_night = 0x7f070151;

		public static final int setting_item_text = 0x7f0700dd;

		public static final int setting_item_text_night = 0x7f0700de;

		public static final int silver = 0x7f070018;

		public static final int simple_333333 = 0x7f07001b;

		public static final int simple_cccccc = 0x7f07001d;

		public static final int simple_eeeeee = 0x7f07001c;

		public static final int smssdk_black = 0x7f070007;

		public static final int smssdk_gray = 0x7f070008;

		public static final int smssdk_gray_press = 0x7f070001;

		public static final int smssdk_lv_item_divider = 0x7f070006;

		public static final int smssdk_lv_item_selector = 0x7f070005;

		public static final int smssdk_lv_title_color = 0x7f070004;

		public static final int smssdk_lv_tv_color = 0x7f070003;

		public static final int smssdk_transparent = 0x7f070002;

		public static final int smssdk_white = 0x7f070000;

		public static final int social_action_more_text = 0x7f070208;

		public static final int social_action_more_text_night = 0x7f070209;

		public static final int social_adapter_name = 0x7f07022b;

		public static final int social_adapter_name_night = 0x7f07022c;

		public static final int social_friend_tab_normal_normal = 0x7f070224;

		public static final int social_friend_tab_normal_pressed = 0x7f070225;

		public static final int social_friend_tab_selected_normal = 0x7f070226;

		public static final int social_friend_tab_selected_pressed = 0x7f070227;

		public static final int social_message_tip_shadow = 0x7f070229;

		public static final int social_message_tip_text = 0x7f070228;

		public static final int social_new_hint_text = 0x7f07020a;

		public static final int social_new_hint_text_night = 0x7f07020b;

		public static final int social_profile_article_title = 0x7f0701e9;

		public static final int social_profile_article_title_night = 0x7f0701ea;

		public static final int social_profile_head_num_text = 0x7f0701e8;

		public static final int social_profile_head_text = 0x7f0701e7;

		public static final int social_profile_item_bg_normal = 0x7f070233;

		public static final int social_profile_item_bg_pressed = 0x7f070234;

		public static final int social_update_names_color_night = 0x7f070117;

		public static final int social_user_adapter_line = 0x7f07022a;

		public static final int sofa_view_hint = 0x7f070200;

		public static final int sofa_view_hint_night = 0x7f070201;

		public static final int splash_info_text = 0x7f07017f;

		public static final int ss_action_bg = 0x7f070074;

		public static final int ss_action_text_highlight = 0x7f070069;

		public static final int ss_action_text_highlight_night = 0x7f07006f;

		public static final int ss_action_text_normal = 0x7f070068;

		public static final int ss_action_text_normal_night = 0x7f07006e;

		public static final int ss_bury_text_highlight = 0x7f07006d;

		public static final int ss_bury_text_highlight_night = 0x7f070073;

		public static final int ss_bury_text_normal = 0x7f07006c;

		public static final int ss_bury_text_normal_night = 0x7f070072;

		public static final int ss_comment_content = 0x7f07007c;

		public static final int ss_comment_content_night = 0x7f07007d;

		public static final int ss_comment_digg_text_highlight = 0x7f070085;

		public static final int ss_comment_digg_text_highlight_night = 0x7f070087;

		public static final int ss_comment_digg_text_normal = 0x7f070084;

		public static final int ss_comment_digg_text_normal_night = 0x7f070086;

		public static final int ss_comment_dlg_bg = 0x7f07008f;

		public static final int ss_comment_from = 0x7f07007e;

		public static final int ss_comment_from_night = 0x7f07007f;

		public static final int ss_comment_nickname = 0x7f07007a;

		public static final int ss_comment_nickname_night = 0x7f07007b;

		public static final int ss_comment_section = 0x7f070082;

		public static final int ss_comment_section_footer_bg_normal = 0x7f0700e3;

		public static final int ss_comment_section_footer_bg_normal_night = 0x7f0700e5;

		public static final int ss_comment_section_footer_bg_pressed = 0x7f0700e4;

		public static final int ss_comment_section_footer_bg_pressed_night = 0x7f0700e6;

		public static final int ss_comment_section_night = 0x7f070083;

		public static final int ss_comment_time = 0x7f070080;

		public static final int ss_comment_time_night = 0x7f070081;

		public static final int ss_comment_triple_section_bg = 0x7f0700e7;

		public static final int ss_comment_triple_section_bg_night = 0x7f0700e8;

		public static final int ss_comment_triple_section_text = 0x7f0700e1;

		public static final int ss_comment_triple_section_text_night = 0x7f0700e2;

		public static final int ss_comment_window_bg = 0x7f070078;

		public static final int ss_comment_window_bg_night = 0x7f070079;

		public static final int ss_digg_text_highlight = 0x7f07006b;

		public static final int ss_digg_text_highlight_night = 0x7f070071;

		public static final int ss_digg_text_normal = 0x7f07006a;

		public static final int ss_digg_text_normal_night = 0x7f070070;

		public static final int ss_dot_color = 0x7f070061;

		public static final int ss_dot_current_color = 0x7f070060;

		public static final int ss_dot_image_color = 0x7f07005f;

		public static final int ss_embedded_comment_content = 0x7f070091;

		public static final int ss_embedded_comment_from = 0x7f070092;

		public static final int ss_embedded_comment_nickname = 0x7f070090;

		public static final int ss_embedded_comment_time = 0x7f070093;

		public static final int ss_list_selector_highlight = 0x7f070062;

		public static final int ss_list_selector_normal = 0x7f070063;

		public static final int ss_menu_text = 0x7f070077;

		public static final int ss_panel_bg = 0x7f070076;

		public static final int ss_progressbar_color = 0x7f07008e;

		public static final int ss_quick_button_text_disable = 0x7f070065;

		public static final int ss_quick_button_text_disable_night = 0x7f070067;

		public static final int ss_quick_button_text_normal = 0x7f070064;

		public static final int ss_quick_button_text_normal_night = 0x7f070066;

		public static final int ss_spipe_view_bg = 0x7f070075;

		public static final int ss_top_progressbar_end = 0x7f070236;

		public static final int ss_top_progressbar_start = 0x7f070235;

		public static final int submit_feedback_fragment_bg = 0x7f070053;

		public static final int subscribe_activity_bg = 0x7f070159;

		public static final int subscribe_activity_bg_night = 0x7f07015a;

		public static final int subscribe_bg = 0x7f070154;

		public static final int subscribe_bg_night = 0x7f070155;

		public static final int subscribe_icon_day = 0x7f070156;

		public static final int subscribe_item_disabled_bg = 0x7f070168;

		public static final int subscribe_item_disabled_bg_night = 0x7f070172;

		public static final int subscribe_item_disabled_stroke = 0x7f070169;

		public static final int subscribe_item_disabled_stroke_night = 0x7f070173;

		public static final int subscribe_item_drag_bg = 0x7f070163;

		public static final int subscribe_item_drag_bg_night = 0x7f070165;

		public static final int subscribe_item_drag_stroke = 0x7f070162;

		public static final int subscribe_item_drag_stroke_night = 0x7f070164;

		public static final int subscribe_item_focused_bg_night = 0x7f07016e;

		public static final int subscribe_item_focused_stroke = 0x7f070161;

		public static final int subscribe_item_focused_stroke_night = 0x7f07016f;

		public static final int subscribe_item_normal_bg = 0x7f07016c;

		public static final int subscribe_item_normal_bg_night = 0x7f070176;

		public static final int subscribe_item_normal_stroke = 0x7f07016d;

		public static final int subscribe_item_normal_stroke_night = 0x7f070177;

		public static final int subscribe_item_pressed_bg = 0x7f07016a;

		public static final int subscribe_item_pressed_bg_night = 0x7f070174;

		public static final int subscribe_item_pressed_stroke = 0x7f07016b;

		public static final int subscribe_item_pressed_stroke_night = 0x7f070175;

		public static final int subscribe_item_selected_bg = 0x7f070166;

		public static final int subscribe_item_selected_bg_night = 0x7f070170;

		public static final int subscribe_item_selected_stroke = 0x7f070167;

		public static final int subscribe_item_selected_stroke_night = 0x7f070171;

		public static final int subscribe_item_text_color = 0x7f07024c;

		public static final int subscribe_item_text_color_normal = 0x7f07015d;

		public static final int subscribe_item_text_color_normal_night = 0x7f07015f;

		public static final int subscribe_item_text_color_pressed = 0x7f07015e;

		public static final int subscribe_item_text_color_pressed_night = 0x7f070160;

		public static final int subscribe_line_color = 0x7f070152;

		public static final int subscribe_line_color_night = 0x7f070153;

		public static final int subscribe_seperate_line = 0x7f07015b;

		public static final int subscribe_seperate_line_night = 0x7f07015c;

		public static final int subscribe_tip_text = 0x7f070157;

		public static final int subscribe_tip_text_night = 0x7f070158;

		public static final int switchtextcolor = 0x7f070244;

		public static final int system_message_name = 0x7f0701d9;

		public static final int system_message_name_night = 0x7f0701da;

		public static final int tabDark = 0x7f070028;

		public static final int tabMedium = 0x7f070027;

		public static final int tabTransparent = 0x7f070029;

		public static final int tab_text_highlight = 0x7f070026;

		public static final int tab_text_normal = 0x7f070025;

		public static final int title_text_color = 0x7f07002c;

		public static final int title_text_color_night = 0x7f07002d;

		public static final int toolbar_bg = 0x7f0701cf;

		public static final int toolbar_bg_night = 0x7f0701d0;

		public static final int top_category_bar_background_day = 0x7f0701bc;

		public static final int top_category_bar_background_night = 0x7f0701bb;

		public static final int top_category_scroll_text_color_day = 0x7f07024d;

		public static final int top_category_scroll_view_background_selected_day = 0x7f0701c1;

		public static final int top_category_scroll_view_background_selected_night = 0x7f0701c2;

		public static final int top_category_scroll_view_shadow_day = 0x7f0701c3;

		public static final int top_category_scroll_view_shadow_night = 0x7f0701c4;

		public static final int top_category_scroll_view_text_normal_day = 0x7f0701bd;

		public static final int top_category_scroll_view_text_normal_night = 0x7f0701bf;

		public static final int top_category_scroll_view_text_selected_day = 0x7f0701be;

		public static final int top_category_scroll_view_text_selected_night = 0x7f0701c0;

		public static final int transparent = 0x7f070009;

		public static final int update_action_btn_text = 0x7f0700db;

		public static final int update_action_btn_text_night = 0x7f0700dc;

		public static final int update_article_layout_bg_normal_night = 0x7f070124;

		public static final int update_article_layout_bg_pressed_night = 0x7f070125;

		public static final int update_comment_dialog_text_normal = 0x7f0701b5;

		public static final int update_comment_dialog_text_normal_night = 0x7f0701b7;

		public static final int update_comment_dialog_text_pressed = 0x7f0701b6;

		public static final int update_comment_dialog_text_pressed_night = 0x7f0701b8;

		public static final int update_comment_digg_text_highlight = 0x7f0700da;

		public static final int update_comment_digg_text_normal = 0x7f0700d9;

		public static final int update_comment_text = 0x7f0701ed;

		public static final int update_comment_text_night = 0x7f0701ee;

		public static final int update_description = 0x7f070118;

		public static final int update_description_night = 0x7f070119;

		public static final int update_item_layout_bg_night = 0x7f070123;

		public static final int white = 0x7f070011;

		public static final int why_indicator_selected = 0x7f07008c;

		public static final int why_indicator_unselected = 0x7f07008d;

		public static final int write_comment_hint_text = 0x7f070088;

		public static final int write_comment_hint_text_night = 0x7f070089;
	}
	/**
	 *dimen 文件夹存放的是各种尺寸的定义
	 */
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f0b0000;

		public static final int activity_vertical_margin = 0x7f0b0001;

		public static final int alt_mark_size = 0x7f0b0007;

		public static final int drop_down_list_footer_button_height = 0x7f0b0013;

		public static final int drop_down_list_footer_button_margin_left = 0x7f0b0012;

		public static final int drop_down_list_footer_progress_bar_height = 0x7f0b0011;

		public static final int drop_down_list_header_padding_bottom = 0x7f0b000e;

		public static final int drop_down_list_header_padding_top = 0x7f0b000d;

		public static final int drop_down_list_header_progress_bar_height = 0x7f0b0010;

		public static final int drop_down_list_header_release_min_distance = 0x7f0b000f;

		public static final int head_size = 0x7f0b0002;

		public static final int item_image_height = 0x7f0b0008;

		public static final int item_image_width = 0x7f0b0009;

		public static final int left_drawer_avatar_size = 0x7f0b000c;

		public static final int list_item_horizontal_padding = 0x7f0b0004;

		public static final int right_image_height = 0x7f0b0006;

		public static final int right_image_width = 0x7f0b0005;

		public static final int shadow_width = 0x7f0b000a;

		public static final int slidingmenu_offset = 0x7f0b000b;

		public static final int title_bar_height = 0x7f0b0003;
	}


}
