// Stand-in for the User Messaging Platform's update-success callback (not served): kind 6, the only one here.
package d1;

import android.app.Activity;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ConsentGatheringListener;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ConsentManager;

public final class a_2 implements Runnable {
    private final Activity activity;
    private final ConsentGatheringListener listener;

    public a_2(Activity activity, int kind, ConsentGatheringListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        ConsentManager.onConsentInfoUpdated(activity, listener);
    }
}
