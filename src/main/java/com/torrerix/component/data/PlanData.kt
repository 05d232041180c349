/*
 * Holds the title of one plan row, which is null when the JSON lacks it.
 */
package com.torrerix.component.data

data class PlanData(val title: String? = null)
