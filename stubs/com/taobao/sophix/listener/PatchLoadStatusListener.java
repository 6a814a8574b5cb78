/* Stand-in for Sophix's PatchLoadStatusListener: no registry serves the Sophix hotfix SDK. */
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
