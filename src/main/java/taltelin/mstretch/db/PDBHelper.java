/*
 * Opens the app's SQLite database through SQLiteOpenHelper, creating seven tables on first use and
 * filling three of them with fixed starting rows. onCreate issues every CREATE TABLE and then
 * calls insertValues, so the schema and the seed data are built in one creation pass. onUpgrade
 * drops all seven tables and reruns onCreate. A version change therefore resets the database to
 * the seeded state rather than migrating stored rows. The file name and version come from ButData
 * constants handed to the superclass.
 */
package taltelin.mstretch.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper compares the version stored in the database file with the one passed in the
 * constructor. With no stored version it runs onCreate, and with a lower one it runs onUpgrade.
 * The framework wraps either call in a transaction, so a statement that throws rolls back the
 * whole schema and seed pass.
 */
public class PDBHelper extends SQLiteOpenHelper {

    /**
     * Does no database work itself: the file is opened, and onCreate or onUpgrade run, only on the
     * first getWritableDatabase or getReadableDatabase call.
     */
    public PDBHelper(Context context) {
        // The null factory means queries return the default cursor type.
        super(context, ButData.DB_NAME, null, ButData.DB_VERSION);
    }

    /**
     * Runs once per fresh database, inside the framework's transaction; every CREATE uses IF NOT
     * EXISTS, so reaching it with tables already present keeps their old layout.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The seed inserts fill only cid, hard, activetrain, payed and deleted, so name, descr,
        // sdescr and icon start NULL in the seeded rows. With AUTOINCREMENT on a fresh table,
        // those three rows get _id 1, 2 and 3, the same as their cid.
        db.execSQL("CREATE TABLE IF NOT EXISTS tcomplex (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, descr TEXT, sdescr TEXT" +
                ", cid INTEGER, hard INTEGER, deleted INTEGER, activetrain INTEGER, payed INTEGER, icon INTEGER" +
                ")");
        // tnotif gets no seed rows. SQLite gives DATETIME columns numeric affinity, so a text
        // value that does not look like a number is stored as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS tnotif (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, mtime DATETIME, dof TEXT, repeatType INTEGER" +
                "); ");
        // tdactivity, tmeasures, tdcomplex and tnotif start empty; this class never writes to them
        // after creating them.
        db.execSQL("CREATE TABLE IF NOT EXISTS tdactivity (_id INTEGER PRIMARY KEY AUTOINCREMENT, a_id INTEGER, mdate DATETIME, last INTEGER" +
                ", cntdo INTEGER)");
        // weight, talia, gryd and bedra are TEXT, so numbers written there are kept as strings,
        // and ORDER BY on them sorts as text, placing '9' after '10'.
        db.execSQL("CREATE TABLE IF NOT EXISTS tmeasures (_id INTEGER PRIMARY KEY AUTOINCREMENT, weight TEXT, mdate DATETIME" +
                ", talia TEXT, gryd TEXT, bedra TEXT)");
        // actids is TEXT like act_ids in tcomplextrain, which the seed rows fill with
        // space-separated integer lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS tdcomplex (_id INTEGER PRIMARY KEY AUTOINCREMENT, ldoing INTEGER, lcalory INTEGER" +
                ", c_id INTEGER, mdate DATETIME, actids TEXT)");
        // Seeded rows of this table are keyed by ccid, level and cday, but nothing in the schema
        // makes that trio unique, so a second seeding pass would duplicate rows rather than fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS tcomplextrain (_id INTEGER PRIMARY KEY AUTOINCREMENT, act_ids TEXT" +
                ", ccid INTEGER, level INTEGER, hard INTEGER, cday INTEGER, tdo INTEGER, tready INTEGER" +
                ", trest INTEGER, cdonet INTEGER, payed INTEGER, mdate DATETIME)");
        // tach is the third seeded table; its mdate column is DATETIME, yet the seed rows put an
        // empty string in it.
        db.execSQL("CREATE TABLE IF NOT EXISTS tach (_id INTEGER PRIMARY KEY AUTOINCREMENT, aid INTEGER, score INTEGER, mtype INTEGER, mdate DATETIME" +
                "); ");
        // Seeding must follow every CREATE, because insertValues writes into tcomplex,
        // tcomplextrain and tach.
        insertValues(db);
    }

    /**
     * oldVersion and newVersion are not read, so every version step takes the same path and all
     * rows in every table, including user-written ones, are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drops must come before onCreate. Otherwise its IF NOT EXISTS creates would keep the
        // old layouts and insertValues would add a second copy of every seed row. Dropping an
        // AUTOINCREMENT table also removes its sqlite_sequence entry, so seeded ids restart at 1.
        db.execSQL("DROP TABLE IF EXISTS tcomplex");
        db.execSQL("DROP TABLE IF EXISTS tdactivity");
        db.execSQL("DROP TABLE IF EXISTS tmeasures");
        db.execSQL("DROP TABLE IF EXISTS tdcomplex");
        db.execSQL("DROP TABLE IF EXISTS tcomplextrain");
        db.execSQL("DROP TABLE IF EXISTS tach");
        // No table declares a foreign key, so the order of the drops does not matter even though
        // it differs from the creation order.
        db.execSQL("DROP TABLE IF EXISTS tnotif");
        // Reusing onCreate leaves fresh installs and upgraded databases with the same schema and
        // seed data.
        onCreate(db);
    }
    /**
     * Fills three tables with fixed rows through plain execSQL calls, with no user input and no
     * return value. Each INSERT names its own column list, which differs from the CREATE order, so
     * values line up with that list and not with the table layout.
     */
    private void insertValues(SQLiteDatabase db) {
        //insert 3-compexes
        db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(1, 1, -1, 0, 0);");
        // Three tcomplex rows: cid 1 to 3, each with hard equal to its cid, activetrain -1 and
        // deleted 0; only cid 3 has payed 1.
        db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(2, 2, -1, 0, 0);");
        db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(3, 3, -1, 1, 0);");

        // Values follow the column list (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,
        // hard, payed). Every ccid 1 row uses trest 0, tready 10, tdo 30 and cdonet 0. Each level
        // 1 row here has payed 0 and 12 act_ids, for example "20 10 11 16 5 34 25 40 45 31 51 37".
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 1, \"20 10 11 16 5 34 25 40 45 31 51 37\", 0, 10, 30, 0, 1, 0);");
        // Within a level, cday runs from 1 to 7 with one row per day. The row's hard value changes
        // from day to day within 1 to 3, apart from the hard stored on the tcomplex row.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 2, \"21 7 22 5 14 54 28 31 51 30 40 49\", 0, 10, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 3, \"11 1 8 9 19 31 37 52 44 60 59 48\", 0, 10, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 4, \"17 14 18 13 11 51 38 32 60 53 25 54\", 0, 10, 30, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 5, \"9 4 13 14 6 60 58 32 55 54 37 25\", 0, 10, 30, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 6, \"21 19 15 8 17 50 40 54 42 31 35 60\", 0, 10, 30, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 7, \"2 12 20 3 6 24 48 43 51 38 25 53\", 0, 10, 30, 0, 2, 0);");

