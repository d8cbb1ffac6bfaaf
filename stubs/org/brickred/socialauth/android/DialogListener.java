/*
 * Stand-in for the sign-in library's DialogListener (the library is not served here): the answer
 * to SocialAuthAdapter.authorize.
 */
package org.brickred.socialauth.android;

import android.os.Bundle;

public interface DialogListener {

	void onComplete(Bundle values);

	void onError(SocialAuthError error);

	void onCancel();

	void onBack();
}
