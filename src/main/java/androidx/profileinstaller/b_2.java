/*
 * Holds the inputs for installing an ART profile: an executor, a result callback, a source asset
 * name, the current profile file, and the profile-format magic bytes picked from the running API
 * level. Method a opens the named asset as a stream; it returns null when the asset cannot be
 * opened as a file descriptor, and first calls the callback's a() if the failure message mentions
 * compression. Method b posts a result code and payload to the executor as a ProfileResultTask.
 */
package androidx.profileinstaller;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import profile.ProfileEntry;
import profile.ProfileResultTask;
import profile.ProfileVersionMagic;

public final class b_2 {
    public final c_2.c_3 b;
    public final String e;
    public final byte[] c;
    public final Executor a;
    public final File d;
    public boolean f = false;
    public ProfileEntry[] g;
    public byte[] h;

    public b_2(AssetManager assets, Executor executor, c_2.c_3 callback,
            String source, File currentProfile) {
        this.a = executor;
        this.b = callback;
        this.e = source;
        this.d = currentProfile;
        // Profile magic for the running API level; null outside 24..33
        int sdk = Build.VERSION.SDK_INT;
        byte[] magic = null;
        // Several API levels share one magic constant. For example, SDK 29 falls through case 28
        // and 29 to API_28, while SDK 34 fails this range check and leaves c null.
        if (sdk >= Build.VERSION_CODES.N && sdk <= 33) {
            switch (sdk) {
                case 24:
                case 25:
                    magic = ProfileVersionMagic.API_24;
                    break;
                case 26:
                    magic = ProfileVersionMagic.API_26;
                    break;
                case 27:
                    magic = ProfileVersionMagic.API_27;
                    break;
                case 28:
                case 29:
                case 30:
                    magic = ProfileVersionMagic.API_28;
                    break;
                case 31:
                case 32:
                case 33:
                    magic = ProfileVersionMagic.API_31;
                    break;
                default:
                    magic = null;
                    break;
            }
        }
        c = magic;
    }

    /**
     * Only FileNotFoundException is caught, so a missing asset gives null, while any other
     * IOException from openFd or createInputStream reaches the caller.
     */
    public final FileInputStream a(AssetManager assets, String source) throws
            IOException {
        try {
            return assets.openFd(source).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();

            // The message may be null, so it is checked before contains. Only a message mentioning
            // compression reaches the callback; other missing-file failures return null without
            // notice.
            if (message != null && message.contains("compressed")) {
                b.a();
            }

            return null;
        }
    }

    /**
     * The task runs on the executor given at construction, not on the calling thread, and receives
     * this object along with the code and payload.
     */
    public final void b(int resultCode, Serializable data) {
        a.execute(new ProfileResultTask(resultCode, this, data, 0));
    }
}
