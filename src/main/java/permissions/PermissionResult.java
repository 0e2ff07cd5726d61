/*
 * Immutable outcome pairing a permission type with whether access was found granted.
 */
package permissions;

public final class PermissionResult {
    public final boolean granted;
    public final SpecialPermissionType type;

    public PermissionResult(SpecialPermissionType type, boolean granted) {
        this.type = type;
        this.granted = granted;
    }
}
