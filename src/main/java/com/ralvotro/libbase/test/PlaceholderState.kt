/*
 * Integer codes for which state a list shows, with content as zero.
 */
package com.ralvotro.libbase.test

const val STATE_CONTENT = 0
const val STATE_NONE = 1
const val STATE_LOADING = 2
const val STATE_EMPTY = 3
const val STATE_FAIL = 4
const val STATE_NO_NETWORK = 5
