package repository

/**
 * How a catalogue load ended.
 */
enum class StatusNetwork {
    SUCCESS,
    EMPTY_OR_NULL,
    // the request failed: no answer, or one that does not parse
    ERROR
}
