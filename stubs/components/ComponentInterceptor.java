// Stand-in for Firebase's ComponentFactory (also named kb.f_2): builds a component's instance
// from the container.
package components;

public interface ComponentInterceptor {
    Object create(ComponentContext context);
}
