// Stand-in for Google Mobile Ads' full-screen content callback (not served); FullScreenContentCallback extends it.
package y3;

public abstract class m_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
