/*
 * A stopwatch view configured from JSON. setDataJson parses the config into data, which onCreate
 * reads once to load images and the theme colour and to wire the buttons, so it must run before
 * onCreate. The start button toggles a CountDownTimer that adds one to timerSeconds each second
 * and shows the count as hours, minutes and seconds. The refresh button stops the count and zeroes
 * it, back finishes the activity, and onDestroy cancels any live timer.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreTimerViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingTimerViewBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class WinScoreKeepingTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Holds the current ticker so that pause, refresh and onDestroy can cancel it; each start
     * replaces it with a new one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Elapsed seconds; pausing keeps the value and only refresh sets it to zero.
     */
    private var timerSeconds = 0
    private var data: WinScoreTimerViewData? = null
    private val binding = ComponentWinScoreKeepingTimerViewBinding.inflate(LayoutInflater.from(context))

    private var running = false

    private fun startTimer() {
        // A duration of Long.MAX_VALUE means the timer in practice never reaches onFinish, and the
        // 1000 ms interval gives one tick per second.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            // CountDownTimer ticks once at start; counting begins with the tick a second later.
            private var started = false

            override fun onTick(millisUntilFinished: Long) {
                if (!started) {
                    started = true
                    return
                }
                // Example: at 3725 seconds the hours are 3725/3600 = 1, the minutes are 3725/60 %
                // 60 = 62 % 60 = 2 and the seconds are 3725 % 60 = 5.
                timerSeconds++
                binding.winScoreKeepingTabTimer.text = String.format(StringDecoder.decode("Yl5VJUtXSkEcUHwBAB4="), timerSeconds / 3600, timerSeconds / 60 % 60, timerSeconds % 60)
            }

            override fun onFinish() {

            }
        }.start()
    }


    override fun onCreate() {
        // The binding was inflated without a parent, so its root is attached here.
        addView(binding.root)

        // The background is loaded only when bgImgUrl is non-null.
        data?.bgImgUrl?.apply {
            GlideUtils.loadBackground(this, binding.root)
        }

        Glide.with(context).load(data?.freshBtnImgUrl).into(binding.winScoreKeepingTabFresh)
        Glide.with(context).load(data?.startBtnImgUrl).into(binding.winScoreKeepingTabStart)
        binding.winScoreKeepingTabTimer.setTextColor(Color.parseColor(data?.themeColor))
        Glide.with(context).load(StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAEHSGAZIVYDJ0MQGBYcXDsDBklhU34NBCNGRExHHFhrBwcYZABpHgkm")).into(binding.winScoreKeepingTabBack)

        binding.winScoreKeepingTabStart.setOnClickListener {
            // running tells whether the ticker is on; pausing cancels it but keeps timerSeconds,
            // so the next start resumes the count.
            if (!running) {
                startTimer()
                running = true
                // While the count runs, the start button shows the stop image.
                Glide.with(context).load(data?.stopBtnImgUrl).into(binding.winScoreKeepingTabStart)
            }else{
                timer?.cancel()
                running = false
                Glide.with(context).load(data?.startBtnImgUrl).into(binding.winScoreKeepingTabStart)
            }
        }
        binding.winScoreKeepingTabFresh.setOnClickListener {
            // Refresh puts the view back in the paused state, whether or not it was running.
            running = false
            Glide.with(context).load(data?.startBtnImgUrl).into(binding.winScoreKeepingTabStart)
            timer?.cancel()
            binding.winScoreKeepingTabTimer.text = StringDecoder.decode("d15dcUFISkM=")
            timerSeconds = 0
        }
        binding.winScoreKeepingTabBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onPause() {}

    override fun onResume() {}

    override fun onDestroy() {
        // Stops ticks that would otherwise keep updating the view after it is destroyed.
        timer?.cancel()
    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier config; onCreate does not rerun, so a later call has no effect on
        // what is already shown.
        data = Gson().fromJson(dataJson, WinScoreTimerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

}
