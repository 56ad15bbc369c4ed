// Stand-in for Firebase's ComponentRegistrarProcessor: turns a registrar into its component list.
package kb;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

public interface g {
    List<c_2<?>> a(ComponentRegistrar registrar);
}
