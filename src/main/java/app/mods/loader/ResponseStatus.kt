package app.mods.loader

// The request's name for the catalogue load status
typealias ResponseStatus = repository.StatusNetwork
