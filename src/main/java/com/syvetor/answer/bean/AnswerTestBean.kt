/*
 * Kept data holder pairing a name and an age, both defaulted.
 */
package com.syvetor.answer.bean

import androidx.annotation.Keep

@Keep
data class AnswerTestBean(
    val name: String = "",
    val age: Int = 0) {
}
