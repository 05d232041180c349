/*
 * Declares an empty class with no fields or behavior.
 */
package com.ling.dong.data

class BlankClickAreaData
