/*
 * Callback for a click on a list item, passing the clicked view, the item and its position.
 */
package com.ralvotro.libbase

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(view: View, t: T, position: Int)
}
