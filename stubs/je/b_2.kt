// Stand-in for an obfuscated class of an expression library bundled with the app (no served
// jar holds it): the error of an expression that cannot be evaluated.
package je

class b_2(message: String) : Exception(message)
