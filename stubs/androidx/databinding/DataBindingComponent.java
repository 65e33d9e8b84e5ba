package androidx.databinding;

/**
 * Stand-in for the androidx.databinding runtime, which no registry here serves: the component
 * that generated bindings receive. The app's bindings use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
