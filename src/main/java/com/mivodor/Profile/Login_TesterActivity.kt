package com.mivodor.Profile

import com.mivodor.Register_Login.LoginActivity

/**
 * The tester build's sign-in screen, opened on logout when Singleton1.getsitest() is true. This
 * build has no separate tester login (getsitest() is false), so it is the app's LoginActivity.
 */
typealias Login_TesterActivity = LoginActivity
