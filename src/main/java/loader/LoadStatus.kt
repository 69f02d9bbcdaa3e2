package loader

// The library screen's name for the catalogue load status
typealias LoadStatus = repository.StatusNetwork
