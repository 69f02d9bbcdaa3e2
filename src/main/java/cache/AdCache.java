package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import identifier.AdIdentifier;

/**
 * The loaded ads of one zone by ad id; a later load for an id replaces the earlier ad.
 */
public final class AdCache {
    public final AdIdentifier identifier;
    private final Map<String, Object> ads = new ConcurrentHashMap<>();

    public AdCache(AdIdentifier identifier) {
        this.identifier = identifier;
    }

    public void put(String id, Object ad) {
        ads.put(id, ad);
    }

    public Object get(String id) {
        return ads.get(id);
    }
}
