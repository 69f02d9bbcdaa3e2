package loaders;

import com.google.android.gms.ads.AdRequest;

/**
 * Starts the AdMob request of a load; the caller adds the bid response and builds it.
 */
public final class AdRequestFactory {
    public AdRequest.Builder newBuilder() {
        return new AdRequest.Builder();
    }
}
