/*
 * Holds int ids of XML resources as static fields set in the static block; the private constructor
 * prevents instances. The names settings and wallpaper_settings also appear in StringResources,
 * but with different values.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

public final class XmlResources {
	  public static int file_paths;

	  public static int livewallpaper;

	  public static int security_confiq;

	  public static int settings;

	  public static int wallpaper_settings;


	  static {
		file_paths = 2132082688;
		livewallpaper = 2132082692;
		security_confiq = 2132082693;
		settings = 2132082694;
		wallpaper_settings = 2132082695;

	}

	private XmlResources() {}
}
