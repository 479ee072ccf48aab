package android.databinding;

/**
 * The layouts declare no binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
