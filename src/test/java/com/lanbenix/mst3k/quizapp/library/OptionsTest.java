/*
 * Checks the Options screen against the default preferences it shares with the quiz and Share
 * screens. Its radio buttons show and write num_questions, its switches write sound and timer, and
 * clearing social media signs out of both providers. The question count it sets also decides the
 * quiz length and reaches the Scores table.
 */
package com.lanbenix.mst3k.quizapp.library;

import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.answer;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.prefs;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.quizIntent;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.startQuiz;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import com.lanbenix.mst3k.quizapp.R;

import org.brickred.socialauth.android.SocialAuthAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

	/**
	 * Each call builds a new activity, so the screen reads the preferences as they stand at that
	 * moment.
	 */
	private static MST3KQuizOptionsActivity options() {
		return Robolectric.buildActivity(MST3KQuizOptionsActivity.class).setup().get();
	}

	@Test
	public void settingsAreShownAndStored() {
		// With no stored count Easy is checked, while a stored "20" checks Difficult on a newly
		// built screen.
		assertTrue(((RadioButton) options().findViewById(R.id.questionsEasy)).isChecked());
		prefs().edit().putString("num_questions", "20").commit();
		MST3KQuizOptionsActivity options = options();
		assertTrue(((RadioButton) options.findViewById(R.id.questionsDifficult)).isChecked());

		// All stores "0", which QuizTest shows the quiz reads as every question in the set.
		options.findViewById(R.id.questionsAll).performClick();
		assertEquals("0", prefs().getString("num_questions", null));
		options.findViewById(R.id.sound).performClick();
		options.findViewById(R.id.timer).performClick();
		assertTrue(prefs().getBoolean("sound", false));
		assertTrue(prefs().getBoolean("timer", false));
		// A second click on sound stores false again, so each click flips the stored flag.
		options.findViewById(R.id.sound).performClick();
		assertFalse(prefs().getBoolean("sound", true));

		options.findViewById(R.id.scorespage).performClick();
		assertEquals(MST3KQuizScoresActivity.class.getName(),
				shadowOf(options).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void clearingSignsBothProvidersOut() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MST3KQuizShareActivity.class)
				.putExtra("message", "Hi");
		MST3KQuizShareActivity share = Robolectric.buildActivity(MST3KQuizShareActivity.class, intent).setup().get();
		// authorize in the SocialAuthAdapter used here signs in at once as "localuser", so both
		// providers are signed in before clearing.
		share.findViewById(R.id.facebook).performClick();
		share.findViewById(R.id.twitter).performClick();
		assertEquals("localuser", prefs().getString("twitter name", null));

		options().findViewById(R.id.clearsocialmedia).performClick();
		assertEquals("", prefs().getString("twitter name", null));
		assertEquals("", prefs().getString("facebook name", null));
		assertEquals("All Social Media Accounts have been cleared", ShadowToast.getTextOfLatestToast());
		// POSTS is static and shared across the process, so it is emptied first; the signed-out
		// share must then leave it empty.
		SocialAuthAdapter.POSTS.clear();
		share.findViewById(R.id.share_message).performClick();
		assertTrue("signed out, nothing posted", SocialAuthAdapter.POSTS.isEmpty());
	}

	@Test
	public void questionCountChosenInOptionsSetsTheQuizLength() throws Exception {
		// Difficult is clicked rather than written to preferences, so the path from the button to
		// the quiz's count of 20 is covered.
		options().findViewById(R.id.questionsDifficult).performClick();
		QuizTestSupport.copyDatabase();
		MST3KQuizActivity quiz = startQuiz(quizIntent("category_id", -1));
		assertEquals("1 of a total of 20 questions", text(quiz, R.id.quiz_info));
		for (int i = 0; i < 20; i++) {
			answer(quiz, true);
		}
		assertEquals(20, shadowOf(quiz).getNextStartedActivity().getIntExtra("answeredQuestions", 0));
		MST3KQuizScoresActivity scores = Robolectric.buildActivity(MST3KQuizScoresActivity.class).setup().get();
		// The category -1 quiz is recorded under all_episodes_score and shown as the count
		// followed by "answers".
		assertEquals("20 answers", text(scores, R.id.score_table, "all_episodes_score"));
	}
}
