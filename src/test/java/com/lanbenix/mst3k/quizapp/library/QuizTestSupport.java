package com.lanbenix.mst3k.quizapp.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanbenix.mst3k.quizapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Drives the quiz as Home and a player do: database copied first, answers clicked. */
final class QuizTestSupport {

	private QuizTestSupport() {
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** A new helper for this test's application, with the asset database copied as Home does. */
	static void copyDatabase() throws Exception {
		// dbHelper is a static instance, so it is cleared for getInstance to bind to this test's
		// application.
		ReflectionHelpers.setStaticField(DataBaseHelper.class, "dbHelper", null);
		DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).createDataBase();
	}

	/**
	 * Starts the quiz. Its timer re-posts itself with no delay and so never lets the looper idle:
	 * it is taken off the queue before the quiz is shown.
	 */
	static MST3KQuizActivity startQuiz(Intent intent) {
		return quizController(intent).get();
	}

	/** As startQuiz, for a test that goes on to pause and destroy the quiz. */
	static ActivityController<MST3KQuizActivity> quizController(Intent intent) {
		ActivityController<MST3KQuizActivity> controller = Robolectric.buildActivity(MST3KQuizActivity.class, intent).create();
		// Must run after create, which sets up the timer, and before anything lets the looper run
		// it.
		controller.get().timerHandler.removeCallbacksAndMessages(null);
		return controller.start().postCreate(null).resume().visible();
	}

	static Intent quizIntent(String key, long id) {
		return new Intent(RuntimeEnvironment.getApplication(), MST3KQuizActivity.class).putExtra(key, id);
	}

	/**
	 * Clicks the right answer, or a wrong one, then waits for the next question.
	 * @return the tint the clicked button took
	 */
	static ColorFilter answer(MST3KQuizActivity quiz, boolean right) {
		for (int id : new int[] {R.id.answer1, R.id.answer2, R.id.answer3}) {
			Button button = (Button) quiz.findViewById(id);
			// The first button whose tag ("1" means right) matches the wanted rightness is
			// clicked.
			if ("1".equals(button.getTag()) == right) {
				button.performClick();
				// The tint is read before idling, since showing the next question may reset it.
				ColorFilter tint = ((LayerDrawable) button.getBackground()).getDrawable(0).getColorFilter();
				// 1000 ms covers the delay before the next question appears.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
				return tint;
			}
		}
		// Reached when no button fits, for example a question with no wrong answer.
		throw new AssertionError("no such answer");
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of the view tagged so under the view with this id. */
	static String text(Activity activity, int id, String tag) {
		return ((TextView) activity.findViewById(id).findViewWithTag(tag)).getText().toString();
	}
}
