/* Stand-in for the ad SDK's gateway messages: only what this project calls. */
package ads.proto;

public class Payload {
}
