package com.lanbenix.mst3k.quizapp.library;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Opens a read-only copy of the quiz database shipped in the assets folder; onCreate and onUpgrade
 * stay empty because the schema comes from that copy, not from SQL.
 */
public class DataBaseHelper extends SQLiteOpenHelper
{

	private static String DB_NAME = "mst3kquiz";
	/**
	 * One helper for the whole process; the first caller's context is kept for asset and path
	 * lookups.
	 */
	private static DataBaseHelper dbHelper = null;

	public boolean isOpen() {
		return myDataBase != null && myDataBase.isOpen();
	}

	private SQLiteDatabase myDataBase; 

	private final Context context;
	private static final int DB_VERSION = 1;

	//Table names
	private static final String DB_QUESTIONS_TABLE = "questions";
	private static final String DB_CATEGORIES_TABLE = "categories";
	private static final String DB_EPISODES_TABLE = "episodes";
	private static final String DB_ANSWERS_TABLE = "answers";
	//Column names
	public static final String KEY_ROWID = "_id";
	public static final String KEY_QUESTION = "question";
	public static final String KEY_QUESTION_ID = "question_id";
	public static final String KEY_ANSWER = "answer";
	public static final String KEY_VALUE = "value";
	public static final String KEY_SEASONID = "season_id";
	public static final String KEY_CATEGORYID = "category_id";

