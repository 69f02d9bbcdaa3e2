// Stand-in for a layout SDK's obfuscated view creator, the type that PatchApplier's provider
// gives; PatchApplier calls none of its members.
package ud

class h_2
