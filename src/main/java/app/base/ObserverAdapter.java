package app.base;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

// A Kotlin function used as a LiveData Observer (the SAM adapter Kotlin generates), under the names the screens
// use (the others extend this one). The int the merged lambdas carry only told R8's copies apart.
public class ObserverAdapter implements Observer<Object>, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function, int index) {
        this.function = function;
    }

    public ObserverAdapter(Function1 function) {
        this(function, 0);
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter
                && this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
