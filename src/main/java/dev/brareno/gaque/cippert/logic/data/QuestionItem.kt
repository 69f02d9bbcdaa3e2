package dev.brareno.gaque.cippert.logic.data

/**
 * One entry of the manual: its image (0 for none), the answer and the question.
 */
data class QuestionItem(val image: Int, val answer: String, val question: String)
