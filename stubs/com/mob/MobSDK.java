/* Stand-in for MobSDK: no registry serves it. It would register the app key with Mob's servers,
 * which can't be had; nothing reads anything back. */
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
