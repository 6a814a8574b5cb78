/* Stand-in for ShareSDK's ShareSDK: no registry serves ShareSDK. One Platform per name, so a test
 * can read what was last shared on it. */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform p = PLATFORMS.get(name);
        if (p == null) PLATFORMS.put(name, p = new Platform());
        return p;
    }
}
