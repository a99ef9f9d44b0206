// Stands for Firebase's ComponentRegistrarProcessor.
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List<ComponentSpec> processRegistrar(ComponentRegistrar registrar);
}
