package androidx.databinding;

/**
 * Written by the data binding compiler in an app build (it lists the binding adapter providers); this app has
 * none, so it is empty.
 */
public interface DataBindingComponent {
}
