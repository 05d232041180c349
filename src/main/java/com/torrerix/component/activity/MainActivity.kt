/*
 * Hosts a timer view and a plan list. The timer view gets the text of timer.json through
 * setDataJson before its onCreate, so it has its data when it is created, and each later lifecycle
 * callback of this activity is forwarded to it. A PlanFragment built from plan.json fills
 * plan_container.
 */
package com.torrerix.component.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.R
import com.torrerix.component.fragment.PlanFragment
import com.torrerix.component.view.WinScoreKeepingTimerView

class MainActivity : FragmentActivity() {
    private lateinit var timerView: WinScoreKeepingTimerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        timerView = requireViewById(R.id.timer_view)
        timerView.setDataJson(readAsset("timer.json"))
        timerView.onCreate()
        // A recreated activity gets its PlanFragment back from the fragment manager, so adding it
        // only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.plan_container, PlanFragment.newInstance(readAsset("plan.json")))
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        timerView.onResume()
    }

    override fun onPause() {
        super.onPause()
        timerView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        timerView.onDestroy()
    }

    /**
     * Reads a whole asset as UTF-8 text and closes the stream; a missing asset throws an
     * IOException out of onCreate.
     */
    private fun readAsset(name: String) = assets.open(name).bufferedReader().use { it.readText() }
}
