/*
 * Holds int ids of view and other id resources as static fields, assigned in the static block when
 * the class is first used. The private constructor keeps it from being instantiated.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

public final class IdResources {
	  public static int action_more;

	  public static int action_more_apps;

	  public static int action_privacy;

	  public static int action_rate_us;

	  public static int action_setting;

	  public static int addingWallpaper;

	  public static int admob_banner_container;

	  public static int animationView;

	  /**
	   * This app_name holds 2131296346, not the 2131886119 of StringResources.app_name. Each class
	   * has its own names, so the class chosen decides which resource a name refers to.
	   */
	  public static int app_name;

	  public static int banner_container;

	  public static int btn_continue;

	  public static int categoryName;

	  public static int category_image;

	  public static int chose_video;

	  public static int download_lay;

	  public static int download_wallpaper;

	  public static int image1;

	  public static int image_zoom;

	  public static int img_videothumb;

	  public static int launcher_toolbar;

	  public static int linear_layout_main;

	  public static int listview_background_shape;

	  public static int ll_no;

	  public static int ll_rate;

	  public static int ll_yes;

	  public static int loading_progress;

	  public static int main_layo;

	  public static int main_progress;

	  public static int no_internet;

	  public static int no_wallpaper;

	  public static int player_toolbar;

	  public static int privacy_settings;

	  public static int progress_bar;

	  public static int recycler_wallpaper;

	  public static int relative_layout;

	  public static int saved_recycler;

	  public static int set_btn;

	  public static int share_app;

	  public static int share_btn;

	  public static int tabLayoutId;

	  public static int text;

	  public static int text_ads;

	  public static int text_head;

	  public static int toolbar;

	  public static int toolbar_privacy;

	  public static int video_players;

	  public static int viewPagerId;


	  static {
		// The fields are not final, so callers read the values at run time instead of having them
		// inlined at compile time.
		action_more = 2131296323;
		action_more_apps = 2131296324;
		action_privacy = 2131296325;
		action_rate_us = 2131296326;
		action_setting = 2131296327;
		addingWallpaper = 2131296332;
		admob_banner_container = 2131296335;
		animationView = 2131296343;
		app_name = 2131296346;
		banner_container = 2131296355;
		btn_continue = 2131296372;
		categoryName = 2131296378;
		category_image = 2131296379;
		chose_video = 2131296390;
		download_lay = 2131296437;
		download_wallpaper = 2131296438;
		image1 = 2131296504;
		image_zoom = 2131296505;
		img_videothumb = 2131296506;
		launcher_toolbar = 2131296518;
		linear_layout_main = 2131296527;
		listview_background_shape = 2131296530;
		ll_no = 2131296531;
		ll_rate = 2131296532;
		ll_yes = 2131296533;
		loading_progress = 2131296534;
		main_layo = 2131296537;
		main_progress = 2131296538;
		no_internet = 2131296610;
		no_wallpaper = 2131296611;
		player_toolbar = 2131296653;
		privacy_settings = 2131296657;
		progress_bar = 2131296658;
		recycler_wallpaper = 2131296664;
		relative_layout = 2131296665;
		saved_recycler = 2131296678;
		set_btn = 2131296700;
		share_app = 2131296701;
		share_btn = 2131296702;
		tabLayoutId = 2131296742;
		text = 2131296757;
		text_ads = 2131296764;
		text_head = 2131296765;
		// toolbar, toolbar_privacy, launcher_toolbar and player_toolbar each hold a different
		// value, so they are not interchangeable.
		toolbar = 2131296780;
		toolbar_privacy = 2131296781;
		video_players = 2131296799;
		viewPagerId = 2131296800;

	}

	private IdResources() {}
}
