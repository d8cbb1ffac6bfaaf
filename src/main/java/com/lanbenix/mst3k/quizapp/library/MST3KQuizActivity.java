/*
 * Runs one quiz screen of three-choice questions. onCreate picks a layout, reads the season id,
 * category id and free-app flag, shows the first question through displayContent and starts a
 * self-reposting timer on the main handler. Each answer button reads its tag, tints itself green
 * or red, then either posts nextQuestionTask to show another random question not yet shown, or, on
 * the last question, saves a best score with setScores and opens the results screen. The handlers,
 * runnables and displayContent share waitingForNextQuestion, the question counters and the list of
 * shown positions.
 */
package com.lanbenix.mst3k.quizapp.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanbenix.mst3k.quizapp.R;

import java.sql.SQLException;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

public class MST3KQuizActivity extends Activity {

	private static final String TAG = "MST3KQuizActivity";
	DataBaseHelper myDbHelper;
	TextView label;
	TextView questionView;
	TextView titleView;
	TextView quizInfoView;
	TextView timer;
	Button answerButton1;
	Button answerButton2;
	Button answerButton3;
	Button homeButton;
	Button shareButton;
	String messageStr;
	MST3KQuizUtils utils;
	/**
	 * Zero means no season was chosen; then categoryId picks the question set: positive for one
	 * category, negative for all questions. The -1 defaults are replaced in onCreate.
	 */
	private Long seasonId = new Long(-1);
	private Long categoryId = new Long(-1);
	Cursor questions = null;
	Cursor answers = null;
	Handler timerHandler = new Handler();
	long timeInMilliseconds = 0L;
	long timeSwapBuff = 0L;
	long updatedTime = 0L;
	private long startTime = 0L;
	int hours = 0;
	int mins = 0;
	int totalsecs = 0;
	int seconds = 0;
	boolean newHighScore = false;
	//set once an answer is tapped, until the next question is displayed
	boolean waitingForNextQuestion = false;
	String labelStr = "";
	/**
	 * Holds the 1-based cursor positions already shown in this quiz, so
	 * checkAlreadyDisplayedQuestions does not pick a question twice.
	 */
	Vector<Integer> alreadyDisplayedQuestions = new Vector<Integer>();
	
	/**
	 * The "_id" of the current question row, used to load its answers.
	 */
	private Long questionId;

	//number of questions from preferences
	int prefNumberOfQuestions = 0;
	//total number of questions
	int totalNumberOfQuestions = 0;
	//number of questions that were displayed so far (and answered or not)
	int numberOfQuestionsAnswered = 1;
	//the total number of questions displayed
	int numberOfQuestions = 10;
	//the number of correct answers
	int numberOfCorrectAnswers = 0;
	//DB index for a quiz question
	int quizQuestionDBIndex = -1;

	/**
	 * Read from the launching intent; it loads the banner ad and is passed on to the share and
	 * results screens.
	 */
	boolean freeApp = false;

	private Runnable updateTimerTask = new Runnable() {

		public void run() {

			// Elapsed time counts from startTime, which onCreate sets just before the first post.
			timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

			updatedTime = timeSwapBuff + timeInMilliseconds;

			// Example: updatedTime 3725000 ms gives 3725 s, so hours 1, mins 2, seconds 5 and the
			// text "1:02:05".
			int initialSecs = (int) (updatedTime / 1000);
			totalsecs = initialSecs;

			hours = initialSecs / 3600;
			mins = (initialSecs % 3600) / 60;
			seconds = (initialSecs % 3600) % 60;

			// The preference is read on every tick and only controls whether the text is shown;
			// totalsecs, mins and seconds are updated either way.
			Boolean timerEnabled = PreferenceManager.getDefaultSharedPreferences(MST3KQuizActivity.this).getBoolean("timer", false);
			if(timerEnabled){
				timer.setText(hours + ":" + String.format("%02d", mins) + ":" + String.format("%02d", seconds));
			}
			// Reposts itself, so the time fields stay current for the results screen and setScores
			// until onDestroy removes the callback.
			timerHandler.postDelayed(this, 0);
		}

	};
	
