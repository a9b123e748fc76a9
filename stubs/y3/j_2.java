// Stand-in for Google Mobile Ads' banner AdView (not served); a load shows a plain "Ad" box of the ad size.
package y3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class j_2 extends FrameLayout {
    public h_2 adSize;
    public String adUnitId;
    // What the app did with this banner, for tests to read.
    public int loads, pauses, resumes, destroys;

    public j_2(Context context) {
        super(context);
    }

    public void setAdSize(h_2 size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    /** loadAd: shows the placeholder; an inline size (height 0) takes its maximum height, at most 250 dp. */
    public void b(g_2 request) {
        loads++;
        float dp = getResources().getDisplayMetrics().density;
        int height = adSize.b > 0 ? adSize.b : Math.min(adSize.f, 250);
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(0xFF607D8B);
        removeAllViews();
        addView(box, new LayoutParams(Math.round(adSize.a * dp), Math.round(height * dp), Gravity.CENTER));
    }

    /** destroy */
    public void a() {
        destroys++;
        removeAllViews();
    }

    /** pause */
    public void c() {
        pauses++;
    }

    /** resume */
    public void d() {
        resumes++;
    }
}
