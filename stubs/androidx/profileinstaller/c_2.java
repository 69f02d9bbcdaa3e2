// Stand-in for the obfuscated holder of the profile installer's callback type (androidx
// profileinstaller), as the profile writer b_2 and its result task call it.
package androidx.profileinstaller;

import java.io.Serializable;

public final class c_2 {
    private c_2() {
    }

    /**
     * Told what becomes of a profile write.
     */
    public interface c_3 {
        /** The profile asset is stored compressed, so it cannot be opened as a file. */
        void a();

        /** The write's result code and its data, if any. */
        void b(int code, Serializable data);
    }
}
