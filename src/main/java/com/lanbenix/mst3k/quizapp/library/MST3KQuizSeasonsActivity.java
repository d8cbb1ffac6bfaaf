/*
 * Lets the user choose a season. It records the freeApp flag from the launching intent and picks a
 * compact or full layout with the same screen checks as the other screens. onBtnClicked turns the
 * clicked view's tag into a season id, then starts the quiz activity with that id and the flag.
 */
package com.lanbenix.mst3k.quizapp.library;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.lanbenix.mst3k.quizapp.R;

public class MST3KQuizSeasonsActivity extends Activity {
    
	MST3KQuizUtils utils;
	boolean freeApp = false;
	
	public void onCreate(Bundle savedInstanceState) {
    
		utils = new MST3KQuizUtils();
        
        // With no extras, freeApp stays false.
        Bundle myBundle = this.getIntent().getExtras();
        
        if ( myBundle != null )
        	freeApp = myBundle.getBoolean("freeApp");
        else
        	freeApp = false;
        
        super.onCreate(savedInstanceState);
        
        if ( utils.checkScreenPixelHeight(this) < 900 && (utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_NORMAL || utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_LARGE) ) {
        	setContentView(R.layout.seasons_compressed);
        } else {
        	setContentView(R.layout.seasons);
        }
    }
	
	public void onBtnClicked(View view) {
    	
		// Views without a tag do nothing.
		if ( view.getTag() != null) {
        	Intent i = new Intent(this, MST3KQuizActivity.class);
        	// The tag must parse as a long, or new Long throws NumberFormatException; finish then
        	// closes the season list.
        	i.putExtra("season_id", new Long(view.getTag().toString()));
        	i.putExtra("freeApp", freeApp);
    		startActivity(i);
    		finish();
    	}
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
