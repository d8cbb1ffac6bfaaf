/*
 * Posts a message supplied by the caller to Facebook or Twitter through a SocialAuthAdapter. Each
 * provider button checks network access and then starts authorization. ResponseListener.onComplete
 * stores and shows the connected user's name, then enables and wires the share button. That button
 * sends the message text as a status update, and MessageListener reports the result in a toast. A
 * banner ad is loaded only when the launching intent sets freeApp.
 */
package com.lanbenix.mst3k.quizapp.library;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanbenix.mst3k.quizapp.R;

import org.brickred.socialauth.Profile;
import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthAdapter.Provider;
import org.brickred.socialauth.android.SocialAuthError;
import org.brickred.socialauth.android.SocialAuthListener;
import org.brickred.socialauth.android.Util;

public class MST3KQuizShareActivity extends Activity {
	
	String TAG = "MST3KQuizShareActivity";
	SocialAuthAdapter adapter;
	String currentProvider = "";
	Button homeButton, shareButton, twitterButton, facebookButton;
	TextView message, user;
	MST3KQuizUtils utils;
	String errorMessage = "";
	/**
	 * Overwritten in onCreate from the intent extras, which give false when there are no extras.
	 */
	boolean freeApp = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
		utils = new MST3KQuizUtils();
		
		if ( (utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_NORMAL || utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_LARGE ) 
        		&& utils.checkScreenPixelHeight(this) < 900 ) {
			setContentView(R.layout.share_compressed);
		} else {
			setContentView(R.layout.share);
		}
		
		homeButton = (Button) findViewById(R.id.home);
    	shareButton = (Button) findViewById(R.id.share_message);
    	twitterButton = (Button) findViewById(R.id.twitter);
    	facebookButton = (Button) findViewById(R.id.facebook);
    	
    	// Stays disabled until ResponseListener.onComplete gives it a listener, so nothing is
    	// posted before a provider is authorized.
    	shareButton.setEnabled(false);
		// The adapter reports every login result to ResponseListener; each provider is registered
		// with its icon drawable.
		adapter = new SocialAuthAdapter(new ResponseListener());
		adapter.addProvider(Provider.FACEBOOK, R.drawable.facebook);
		adapter.addProvider(Provider.TWITTER, R.drawable.twitter);
		
		Bundle myBundle = this.getIntent().getExtras();
        
        if ( myBundle != null )
        	freeApp = myBundle.getBoolean("freeApp");
        else
        	freeApp = false;
		
      //AdMob Ads
      	if ( freeApp ) {
			  AdView adView = (AdView) findViewById(R.id.adView);
	          //Real ad request generation code for non-test ads:
			  AdRequest adRequest = new AdRequest.Builder().build();
			  //Load the adView:
	          if (adView != null) {              
				adView.loadAd(adRequest);
	          } 
      	}
		
		user = (TextView) findViewById(R.id.user);
		
		twitterButton.setOnClickListener( new OnClickListener() {
           @Override
           public void onClick(View view) {
        	   // Without a network connection the user line shows a red warning and no login
        	   // dialog opens.
        	   if ( !Util.isNetworkAvailable(MST3KQuizShareActivity.this) ) {
        		   user.setTextColor(Color.RED);
        		   user.setText("Please check your Internet connection");
        	   } else {
        		   adapter.authorize(MST3KQuizShareActivity.this, Provider.TWITTER);
        	   }
           }
		});
		
		facebookButton.setOnClickListener( new OnClickListener() {
	           @Override
	           public void onClick(View view) {
	        	   if ( !Util.isNetworkAvailable(MST3KQuizShareActivity.this) ) {
	        		   user.setTextColor(Color.RED);
	        		   user.setText("Please check your Internet connection");
	        	   } else {
	        		   adapter.authorize(MST3KQuizShareActivity.this, Provider.FACEBOOK);
	        	   }
	           }
			});
        
