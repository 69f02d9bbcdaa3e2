package signal;

import cache.AdCache;

/**
 * The adapter's signal provider, reading from the adapter's one cache.
 */
public final class AdSignalProvider {
    public final AdCache cache;

    public AdSignalProvider(AdCache cache) {
        this.cache = cache;
    }
}
