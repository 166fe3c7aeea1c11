// Stand-in for the old banner ad SDK's Ad type, so that the app builds and runs without the ad service.
package com.google.ads;

public interface Ad {
}
