package androidx.databinding;

/**
 * The component interface the data binding compiler generates for an app: the checked-in binding
 * classes call no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
