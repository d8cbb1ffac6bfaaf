/*
 * Options screen that stores quiz settings in the default shared preferences. These are the
 * question count ("num_questions"), the "sound" flag, which means sound is off when true, and the
 * "timer" flag. It also offers links to the scores page and to sign out of Twitter and Facebook.
 * onCreate reflects the stored values into the widgets and attaches listeners that write each
 * change back and commit it. onRadioButtonClicked handles the question-count buttons, whose tags
 * carry the stored value.
 */
package com.lanbenix.mst3k.quizapp.library;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbenix.mst3k.quizapp.R;

import java.util.ArrayList;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthAdapter.Provider;
import org.brickred.socialauth.android.SocialAuthError;

public class MST3KQuizOptionsActivity extends Activity {
	static final int questionsEasy   = R.id.questionsEasy;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	MST3KQuizUtils utils;
	SocialAuthAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        utils = new MST3KQuizUtils();
        if((utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_NORMAL || 
        		utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_LARGE) && utils.checkScreenPixelHeight(this) < 900) {
        	setContentView(R.layout.options_compressed);
        } else {
        	setContentView(R.layout.options);
        }
        
        View view = findViewById(R.id.questionsGroup);
        CheckBox sound = (CheckBox) findViewById(R.id.sound);
        CheckBox timer = (CheckBox) findViewById(R.id.timer);
        TextView scoresPage = (TextView) findViewById(R.id.scorespage);
        
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// "10" is used when nothing has been saved yet, so the radio button tagged "10" starts
		// checked.
		String prefNumberOfQuestionsStr = sharedPreferences.getString("num_questions", "10");
	    // Walks every descendant of the question group and checks the radio button whose tag
	    // equals the saved value. This relies on questionsGroup being a RadioGroup, because of the
	    // cast below; an unmatched value leaves nothing checked.
	    ArrayList<View> allViewsWithinMyTopView = utils.getAllChildren(view);
		for (View child : allViewsWithinMyTopView) {
	        if (child instanceof RadioButton) {
	            RadioButton childRadioButton = (RadioButton)child;
	            String tag = (String)childRadioButton.getTag();
	            if(tag != null) {
	            	if(tag.equals(prefNumberOfQuestionsStr)) {
            			int id = childRadioButton.getId();
            			RadioGroup radioGroup = (RadioGroup) view;
            			radioGroup.check(id);
            		}
	            }
	    	  
	        }
		}
		
		// A true value means sound is muted. The results screen plays its sound only when this key
		// is false.
		Boolean soundDisabled = sharedPreferences.getBoolean("sound", false);
		if(soundDisabled) {
			sound.setChecked(true);
		}
		
		Boolean timerEnabled = sharedPreferences.getBoolean("timer", false);
		if(timerEnabled) {
			timer.setChecked(true);
		}
		
		sound.setOnClickListener(new OnClickListener() {
	        // One editor is created with the listener and reused on every click. Each click
	        // commits its single boolean change.
	        SharedPreferences.Editor editor = sharedPreferences.edit();

			public void onClick(View v) {
	            // Perform action on clicks, depending on whether it's now checked
	            if (((CheckBox) v).isChecked()) {
	            	editor.putBoolean("sound", true);
	            } else {
	            	editor.putBoolean("sound", false);
	            }
	            editor.commit();
	        }
	    });
		
		timer.setOnClickListener(new OnClickListener() {
	        SharedPreferences.Editor editor = sharedPreferences.edit();

			public void onClick(View v) {
	            // Perform action on clicks, depending on whether it's now checked
	            if (((CheckBox) v).isChecked()) {
	            	editor.putBoolean("timer", true);
	            } else {
	            	editor.putBoolean("timer", false);
	            }
	            editor.commit();
	        }
	    });
		
		scoresPage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent returnBtn = new Intent(getApplicationContext(), MST3KQuizScoresActivity.class);
				// Reorders an existing scores activity to the front instead of stacking a new one,
				// then closes the options screen.
				returnBtn.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(returnBtn);
                finish();
			}	    	
	    });
		
		TextView clear = (TextView) findViewById(R.id.clearsocialmedia);
		// The listener's callbacks are all empty, so sign-out outcomes are known only from
		// exceptions.
		adapter = new SocialAuthAdapter(new ResponseListener());
		editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
		 
		clear.setOnClickListener(new OnClickListener() {
			 
			public void onClick(View v) {
				// Stays true only if both sign-outs return without throwing. Each stored name is
				// blanked only when its own sign-out succeeded, for example a Facebook failure
				// keeps "facebook name" and shows the failure toast.
				boolean cleared = true;
				try {
					adapter.signOut(MST3KQuizOptionsActivity.this, Provider.TWITTER.toString());
					editor.putString("twitter name", "");
				} catch (Exception e) {
					cleared = false;
				}
				try {
					adapter.signOut(MST3KQuizOptionsActivity.this, Provider.FACEBOOK.toString());
					editor.putString("facebook name", "");
				} catch (Exception e) {
					cleared = false;
				}
				// Commits whichever names were blanked, even if one sign-out failed.
				editor.commit();
				
            	Toast.makeText(MST3KQuizOptionsActivity.this, cleared ? "All Social Media Accounts have been cleared"
            			: "Not all Social Media Accounts could be cleared", Toast.LENGTH_LONG).show();
			}
		});
	}
	
	
	/**
	 * All three question-count buttons store their own tag as "num_questions". These are the same
	 * tags that onCreate matches to restore the selection. An unchecked button or any other id
	 * still reaches commit with nothing put.
	 */
	public void onRadioButtonClicked(View view) {
	    // Is the button now checked?
	    boolean checked = ((RadioButton) view).isChecked();
	    
	    // Check which radio button was clicked
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = sharedPreferences.edit();
	    int id = view.getId();
	    if (id == R.id.questionsEasy) {
	            if (checked)
	            	editor.putString("num_questions", view.getTag().toString());
	    } else if (id == R.id.questionsDifficult) {
	            if (checked)
	            	editor.putString("num_questions", view.getTag().toString());
	    } else if (id == R.id.questionsAll) {
	            if (checked)
	            	editor.putString("num_questions", view.getTag().toString());
	    }
	    editor.commit();
	}

	/**
	 * Required by SocialAuthAdapter. Every callback is a no-op.
	 */
	private final class ResponseListener implements DialogListener {
		@Override
		public void onComplete(Bundle values) {
			
		}

		@Override
		public void onError(SocialAuthError error) {
			
		}

		@Override
		public void onCancel() {
			
		}

		@Override
		public void onBack() {
			
		}
	}
}
