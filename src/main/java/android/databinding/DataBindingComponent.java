package android.databinding;

/**
 * What the data binding compiler would generate: no binding adapter here is an instance method,
 * so it is empty.
 */
public interface DataBindingComponent {
}
