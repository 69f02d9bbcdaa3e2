package identifier;

/**
 * Names the zone an adapter's ads are loaded for.
 */
public final class AdIdentifier {
    public final String zoneId;

    public AdIdentifier(String zoneId) {
        this.zoneId = zoneId;
    }
}
