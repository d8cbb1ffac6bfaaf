/*
 * Main menu shown after the launcher. onCreate picks a layout by screen size, prepares the bundled
 * database through the shared DataBaseHelper, and reads the free flag and package name from the
 * launching intent. The free flag controls whether an ad banner is loaded and is forwarded to the
 * seasons, categories and share screens. The package name is used only to build the share text.
 * The helper is closed when this activity is destroyed.
 */
package com.lanbenix.mst3k.quizapp.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanbenix.mst3k.quizapp.R;

import java.io.IOException;

public class MST3KQuizHomeActivity extends Activity {


	/** Menu buttons */
	Button seasonsButton;
	Button categoryButton;
	Button optionsButton;
	Button shareButton;
	
	ImageView satellite;
	
    boolean freeApp = false;
    String appPackage = "";
    //Database Helper
    DataBaseHelper myDbHelper;
    //Utilities class
    MST3KQuizUtils utils;
    String TAG = "MST3KQuizHomeActivity";
    
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        utils = new MST3KQuizUtils();
        // Example: a normal-size screen 480 pixels tall gets the compressed layout and also, being
        // under 500, has the satellite image replaced.
        if((utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_NORMAL || 
        		utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_LARGE) && utils.checkScreenPixelHeight(this) < 900) {
        	setContentView(R.layout.main_compressed);
        	if(utils.checkScreenPixelHeight(this) < 500) {
        		//if screen is smaller than 500 px hide the satellite so we can see the full menu layout
        		satellite = (ImageView) findViewById(R.id.satellite);
        		// The null check lets layouts without a satellite view pass through.
        		if(satellite != null) {
        			satellite.setImageResource(R.drawable.black);
        		}
        	}
        } else {
        	setContentView(R.layout.main);
        }
       
		//instantiate db helper
		myDbHelper = DataBaseHelper.getInstance(this);
		
		try {
	 
			// createDataBase opens or creates the database file and then overwrites it with the
			// copy from assets, so this runs on every creation of the home screen. A failed copy
			// is already turned into an Error inside the helper.
			myDbHelper.createDataBase();
	 
	 	} catch (IOException ioe) {
	 		
	 		throw new Error("Unable to create database");
	 	}
	 	
		Bundle extras = getIntent().getExtras();
	    // Without extras the free flag is false and the package is "", which leaves the share link
	    // ending with no package.
	    freeApp = extras != null ? extras.getBoolean("freeApp") : false;
	    appPackage = extras != null ? extras.getString("appPackage") : "";
	    
	    // Only the free edition requests an ad; the null check covers layouts that have no adView.
	    if(freeApp) {
			// Look up the AdView as a resource and load a request.
	    	AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			if(adView != null) {
				adView.loadAd(adRequest);
			}
	    }
	    
	    seasonsButton = (Button) findViewById(R.id.seasons);
	    categoryButton = (Button) findViewById(R.id.categories);
	    shareButton = (Button) findViewById(R.id.share);
	    optionsButton = (Button) findViewById(R.id.options);
	    
	    seasonsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
		        Intent i = new Intent(MST3KQuizHomeActivity.this, 
				MST3KQuizSeasonsActivity.class);
				i.putExtra("freeApp", freeApp);
				startActivity(i);
				
			}	    	
	    });

	    categoryButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {			
				Intent i = new Intent(MST3KQuizHomeActivity.this, 
				MST3KQuizCategoriesActivity.class);
				i.putExtra("freeApp", freeApp);
				startActivity(i);
				
			}	    	
	    });
	    
	    shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {	
		        Intent i = new Intent(MST3KQuizHomeActivity.this, 
				MST3KQuizShareActivity.class);
				// The package name read from the extras is appended to the store link in this
				// text.
				i.putExtra("message", "Check out the MST3K Quiz app on the Play Store https://play.google.com/store/apps/details?id=" + appPackage + " wont you? Thank you");
				i.putExtra("freeApp", freeApp);
				startActivity(i);
				
			}	    	
	    });
	    
	    optionsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {	
		        Intent i = new Intent(MST3KQuizHomeActivity.this, 
				MST3KQuizOptionsActivity.class);
				startActivity(i);
				
			}	    	
	    });

	}

	/**
	 * Builds a dialog themed as a Holo dialog. "Buy" opens the URI held in the paidappuri string
	 * resource. "Continue" starts the given intent and then dismisses the dialog.
	 */
	private void openAlert(View v, final Intent i) {
		final ContextThemeWrapper wrapper = new ContextThemeWrapper(MST3KQuizHomeActivity.this, android.R.style.Theme_Holo_Dialog);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(wrapper);

		alertDialogBuilder.setTitle(getTitle());
		alertDialogBuilder.setIcon(R.drawable.ic_launcher);
		alertDialogBuilder
		.setMessage(R.string.freemessage);

		alertDialogBuilder.setPositiveButton("Buy", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Intent marketIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.paidappuri)));
				startActivity(marketIntent);   

			}
		});

		alertDialogBuilder.setNegativeButton("Continue", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// close alert
				MST3KQuizHomeActivity.this.startActivity(i);
				dialog.cancel();   
			}
		});    



		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	
	   @Override
	    protected void onDestroy() {
	    	// Closes the singleton helper. DataBaseHelper.close only acts if its database was
	    	// opened.
	    	myDbHelper.close();
		    super.onDestroy();

	    }
	    
}
