/*
 * Fills preferences with untimed and timed scores and checks how the Scores table shows them, then
 * checks that its Home button returns to Home.
 */
package com.lanbenix.mst3k.quizapp.library;

import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.prefs;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanbenix.mst3k.quizapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	@Test
	public void storedScoresShowAndHomeReturns() {
		// A timed score "6|3725" shows as 6 answers at 1:02:05. Both "0|0" and a missing key show
		// "No score".
		prefs().edit().putString("season3_score", "7").putString("season3_score_timed", "6|3725")
				.putString("mike_episodes_score_timed", "0|0").commit();
		MST3KQuizScoresActivity scores = Robolectric.buildActivity(MST3KQuizScoresActivity.class).setup().get();
		assertEquals("7 answers", text(scores, R.id.score_table, "season3_score"));
		assertEquals("6 answers 1:02:05", text(scores, R.id.score_table, "season3_score_timed"));
		assertEquals("No score", text(scores, R.id.score_table, "season4_score"));
		assertEquals("No score", text(scores, R.id.score_table, "mike_episodes_score_timed"));

		scores.findViewById(R.id.home).performClick();
		Intent home = shadowOf(scores).getNextStartedActivity();
		assertEquals(MST3KQuizHomeActivity.class.getName(), home.getComponent().getClassName());
		// Home is reordered to the front rather than started again on top, and Scores finishes.
		assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, home.getFlags());
		assertTrue(scores.isFinishing());
	}
}
