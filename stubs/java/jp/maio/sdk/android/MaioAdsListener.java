/* Stand-in for the maio SDK: only what this project calls. */
package jp.maio.sdk.android;

/** A maio listener that the code only names. */
public class MaioAdsListener implements MaioAdsListenerInterface {
}
