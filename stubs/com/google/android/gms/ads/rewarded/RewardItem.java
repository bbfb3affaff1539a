package com.google.android.gms.ads.rewarded;

/** Stand-in for the Google Mobile Ads SDK, which can't be had here: a reward, never earned here. */
public interface RewardItem {
}
