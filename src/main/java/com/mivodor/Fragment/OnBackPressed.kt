/*
 * Declares one callback that a fragment implements to handle back presses itself.
 */
package com.mivodor.Fragment

interface OnBackPressed {
    fun onBackPressed()
}
