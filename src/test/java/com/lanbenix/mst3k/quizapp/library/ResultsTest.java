/*
 * Checks the Results screen's words, sound and time line for given scores, and the rule that the
 * quiz's setScores uses to keep high scores in preferences. Results is built straight from an
 * intent with fixed extras. setScores is driven by setting the quiz's counts and seconds by hand,
 * on a quiz started from a copied database.
 */
package com.lanbenix.mst3k.quizapp.library;

import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.prefs;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.quizIntent;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.startQuiz;
import static com.lanbenix.mst3k.quizapp.library.QuizTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanbenix.mst3k.quizapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

	@Before
	public void setUp() {
		// Robolectric's MediaPlayer knows no sound until it is told what a source holds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/**
	 * Every result here is for Season 4 at 1 minute 5 seconds, so only the counts and the
	 * high-score flag vary.
	 */
	private static MST3KQuizResultsActivity results(int answered, int correct, boolean newHighScore) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MST3KQuizResultsActivity.class)
				.putExtra("answeredQuestions", answered).putExtra("correctAnswers", correct)
				.putExtra("mins", 1).putExtra("secs", 5).putExtra("sessionName", "Season 4")
				.putExtra("newHighScore", newHighScore);
		return Robolectric.buildActivity(MST3KQuizResultsActivity.class, intent).setup().get();
	}

	@Test
	public void scoreLinePicksItsWordsAndSound() {
		// Scores of 2 of 10 and 4 of 10 both get "Poopie!!" but play different sounds, defeat and
		// deephurting. 5 of 10 with a new high score gets "Hi-keeba!!" and either slap or
		// woodvice.
		MST3KQuizResultsActivity defeat = results(10, 2, false);
		assertEquals("Poopie!!\nSeason 4\n2 Correct answers out of 10 questions\n", text(defeat, R.id.result));
		assertEquals(R.raw.defeat, shadowOf(defeat.mPlayer).getSourceResId());
		assertEquals(State.STARTED, shadowOf(defeat.mPlayer).getState());

		MST3KQuizResultsActivity loss = results(10, 4, false);
		assertTrue(text(loss, R.id.result).startsWith("Poopie!!\n"));
		assertEquals(R.raw.deephurting, shadowOf(loss.mPlayer).getSourceResId());

		MST3KQuizResultsActivity win = results(10, 5, true);
		assertTrue(text(win, R.id.result).startsWith("Hi-keeba!!\nNew High Score!\nSeason 4\n5 Correct"));
		assertTrue(Arrays.asList(R.raw.slap, R.raw.woodvice).contains(shadowOf(win.mPlayer).getSourceResId()));
	}

	@Test
	public void settingsSilenceTheSoundAndShowTheTime() {
		prefs().edit().putBoolean("sound", true).putBoolean("timer", true).commit();
		// With sound set to true no sound is started, so the setting silences the screen. One
		// correct answer takes the singular "answer", and the timer setting adds the total time as
		// 1:05.
		MST3KQuizResultsActivity silent = results(3, 1, false);
		assertNotEquals(State.STARTED, shadowOf(silent.mPlayer).getState());
		assertTrue(text(silent, R.id.result).endsWith("1 Correct answer out of 3 questions\nTotal time 1:05"));

		prefs().edit().putBoolean("timer", false).commit();
		assertFalse(text(results(3, 1, false), R.id.result).contains("Total time"));
	}

	@Test
	public void untimedHighScoreIsKeptOnlyWhenBetter() throws Exception {
		QuizTestSupport.copyDatabase();
		prefs().edit().putString("joel_episodes_score", "5").commit();
		MST3KQuizActivity quiz = startQuiz(quizIntent("category_id", 1));
		// A stored "5" is not beaten by 5 correct answers; 6 beats it and replaces it.
		quiz.numberOfCorrectAnswers = 5;
		quiz.setScores();
		assertFalse(quiz.newHighScore);
		quiz.numberOfCorrectAnswers = 6;
		quiz.setScores();
		assertTrue(quiz.newHighScore);
		assertEquals("6", prefs().getString("joel_episodes_score", null));
	}

	@Test
	public void timedHighScoreNeedsMoreAnswersInNoMoreTime() throws Exception {
		QuizTestSupport.copyDatabase();
		// Timed scores are stored as correct answers, a bar, then seconds. 3 in 101 s loses on
		// time and 2 in 50 s loses on answers, while 3 in 100 s wins with more answers in no more
		// seconds.
		prefs().edit().putBoolean("timer", true).putString("season4_score_timed", "2|100").commit();
		MST3KQuizActivity quiz = startQuiz(quizIntent("season_id", 4));
		quiz.numberOfCorrectAnswers = 3;
		quiz.totalsecs = 101;
		quiz.setScores();
		quiz.numberOfCorrectAnswers = 2;
		quiz.totalsecs = 50;
		quiz.setScores();
		assertEquals("2|100", prefs().getString("season4_score_timed", null));
		assertFalse(quiz.newHighScore);
		quiz.numberOfCorrectAnswers = 3;
		quiz.totalsecs = 100;
		quiz.setScores();
		assertEquals("3|100", prefs().getString("season4_score_timed", null));
		// The timed quiz leaves the untimed season4_score key unwritten.
		assertFalse(prefs().contains("season4_score"));
	}
}
