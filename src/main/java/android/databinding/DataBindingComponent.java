package android.databinding;

/**
 * The component interface the data binding library passes around. The generated version lists
 * the binding adapters of a module; this app declares none, so the interface is empty.
 */
public interface DataBindingComponent {
}
