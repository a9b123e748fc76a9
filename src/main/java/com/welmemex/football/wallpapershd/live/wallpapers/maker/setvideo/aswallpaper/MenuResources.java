/*
 * Holds int ids of three menu resources, assigned in the static block; the private constructor
 * blocks instances.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

public final class MenuResources {
	  public static int menu_consent_popup;

	  public static int menu_google_consent;

	  public static int menu_home;


	  static {
		menu_consent_popup = 2131623936;
		menu_google_consent = 2131623937;
		menu_home = 2131623938;

	}

	private MenuResources() {}
}
