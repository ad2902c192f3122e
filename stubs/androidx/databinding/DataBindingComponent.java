// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by any
// registry). The build normally generates this interface with getters for adapter classes that need
// instances; this app's adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
