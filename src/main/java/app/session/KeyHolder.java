/*
 * Immutable holder for a single name string, set at construction.
 */
package app.session;

public final class KeyHolder {

    public final String name;

    public KeyHolder(String name) {
        this.name = name;
    }

}
