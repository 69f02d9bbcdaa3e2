package dev.brareno.gaque.cippert.logic.data

import repository.StatusNetwork

/**
 * The outcome of one catalogue load; data is set only on SUCCESS.
 */
data class ModResponse(val statusNetwork: StatusNetwork, val data: ModList?)
