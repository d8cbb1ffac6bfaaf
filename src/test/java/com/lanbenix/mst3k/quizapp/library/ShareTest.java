/*
 * Checks the Share screen's sign-in and posting through SocialAuthAdapter and its offline message.
 * It also checks that Home, the quiz, Results and Share load an ad only in the free build. The
 * adapter used here signs in at once as Local User with the display name "localuser", and it keeps
 * each post in its static POSTS map.
 */
package com.lanbenix.mst3k.quizapp.library;

import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.prefs;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.quizIntent;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.startQuiz;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.lanbenix.mst3k.quizapp.R;

import org.brickred.socialauth.android.SocialAuthAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Before
	public void setUp() {
		// Results plays a sound, which Robolectric's MediaPlayer can't load unless told what it holds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/**
	 * Gives each screen the freeApp flag and a message "Hi" for Share to show.
	 */
	private static <T extends Activity> T start(Class<T> screen, boolean freeApp) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("freeApp", freeApp)
				.putExtra("message", "Hi");
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void signedInUserPostsTheResult() {
		MST3KQuizResultsActivity results = start(MST3KQuizResultsActivity.class, true);
		// Results starts Share with its own message, which Share shows after a "MST3K Quiz" line.
		// Posting stays off until a provider is signed in.
		results.findViewById(R.id.share).performClick();
		Intent intent = shadowOf(results).getNextStartedActivity();
		MST3KQuizShareActivity share = Robolectric.buildActivity(MST3KQuizShareActivity.class, intent).setup().get();
		String message = text(share, R.id.message);
		assertEquals("MST3K Quiz\n" + results.messageStr, message);
		assertFalse(share.findViewById(R.id.share_message).isEnabled());

		share.findViewById(R.id.facebook).performClick();
		assertEquals("You are connected to facebook as \nLocal User", text(share, R.id.user));
		// The user line shows the provider signed in last: Facebook shows the first and last name,
		// Twitter the display name. Each name is also stored in preferences.
		share.findViewById(R.id.twitter).performClick();
		assertEquals("You are connected to twitter as \nlocaluser", text(share, R.id.user));
		assertEquals("localuser", prefs().getString("twitter name", null));
		assertEquals("Local User", prefs().getString("facebook name", null));

		share.findViewById(R.id.share_message).performClick();
		// The post goes to the provider signed in last, which is Twitter.
		assertEquals(message, SocialAuthAdapter.POSTS.get("twitter"));
		assertEquals("Message posted on twitter", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offlineSignInAsksForTheNetwork() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, Share refuses the sign-in: the user line turns red, posting
		// stays off and no name is stored.
		shadowOf(manager).setActiveNetworkInfo(null);
		MST3KQuizShareActivity share = start(MST3KQuizShareActivity.class, false);
		share.findViewById(R.id.twitter).performClick();
		TextView user = (TextView) share.findViewById(R.id.user);
		assertEquals("Please check your Internet connection", user.getText().toString());
		assertEquals(Color.RED, user.getCurrentTextColor());
		assertFalse(share.findViewById(R.id.share_message).isEnabled());
		assertNull(prefs().getString("twitter name", null));
	}

	@Test
	public void freeBuildScreensLoadAnAd() throws Exception {
		QuizTestSupport.copyDatabase();
		// The same four screens are built for the free build and the other build. loadAd sets a
		// background, so a background means an ad was loaded and null means none was.
		for (boolean freeApp : new boolean[] {true, false}) {
			Activity[] screens = {start(MST3KQuizHomeActivity.class, freeApp),
					startQuiz(quizIntent("season_id", 1).putExtra("freeApp", freeApp)),
					start(MST3KQuizResultsActivity.class, freeApp), start(MST3KQuizShareActivity.class, freeApp)};
			for (Activity screen : screens) {
				Object ad = screen.findViewById(R.id.adView).getBackground();
				if (freeApp) {
					assertNotNull(screen.getLocalClassName(), ad);
				} else {
					assertNull(screen.getLocalClassName(), ad);
				}
			}
		}
	}
}
