// Stand-in for an obfuscated class of a tabs widget bundled with the app (no served jar holds it),
// of which the callers use only the callback type a_2. They override none of its members, so it
// declares none here.
package ff

class i_2 {
    interface a_2
}
