/*
 * Shows the activity_base_drawer2 layout on create, and is open so other activities can extend it.
 */
package com.mivodor

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

open class BaseDrawerActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_drawer2)
    }
}
