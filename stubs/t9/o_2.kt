// Stand-in for an obfuscated class of a library bundled with the app (no served jar holds
// it): an event. The callers only pass it on, so it holds nothing here.
package t9

class o_2
