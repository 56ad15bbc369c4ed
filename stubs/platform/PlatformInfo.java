// Stand-in for the Firebase component key ServiceManager waits for (platform info, deferred).
package platform;

public interface PlatformInfo {
}
