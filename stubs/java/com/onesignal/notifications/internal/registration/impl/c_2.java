/* Stand-in for the OneSignal push SDK (its internals): only what this project calls. */
package com.onesignal.notifications.internal.registration.impl;

/** The push registrator that asks for a Play services update. */
public class c_2 {
}
