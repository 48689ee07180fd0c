/* Stand-in for the maio SDK: only what this project calls. */
package jp.maio.sdk.android;

/** Hears maio's ad events. */
public interface MaioAdsListenerInterface {
}
