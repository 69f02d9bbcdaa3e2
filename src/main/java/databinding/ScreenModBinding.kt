package databinding

// The mod screen's views, in the order of the screen_mod layout's binding
typealias ScreenModBinding = layoutbinding.TabBinding
