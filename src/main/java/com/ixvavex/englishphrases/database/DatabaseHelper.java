/*
 * Singleton SQLiteOpenHelper over a prepared phrase database. On first use, getInstance unpacks
 * the bundled zip asset into the app's databases directory as dat.001, then opens that file at
 * version 3. onCreate and onUpgrade do nothing, so the tables come from the unpacked file.
 * getPhrases reads favourited phrases joined with the current language's translation table.
 * setFavorited writes the flag to two tables, and buildWordCombinations splits a search term into
 * runs of adjacent words.
 */
package com.ixvavex.englishphrases.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ixvavex.englishphrases.model.Phrase;
import com.ixvavex.englishphrases.utils.TranslationUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Set on the first getInstance call, before the database is opened.
     */
    public static String databaseDir;
    private static DatabaseHelper instance;
    public Context context;
    private final String logTag = "sqliteLog";

    /**
     * The superclass gets the application context, while the context field keeps the given one for
     * the language lookups in the queries.
     */
    private DatabaseHelper(Context context, String name) {
        super(context.getApplicationContext(), name, null, 3);
        this.context = context;
    }

    /**
     * Synchronized so two first calls can't both unpack the archive or build two helpers.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // From API 17 the data directory comes from ApplicationInfo; older versions build the
            // /data/data path from the package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                DatabaseHelper.databaseDir = context.getApplicationInfo().dataDir + "/databases";
            } else {
                DatabaseHelper.databaseDir = "/data/data/" + context.getPackageName() + "/databases";
            }
            // The bundled asset is a zip archive; extract it once and keep it as dat.001
            if (!new File(DatabaseHelper.databaseDir + "/dat.001").exists()) {
                try {
                    final InputStream zipFileIS = context.getAssets().open("databases/data.sqlite");
                    final File dir = new File(DatabaseHelper.databaseDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // ZipFile reads from a path, so the asset is copied to a file first; a copy
                    // left by an earlier attempt is deleted so it is written fresh.
                    final File tempZipFile = new File(dir, "data.sqlite");
                    if (tempZipFile.exists()) {
                        tempZipFile.delete();
                    }
                    final OutputStream zipFileOS = new FileOutputStream(tempZipFile);
                    // Both streams are closed in finally, even when copying throws.
                    try {
                        copyStream(zipFileIS, zipFileOS);
                    } finally {
                        zipFileIS.close();
                        zipFileOS.close();
                    }
                    final ZipFile zipFile = new ZipFile(tempZipFile.getPath());
                    // The password is applied only when the archive reports encryption.
                    if (zipFile.isEncrypted()) {
                        zipFile.setPassword("Constantsdata.sqlite");
                    }
                    zipFile.extractAll(DatabaseHelper.databaseDir);

                    // The archive entry index.html is the database file; renaming it to dat.001
                    // makes the existence check above skip extraction on later runs.
                    File extractedFile = new File(DatabaseHelper.databaseDir + "/index.html");
                    File systemFile = new File(DatabaseHelper.databaseDir + "/dat.001");
                    extractedFile.renameTo(systemFile);
                    tempZipFile.delete();
                } catch (IOException exception) {
                    // Thrown on, so no empty database is opened in place of the data and the next
                    // call tries again.
                    throw new RuntimeException(exception);
                } catch (ZipException exception) {
                    throw new RuntimeException(exception);
                }
            }
            // Opening by the name dat.001 resolves to the databases directory, where the file was
            // just placed.
            DatabaseHelper.instance = new DatabaseHelper(context, "dat.001");
            return DatabaseHelper.instance;
        }
        return DatabaseHelper.instance;
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        // Copies in 1 KB chunks until read returns -1; the caller closes both streams.
        byte[] buffer = new byte[1024];
        int read = 0;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }


    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldV, int newV) {

    }

    /**
     * Returns only phrases with favorited = 1 that have a row in the current language's
     * translation table, newest date_modified first.
     */
    public final List getPhrases() {
        final List phraseList = new ArrayList();
        final SQLiteDatabase sdb = this.getReadableDatabase();
        // Table name is the language code plus "_translation", so a language "es" reads
        // es_translation.
        final String translationTable = TranslationUtils.getLanguage(this.context) + "_translation";
        final Cursor cursor = sdb.rawQuery("SELECT phrase._id," +
                "phrase.text," + translationTable + ".text,phrase.is_header,phrase.favorited,phrase.sound_id " +
                "from phrase," + translationTable + " " +
                "WHERE phrase.favorited =1 AND phrase.term_id =" + translationTable + ".term_id " +
                "ORDER BY phrase.date_modified DESC", null);
        // An empty result skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                // Column indexes follow the SELECT order: id, phrase text, translation, is_header,
                // favorited, sound_id.
                final int id = cursor.getInt(0);
                final String baseTxt = cursor.getString(1);
                final String translation = cursor.getString(2);
                final int isHeader = cursor.getInt(3);
                final int isFavorite = cursor.getInt(4);
                final int soundId = cursor.getInt(5);
                phraseList.add(new Phrase(id, baseTxt, translation, isHeader, isFavorite, soundId));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return phraseList;
    }

    /**
     * Returns every run of adjacent words, longest first from each start word. For "a b c" the
     * result is "a b c", "a b", "a", "b c", "b", "c".
     */
    public static List buildWordCombinations(String term) {
        final String[] termArr = term.split(" ");
        List combinations = new ArrayList();
        // A term without a space comes back as a one-element list holding the term itself.
        if (termArr.length < 2) {
            combinations.add(term);
            return combinations;
        }
        StringBuilder sb;
        final List words = new ArrayList(Arrays.asList(termArr));
        List phrases = new ArrayList();
        int startNum = 0;
        while (startNum < termArr.length) {
            // endNum counts down, so for each start word the full remaining run is added before
            // shorter ones.
            for (int endNum = termArr.length; endNum > startNum; --endNum) {
                List sublist = words.subList(startNum, endNum);
                sb = new StringBuilder();
                int j = 0;
                while (j < sublist.size()) {
                    sb.append((String) sublist.get(j));
                    if (j != sublist.size() - 1) {
                        sb.append(" ");
                    }
                    ++j;
                }
                phrases.add(sb.toString());
            }
            ++startNum;
        }
        return phrases;
    }

    /**
     * Sets favorited to 1 or 0 on the language's virtual table, then on the phrase row, stamping
     * date_modified so getPhrases lists this phrase first.
     */
    public final void setFavorited(int objectID, boolean favorited) {
        int numFav = favorited ? 1 : 0;
        ContentValues data = new ContentValues();
        data.put("favorited", numFav);
        SQLiteDatabase db = this.getReadableDatabase();
        String language = TranslationUtils.getLanguage(this.context);
        try {
            // Any exception from this update is ignored, so the phrase table update below still
            // runs.
            db.update("virtual_" + language, data, "_id=" + objectID, null);
        } catch (Exception e) {

        }
        // Added after the first update, so only the phrase row receives the timestamp, stored as
        // millisecond text.
        data.put("date_modified", String.valueOf(System.currentTimeMillis()));
        db.update("phrase", data, "_id=" + objectID, null);
    }
}
