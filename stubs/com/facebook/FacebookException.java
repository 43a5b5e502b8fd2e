// Stand-in for the Facebook SDK's FacebookException, written for this app (the SDK is not
// available here).
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
