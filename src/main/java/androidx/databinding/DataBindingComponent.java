package androidx.databinding;

/**
 * The component interface the data binding compiler writes for an app; these layouts use no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
