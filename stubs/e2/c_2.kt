// Stand-in for an obfuscated class of a web-view library bundled with the app (no served jar holds
// it): a message that a page's script posts. The callers only pass it on, so it holds nothing here.
package e2

class c_2
