/*
 * Accepts reward notifications from Google Mobile Ads and ignores them, so no reward item is read
 * here.
 */
package app.ads.wrappers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** No-op reward listener. */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    @Override public void onUserEarnedReward(RewardItem rewardItem) {}

}
