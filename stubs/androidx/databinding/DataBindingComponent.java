// Stand-in for androidx's data binding runtime (androidx.databinding, which Maven Central does not
// serve): the component that binding adapters come from.
package androidx.databinding;

public interface DataBindingComponent {
}
