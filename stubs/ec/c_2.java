// Stand-in for Firebase's events Publisher: the event sink handed to data-collection settings.
package ec;

public interface c_2 {
}
