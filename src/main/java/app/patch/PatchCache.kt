package app.patch

import androidx.collection.ArrayMap
import stringkey.AdString

internal class PatchCache {
    private val entries = ArrayMap<AdString, PatchResult>()

    fun register(divId: AdString, patch: String) {
        val cacheEntry = entries.getOrDefault(divId, null)
        // A divId already present in entries makes register throw NullPointerException.
        if (cacheEntry != null) throw NullPointerException()
        // Kept under its tag, so a later patch for the same tag is refused.
        entries[divId] = PatchResult(patch)
    }
}
