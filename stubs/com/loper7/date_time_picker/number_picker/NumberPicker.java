// Stand-in for the loper7 NumberPicker (not served by any registry): only its nested listener type, which the app's
// merged lambda class app.crashreport.CallbackAdapter names among its interfaces without implementing anything of it.
package com.loper7.date_time_picker.number_picker;

public final class NumberPicker {
    private NumberPicker() {
    }

    public interface XcZs5Z6_2 {
    }
}
