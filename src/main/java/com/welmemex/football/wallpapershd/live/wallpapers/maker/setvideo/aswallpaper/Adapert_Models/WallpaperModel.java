/*
 * Plain data holder for one wallpaper. Each constructor sets only some fields and leaves the rest
 * null or false.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models;

public final class WallpaperModel {
    public String category;
    public String link;
    public String name;
    public boolean isVideo;

    public WallpaperModel(String link, String name) {
        this.link = link;
        this.name = name;
    }
    public WallpaperModel(String link, String name, String category) {
        this.link = link;
        this.name = name;
        this.category = category;
    }

    /**
     * Only this constructor sets isVideo, which drives the video marker and the checkIfVideo
     * extra.
     */
    public WallpaperModel(String link, String name, boolean checkVideo) {
        this.link = link;
        this.name = name;
        this.isVideo = checkVideo;
    }

    public WallpaperModel() {}
}
