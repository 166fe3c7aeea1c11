// Stand-in for the old banner ad SDK's request: it carries nothing, as no ad service is asked.
package com.google.ads;

public class AdRequest {
	/**
	 * Empty here; the SDK's ErrorCode has values such as NO_FILL and NETWORK_ERROR.
	 */
	public enum ErrorCode {
	}
}
