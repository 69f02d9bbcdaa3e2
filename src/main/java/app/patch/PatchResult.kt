package app.patch

/**
 * A patch registered in PatchCache for one tag.
 */
internal class PatchResult(val patch: String)