        message = (TextView) findViewById(R.id.message);
        
        // The message extra is the text later posted as the status; with no extras the field is
        // left empty.
        if ( myBundle != null )
        	message.setText(myBundle.getString("message"));
        else
        	message.setText(null);
}
	
	/** Called when the activity is destroyed. */
    @Override
    public void onDestroy()
    {
       super.onDestroy();
    }
    
    /**
     * Receives the outcome of adapter.authorize; only onComplete changes the screen, and the other
     * callbacks just log.
     */
    private final class ResponseListener implements DialogListener{
    	@Override
		public void onComplete(Bundle values) {
			Log.d(TAG, "Authentication Successful");
			String providerName = values.getString("provider");
			Profile userProfile = adapter.getUserProfile();
			
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor _editor = pref.edit();
			// Starts from the name saved for this provider under the key "<provider> name", so a
			// provider other than twitter or facebook keeps its stored value.
			String name = pref.getString(providerName + " name", "");
			
			if ( userProfile != null ) {
				// Twitter supplies a display name, and Facebook supplies first and last names
				// joined by a space; a missing profile stores an error text as the name.
				if ( providerName.equals("twitter") ) {
					name = userProfile.getDisplayName();
				} if ( providerName.equals("facebook") ) {
					name = userProfile.getFirstName() + " " + userProfile.getLastName();
				}
			} else {
				name = "Error! There was a problem during the retrieval of the user profile!";
			}
			
			_editor.putString(providerName + " name", name); //userName of the user currently connected to the provider previously used in the Activity 
			// commit writes the preference synchronously before the screen is updated.
			_editor.commit();
			
			user.setTextColor(Color.WHITE);
			user.setText("You are connected to " + providerName + " as \n" + name);
			
			shareButton.setEnabled(true);
			// Each completed login sets the listener again, replacing the previous one; the
			// network is checked again at click time.
			shareButton.setOnClickListener( new OnClickListener() {
	        	   public void onClick(View v){
	        		   if ( !Util.isNetworkAvailable(MST3KQuizShareActivity.this) ) {
			        	   user.setTextColor(Color.RED);
			        	   user.setText("Please check your Internet connection");
	        		   } else {
			        	   // Posts the message view's current text, and the result arrives in
			        	   // MessageListener.
			        	   adapter.updateStatus(message.getText().toString(), new MessageListener(), false);
			           } 
	        	   }
	        	});
		}
		@Override
		public void onError(SocialAuthError error) {
			Log.d(TAG, "Authentication Error: " + error.getMessage());
		}
		@Override
		public void onCancel() {
			Log.d(TAG, "Authentication Cancelled");
		}
		@Override
		public void onBack() {
			Log.d(TAG, "Dialog Closed by pressing Back Key");
		}
    }
    
    private final class MessageListener implements SocialAuthListener<Integer>{
        @Override
        public void onExecute(String provider, Integer status) {
            // Keeps the provider of the most recent post result.
            currentProvider = provider;
            // Codes 200, 201 and 204 count as success; any other status is shown with its number
            // in the failure toast.
            if(status.intValue() == 200 || status.intValue() == 201 || status.intValue() == 204)
                Toast.makeText(MST3KQuizShareActivity.this, "Message posted on " + provider, Toast.LENGTH_LONG)
                    .show();
            else
                Toast.makeText(MST3KQuizShareActivity.this,
                        "Message not posted on " + provider +" error "+status, Toast.LENGTH_LONG)
                        .show();
                        
        }
        /**
         * A failed request is logged and shown as a toast.
         */
        @Override
        public void onError(SocialAuthError e) {
            // The error's message is both logged and appended to the toast text.
            Log.d(TAG, "Post Error: " + e.getMessage());
            Toast.makeText(MST3KQuizShareActivity.this, "Message not posted: " + e.getMessage(), Toast.LENGTH_LONG)
                .show();
        }   
}
}
