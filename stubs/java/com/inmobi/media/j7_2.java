/* Stand-in for an InMobi SDK internal class: only what this project calls. */
package com.inmobi.media;

/** The argument type of v7_2's click handler. */
public class j7_2 {
}
