// Stand-in for androidx.databinding:databinding-runtime (not served): DataBindingComponent.
package androidx.databinding;

/** Holds the binding adapters of a build; the layouts here use none, so it has no members. */
public interface DataBindingComponent {
}
