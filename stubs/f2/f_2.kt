// Stand-in for an obfuscated class of a web-view library bundled with the app (no served jar holds
// it): the way back to the script that posted a message. The callers only pass it on, so it holds
// nothing here.
package f2

class f_2
