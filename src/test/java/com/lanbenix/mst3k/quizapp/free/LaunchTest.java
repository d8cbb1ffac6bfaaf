/*
 * Follows the free build from its launcher into Home and on to each screen in one test, each step
 * built from the intent or activity the step before produced. The launcher must pass the free
 * extras to Home and finish. Home must copy the question database, load an ad and route each
 * button to its screen.
 */
package com.lanbenix.mst3k.quizapp.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.lanbenix.mst3k.quizapp.R;
import com.lanbenix.mst3k.quizapp.library.DataBaseHelper;
import com.lanbenix.mst3k.quizapp.library.MST3KQuizCategoriesActivity;
import com.lanbenix.mst3k.quizapp.library.MST3KQuizHomeActivity;
import com.lanbenix.mst3k.quizapp.library.MST3KQuizOptionsActivity;
import com.lanbenix.mst3k.quizapp.library.MST3KQuizSeasonsActivity;
import com.lanbenix.mst3k.quizapp.library.MST3KQuizShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The start: the free launcher opens Home, which copies the database and routes to each screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherStartsHomeWhoseButtonsOpenEachScreen() {
		// The helper is kept in a static field, so clearing it makes Home build a new one for this
		// test's application.
		ReflectionHelpers.setStaticField(DataBaseHelper.class, "dbHelper", null);
		MST3KQuizFreeActivity launcher = Robolectric.buildActivity(MST3KQuizFreeActivity.class).setup().get();
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(MST3KQuizHomeActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.getBooleanExtra("freeApp", false));
		assertEquals("com.lanbenix.mst3k.quizapp.free", intent.getStringExtra("appPackage"));
		assertTrue(launcher.isFinishing());

		MST3KQuizHomeActivity home = Robolectric.buildActivity(MST3KQuizHomeActivity.class, intent).setup().get();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("mst3kquiz.db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		// The file is opened straight from its path, so the row count proves Home copied it there;
		// 31 rows are expected in questions.
		assertEquals(31, DatabaseUtils.queryNumEntries(db, "questions"));
		db.close();
		// AdView.loadAd sets a background colour, so a non-null background shows that Home loaded
		// an ad.
		assertNotNull("ad loaded", home.findViewById(R.id.adView).getBackground());

		// buttons and screens are parallel arrays: the button at index i must start the screen at
		// index i.
		int[] buttons = {R.id.seasons, R.id.categories, R.id.share, R.id.options};
		Class<?>[] screens = {MST3KQuizSeasonsActivity.class, MST3KQuizCategoriesActivity.class,
				MST3KQuizShareActivity.class, MST3KQuizOptionsActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			// Only Seasons, Categories and Share are checked for the freeApp extra; Options is
			// checked only for its class.
			if (i < 3) {
				assertTrue(next.getBooleanExtra("freeApp", false));
			}
		}
		// Share is clicked again because the loop already took its intent. The trailing space
		// keeps a longer package name that starts the same way from matching.
		home.findViewById(R.id.share).performClick();
		assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("message")
				.contains("id=com.lanbenix.mst3k.quizapp.free "));
	}
}
