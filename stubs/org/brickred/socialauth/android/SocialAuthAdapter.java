/*
 * Stand-in for the sign-in library's SocialAuthAdapter (the sign-in service is not served here).
 * authorize signs the provider in to a local stand-in account, with no dialog and no network.
 * Sign-ins are shared by every adapter in the process; posted messages are kept with their
 * provider in POSTS instead of being sent.
 */
package org.brickred.socialauth.android;

import android.content.Context;
import android.os.Bundle;

import org.brickred.socialauth.Profile;

import java.util.HashMap;
import java.util.Map;

public class SocialAuthAdapter {

	public enum Provider {
		FACEBOOK("facebook"), TWITTER("twitter");

		private final String name;

		Provider(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	/** The signed-in providers, by name, with their accounts. */
	private static final Map<String, Profile> SIGNED_IN = new HashMap<String, Profile>();
	/** The last message posted on each provider, by provider name. */
	public static final Map<String, String> POSTS = new HashMap<String, String>();

	private final DialogListener listener;
	private final Map<Provider, Integer> providers = new HashMap<Provider, Integer>();
	private String currentProvider;

	public SocialAuthAdapter(DialogListener listener) {
		this.listener = listener;
	}

	public void addProvider(Provider provider, int logo) {
		providers.put(provider, logo);
	}

	public void authorize(Context context, Provider provider) {
		if (!providers.containsKey(provider)) {
			listener.onError(new SocialAuthError(provider + " was not added to this adapter"));
			return;
		}
		Profile account = new Profile();
		account.setProviderId(provider.toString());
		account.setFirstName("Local");
		account.setLastName("User");
		account.setDisplayName("localuser");
		SIGNED_IN.put(provider.toString(), account);
		currentProvider = provider.toString();
		Bundle values = new Bundle();
		values.putString("provider", currentProvider);
		listener.onComplete(values);
	}

	public Profile getUserProfile() {
		return SIGNED_IN.get(currentProvider);
	}

	public void updateStatus(String message, SocialAuthListener<Integer> listener, boolean shareAll) {
		if (!SIGNED_IN.containsKey(currentProvider)) {
			listener.onError(new SocialAuthError("Not signed in to " + currentProvider));
			return;
		}
		POSTS.put(currentProvider, message);
		listener.onExecute(currentProvider, 200);
	}

	public void signOut(Context context, String providerName) {
		SIGNED_IN.remove(providerName);
	}
}
