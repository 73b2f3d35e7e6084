package androidx.databinding;

/**
 * The component interface that an Android build generates; no binding adapter needs an instance,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
