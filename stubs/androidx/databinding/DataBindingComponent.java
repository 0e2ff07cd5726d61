// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served): the app's
// bindings only pass it along (always null here), so it is an empty interface.
package androidx.databinding;

public interface DataBindingComponent {
}
