package app.core;

// A preference that is every name of the preference delegate at once: what the factories return (each name below
// app.core.Preference is one link of this chain, so a factory's result fits whichever name the caller declares).
public class AnyPreference<T> extends app.util.DelegatedProperty<T> {

    public AnyPreference(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
