/*
 * Hosts one fragment named in its intent and owns a progress dialog for it. go builds the intent
 * with getIntent and starts it; onCreate reads the class name back and puts that fragment in the
 * content view. The dialog is created lazily and reused, and both dialog methods switch to the UI
 * thread. onDestroy dismisses the dialog.
 */
package com.ralvotro.libbase

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

/**
 * 承载 Fragment 的通用 Activity：go/getIntent 带上 Fragment 类名，Bundle 作为它的 arguments。
 */
open class BaseFragmentActivity : AppCompatActivity() {
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a fragment name, the activity stays empty.
        val name = intent.getStringExtra(KEY_FRAGMENT) ?: return
        // After recreation, the fragment manager restores the existing fragment, so adding it
        // again would leave two copies.
        if (savedInstanceState == null) {
            val fragment = Fragment.instantiate(this, name, intent.getBundleExtra(KEY_ARGS))
            // Uses android.R.id.content as the container, so the activity needs no layout of its
            // own.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    fun showProgressDialog() {
        runOnUiThread {
            // Skips a finishing activity, whose window may no longer accept a dialog.
            if (isFinishing) return@runOnUiThread
            // One dialog per activity: it is built on first use and reused afterwards. It is not
            // cancelable, so only dismissDialog or onDestroy closes it.
            val dialog = progressDialog ?: ProgressDialog(this).also {
                it.setMessage("加载中…")
                it.setCancelable(false)
                progressDialog = it
            }
            if (!dialog.isShowing) dialog.show()
        }
    }

    fun dismissDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        runOnUiThread { progressDialog?.takeIf { it.isShowing }?.dismiss() }
    }

    override fun onDestroy() {
        // Keeps the dialog from outliving its window when the activity is destroyed while it
        // shows.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val KEY_FRAGMENT = "fragment"
        private const val KEY_ARGS = "args"

        /**
         * A null bundle is still stored and reads back as null arguments in onCreate.
         */
        fun getIntent(context: Context?, clazz: Class<out Fragment>, bundle: Bundle?): Intent =
            Intent(context, BaseFragmentActivity::class.java)
                .putExtra(KEY_FRAGMENT, clazz.name)
                .putExtra(KEY_ARGS, bundle)

        @JvmOverloads
        fun go(context: Context?, clazz: Class<out Fragment>, bundle: Bundle? = null) {
            val intent = getIntent(context, clazz, bundle)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. With
            // a null context, nothing starts.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }
}
