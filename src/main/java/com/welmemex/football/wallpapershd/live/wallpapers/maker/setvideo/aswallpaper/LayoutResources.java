/*
 * Holds int ids of layout resources as static fields, set in the static block on first use of the
 * class. The private constructor prevents instances.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

public final class LayoutResources {
	  public static int activity_home;

	  public static int activity_launcher;

	  public static int activity_online_preview;

	  public static int activity_privacy;

	  public static int dialog_exit;

	  public static int fragment_saved_wallpaper;

	  public static int fragment_video_wallpaper;

	  public static int fragment_wallpapers;

	  public static int model_categories;

	  public static int model_medium_banner;

	  public static int model_wallpaper;


	  static {
		// The fields are non-final plain statics, so the values are read at run time and can be
		// reassigned by any code in the app.
		activity_home = 2131492892;
		activity_launcher = 2131492893;
		activity_online_preview = 2131492894;
		activity_privacy = 2131492895;
		dialog_exit = 2131492915;
		fragment_saved_wallpaper = 2131492916;
		fragment_video_wallpaper = 2131492917;
		fragment_wallpapers = 2131492918;
		model_categories = 2131492938;
		model_medium_banner = 2131492939;
		model_wallpaper = 2131492940;

	}

	private LayoutResources() {}
}
