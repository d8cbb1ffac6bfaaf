/*
 * Starts the shared home screen with extras marking the free edition and its package name, then
 * finishes so this launcher screen is not left on the back stack.
 */
package com.lanbenix.mst3k.quizapp.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanbenix.mst3k.quizapp.library.MST3KQuizHomeActivity;

public class MST3KQuizFreeActivity extends Activity {
	boolean freeApp = true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        //Call for the free app version
		Intent i = new Intent(this, MST3KQuizHomeActivity.class);
		i.putExtra("freeApp", freeApp);
		i.putExtra("appPackage", "com.lanbenix.mst3k.quizapp.free");
		startActivity(i);
		finish();
    }
}
