// Stand-in for the Facebook SDK's HttpMethod.
package sdk;

public enum HttpMethod {
    POST
}
