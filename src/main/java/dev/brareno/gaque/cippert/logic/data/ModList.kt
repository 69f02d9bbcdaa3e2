package dev.brareno.gaque.cippert.logic.data

/**
 * The catalogue's answer: the JSON array of mods parses straight into it.
 */
class ModList : ArrayList<Mod>()
