// Stand-in for the androidx.databinding runtime, which no registry serves: only what this app calls.
package androidx.databinding;

/** Marker for binding components; the app passes none. */
public interface DataBindingComponent {
}