        // Level 2 of ccid 1 has 14 act_ids in its day 1 row. payed is 0 for days 1 to 5 and 1 for
        // days 6 and 7, so this level is split between the two payed values.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 1, \"6 17 14 3 10 39 52 45 29 24 28 25 47 27\", 0, 10, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 2, \"21 9 16 14 11 37 41 30 59 32 35 50 29 55\", 0, 10, 30, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 3, \"11 22 19 20 10 48 32 39 38 58 57 53 47 43\", 0, 10, 30, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 4, \"16 11 10 21 17 53 44 25 60 59 57 38 56 27\", 0, 10, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 5, \"8 15 19 13 12 24 38 45 34 42 50 30 35 25\", 0, 10, 30, 0, 1, 0);");
        // This is the first ccid 1 row with payed 1; the two earlier levels and days 1 to 5 here
        // all have 0.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 6, \"23 6 2 4 16 26 52 25 24 35 37 38 46 34\", 0, 10, 30, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 7, \"4 8 15 10 21 33 54 51 32 55 29 60 42 59\", 0, 10, 30, 0, 3, 1);");

        // Level 3 of ccid 1 has 15 act_ids in its day 1 row and payed 1 on all seven days, giving
        // ccid 1 21 rows in total.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 1, \"16 3 22 12 5 28 38 48 25 24 50 54 55 53 46\", 0, 10, 30, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 2, \"19 8 22 17 14 42 41 49 25 60 39 34 26 38 29\", 0, 10, 30, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 3, \"22 12 10 5 8 50 24 56 59 46 37 58 26 40 51\", 0, 10, 30, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 4, \"22 9 5 16 4 53 59 43 51 29 38 46 34 60 24\", 0, 10, 30, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 5, \"17 20 14 4 19 27 54 49 50 33 36 39 45 38 31\", 0, 10, 30, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 6, \"4 8 1 20 12 40 52 47 53 57 27 32 58 39 51\", 0, 10, 30, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 7, \"9 1 8 4 23 34 28 29 46 48 57 58 42 24 52\", 0, 10, 30, 0, 3, 1);");





