/* Stand-in for JPush's TagAliasCallback: no registry serves the JPush Android SDK. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
