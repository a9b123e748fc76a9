/*
 * Holds int ids of string resources as static fields, assigned in the static block; the private
 * constructor blocks instances. AppOpenAdManager passes admob_appopen to getResources().getString
 * to get its ad unit id, so each value must be a string resource id that exists in this app.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

public final class StringResources {
	  public static int admob_RewardInter;

	  public static int admob_appid;

	  public static int admob_appopen;

	  public static int admob_banner;

	  public static int admob_collapsible;

	  public static int admob_exit_banner;

	  public static int admob_inlinebanner;

	  public static int admob_interstitial;

	  public static int admob_native;

	  public static int admob_rewarded;

	  public static int admob_splash_inter;

	  public static int app_name;

	  public static int default_web_client_id;

	  public static int disable;

	  public static int enable;

	  public static int gcm_defaultSenderId;

	  public static int google_api_key;

	  public static int google_app_id;

	  public static int google_crash_reporting_api_key;

	  public static int google_storage_bucket;

	  public static int play_video_with_sound;

	  public static int preference_play_video_with_sound;

	  public static int privacy_text;

	  public static int project_id;

	  public static int settings;

	  public static int wallpaper_description;

	  public static int wallpaper_settings;


	  static {
		// The fields are not final, so the values are read at run time rather than inlined, and
		// any code could reassign them.
		admob_RewardInter = 2131886107;
		admob_appid = 2131886108;
		admob_appopen = 2131886109;
		admob_banner = 2131886110;
		admob_collapsible = 2131886111;
		admob_exit_banner = 2131886112;
		admob_inlinebanner = 2131886113;
		admob_interstitial = 2131886114;
		admob_native = 2131886115;
		admob_rewarded = 2131886116;
		admob_splash_inter = 2131886117;
		// This value, 2131886119, is separate from the 2131296346 held by IdResources.app_name.
		app_name = 2131886119;
		default_web_client_id = 2131886150;
		disable = 2131886151;
		enable = 2131886152;
		gcm_defaultSenderId = 2131886161;
		google_api_key = 2131886162;
		google_app_id = 2131886163;
		google_crash_reporting_api_key = 2131886164;
		google_storage_bucket = 2131886165;
		play_video_with_sound = 2131886288;
		preference_play_video_with_sound = 2131886289;
		privacy_text = 2131886290;
		project_id = 2131886291;
		// settings and wallpaper_settings here hold 2131886303 and 2131886308, which differ from
		// the same names in XmlResources (2132082694 and 2132082695).
		settings = 2131886303;
		wallpaper_description = 2131886307;
		wallpaper_settings = 2131886308;

	}

	private StringResources() {}
}
