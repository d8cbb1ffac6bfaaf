/*
 * Results screen that reads the quiz outcome from the intent extras. It builds a summary text with
 * an intro chosen by the score, plays a matching sound unless sound is muted in preferences, and
 * offers share and home buttons. mPlayer is shared by the click handlers and lifecycle methods,
 * which stop or release it when the user leaves.
 */
package com.lanbenix.mst3k.quizapp.library;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanbenix.mst3k.quizapp.R;

import java.util.Random;

public class MST3KQuizResultsActivity extends Activity {

	int answeredQuestions = 0;
	int correctAnswers = 0;
	MediaPlayer mPlayer;
	int mins = 0;
	int secs = 0;
	String sessionName;
	String messageStr;
	boolean freeApp = false;
	boolean newHighScore = false;
	Button homeButton;
	Button shareButton;
	MST3KQuizUtils utils;
	String TAG = "MST3KQuizResultsActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		utils = new MST3KQuizUtils();
		if((utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_NORMAL || 
				utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_LARGE) && utils.checkScreenPixelHeight(this) < 900) {
			setContentView(R.layout.results_compressed);
		} else {
			setContentView(R.layout.results);
		}


		Bundle extras = getIntent().getExtras();
		// result is declared as a field at the end of the class.
		result = (TextView) findViewById(R.id.result);
		homeButton = (Button) findViewById(R.id.home);
		shareButton = (Button) findViewById(R.id.share);


		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		String answer = "answers";
		// Missing extras give zero counts, an empty session name and no high-score banner.
		answeredQuestions = extras != null ? extras.getInt("answeredQuestions") : 0;
		correctAnswers = extras != null ? extras.getInt("correctAnswers") : 0;
		mins = extras != null ? extras.getInt("mins") : 0;
		secs = extras != null ? extras.getInt("secs") : 0;
		freeApp = extras != null ? extras.getBoolean("freeApp") : false;
		sessionName = extras != null ? extras.getString("sessionName") : "";
		newHighScore = extras != null ? extras.getBoolean("newHighScore") : false;

		if(freeApp) {
			// Look up the AdView as a resource and load a request.
			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			if(adView != null) {
				adView.loadAd(adRequest);
			}
		}

		// Singular wording for exactly one correct answer, plural otherwise, including zero.
		if(correctAnswers == 1) {
			answer = "answer";
		}

		String timerStr = "";
		Boolean timerEnabled = sharedPreferences.getBoolean("timer", false);
		if(timerEnabled) {
			// Seconds are zero-padded, so 1 minute 5 seconds shows as "1:05".
			timerStr = "Total time " + mins + ":" + String.format("%02d", secs);
		}

		String resultsText = sessionName+"\n"+correctAnswers + " Correct " + answer + " out of " + answeredQuestions +" questions\n";
		String intro;
		int sound = R.raw.deephurting;
		// Integer halves and quarters decide the tone. With 10 questions, 0 to 2 correct plays
		// "defeat", 3 or 4 keeps "deephurting", and 5 or more takes the cheerful branch. With 0
		// questions, 0 < 0 is false, so the cheerful branch is taken.
		if (correctAnswers<answeredQuestions / 2) {
			intro = "Poopie!!\n";
			if (correctAnswers<=answeredQuestions / 4) {
				sound = R.raw.defeat; // Bad result, play sad sound
			}
		} else {
			int[] raw = {R.raw.slap,R.raw.woodvice};
			intro  = "Hi-keeba!!\n";			
			Random randomSound = new Random();
			// nextInt(2) returns 0 or 1, so either sound in the two-element array may play.
			sound = raw[randomSound.nextInt(2)]; // Play a random sound of two
		}

		messageStr= resultsText + timerStr;
		if(newHighScore) {
			messageStr = "New High Score!\n" + messageStr;
		}
		result.setText(intro + messageStr);

		// The player is created even when muted, so the share, home and lifecycle handlers can
		// stop or release it in either case.
		mPlayer=MediaPlayer.create(this, sound);
		mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

		Boolean soundDisabled = sharedPreferences.getBoolean("sound", false);
		if(!soundDisabled) {
			mPlayer.start();
		}

		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(MST3KQuizResultsActivity.this, 
						MST3KQuizShareActivity.class);
				// The shared text omits the intro line but keeps any high-score banner and timer
				// text.
				i.putExtra("message", "MST3K Quiz\n" + MST3KQuizResultsActivity.this.messageStr);
				i.putExtra("freeApp", freeApp);
				// Stop playing the sound when we switch pages
				if(mPlayer != null) {
					mPlayer.stop();
				}
				startActivity(i);
			}	    	
		});

		homeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {			
				Intent returnBtn = new Intent(getApplicationContext(), 
						MST3KQuizHomeActivity.class);
				// Stop playing the sound when we switch pages
				if(mPlayer != null) {
					mPlayer.stop();
				}
				// Brings an existing home activity forward rather than creating another, then
				// finishes this screen.
				returnBtn.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(returnBtn);
				finish();
			}	    	
		});

	}

	@Override
	public void onBackPressed() {
		// Stops and releases the player on back. onDestroy releases it again afterwards.
		if(mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
		}
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		// Frees the player's media resources when the activity is destroyed.
		if(mPlayer != null) {
			mPlayer.release();
		}
		super.onDestroy();
	}

	/**
	 * TextView filled with the intro and summary text in onCreate.
	 */
	TextView result;


}
