// Stand-in for the Facebook SDK's GraphRequest.Callback: the type a request carries for its answer.
package com.facebook.internal;

public interface k0_2 {
}
