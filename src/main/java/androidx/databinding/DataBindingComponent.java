package androidx.databinding;

/**
 * The component the data-binding compiler writes for the app. No binding adapter in the code is
 * an instance method, so it has no getters.
 */
public interface DataBindingComponent {
}
