package androidx.lifecycle;

public class y_2<T> extends LiveData<T> {

    public y_2() {
        super();
    }

    // The argument is ignored; the value starts unset, as with the no-argument constructor.
    public y_2(int initVersion) {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /**
     * Posts the value to the main thread; of several posts before it runs, the last one wins.
     */
    public final void j(T value) {
        super.postValue(value);
    }
}
