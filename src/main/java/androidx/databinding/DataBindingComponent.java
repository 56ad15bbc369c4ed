package androidx.databinding;

/**
 * Generated per app by the data binding compiler (one getter per class with instance binding
 * adapters); the runtime refers to it but does not ship it. This app has none: empty.
 */
public interface DataBindingComponent {
}
