// Stand-in for the Firebase component key ServiceManager depends on (a user-agent/service info).
package services;

public interface ServiceInfo {
}
