/*
 * Holds the int id of the ic_launcher mipmap; the class cannot be instantiated.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

public final class MipmapResources {
	  public static int ic_launcher;


	  static {
		ic_launcher = 2131689472;

	}

	private MipmapResources() {}
}
