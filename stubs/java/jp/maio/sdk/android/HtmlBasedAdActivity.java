/* Stand-in for the maio SDK: only what this project calls. */
package jp.maio.sdk.android;

/** A maio ad screen that the code only names; it shows no ad. */
public class HtmlBasedAdActivity {
}
