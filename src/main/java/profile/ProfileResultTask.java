package profile;

import java.io.Serializable;

import androidx.profileinstaller.b_2;

/**
 * Hands one result of the profile writer to the writer's callback, on whatever executor runs it.
 */
public final class ProfileResultTask implements Runnable {
    public final int code;
    public final b_2 writer;
    public final Serializable data;
    /** What is handed on; 0, the only kind the writer posts, is a result. */
    public final int kind;

    public ProfileResultTask(int code, b_2 writer, Serializable data, int kind) {
        this.code = code;
        this.writer = writer;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        writer.b.b(code, data);
    }
}
