package dev.brareno.gaque.cippert.logic.data

/**
 * One downloadable file: where it is and the name it is saved under.
 */
class LoadFile(val url: String, val name: String)
