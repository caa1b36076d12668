/*
 * Empty marker event posted when the splash should move on; it is visible only inside this
 * package.
 */
package com.taldeza.va.splashscreen;

class SplashProceedEvent {
    SplashProceedEvent() {
    }
}
