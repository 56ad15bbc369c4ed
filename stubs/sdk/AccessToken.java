// Stand-in for the Facebook SDK's AccessToken: the user token a Graph request is sent with.
package sdk;

public final class AccessToken {
}
