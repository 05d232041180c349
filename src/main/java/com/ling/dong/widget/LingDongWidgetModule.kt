/*
 * Provides one eagerly created module whose ConfigManager exposes a style list typed as a
 * read-only List; the list starts empty, and nothing shown adds to it.
 */
package com.ling.dong.widget

class LingDongWidgetModule private constructor() {
    private val configManager = ConfigManager()

    fun getConfigManager(): ConfigManager = configManager

    class ConfigManager {
        private val styleList = ArrayList<String>()

        fun getStyleList(): List<String> = styleList
    }

    companion object {
        private val instance = LingDongWidgetModule()

        @JvmStatic
        fun getInstance(): LingDongWidgetModule = instance
    }
}
