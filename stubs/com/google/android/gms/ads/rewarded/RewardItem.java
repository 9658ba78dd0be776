/* Stand-in for Google Mobile Ads' RewardItem (the SDK is not served here): the reward a rewarded ad grants. */
package com.google.android.gms.ads.rewarded;

/**
 * No getType or getAmount here, unlike the SDK's RewardItem.
 */
public final class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + type;
    }
}