        // ccid 2 has only two levels, so 14 rows. Its rows use tready 5 instead of 10 and keep
        // trest 0 and tdo 30. Each level 1 row holds 11 act_ids with payed 0.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 1, \"22 2 14 7 10 50 60 31 34 35 51\", 0, 5, 30, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 2, \"4 23 7 19 1 24 58 56 60 40 27\", 0, 5, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 3, \"1 22 5 18 9 27 43 45 49 30 46\", 0, 5, 30, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 4, \"18 3 14 5 1 58 60 28 50 45 44\", 0, 5, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 5, \"11 13 2 7 6 47 48 52 28 56 27\", 0, 5, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 6, \"20 3 14 18 4 41 38 42 37 36 34\", 0, 5, 30, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 7, \"16 19 6 14 5 58 27 53 47 33 37\", 0, 5, 30, 0, 3, 0);");

        // Level 2 of ccid 2 sets payed to 1 on all seven days and keeps the same trest, tready and
        // tdo as level 1.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 1, \"23 16 21 15 22 40 37 28 32 38 44\", 0, 5, 30, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 2, \"3 7 12 14 15 58 49 28 32 31 52\", 0, 5, 30, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 3, \"6 3 10 15 11 24 31 33 47 25 35\", 0, 5, 30, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 4, \"7 18 8 10 16 42 59 30 44 60 35\", 0, 5, 30, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 5, \"15 1 9 20 3 42 58 24 52 40 39\", 0, 5, 30, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 6, \"16 8 22 10 6 53 29 35 51 47 30\", 0, 5, 30, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 7, \"21 13 8 16 11 36 37 53 28 42 43\", 0, 5, 30, 0, 3, 1);");


        // ccid 3 has three levels of seven days. Every row uses trest 10, tready 5, tdo 40 and
        // payed 1, the same payed value as tcomplex cid 3. Its day 1 row lists 18 act_ids.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 1, \"20 15 17 6 7 26 44 49 51 52 60 47 42 46 40 29 59 28\", 10, 5, 40, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 2, \"2 1 9 18 22 37 24 29 60 53 51 28 45 40 32 59 50 58\", 10, 5, 40, 0, 1, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 3, \"14 12 8 21 23 28 53 56 37 51 58 50 39 47 34 48 29 30\", 10, 5, 40, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 4, \"1 7 14 8 21 35 29 36 54 37 53 30 56 52 38 26 58 43\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 5, \"15 21 5 22 1 37 59 38 26 41 54 48 39 50 60 49 33 35\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 6, \"9 5 18 15 17 57 40 51 56 33 60 39 28 25 24 48 45 54\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 7, \"20 14 8 19 11 50 37 40 29 25 42 32 46 33 24 53 38 45\", 10, 5, 40, 0, 3, 1);");

