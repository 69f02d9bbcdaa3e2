package androidx.lifecycle;

import executor.TaskExecutor;

public class y_2<T> extends LiveData<T> {

    public y_2() {
        super();
    }

    // The argument is ignored; the superclass always receives 0.
    public y_2(int initVersion) {
        super(0);
    }

    @Override
    public void i(T value) {
        super.i(value);
    }

    /**
     * Only a call that finds f equal to k posts j; later calls just replace f.
     */
    public final void j(T value) {
        boolean clear = false;
        synchronized (a) {
            if (f == k) {
                clear = true;
            }
            f = value;
        }

        // The post happens after the lock on a is released.
        if (clear)

        {
            TaskExecutor.getInstance().post(j);
        }
    }
}
