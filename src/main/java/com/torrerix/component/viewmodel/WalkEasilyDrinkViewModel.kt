/*
 * Holds the month being browsed and a per-day history of integer values stored as JSON under one
 * MMKV key. dateMYBack and dateMYUp move the month by one and write the result to both
 * dateMYLiveData and nowDate. saveHaveDrinkData loads the stored map through getHistoryMap, sets
 * one entry and writes the whole map back. getMonthOfDay gives the number of days in a month.
 */
package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import java.util.Calendar
import unnamed.MmkvStoreProvider
import unnamed.StringDecoder

class WalkEasilyDrinkViewModel : ViewModel() {
    /**
     * All three fields start from the same CalendarUtil.dayStart value of the current time.
     */
    val dateLiveData = MutableLiveData(CalendarUtil.dayStart(System.currentTimeMillis()))
    val dateMYLiveData = MutableLiveData(CalendarUtil.dayStart(System.currentTimeMillis()))
    var nowDate = CalendarUtil.dayStart(System.currentTimeMillis())

    fun dateMYBack() {
        val calendar = Calendar.getInstance()
        // Falls back to today's start when no value is set.
        calendar.timeInMillis = dateMYLiveData.value ?: CalendarUtil.dayStart(System.currentTimeMillis())
        // Steps one calendar month back; a day past the end of that month becomes its last day.
        calendar.add(Calendar.MONTH, -1)
        // setValue updates synchronously, so it must run on the main thread and the next line
        // reads the new value; postValue then queues the same value to be delivered again.
        dateMYLiveData.value = calendar.timeInMillis
        nowDate = (dateMYLiveData.value ?: CalendarUtil.dayStart(System.currentTimeMillis()))
        dateMYLiveData.postValue(nowDate)
    }
    fun dateMYUp() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateMYLiveData.value ?: CalendarUtil.dayStart(System.currentTimeMillis())
        // Moves one calendar month forward, with the same end-of-month clamping as dateMYBack.
        calendar.add(Calendar.MONTH, 1)
        dateMYLiveData.value = calendar.timeInMillis
        nowDate = (dateMYLiveData.value ?: CalendarUtil.dayStart(System.currentTimeMillis()))
        dateMYLiveData.postValue(nowDate)
    }

    fun getHistoryMap(context: Context): MutableMap<Long, Int> {
        val mmkv = MmkvStoreProvider.getMmkv(context)
        // A missing key gives the default empty string, which takes the empty-map branch.
        val jsonString = mmkv.getString(StringDecoder.decode("MA8LKi4aEwAMBStI"), "").orEmpty()
        return if (jsonString.isNotBlank()) {
            val gson = Gson()
            val type = object : TypeToken<MutableMap<Long, Int>>() {}.type
            // Gson reads the JSON object's string keys back as Long because of the TypeToken.
            gson.fromJson(jsonString, type)
        } else {
            mutableMapOf()
        }
    }

    /**
     * Months run from 1 to 12; any other value returns 0. Examples: 1900 is divisible by 100 but
     * not by 400, so February has 28 days, while 2000 gives 29.
     */
    fun getMonthOfDay(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) 29 else 28
            else -> 0
        }
    }


    fun saveHaveDrinkData(haveDrink: Int, context: Context, date: Long) {
        val dataMap = getHistoryMap(context)
        // The key is the exact date value passed in, so a repeated date overwrites its entry,
        // while two different millisecond values on the same day are kept as separate entries.
        dataMap[date] = haveDrink
        // 转换为 JSON 字符串并保存到 MMKV
        val gson = Gson()
        val jsonString = gson.toJson(dataMap)
        val mmkv = MmkvStoreProvider.getMmkv(context)
        mmkv.putString(StringDecoder.decode("MA8LKi4aEwAMBStI"), jsonString)
    }
}
