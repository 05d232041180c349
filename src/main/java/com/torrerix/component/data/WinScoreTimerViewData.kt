/*
 * Holds the image URLs and theme color that a timer view can take from JSON; each one is null when
 * absent.
 */
package com.torrerix.component.data

data class WinScoreTimerViewData(
    val bgImgUrl: String? = null,
    val freshBtnImgUrl: String? = null,
    val startBtnImgUrl: String? = null,
    val stopBtnImgUrl: String? = null,
    val themeColor: String? = null
)
