package android.databinding;

/**
 * What the binding compiler would generate: the app's binding adapters are all static, so the
 * component has nothing to hand out.
 */
public interface DataBindingComponent {
}
