/*
 * Holds string and int constants naming the SharedPreferences file, the database and its version,
 * seven table names, and column names grouped in nested static classes. All are compile-time
 * constants, so Java copies their values into every class that reads them; changing one means
 * recompiling those users too.
 */
package taltelin.mstretch.db;

public class ButData {
    public static final String APP_PREFERENCES = "myprefs";
    public static final String DB_NAME = "mybutt";
    public static final int DB_VERSION = 1;

    /**
     * Table names; the nested classes below list column names, and only their class names hint at
     * which table each belongs to.
     */
    public static final String TACH = "tach";
    public static final String TCOMPLEX = "tcomplex";
    public static final String TCOMPLEXTRAIN = "tcomplextrain";
    public static final String TDACTIVITY = "tdactivity";
    public static final String TDCOMPLEX = "tdcomplex";
    public static final String TMEASURES = "tmeasures";
    public static final String TNOTIF = "tnotif";

    public static class CComplexTrain{
        /**
         * Value is "act_ids" with an underscore, while CDComplex.ACT_IDS is "actids", so the two
         * constants are not interchangeable despite the shared name.
         */
        public static final String ACT_IDS = "act_ids";
        public static final String CCID = "ccid";
        public static final String CDAY = "cday";
        public static final String CDONET = "cdonet";
        /**
         * hard and payed repeat with the same strings in CComplex, and mdate recurs in five of
         * these classes.
         */
        public static final String HARD = "hard";
        public static final String LEVEL = "level";
        public static final String MDATE = "mdate";
        public static final String PAYED = "payed";
        public static final String TDO = "tdo";
        public static final String TREADY = "tready";
        public static final String TREST = "trest";
    }

    public static class CComplex{
        public static final String ACTIVETRAIN = "activetrain";
        public static final String CID = "cid";
        public static final String DELETED = "deleted";
        public static final String DESCR = "descr";
        public static final String HARD = "hard";
        public static final String ICON = "icon";
        public static final String NAME = "name";
        public static final String PAYED = "payed";
        public static final String SDESCR = "sdescr";
    }

    public static class CDActivity{
        public static final String A_ID = "a_id";
        public static final String CNTDO = "cntdo";
        public static final String LAST = "last";
        public static final String MDATE = "mdate";
    }

    public static class CDComplex{
        public static final String ACT_IDS = "actids";
        public static final String C_ID = "c_id";
        public static final String LCALORY = "lcalory";
        public static final String LDOING = "ldoing";
        public static final String MDATE = "mdate";
    }

    public static class CAch{
        /**
         * Unlike the upper-case classes, CAch and CNotif name their constants in lower case, each
         * matching its string value.
         */
        public static final String aid = "aid";
        public static final String mdate = "mdate";
        public static final String mtype = "mtype";
        public static final String score = "score";
    }

    public static class CMeasures{
        public static final String BEDRA = "bedra";
        public static final String GRYD = "gryd";
        public static final String MDATE = "mdate";
        public static final String TALIA = "talia";
        public static final String WEIGHT = "weight";
    }

    //Table of notification
    public static class CNotif{
        public static final String name = "name";
        public static final String dof = "dof";
        public static final String mtime = "mtime";
        /**
         * The only column string in this class set containing an upper-case letter.
         */
        public static final String repeatType = "repeatType";
    }
}
