// Stands in for Firebase's component factory interface (com.google.firebase.components.ComponentFactory), which CommonUtils implements.
package components;

public interface ComponentFactory {
    Object create(ComponentRequest request);
}
