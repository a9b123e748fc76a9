package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

/**
 * Kind 0 routes the result to onCheckUpdateResult; any other kind goes to onResumeUpdateResult.
 */
public final class HomeResultCallback implements q5.e_2 {
    public final int kind;
    public final ActivityHome home;

    public HomeResultCallback(ActivityHome home, int i) {
        this.kind=i;
        this.home=home;
    }

    @Override
    public final void d(Object obj) {
        int i = kind;
        ActivityHome homeActivity = this.home;
        switch (i) {
            case 0:
                // The result object is assumed to be an r6.a_2.
                ActivityHome.onCheckUpdateResult(homeActivity, (r6.a_2)obj);
                return;
            default:
                ActivityHome.onResumeUpdateResult(homeActivity, (r6.a_2)obj);
                return;
        }
    }
}
