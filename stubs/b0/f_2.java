// Stand-in for the User Messaging Platform's update-failure callback (not served): kind 7, the only one here.
package b0;

import com.google.android.ump.FormError;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ConsentGatheringListener;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ConsentManager;

public final class f_2 implements x6.a_2 {
    private final ConsentGatheringListener listener;

    public f_2(int kind, ConsentGatheringListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(FormError error) {
        ConsentManager.notifyConsentUpdateFailed(listener, error);
    }
}
