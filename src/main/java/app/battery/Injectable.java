package app.battery;

/**
 * The component returned by generatedComponent() is cast to this type. inject() runs at most once per fragment,
 * from onAttach.
 */
public interface Injectable {
    void inject();
}
