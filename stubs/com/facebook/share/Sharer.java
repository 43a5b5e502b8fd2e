// Stand-in for the Facebook SDK's Sharer, written for this app (the SDK is not available here):
// only its Result type is used, and the stand-in never produces one.
package com.facebook.share;

public interface Sharer {

    final class Result {
    }
}
