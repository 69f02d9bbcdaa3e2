package dev.brareno.gaque.cippert.logic.data

/**
 * The downloadable files of one mod.
 */
class Files(val loadFiles: List<LoadFile> = emptyList())
