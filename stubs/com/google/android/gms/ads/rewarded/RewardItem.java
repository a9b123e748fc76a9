// Stand-in for Google Mobile Ads' RewardItem (not served); the app only learns that a reward was earned.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
