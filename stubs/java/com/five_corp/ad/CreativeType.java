/* Stand-in for the FIVE ad SDK: only what this project calls. */
package com.five_corp.ad;

/** A FIVE ad's creative kind. */
public class CreativeType {
}
