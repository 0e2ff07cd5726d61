package androidx.lifecycle;

// Name of the decompiled code for androidx.lifecycle.MutableLiveData (viewmodel.md C.1): xCKfF = setValue,
// uGk = postValue, XcZs5Z6 = getValue.
public class m6c3v_2<T> extends MutableLiveData<T> {
    public m6c3v_2() {
        super();
    }

    public m6c3v_2(T value) {
        super(value);
    }

    @SuppressWarnings("unchecked")
    public void xCKfF(Object value) {
        setValue((T) value);
    }

    @SuppressWarnings("unchecked")
    public void uGk(Object value) {
        postValue((T) value);
    }

    public T XcZs5Z6() {
        return getValue();
    }

    // qZ = setValue as well (the water screen's calls)
    @SuppressWarnings("unchecked")
    public void qZ(Object value) {
        setValue((T) value);
    }
}
