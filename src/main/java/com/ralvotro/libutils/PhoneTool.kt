/*
 * Opens the dialer, which needs no call permission; a null activity or a null or empty number does
 * nothing.
 */
package com.ralvotro.libutils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object PhoneTool {
    /**
     * 打开拨号界面并填好号码。
     */
    fun callPhone(activity: Activity?, phone: String?) {
        if (activity == null || phone.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