	/**
	 * Constructor
	 * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
	 * @param context
	 */
	private DataBaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;        
	}

	/**
	 * Only creates one instance of the DatabaseHelper
	 * @param ctx
	 */
	public static DataBaseHelper getInstance(Context ctx) {
		// Not synchronized, so two threads calling here at the same moment could each build a
		// helper.
		if (dbHelper == null) {
			dbHelper = new DataBaseHelper(ctx);
		}
		return dbHelper;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Creates a empty database on the system and rewrites it with your own database.
	 * 
	 * */
	public void createDataBase() throws IOException {

		// Its result is ignored; it only makes sure the databases directory exists and the file
		// can be opened before the copy.
		checkDataBase();
		try { 
			// Runs on every call, so the asset always overwrites the device file and any local
			// changes are lost.
			copyDataBase();
		} catch (IOException e) {
			// An IOException becomes an Error, so the declared IOException never reaches the
			// caller from the copy.
			throw new Error("Error copying database");
		}

	}

	/**
	 * Opens the database file, creating it if needed, to check that it can be opened.
	 * @return true if it could be opened, false if it couldn't
	 */
	private boolean checkDataBase(){
		SQLiteDatabase checkDB = null;

		try{
			// The file name carries a ".db" suffix while the name given to the superclass does
			// not, so the helper's own getReadableDatabase would open a different file.
			File dbfile = context.getDatabasePath( DB_NAME + ".db");
			if (!dbfile.exists()){
				dbfile.getParentFile().mkdirs();
				Log.i("DataBaseHelper", "database already exists in path " + dbfile);
				Log.i("DataBaseHelper", "path " + dbfile.getPath());
			}
			checkDB = SQLiteDatabase.openOrCreateDatabase(dbfile, null);

		}catch(SQLiteException e){

			//database does't exist yet.

		}
		if(checkDB != null){
			checkDB.close();
		}
		// False only when opening threw SQLiteException; the handle is always closed before
		// returning.
		return checkDB != null;
	}

	private File getDataBasePath(){
		File dbfile = context.getDatabasePath( DB_NAME + ".db");
		if (!dbfile.exists()){
			 dbfile.getParentFile().mkdirs();
		}
		return dbfile;
	}
	/**
	 * Copies your database from your local assets-folder to the just created empty database in the
	 * system folder, from where it can be accessed and handled.
	 * This is done by transfering bytestream.
	 * */
	private void copyDataBase() throws IOException{
        Log.i("DataBaseHelper", "copying DB");
		//Open your local db as the input stream
		InputStream myInput = context.getAssets().open(DB_NAME + ".db");

		// Path to the just created empty db
		File dbfile = context.getDatabasePath( DB_NAME + ".db");
		if (!dbfile.exists()){
			dbfile.getParentFile().mkdirs();
		}
		OutputStream myOutput = null;
		try{
			//Open the empty db as the output stream
			myOutput = new FileOutputStream(dbfile);

			//transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream; a zero-length read would also end the loop.
			while ((length = myInput.read(buffer))>0){
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
		}finally{
			//Close the streams, also when the copy fails
			if(myOutput != null){
				myOutput.close();
			}
			myInput.close();
		}

	}

	/**
	 * Must run after createDataBase and before any query method, or myDataBase is null.
	 */
	public void openDataBase() throws SQLException{
        
		//Open the database
		myDataBase = SQLiteDatabase.openDatabase(getDataBasePath().getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	public Cursor getQuestionsBySeason(long seasonId)		
	{
		// Inner join through episodes to seasons; questions whose episode or season row is missing
		// are left out.
		return myDataBase.rawQuery("select " + DB_QUESTIONS_TABLE + "." + KEY_ROWID + ", " + KEY_QUESTION + ", seasons.season, episodes.episode from " + 
						DB_QUESTIONS_TABLE + ", " + DB_EPISODES_TABLE + ", seasons where " + DB_EPISODES_TABLE + "." + KEY_ROWID + 
						"=" + DB_QUESTIONS_TABLE + ".episode_id and seasons._id=" + DB_EPISODES_TABLE + "." +
						KEY_SEASONID + " and seasons._id=?",	new String[] {Long.toString(seasonId)});
	}

	public Cursor getQuestionsByCategory(long categoryId)		
	{
		// The question_category join gives one row per question-category pair, filtered here to a
		// single category.
		return myDataBase.rawQuery("select " + DB_QUESTIONS_TABLE + "." + KEY_ROWID + ", " + KEY_QUESTION + ", seasons.season,categories.category, episodes.episode from " + 
						DB_QUESTIONS_TABLE + ", " + DB_EPISODES_TABLE + ", seasons, " + DB_CATEGORIES_TABLE + ", question_category where " + DB_EPISODES_TABLE +
						"." + KEY_ROWID + "=" + DB_QUESTIONS_TABLE + ".episode_id and seasons._id=" + DB_EPISODES_TABLE + "." + 
						KEY_SEASONID + " and categories._id=question_category.category_id and question_category.question_id="+DB_QUESTIONS_TABLE + "." + KEY_ROWID +
						" and question_category.category_id=?",	new String[] {Long.toString(categoryId)});
	}

	public Cursor getAllQuestions()		
	{
		// Without a category filter, a question tagged with two categories comes back twice.
		return myDataBase.rawQuery("select " + DB_QUESTIONS_TABLE + "." + KEY_ROWID + ", " + KEY_QUESTION + ", seasons.season, categories.category, episodes.episode from " 
						+ DB_QUESTIONS_TABLE + ", " + DB_EPISODES_TABLE + ", seasons, " + DB_CATEGORIES_TABLE + ", question_category where " 
						+ DB_EPISODES_TABLE +  "." + KEY_ROWID + "=" + DB_QUESTIONS_TABLE + ".episode_id and seasons._id=" + DB_EPISODES_TABLE + "." 
						+  KEY_SEASONID + " and categories._id=question_category.category_id and question_category.question_id="+DB_QUESTIONS_TABLE + "." + KEY_ROWID, new String[] {});
	}

	public Cursor getQuizAnswers(Long questionId) {
		// Distinct rows of the question's answers; the id goes into the where clause as text, so a
		// null id gives "question_id=null", which matches no rows.
		return myDataBase.query(true,  DB_ANSWERS_TABLE, new String[] {KEY_ROWID, KEY_ANSWER, KEY_VALUE}, KEY_QUESTION_ID + "=" + questionId, null, null, null, null, null);
	}

	@Override
	public synchronized void close() 
	{
		// super.close runs only when the database was opened through openDataBase.
		if (myDataBase != null) {
		    myDataBase.close();

		    super.close();
		}

	}

}
