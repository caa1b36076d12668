// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served here):
// the compiler-made interface that hands adapters to the bindings; the app's bindings need none.
package androidx.databinding;

public interface DataBindingComponent {
}
