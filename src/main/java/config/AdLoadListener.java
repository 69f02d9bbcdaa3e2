package config;

/**
 * Told once the ad of a load is in.
 */
public interface AdLoadListener {
    void onAdLoaded();
}