	/**
	 * Create a runnable object to enable the delay in the display of the new question 
	 */
	private Runnable nextQuestionTask = new Runnable() {
		public void run() { 
			// The flag is cleared first so the answer buttons accept a tap again once the new
			// question is shown.
			waitingForNextQuestion = false;
			displayContent();
		}
	};

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		utils = new MST3KQuizUtils();
		// Normal and large screens below 900 pixels in height use the compressed layout; all other
		// screens use the standard one.
		if(utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_NORMAL || utils.checkScreenType(this) == Configuration.SCREENLAYOUT_SIZE_LARGE){
			if(utils.checkScreenPixelHeight(this) < 900){
				setContentView(R.layout.quiz_compressed);
			}else{
				setContentView(R.layout.quiz);	
			}
		}else{
			setContentView(R.layout.quiz);
		}

		// The database is opened later, inside displayContent, when it is not already open.
		myDbHelper = DataBaseHelper.getInstance(this);

		titleView =  (TextView)findViewById(R.id.title);
		quizInfoView = (TextView)findViewById(R.id.quiz_info);
		timer = (TextView)findViewById(R.id.timer);
		label = (TextView)findViewById(R.id.label);
		questionView = (TextView)findViewById(R.id.question);
		answerButton1 = (Button)findViewById(R.id.answer1);
		answerButton2 = (Button)findViewById(R.id.answer2);
		answerButton3 = (Button)findViewById(R.id.answer3);
		homeButton = (Button)findViewById(R.id.home);
		shareButton = (Button)findViewById(R.id.share);

		// A saved state wins over the intent. Bundle.getLong returns 0 for a missing key, so an
		// intent without the extra gives 0, not null.
		seasonId  = (savedInstanceState == null) ? null :
			(Long) savedInstanceState.getSerializable("season_id");

		categoryId  = (savedInstanceState == null) ? null :
			(Long) savedInstanceState.getSerializable("category_id");

		if ( seasonId == null )	{
			Bundle extras = getIntent().getExtras();
			seasonId = (extras != null) ? extras.getLong("season_id") : null;
		}

		if ( categoryId == null )	{
			Bundle extras = getIntent().getExtras();
			categoryId = (extras != null) ? extras.getLong("category_id") : null;
		}

		Bundle extras = getIntent().getExtras();
		freeApp = (extras != null) ? extras.getBoolean("freeApp") :  false;

		//load Ad
		if(freeApp){
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			if(mAdView!=null){
				mAdView.loadAd(adRequest);
			}
		
		}
		
		//display the first question and get the total number of questions
		totalNumberOfQuestions = displayContent();
		
