// Stands in for Firebase's component container (com.google.firebase.components.ComponentContainer) passed to a ComponentFactory.
package components;

public interface ComponentRequest {
}
