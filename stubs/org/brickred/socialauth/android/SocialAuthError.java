/*
 * Stand-in for the sign-in library's SocialAuthError (the library is not served here).
 */
package org.brickred.socialauth.android;

public class SocialAuthError extends Exception {

	public SocialAuthError(String message) {
		super(message);
	}
}
