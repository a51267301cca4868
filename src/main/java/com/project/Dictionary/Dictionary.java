/*
 * Keeps a small on-device SQLite dictionary: it defines a set of single-purpose tables, seeds a
 * few of them with three word triples, and hands back whole columns as string arrays. The
 * framework calls onCreate the first time the database file is opened, and onUpgrade when the
 * version passed to the constructor rises; onUpgrade rebuilds everything by dropping the app's
 * tables and calling onCreate again. Callers must run openDB once before any getAll method,
 * because each of those reads through the shared sqliteDBInstance field, which is null until then.
 * Every getAll method follows one pattern: query one column of one table, copy each row into an
 * array sized from the cursor count, then close the cursor.
 */
package com.project.Dictionary;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Dictionary extends SQLiteOpenHelper {
    /**
     * Set lazily by openDB and reused by every getAll method; while it is still null, any getAll
     * call throws a NullPointerException.
     */
    private SQLiteDatabase sqliteDBInstance = null;

    public Dictionary(Context context) {
        // Passes the database file name, no custom cursor factory, and schema version 1; raising
        // this number is what makes the framework call onUpgrade on devices that already hold the
        // file.
        super(context, "DictionaryHfinall", null, 1);
    }

    /**
     * Creates every table that the getAll methods and the translation screens read. Each word
     * table holds its key, the translation (column 1) and the audio file name (column 2), and the
     * Amharic pair tables the image file name (column 3). The words are the number words of the
     * Numbers screen, keyed as the search looks them up: trimmed and lower case.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Amharic (english TEXT, meaning TEXT, audio TEXT)");
        db.execSQL("CREATE TABLE Tigrigna (english TEXT, meaning TEXT, audio TEXT)");
        db.execSQL("CREATE TABLE AmharicEnglish (amharic TEXT, meaning TEXT, audio TEXT, image TEXT)");
        db.execSQL("CREATE TABLE AmharicTigrigna (amharic TEXT, meaning TEXT, audio TEXT, image TEXT)");
        db.execSQL("CREATE TABLE Image (english TEXT, image TEXT)");
        // From here on the tables get columns but no rows, so on a fresh database their getAll
        // methods return a zero-length array.
        db.execSQL("CREATE TABLE English (english TEXT)");
        db.execSQL("CREATE TABLE Oromiffa (english TEXT)");
        db.execSQL("CREATE TABLE AmharicOromiffa (amharic TEXT)");
        db.execSQL("CREATE TABLE TigrignaOromiffa (tigrigna TEXT)");
        db.execSQL("CREATE TABLE TigrignaAmharic (tigrigna TEXT)");
        db.execSQL("CREATE TABLE TigrignaEnglish (tigrigna TEXT)");
        db.execSQL("CREATE TABLE OromiffaAmharic (oromiffa TEXT)");
        db.execSQL("CREATE TABLE OromiffaTigrigna (oromiffa TEXT)");
        db.execSQL("CREATE TABLE OromiffaEnglish (oromiffa TEXT)");
        // Sidaama, English, Amharic
        String[][] words = { { "mite", "one", "አንድ" }, { "lame", "two", "ሁለት" }, { "sase", "three", "ሶስት" } };
        // Three triples give three rows in each of the four tables filled below, and six rows in
        // Image.
        for (String[] word : words) {
            // Both names come from the first entry, so for "mite" the rows get "mite.mp3" and
            // "mite.png"; the English and Amharic words of that triple share these files.
            String audio = word[0] + ".mp3", image = word[0] + ".png";
            // Sidamic-English, English-Sidamic, Sidamic-Amharic and Amharic-Sidamic
            db.execSQL("INSERT INTO Amharic VALUES (?, ?, ?)", new Object[] { word[0], word[1], audio });
            // Holds the same pair as the Amharic table with key and translation swapped, so "one"
            // maps back to "mite".
            db.execSQL("INSERT INTO Tigrigna VALUES (?, ?, ?)", new Object[] { word[1], word[0], audio });
            db.execSQL("INSERT INTO AmharicEnglish VALUES (?, ?, ?, ?)", new Object[] { word[0], word[2], audio, image });
            // Reverses the row above: the Amharic word becomes the key and the first entry its
            // translation, with the same audio and image names.
            db.execSQL("INSERT INTO AmharicTigrigna VALUES (?, ?, ?, ?)", new Object[] { word[2], word[0], audio, image });
            db.execSQL("INSERT INTO Image VALUES (?, ?)", new Object[] { word[0], image });
            // Image gets one row for the first entry and one for the English word, both pointing
            // at the same picture, so a lookup by either word finds it.
            db.execSQL("INSERT INTO Image VALUES (?, ?)", new Object[] { word[1], image });
        }
    }

    /**
     * Repeated calls keep the first handle, because a database is opened only while the field is
     * still null.
     */
    public void openDB() throws SQLException {
        Log.i("openDB", "Checking sqliteDBInstance...");
        if (sqliteDBInstance == null) {
            Log.i("openDB", "Creating sqliteDBInstance...");
            // On first use, getWritableDatabase creates the file and runs onCreate, or runs
            // onUpgrade if the stored version is lower, so the schema setup happens inside this
            // call.
            sqliteDBInstance = this.getWritableDatabase();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every existing row is lost on an upgrade, because the tables are dropped and re-seeded
        // rather than migrated.
        if (oldVersion < newVersion) {
            // SQLite has no DROP DATABASE: each of the database's own tables is dropped.
            Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name <> ?",
                    new String[] { "table", "sqlite_%", "android_metadata" });
            // The query leaves SQLite's internal sqlite_ tables and the framework's
            // android_metadata table out of the result, so only the app's own tables are dropped.
            while (tables.moveToNext()) {
                // The name is wrapped in double quotes as an SQL identifier, and IF EXISTS keeps
                // the statement from failing if that table is already gone.
                db.execSQL("DROP TABLE IF EXISTS \"" + tables.getString(0) + "\"");
            }
            tables.close();
            // Recreates the schema and seed rows on the same connection, inside the transaction
            // the framework opens around onUpgrade.
            onCreate(db);
        }
    }

    /**
     * Returns the key column of the Amharic table, which onCreate fills with the first entry of
     * each triple, such as "mite".
     */
    public String[] getAllamharicText(){
        final String[] columns = {"english"};
        String[] result;
        // The query has no selection, grouping or ORDER BY, so every row comes back in whatever
        // order SQLite reads them.
        Cursor cursor=sqliteDBInstance.query("Amharic",columns,null,null,null,null,null);
        // An empty table skips the loop and yields a zero-length array, never null, so callers can
        // iterate over the result without a check.
        if(cursor.getCount()>0){
            int i =0;
            // The array is sized from the count up front; i advances once per row and ends at that
            // count, so every slot is filled.
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                // getColumnIndex resolves the column by name on each row; it always finds it,
                // because the query asked for exactly that column.
                String value = cursor.getString(cursor.getColumnIndex("english"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        // The cursor is closed on both branches before returning, since the strings have already
        // been copied out of it.
        cursor.close();
        return result;

    }

    /**
     * Oromiffa gets no rows in onCreate, so on a fresh database this returns an empty array.
     */
    public String[] getAllOromiffaText(){
        final String[] columns = {"english"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("Oromiffa",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("english"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;

    }

    /**
     * English is likewise created without rows, so the result starts out empty.
     */
    public String[] getAllEnglishText(){
        final String[] columns = {"english"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("English",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("english"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;

    }

    /**
     * Returns the key column of Tigrigna, which onCreate fills with the second entry of each
     * triple, such as "one".
     */
    public String[] getAllTigrignaText(){
        final String[] columns = {"english"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("Tigrigna",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("english"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;

    }

    /**
     * Returns the key column of AmharicEnglish, which holds the same first entries as the Amharic
     * table, in the same three rows.
     */
    public String[] getAllAmharicEnglishText(){

        final String[] columns = {"amharic"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("AmharicEnglish",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("amharic"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;
    }


    /**
     * AmharicOromiffa is created with one column and no rows, so this returns an empty array until
     * rows are added.
     */
    public String[] getAllAmharicOromiffaText(){
        final String[] columns = {"amharic"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("AmharicOromiffa",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("amharic"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;
    }

    /**
     * Returns the Amharic-script words, the third entry of each triple, because onCreate stores
     * them as this table's key.
     */
    public String[] getAllAmharicTigrignaText(){
        final String[] columns = {"amharic"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("AmharicTigrigna",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("amharic"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;
    }

    /**
     * Like the other one-column tables, TigrignaOromiffa is seeded with nothing, so the result is
     * empty until rows are added.
     */
    public String[] getAllTigrignaOromiffaText(){
        final String[] columns = {"tigrigna"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("TigrignaOromiffa",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("tigrigna"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;
    }
    /**
     * TigrignaAmharic is also empty after onCreate, so this returns a zero-length array on a fresh
     * database.
     */
    public String[] getAllTigrignaAmharicText(){
        final String[] columns = {"tigrigna"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("TigrignaAmharic",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("tigrigna"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;
    }
    /**
     * TigrignaEnglish gets no seed rows either, so this yields an empty array until rows are
     * inserted.
     */
    public String[] getAllTigrignaEnglishText(){
        final String[] columns = {"tigrigna"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("TigrignaEnglish",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("tigrigna"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;
    }
    /**
     * Reads the same table and column as getAllOromiffaEnglishText, so both methods return equal
     * arrays.
     */
    public String[] getAllOromifEnglishText(){
        final String[] columns = {"oromiffa"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("OromiffaEnglish",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("oromiffa"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;
    }
    /**
     * OromiffaAmharic has no seed rows, so on a fresh database this returns an empty array.
     */
    public String[] getAllOromiffaAmharicText(){
        final String[] columns = {"oromiffa"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("OromiffaAmharic",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("oromiffa"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;
    }
    /**
     * OromiffaTigrigna is created empty as well, so this returns a zero-length array until rows
     * exist.
     */
    public String[] getAllOromiffaTigrignaText(){
        final String[] columns = {"oromiffa"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("OromiffaTigrigna",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("oromiffa"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;
    }
    /**
     * Identical in effect to getAllOromifEnglishText: both read the oromiffa column of
     * OromiffaEnglish.
     */
    public String[] getAllOromiffaEnglishText(){
        final String[] columns = {"oromiffa"};
        String[] result;
        Cursor cursor=sqliteDBInstance.query("OromiffaEnglish",columns,null,null,null,null,null);
        if(cursor.getCount()>0){
            int i =0;
            result = new String[cursor.getCount()];
            while (cursor.moveToNext()){
                String value = cursor.getString(cursor.getColumnIndex("oromiffa"));
                result[i] = value;
                i++;
            }
        }else{
            result = new String[0];
        }
        cursor.close();
        return result;
    }
}
