/*
 * Holds int ids of drawable resources as static fields, assigned in the static block when the
 * class is first used. The only constructor is private, so the class is never instantiated.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

public final class DrawableResources {
	  public static int bg_category;

	  public static int ic_back;

	  public static int ic_launcher_background;

	  public static int ic_launcher_foreground;

	  public static int ic_logo;

	  public static int loading_;

	  public static int tab_color_selector;

	  public static int tab_indicator;

	  public static int vec_btn_bg;

	  public static int vec_setting;

	  public static int vec_video_thumb;


	  static {
		// The fields are not final, so callers read these numbers at run time rather than having
		// them copied in at compile time, and any code could reassign them.
		bg_category = 2131165309;
		ic_back = 2131165345;
		ic_launcher_background = 2131165349;
		ic_launcher_foreground = 2131165350;
		ic_logo = 2131165351;
		loading_ = 2131165360;
		tab_color_selector = 2131165434;
		tab_indicator = 2131165435;
		vec_btn_bg = 2131165439;
		vec_setting = 2131165440;
		vec_video_thumb = 2131165441;

	}

	private DrawableResources() {}
}
