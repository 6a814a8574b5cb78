/* Stand-in for Umeng's MobclickAgent: the served com.umeng.umsdk:common 9.8.9 fails the JVM's
 * bytecode verifier (VerifyError: Expecting a stackmap frame), and its analytics server can't be
 * had. There is nothing to record the signed-in user for. */
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String puid) {
    }

    public static void onProfileSignOff() {
    }
}
