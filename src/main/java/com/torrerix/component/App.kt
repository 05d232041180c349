/*
 * Initializes LingDongSdk and then AdSdkCore with this Application when the process starts, so
 * later Application lookups through either of them succeed.
 */
package com.torrerix.component

import android.app.Application
import com.ling.dong.LingDongSdk
import unnamed.AdSdkCore

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        LingDongSdk.init(this)
        AdSdkCore.getInstance().init(this)
    }
}
