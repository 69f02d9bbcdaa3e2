/*
 * applyPatch only registers the patch string in the PatchCache, keyed by the root view's dataTag.
 */
package app.patch

import ud.h_2
import ud.j

internal class PatchApplier(
    divPatchCache: PatchCache,
    divViewCreator: kg.a_2<h_2>,
) {

    private val patchCache = divPatchCache

    fun applyPatch(rootView: j, patch: String) {
        patchCache.register(rootView.dataTag, patch)
    }
}
