/* Stand-in for EaseUI's EaseAtMessageHelper: the served EaseUI is AndroidX and lacks this package.
 * Messages here carry no @-mention list and no caller reads mentions back, so nothing is kept. */
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public void parseMessages(List<EMMessage> messages) {
    }
}
