/*
 * Shows the category menu and starts a quiz for the tapped category. The layout is the compressed
 * one when the screen size is normal or large and shorter than 900 pixels. The free flag received
 * from the home screen is passed on, and the screen finishes after launching the quiz.
 */
package com.lanbenix.mst3k.quizapp.library;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.lanbenix.mst3k.quizapp.R;

public class MST3KQuizCategoriesActivity extends Activity {

	
	boolean freeApp = false;
	MST3KQuizUtils utils;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        utils = new MST3KQuizUtils();
        if((utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_NORMAL || 
        		utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_LARGE) && utils.checkScreenPixelHeight(this) < 900) {
        	setContentView(R.layout.categories_compressed);
        } else {
        	setContentView(R.layout.categories);
        }
        
		Bundle extras = getIntent().getExtras();
	    freeApp = extras != null ? extras.getBoolean("freeApp") : false;
	}
	
	
	public void onBtnClicked(View view) {
		if(view.getTag() != null) {
			Intent i = new Intent(this, MST3KQuizActivity.class);
			// The tag must hold digits such as "3"; they are parsed into a Long extra, and a
			// non-numeric tag would throw NumberFormatException.
			i.putExtra("category_id", new Long(view.getTag().toString()));
			i.putExtra("freeApp", freeApp);
			startActivity(i);
			this.finish(); 
        }
	}

	@Override
	protected void onDestroy() {
	   
	   
		super.onDestroy();

	}
	
	
}