        // Level 2 of ccid 3 repeats the timing values of level 1; only act_ids and hard change per
        // day.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 1, \"22 16 12 3 4 41 27 54 36 39 43 47 60 45 28 35 29 42\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 2, \"13 15 20 4 5 57 37 43 33 28 58 32 44 53 48 46 36 59\", 10, 5, 40, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 3, \"13 16 23 5 22 53 32 39 55 27 25 45 57 28 30 54 43 48\", 10, 5, 40, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 4, \"3 12 14 4 17 53 51 29 45 60 38 57 44 39 41 37 24 48\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 5, \"19 21 17 14 11 46 48 33 29 30 59 56 25 28 60 45 52 38\", 10, 5, 40, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 6, \"19 17 16 4 15 51 57 60 24 43 59 36 30 34 42 45 40 44\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 7, \"2 1 17 8 21 31 40 39 25 53 34 58 48 46 37 35 55 52\", 10, 5, 40, 0, 3, 1);");

        // Level 3 closes the table seed: 21 rows for ccid 1, 14 for ccid 2 and 21 for ccid 3, 56
        // in all.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 1, \"10 22 8 5 13 50 31 43 60 35 48 26 58 52 38 42 32 41\", 10, 5, 40, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 2, \"16 4 15 8 5 53 46 42 57 26 40 29 30 55 49 54 58 27\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 3, \"2 19 21 10 8 51 41 55 32 31 42 45 24 27 38 33 34 39\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 4, \"7 6 11 2 14 52 57 36 47 41 58 49 27 56 31 30 24 32\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 5, \"6 15 16 12 19 56 54 30 57 38 27 24 32 40 37 58 33 26\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 6, \"4 21 13 2 23 26 25 44 46 34 52 59 27 42 30 56 35 39\", 10, 5, 40, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 7, \"19 5 22 8 23 25 50 44 49 31 51 36 52 26 27 28 54 56\", 10, 5, 40, 0, 3, 1);");


        // tach seeds: aid runs from 1 to 34 in insert order, and score is 10 and mdate an empty
        // string in every row. On a fresh table _id therefore equals aid.
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(1, 10, 1, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(2, 10, 1, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(3, 10, 1, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(4, 10, 1, '');");
        // mtype groups consecutive aids: 1 for aids 1 to 4, 2 for 5 to 8, 3 for 9 to 14, 4 for 15
        // to 21, 5 for 22 to 26 and 6 for 27 to 31.
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(5, 10, 2, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(6, 10, 2, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(7, 10, 2, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(8, 10, 2, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(9, 10, 3, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(10, 10, 3, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(11, 10, 3, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(12, 10, 3, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(13, 10, 3, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(14, 10, 3, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(15, 10, 4, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(16, 10, 4, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(17, 10, 4, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(18, 10, 4, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(19, 10, 4, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(20, 10, 4, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(21, 10, 4, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(22, 10, 5, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(23, 10, 5, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(24, 10, 5, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(25, 10, 5, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(26, 10, 5, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(27, 10, 6, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(28, 10, 6, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(29, 10, 6, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(30, 10, 6, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(31, 10, 6, '');");
        // aids 32 to 34 go back to mtype 4, so mtype 4 covers ten rows (aids 15 to 21 and 32 to
        // 34), and aid order is not grouped by mtype.
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(32, 10, 4, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(33, 10, 4, '');");
        db.execSQL("insert into tach (aid, score, mtype, mdate) values(34, 10, 4, '');");


    }
}
