// Stand-in for an obfuscated name of the navigation library's NavArgs, which AddonFragmentArgs
// implements so that navArgs() can build it.
package f1

typealias d_2 = androidx.navigation.NavArgs
