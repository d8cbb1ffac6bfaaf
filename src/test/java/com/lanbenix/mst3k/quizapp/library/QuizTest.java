/*
 * Plays quizzes through MST3KQuizActivity as a player would. A picker's tagged button starts a
 * season or category quiz, QuizTestSupport clicks answers and waits out the delay before each next
 * question, and then the Results intent and the stored high scores are checked. Each test starts
 * from a freshly copied database, and the quiz timer is taken off the queue so the looper can
 * idle.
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

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;

import com.lanbenix.mst3k.quizapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * Runs before each test, so the static helper and its database file belong to this test's
	 * application.
	 */
	@Before
	public void setUp() throws Exception {
		QuizTestSupport.copyDatabase();
	}

	/** Clicks the picker's button with this tag and returns the quiz intent it starts. */
	private static Intent pick(Class<? extends Activity> picker, String tag) {
		// Buttons are found by tag on the decor view, and the tag becomes the id passed on: tag
		// "3" on Seasons yields season_id 3.
		Activity activity = Robolectric.buildActivity(picker).setup().get();
		activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MST3KQuizActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void seasonQuizRunsToResultsAndKeepsTheHighScore() {
		Intent intent = pick(MST3KQuizSeasonsActivity.class, "3");
		assertEquals(3L, intent.getLongExtra("season_id", 0));
		MST3KQuizActivity quiz = startQuiz(intent);
		assertEquals("Season 3", text(quiz, R.id.label));
		assertTrue(text(quiz, R.id.title).startsWith("Episode 3"));
		// Season 3 has three questions, and all are answered right, so 3 of 3 is a new high score,
		// stored as the string "3" under season3_score.
		assertEquals("1 of a total of 3 questions", text(quiz, R.id.quiz_info));
		for (int id : new int[] {R.id.answer1, R.id.answer2, R.id.answer3}) {
			assertFalse(text(quiz, id).isEmpty());
		}
		for (int i = 0; i < 3; i++) {
			answer(quiz, true);
		}
		Intent results = shadowOf(quiz).getNextStartedActivity();
		assertEquals(MST3KQuizResultsActivity.class.getName(), results.getComponent().getClassName());
		assertEquals(3, results.getIntExtra("answeredQuestions", 0));
		assertEquals(3, results.getIntExtra("correctAnswers", 0));
		assertTrue(results.getBooleanExtra("newHighScore", false));
		assertEquals("3", prefs().getString("season3_score", null));
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void categoryQuizzesTakeTheirLabels() {
		MST3KQuizActivity mike = startQuiz(pick(MST3KQuizCategoriesActivity.class, "2"));
		assertEquals("Mike Episodes", text(mike, R.id.label));
		// With no stored num_questions, both category quizzes run 10 questions; the tag "-1" is
		// the all-episodes category.
		assertEquals("1 of a total of 10 questions", text(mike, R.id.quiz_info));
		for (int i = 0; i < 10; i++) {
			answer(mike, true);
		}
		assertEquals("10", prefs().getString("mike_episodes_score", null));

		MST3KQuizActivity all = startQuiz(pick(MST3KQuizCategoriesActivity.class, "-1"));
		assertEquals("All Episodes", text(all, R.id.label));
		assertEquals("1 of a total of 10 questions", text(all, R.id.quiz_info));
	}

	@Test
	public void allQuestionsComeOnceEachAndTheCountFollows() {
		// Setting "0" asks for every question in category 1, which is 14. Each title goes into a
		// set, so a repeated episode fails add and fails the test.
		prefs().edit().putString("num_questions", "0").commit();
		MST3KQuizActivity quiz = startQuiz(quizIntent("category_id", 1));
		Set<String> episodes = new HashSet<String>();
		for (int i = 1; i <= 14; i++) {
			assertEquals(i + " of a total of 14 questions", text(quiz, R.id.quiz_info));
			assertTrue(episodes.add(text(quiz, R.id.title)));
			answer(quiz, true);
		}
		assertEquals(14, shadowOf(quiz).getNextStartedActivity().getIntExtra("answeredQuestions", 0));
	}

	@Test
	public void onlyTheRightAnswerCountsAndTurnsGreen() {
		MST3KQuizActivity quiz = startQuiz(quizIntent("season_id", 7));
		// The wrong answer is tinted pure red and the right one pure green, both with SRC_ATOP.
		// One wrong and two right answers give 2 correct out of 3 answered.
		assertEquals(new PorterDuffColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_ATOP), answer(quiz, false));
		assertEquals(new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_ATOP), answer(quiz, true));
		answer(quiz, true);
		Intent results = shadowOf(quiz).getNextStartedActivity();
		assertEquals(2, results.getIntExtra("correctAnswers", 0));
		assertEquals(3, results.getIntExtra("answeredQuestions", 0));
	}

	@Test
	public void timerShowsHoursMinutesSeconds() {
		prefs().edit().putBoolean("timer", true).commit();
		MST3KQuizActivity quiz = startQuiz(quizIntent("season_id", 1));
		// 3725 seconds is 3600 + 120 + 5, which is 1 hour, 2 minutes and 5 seconds, shown as
		// 1:02:05.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3725));
		// startQuiz took the timer task off the queue, so it is run once by hand. Its re-post is
		// removed again so that later idling can end.
		ReflectionHelpers.<Runnable>getField(quiz, "updateTimerTask").run();
		quiz.timerHandler.removeCallbacksAndMessages(null);
		assertEquals("1:02:05", text(quiz, R.id.timer));
	}

	@Test
	public void backAsksBeforeQuitting() {
		MST3KQuizActivity quiz = startQuiz(quizIntent("season_id", 2));
		quiz.onBackPressed();
		assertEquals("Are you sure you want to quit?",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void aSecondTapBeforeTheNextQuestionCountsNothing() {
		MST3KQuizActivity quiz = startQuiz(quizIntent("season_id", 4));
		for (int id : new int[] {R.id.answer1, R.id.answer2, R.id.answer3}) {
			// A tag of "1" marks the right answer. It is clicked twice before the one-second wait,
			// yet only one correct answer and one step forward must follow.
			if ("1".equals(quiz.findViewById(id).getTag())) {
				quiz.findViewById(id).performClick();
				quiz.findViewById(id).performClick();
			}
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals("2 of a total of 3 questions", text(quiz, R.id.quiz_info));
		assertEquals(1, quiz.numberOfCorrectAnswers);
	}

	@Test
	public void quittingStopsTheTimerAndTheNextQuestion() {
		// The controller is kept so that the test can pause, stop and destroy the quiz later.
		ActivityController<MST3KQuizActivity> controller = QuizTestSupport.quizController(quizIntent("season_id", 5));
		MST3KQuizActivity quiz = controller.get();
		Runnable timer = ReflectionHelpers.getField(quiz, "updateTimerTask");
		// The button's handler is read before teardown, because the click posts the next-question
		// task on it.
		Handler viewHandler = quiz.findViewById(R.id.answer1).getHandler();
		quiz.findViewById(R.id.answer1).performClick();
		quiz.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(quiz.isFinishing());
		// The timer is posted again just before teardown, so the check below shows that destroying
		// the quiz removes it.
		quiz.timerHandler.post(timer);
		controller.pause().stop().destroy();
		assertFalse(quiz.timerHandler.hasCallbacks(timer));
		assertFalse(viewHandler.hasCallbacks(ReflectionHelpers.<Runnable>getField(quiz, "nextQuestionTask")));
	}

	@Test
	public void shareSendsTheCurrentQuestion() {
		MST3KQuizActivity quiz = startQuiz(quizIntent("season_id", 9));
		quiz.findViewById(R.id.share).performClick();
		Intent share = shadowOf(quiz).getNextStartedActivity();
		assertEquals(MST3KQuizShareActivity.class.getName(), share.getComponent().getClassName());
		// The message is the app title, the episode title and the question, each on its own line.
		assertEquals("MST3K Quiz\n" + text(quiz, R.id.title) + "\n" + text(quiz, R.id.question),
				share.getStringExtra("message"));
	}
}
