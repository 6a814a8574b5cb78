/* Stand-in for LitePal's LitePal: not served here. The app declares no litepal.xml and makes no
 * database calls, so there is no database to open. */
package org.litepal;

import android.content.Context;

public class LitePal {
    public static void initialize(Context context) {
    }
}
