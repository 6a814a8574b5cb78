/*
 * Base fragment whose helpers act through the host activity. The dialog calls reach the host only
 * when it is a BaseFragmentActivity. finish, setResult and the keyboard helpers do nothing once
 * the fragment has no activity or context.
 */
package com.ralvotro.libbase

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View
import android.view.inputmethod.InputMethodManager

open class BaseFragment : Fragment(), View.OnClickListener {

    override fun onClick(v: View) {
    }

    //对话框由宿主 Activity 统一管理，可在任意线程调用
    fun showProgressDialog() {
        (activity as? BaseFragmentActivity)?.showProgressDialog()
    }

    fun dismissDialog() {
        (activity as? BaseFragmentActivity)?.dismissDialog()
    }

    fun finish() {
        activity?.finish()
    }

    fun setResult(resultCode: Int, data: Intent?) {
        activity?.setResult(resultCode, data)
    }

    fun hideInput() {
        // Uses the activity's focused view first, then the fragment's root; with neither there is
        // no window token, so it returns.
        val view = activity?.currentFocus ?: view ?: return
        inputManager()?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showInput(view: View) {
        view.requestFocus()
        // Focus is requested first, since the input method shows only for a focused view.
        inputManager()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Null when the fragment is detached, which makes both keyboard helpers do nothing.
     */
    private fun inputManager() = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