		//allow the user to share the questions
		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// messageStr holds the episode and question text that displayContent set for the
				// current question.
				Intent i = new Intent(MST3KQuizActivity.this, com.lanbenix.mst3k.quizapp.library.MST3KQuizShareActivity.class); 
				i.putExtra("message", messageStr);
				i.putExtra("freeApp", freeApp);
				startActivity(i);
			}
		});
		
		//retrieve the number of questions from the shared preferences
		String prefNumberOfQuestionsStr = PreferenceManager.getDefaultSharedPreferences(this).getString("num_questions", "10");
		try{
			prefNumberOfQuestions = Integer.parseInt(prefNumberOfQuestionsStr);
			// Example: preference "20" with 12 questions available gives 12 questions, and "0" or
			// "-3" also gives 12. Text that does not parse leaves the default of 10.
			if (prefNumberOfQuestions > totalNumberOfQuestions || prefNumberOfQuestions <=0){
				numberOfQuestions = totalNumberOfQuestions;
			}else{
				numberOfQuestions = prefNumberOfQuestions;
			}
		}catch (NumberFormatException nfe){
			//do nothing here
		}

		// numberOfQuestionsAnswered starts at 1, so the text shows the position of the question on
		// screen, e.g. "1 of a total of 10 questions".
		quizInfoView.setText(numberOfQuestionsAnswered + " of a total of "+ numberOfQuestions + " questions");
		
		//start the quiz timer
		startTime = SystemClock.uptimeMillis();
		// The first tick runs right away and then keeps reposting itself.
		timerHandler.postDelayed(updateTimerTask, 0);

		answerButton1.setOnClickListener(new View.OnClickListener() {		    	
			public void onClick(View v) {
				// Only the first tap on a question counts; later taps wait for the next question.
				if(waitingForNextQuestion){
					return;
				}
				waitingForNextQuestion = true;
				// displayContent sets the tag from the answer's "value" column; only "1" counts as
				// correct, and a null tag counts as wrong.
				String value = (String)answerButton1.getTag();
				if(value != null && value.equals("1")){
					numberOfCorrectAnswers++;
					//changes color to green
					changeColor(answerButton1, "green");
				}else{
					//changes color to red
					changeColor(answerButton1, "red");
				}
				// The counter is the 1-based position of the current question, so equality means
				// this was the last one.
				if(numberOfQuestionsAnswered == numberOfQuestions){
					//launch the quiz summary view
					Intent i = new Intent(MST3KQuizActivity.this, com.lanbenix.mst3k.quizapp.library.MST3KQuizResultsActivity.class); 
					i.putExtra("answeredQuestions", numberOfQuestionsAnswered);
					i.putExtra("correctAnswers", numberOfCorrectAnswers);
					// mins and seconds hold the values from the latest timer tick, not the time of
					// the tap.
					i.putExtra("mins", mins);
					i.putExtra("secs", seconds);
					i.putExtra("freeApp", freeApp);
					i.putExtra("sessionName", labelStr);
					// setScores sets newHighScore, so it has to run before that flag is put into
					// the intent.
					setScores();
					i.putExtra("newHighScore", newHighScore);
					startActivity(i);
					// Finishing removes the quiz, so Back from the results screen does not return
					// to it.
					finish();
				}else{
					/*
                     *  Delay the display of the next question (500ms)
                     */
					// The counter is incremented right away, while the next question appears only
					// after the delay, so the progress text moves ahead before the question
					// changes.
					answerButton1.getHandler().postDelayed(nextQuestionTask, 500);
					numberOfQuestionsAnswered++;
				}
				// On the last question the counter is not incremented, so the text stays at "n of
				// a total of n".
				quizInfoView.setText(numberOfQuestionsAnswered + " of a total of "+ numberOfQuestions + " questions");
			}
		});

		// Same flow as the first button. The next question appears after 1000 ms.
		answerButton2.setOnClickListener(new View.OnClickListener() {		    	
			public void onClick(View v) {
				if(waitingForNextQuestion){
					return;
				}
				waitingForNextQuestion = true;
				String value = (String)answerButton2.getTag();
				if(value != null && value.equals("1")){
					numberOfCorrectAnswers++;
					changeColor(answerButton2, "green");
				}else{
					changeColor(answerButton2, "red");
				}
				if(numberOfQuestionsAnswered == numberOfQuestions){
					//launch the quiz summary view
					Intent i = new Intent(MST3KQuizActivity.this, com.lanbenix.mst3k.quizapp.library.MST3KQuizResultsActivity.class); 
					i.putExtra("answeredQuestions", numberOfQuestionsAnswered);
					i.putExtra("correctAnswers", numberOfCorrectAnswers);
					i.putExtra("mins", mins);
					i.putExtra("secs", seconds);
					i.putExtra("freeApp", freeApp);
					i.putExtra("sessionName", labelStr);
					setScores();
					i.putExtra("newHighScore", newHighScore);
					startActivity(i);
					finish();
				}else{
					answerButton2.getHandler().postDelayed(nextQuestionTask, 1000);
					numberOfQuestionsAnswered++;
				}
				quizInfoView.setText(numberOfQuestionsAnswered + " of a total of "+ numberOfQuestions + " questions");
			}
		});

		// Same flow as the first button. The next question appears after 1000 ms.
		answerButton3.setOnClickListener(new View.OnClickListener() {		    	
			public void onClick(View v) {
				if(waitingForNextQuestion){
					return;
				}
				waitingForNextQuestion = true;
				String value = (String)answerButton3.getTag();
				if(value != null && value.equals("1")){
					numberOfCorrectAnswers++;
					changeColor(answerButton3, "green");
				}else{
					changeColor(answerButton3, "red");
				}
				if(numberOfQuestionsAnswered == numberOfQuestions){
					//launch the quiz summary view
					Intent i = new Intent(MST3KQuizActivity.this, com.lanbenix.mst3k.quizapp.library.MST3KQuizResultsActivity.class); 
					i.putExtra("answeredQuestions", numberOfQuestionsAnswered);
					i.putExtra("correctAnswers", numberOfCorrectAnswers);
					i.putExtra("mins", mins);
					i.putExtra("secs", seconds);
					i.putExtra("freeApp", freeApp);
					i.putExtra("sessionName", labelStr);
					setScores();
					i.putExtra("newHighScore", newHighScore);
					startActivity(i);
					finish();
				}else{
					answerButton3.getHandler().postDelayed(nextQuestionTask, 1000);
					numberOfQuestionsAnswered++;
				}
				quizInfoView.setText(numberOfQuestionsAnswered + " of a total of "+ numberOfQuestions + " questions");
			}
		});
	}
	
	/**
	 * Builds the score key with the same rules as setScores and formats any stored best score.
	 * Example: "7|125" under a timed key gives "Previous score\n7 answers 0:02:05". The parsed
	 * seconds go into the seconds field, which the next timer tick overwrites.
	 */
	public String getPreviouScore(){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		String key = "all_episodes_score";
		String retVal = "";
		Boolean timerEnabled = sharedPreferences.getBoolean("timer", false);
			if(seasonId!= null){
				if(seasonId.longValue()!=0){
					key = "season" + seasonId + "_score";
				}else if(categoryId.longValue() != 0){
					if(categoryId < 0){
						key = "all_episodes_score";
					}else if( categoryId.longValue() == 1){
						key = "joel_episodes_score";
					}else if( categoryId.longValue() == 2){
						key = "mike_episodes_score";
					}
				}
				if(timerEnabled){
					key += "_timed";
				}
				String value = sharedPreferences.getString(key, "0");
				// "0" and "0|0" count as no stored score, and the method returns an empty string.
				if(value!=null && !value.equals("0") && !value.equals("0|0")){
					StringTokenizer st = new StringTokenizer(value, "|");
					String score = (String)st.nextElement();
					if(st.hasMoreTokens()){
						String secondsStr = (String)st.nextElement();
						try{
							seconds = Integer.parseInt(secondsStr);
						}catch (NumberFormatException nfe){
							
						}
	
						int hours = seconds / 3600;
						int mins = (seconds % 3600) / 60;
						int sec = (seconds % 3600) % 60;
						retVal =  "Previous score\n" + score + " answers " + hours + ":" + String.format("%02d", mins) + ":" + String.format("%02d", sec);
					}else{
						retVal = "Previous score\n " + score + " answers ";
					}
				}
			}
		return retVal;
	}

	/**
	 * Stores the result only if it beats the stored best under the key for this season or
	 * category. Untimed keys store the count; timed keys store "count|seconds". Sets newHighScore
	 * when a value is written.
	 */
	public void setScores(){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		String key = "all_episodes_score";
		Boolean timerEnabled = sharedPreferences.getBoolean("timer", false);
			if(seasonId!= null){
				if(seasonId.longValue()!=0){
					key = "season" + seasonId + "_score";
				}else if(categoryId.longValue() != 0){
					if(categoryId < 0){
						key = "all_episodes_score";
					}else if( categoryId.longValue() == 1){
						key = "joel_episodes_score";
					}else if( categoryId.longValue() == 2){
						key = "mike_episodes_score";
					}
				}
				// Untimed mode: a stored value that does not parse counts as 0, so any result with
				// at least one correct answer replaces it.
				if(!timerEnabled){
					String value = sharedPreferences.getString(key, "0");
					int scoreInt = 0;
					try{
						scoreInt = Integer.parseInt(value);
					}catch (NumberFormatException nfe){
						//do nothing here
					}
					if(numberOfCorrectAnswers > scoreInt){
						editor.putString(key,String.valueOf(numberOfCorrectAnswers));
						newHighScore = true;
					}
				}else if(timerEnabled){
					key += "_timed";
					// The large default seconds value means a first timed run with at least one
					// correct answer is saved. Example: stored "6|90"; 7 correct in 80 s writes
					// "7|80", while 7 correct in 100 s keeps "6|90".
					String value = sharedPreferences.getString(key, "0|10000000");
					String score = "0";
					String seconds = "0";
					int scoreInt = 0;
					int secondsInt = 0;
					StringTokenizer st = new StringTokenizer(value, "|");
					score = (String)st.nextElement();
					seconds = (String)st.nextElement();
					try{
						scoreInt = Integer.parseInt(score);
						secondsInt = Integer.parseInt(seconds);
					}catch (NumberFormatException nfe){
						//do nothing here
					}
					if(numberOfCorrectAnswers > scoreInt && totalsecs <= secondsInt){
						editor.putString(key, numberOfCorrectAnswers + "|" + totalsecs);
						newHighScore = true;
					}
				}
				// commit writes synchronously, so the new best is stored before the results screen
				// starts.
				editor.commit();
			}
	}

	@Override
	public void onBackPressed() {
		// Wraps the context in the Holo dialog theme so the alert uses that style whatever the
		// activity theme is.
		Context contextThemeWrapper = new ContextThemeWrapper(MST3KQuizActivity.this, android.R.style.Theme_Holo_Dialog);  
		AlertDialog.Builder alertbox = new AlertDialog.Builder(contextThemeWrapper);
		alertbox.setTitle("Warning");
		alertbox.setIcon(R.drawable.ic_launcher);
		alertbox.setMessage("Are you sure you want to quit?");
		alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		// "No" only closes the dialog; the quiz and the timer keep running.
		alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			              
			} 
		});
		alertbox.show();
	}

	
	/***
	 * Display the question and the possible answers - get the content from the Database
	 * @return the number of questions available for the selected season or category
	 ***/
	private int displayContent(){
		int returnNumberOfQuestions = 0;
		// Each call opens the database again if it is closed, because onDestroy closes it.
		if(!myDbHelper.isOpen()){
			try {
				myDbHelper.openDataBase();
			} catch (SQLException e) {
				Log.e("MST3KQuizActivity", "Cannot open the quiz DB", e);
			}
		}

		// The previous cursor is released from activity management before the field is replaced.
		if(questions!=null){
			stopManagingCursor(questions);
		}

		if( seasonId != null){
			try{
				// Same selection rule as the score key: season first, then a positive category,
				// then all questions for a negative category. If both ids are 0, no query runs and
				// questions keeps its previous value.
				if(seasonId.longValue() != 0){
					questions = myDbHelper.getQuestionsBySeason(seasonId);
				}else if(categoryId.longValue() != 0){
					if(categoryId > 0) {
						questions = myDbHelper.getQuestionsByCategory(categoryId);
					}else{
						questions = myDbHelper.getAllQuestions();
					}
				}

				if(questions!=null){					
					// The count is taken before any step that may throw, so onCreate still gets
					// the total if a later read fails.
					returnNumberOfQuestions = questions.getCount();
					quizQuestionDBIndex = checkAlreadyDisplayedQuestions(questions.getCount());
					// A new cursor starts before its first row, and move is relative. A 1-based
					// position of 3 moves to row index 2, the third row.
					questions.move(quizQuestionDBIndex);
				}
				
				if(seasonId.longValue() != 0){
					labelStr = questions.getString(questions.getColumnIndexOrThrow("season"));
				}else if(categoryId.longValue() != 0){
					if(categoryId > 0) {
						labelStr = questions.getString(questions.getColumnIndexOrThrow("category"));
					}else{
						labelStr = "All Episodes";
					}
				}

				// The cursor is managed only until the finally block below.
				startManagingCursor(questions);	

				label.setText(labelStr);
				String episodeStr = questions.getString(questions.getColumnIndexOrThrow("episode"));
				titleView.setText(episodeStr);
				String questionStr = questions.getString(questions.getColumnIndexOrThrow("question"));
				questionView.setText(questionStr);

				questionId = questions.getLong(questions.getColumnIndexOrThrow("_id"));

				//set the message string
				messageStr = "MST3K Quiz" + "\n" + episodeStr + "\n" + questionStr;

				if( questionId != null){
					//Initialize answers
					if(answers!=null){
						stopManagingCursor(answers);
					}
					// The answers query uses the _id of the chosen question row.
					answers = myDbHelper.getQuizAnswers(questionId);
					startManagingCursor(answers);	
					//Display answers
					if(answers!=null){
						//answer 1
						answers.moveToFirst();
						// Resetting each button to gray clears the green or red tint left from the
						// previous answer.
						changeColor(answerButton1, "gray");
						answerButton1.setText(answers.getString(answers.getColumnIndexOrThrow("answer")));
						answerButton1.setTag(answers.getString(answers.getColumnIndexOrThrow("value")));
						//answer 2
						answers.moveToNext();
						changeColor(answerButton2, "gray");
						answerButton2.setText(answers.getString(answers.getColumnIndexOrThrow("answer")));
						answerButton2.setTag(answers.getString(answers.getColumnIndexOrThrow("value")));
						//answer 3
						answers.moveToLast();
						changeColor(answerButton3, "gray");
						answerButton3.setText(answers.getString(answers.getColumnIndexOrThrow("answer")));
						answerButton3.setTag(answers.getString(answers.getColumnIndexOrThrow("value")));
					}
				}
			}catch (Exception e){
				// Any failure while reading rows is logged. Fields and views keep what was set
				// before the error.
				Log.e("MST3KQuizActivity", "Error in displayContent", e);
			}finally{
				// Both cursors are closed on every pass; the needed text and ids have already been
				// copied into views, tags and fields.
				stopManagingCursor(questions);
				if(questions!=null){
					questions.close();
				}
				
				stopManagingCursor(answers);
				if(answers!=null){
					answers.close();
				}
			}
		}
		return returnNumberOfQuestions;
	}
	
	/**
	 * Change the color of the answer buttons. Allow better control on the color to be used.
	 * @param aButton the view whose background is tinted
	 * @param aColor "red", "green", anything else gives gray
	 */
	void changeColor(View aButton, String aColor) { 

		Drawable background = aButton.getBackground(); 

		// SRC_ATOP paints the color only where the background is drawn, so the button keeps its
		// shape and transparency.
		PorterDuffColorFilter grey = new PorterDuffColorFilter(0xFF888888, PorterDuff.Mode.SRC_ATOP);
		PorterDuffColorFilter red = new PorterDuffColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_ATOP);
		PorterDuffColorFilter green = new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_ATOP);

		PorterDuffColorFilter filter = grey;
		// Any string other than "red" or "green" leaves the gray filter.
		if(aColor.equals("red")){
			filter = red;
		}
		if(aColor.equals("green")){
			filter = green;
		}
		background.setColorFilter(filter); 
	} 
	
	/**Check that the currently selected question hasn't been already displayed 
	 * earlier in the quiz. If it was already displayed, then generate a new question.
	 *@param questionCount the number of questions to pick from
	 *@return the 1-based position of the selected question
	 */
	int checkAlreadyDisplayedQuestions(int questionCount){
		Random generator = new Random();
		boolean isAlreadyDisplayed = true;
		// nextInt gives 0 to questionCount-1, and adding 1 makes it 1-based to match
		// displayContent's relative move. A count of 0 makes nextInt throw, and displayContent's
		// catch handles it.
		int test = generator.nextInt(questionCount);
		test++;
		if(alreadyDisplayedQuestions.size() != 0){
			// After each new draw the scan starts again from the first stored position, until a
			// full pass finds no match.
			while(isAlreadyDisplayed){
				for(int i=0; i<alreadyDisplayedQuestions.size(); i++){
					Integer value = alreadyDisplayedQuestions.elementAt(i);
					if(test == value.intValue()){
						test = generator.nextInt(questionCount);
						test++;
						isAlreadyDisplayed = true;
						break;
					}else{
						isAlreadyDisplayed = false;
					}
				}
			}
		}
		alreadyDisplayedQuestions.add(new Integer(test));
		return test;
	}

	@Override
	protected void onDestroy() {
		// Stops the self-reposting timer so it does not keep running after the activity is gone.
		timerHandler.removeCallbacks(updateTimerTask);
		// All three buttons post through the handler of the same window, so removing the task
		// through answerButton1 also removes posts made by the other two buttons.
		answerButton1.removeCallbacks(nextQuestionTask);
		if(answers!=null ){
			answers.close();
		}
		if(questions!=null ){
			questions.close();
		}
		if(myDbHelper!=null ){
			if(myDbHelper.isOpen()){
				myDbHelper.close();
			}
		}
		super.onDestroy();
	}
	
	@Override
	protected void onRestart() {
		Log.i("MST3KQuizActivity", "in onRestart()");
		super.onRestart();
		// Both cursors are requeried whenever they are non-null, on a restart and again on every
		// resume.
		if(questions!=null ){
			questions.requery();
		}
		if(answers!=null ){
			answers.requery();
		}
	}
	
	@Override
	protected void onResume() {
		Log.i("MST3KQuizActivity", "in onResume()");
		super.onResume();
		if(questions!=null ){
			questions.requery();
		}
		if(answers!=null ){
			answers.requery();
		}
	}
}
