/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.monetization.ads.base.model.reward;

/** A Yandex reward type that the code only names. */
public class RewardData {
}
