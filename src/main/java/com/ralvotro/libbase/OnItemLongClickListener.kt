/*
 * Callback for a long click on a list item; here the item may be null, unlike in
 * OnItemClickListener.
 */
package com.ralvotro.libbase

import android.view.View

interface OnItemLongClickListener<T> {
    fun onItemLongClick(view: View, t: T?, position: Int)
}
