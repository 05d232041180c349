/*
 * Stores the Application passed to init; calling getApplication before init throws, because the
 * lateinit field is still unset.
 */
package com.ling.dong

import android.app.Application

object LingDongSdk {
    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApplication(): Application = app
}
