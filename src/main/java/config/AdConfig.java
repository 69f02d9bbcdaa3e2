package config;

/**
 * One ad to load through the bridge: its id (also the AdMob ad unit loaded) and the bid response
 * that goes with the request.
 */
public final class AdConfig {
    public final String id;
    public final String adString;

    public AdConfig(String id, String adString) {
        this.id = id;
        this.adString = adString;
    }
}
