/*
 * Shows saved quiz scores. It picks a compact or full layout from the screen checks, then walks
 * every view under the score table. For each tagged TextView it reads the default shared
 * preference keyed by that tag and writes it into the view. Tags containing "score_timed" hold an
 * answer count and a time, and other tags hold a plain count. Entries still at their zero default
 * leave the layout's own text in place, and the home button returns to the home activity and
 * closes this one.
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
import android.widget.Button;
import android.widget.TextView;

import com.lanbenix.mst3k.quizapp.R;

import java.util.List;
import java.util.StringTokenizer;

public class MST3KQuizScoresActivity extends Activity {
    
	Button homeButton;
	MST3KQuizUtils utils;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        utils = new MST3KQuizUtils();
        // The compact layout is used only when checkScreenType returns the normal or large size
        // constant and checkScreenPixelHeight is below 900; every other screen gets the full
        // layout.
        if ( (utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_NORMAL || utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_LARGE ) 
        		&& utils.checkScreenPixelHeight(this) < 900 ) {
            setContentView(R.layout.scores_compressed);
        } else {
        	setContentView(R.layout.scores);
        }
        
        View scores = findViewById(R.id.score_table);
        
        this.homeButton = (Button) this.findViewById(R.id.home);
        homeButton.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent returnBtn = new Intent(getApplicationContext(), MST3KQuizHomeActivity.class);
               // REORDER_TO_FRONT brings an existing home activity forward instead of stacking a
               // new copy, and finish removes the score screen from the back stack.
               returnBtn.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
               startActivity(returnBtn);
               finish();
           }
        });
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( this );
        
        List<View> children = utils.getAllChildren(scores);
        
        for (View child : children) {
        	if ( child instanceof TextView ) {
        		TextView childTextView = (TextView) child;
        		// Untagged TextViews are skipped; the tag doubles as the preference key.
        		if ( childTextView.getTag() != null ) {
        			String tag = childTextView.getTag().toString();
        		
	        		if ( tag.contains("score_timed") ) {
	        			// Timed scores are stored as "answers|seconds"
	        			String seasonScore = prefs.getString(tag, "0|0");
	        			StringTokenizer timedScoreTokenizer = new StringTokenizer(seasonScore, "|");
        			
	        			// Both tokens are read without a check, so a stored value needs two parts
	        			// separated by '|'.
	        			String answersStr = (String)timedScoreTokenizer.nextElement();
	        			String secondsStr = (String)timedScoreTokenizer.nextElement();
        			
	        			int secs = 0;
	        			try {
	        				secs = Integer.parseInt(secondsStr);
	        			} catch (NumberFormatException nfe) {
	        				secs = 0;
	        			}
        			
	        			// Splits the seconds into h:mm:ss; for example, 3725 gives hours 1,
	        			// remainder 125, minutes 2 and seconds 5, shown as "1:02:05" (hours are
	        			// not padded).
	        			int hours = secs/3600, remainder = secs%3600, minutes = remainder/60, seconds = remainder%60;        			
	        			// Only a non-default entry with a nonzero answer count replaces the layout
	        			// text.
	        			if ( !seasonScore.equals("0|0") && !answersStr.equals("0") ) {
	        				childTextView.setText(answersStr + " answers " + hours + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
	        			}
	        		} else {
	        			String seasonScore = prefs.getString(tag, "0");
	        			if ( !seasonScore.equals("0") ) {
	        				childTextView.setText(seasonScore + " answers");
	        			}
	        		}
        		}
        	}
        }
 	}
	    
}
