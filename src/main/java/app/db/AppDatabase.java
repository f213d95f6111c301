/*
 * Stores the app's persistent state in one SQLite database: an ordered list of app and folder
 * tiles with the apps inside each folder, hidden and locked app lists, and seeded rows for
 * wallpapers, quotes and widgets. The static block builds one shared helper, and its constructor
 * opens the writable handle at once, so creating or upgrading the schema happens on the first use
 * of the class. Layout writes go through saveAppInfos, which empties and rewrites the tile and
 * folder tables. loadAppInfos reads them back into AppInfo objects, with folder members nested
 * under their folder tile. The query and write methods use the shared db field, while onCreate,
 * onUpgrade and insertDefaultData work only on the handle passed to them.
 */
package app.db;

import static util.ColorFormat.executeAll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.SavedLayout;
import com.lwsipl.striplauncher.utils.MyApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import model.AppInfo;
import prefs.PrefsStore;
import util.ColorFormat;

/**
 * Helper whose shared instance is created during class initialization. The constructor is public,
 * so any further instance would open its own writable handle on the same named file.
 */
public final class AppDatabase extends SQLiteOpenHelper {

    /**
     * Read once from Launcher.instance during class initialization, so Launcher.instance must
     * already be set before anything touches this class. If it is null, the static block throws
     * and the class cannot be initialized. The name decides which database file the helper opens.
     */
    public static final String databaseName;
    /**
     * Writable handle opened in the constructor and kept for the object's life. Every query and
     * write method except the schema callbacks and insertDefaultData goes through it, so they all
     * share one connection.
     */
    public final SQLiteDatabase db;
    /**
     * Shared helper built in the static block below, after databaseName, so its constructor
     * already sees the name.
     */
    public static final AppDatabase instance;

    static {
        // Order matters: this assignment must come before the helper is built on the next line,
        // because the constructor passes databaseName to the superclass. If the two lines were
        // swapped, the name would still be null there, and SQLiteOpenHelper treats a null name as
        // an in-memory database.
        databaseName = Launcher.instance.dbName;
        // Building the helper here opens the database as a side effect. The first reference to
        // this class may therefore create or upgrade the schema and insert every seed row on the
        // calling thread.
        instance = new AppDatabase(MyApplication.context);
    }

    /**
     * Opens the database named databaseName at schema version 172, creating or upgrading it first
     * if needed.
     */
    public AppDatabase(Context context) {
        // SQLiteOpenHelper compares 172 with the version stored in the file. A new file triggers
        // onCreate, and a lower stored version triggers onUpgrade, which drops and rebuilds every
        // table. Raising this number therefore clears the saved layout, hidden apps, locked apps
        // and notes on the next start.
        super(context, databaseName, null, 172);
        // getWritableDatabase runs onCreate or onUpgrade before it returns, so this db field is
        // still unassigned during those callbacks. That is why they, and insertDefaultData, must
        // use only the SQLiteDatabase argument they receive.
        db = getWritableDatabase();

    }

    /**
     * Rewrites one TAB_APP_INFO row in place from appInfo, matched by ICON_NO, and then removes
     * the folder member rows filed under folderId. FOLDER_ID is always set to an empty string, so
     * the row ends up with no folder link, whatever appInfo.folderId holds.
     */
    public final void updateAppInfo(AppInfo appInfo, String folderId) {
        ContentValues cv = new ContentValues();

        // Every column except ICON_NO is overwritten, so the row keeps its place in the ICON_NO
        // order that loadAppInfos reads back.
        cv.put("APP_NAME", appInfo.appName);
        cv.put("PACKAGE_NAME", appInfo.packageName);
        cv.put("COL_ACTIVITY_NAME", appInfo.activityName);
        cv.put("TILE_TYPE", appInfo.tileType);
        // The empty string, rather than null, matches the FOLDER_ID that saveAppInfos writes for
        // tiles that are not folders, so both paths leave such rows looking the same.
        cv.put("FOLDER_ID", "");


        // Which row to update, based on the ID
        String whereClause = "ICON_NO=" + appInfo.id;
        // ICON_NO has no key or unique constraint, so every row carrying appInfo.id is updated.
        // When none matches, update changes nothing and returns 0, and the folder rows below are
        // still deleted.
        db.update("TAB_APP_INFO", cv, whereClause, null);
        // Runs as a separate statement after the update, with no transaction around the pair. If
        // the update throws, this delete never runs and the folder rows stay as they were.
        deleteFolderApps(folderId);
    }

    /**
     * Seeds a newly created schema with 40 wallpaper rows, 200 quote rows and three widget rows.
     * It must be handed the database from onCreate, because the db field is not yet assigned while
     * onCreate runs. Calling it again on an existing database would add a second copy of every
     * row, since none of these tables has a unique constraint on the seeded values.
     */
    public final void insertDefaultData(SQLiteDatabase db) {
        // Wallpaper numbers 1 to 40 go in four per call, each with IS_WALLPAPER_LOCKED set to the
        // text 'NO'. SEQ_NO is left out, so on an empty table its AUTOINCREMENT key assigns 1 to
        // 40 in this same order.
        executeAll(db,
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 1,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 2,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 3,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 4,'NO');");
        executeAll(db,
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 5,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 6,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 7,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 8,'NO');");
        executeAll(db,
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 9,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 10,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 11,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 12,'NO');");
        executeAll(db,
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 13,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 14,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 15,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 16,'NO');");
        executeAll(db,
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 17,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 18,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 19,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 20,'NO');");
        executeAll(db,
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 21,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 22,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 23,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 24,'NO');");
        executeAll(db,
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 25,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 26,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 27,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 28,'NO');");
        executeAll(db,
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 29,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 30,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 31,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 32,'NO');");
        executeAll(db,
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 33,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 34,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 35,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 36,'NO');");
        // Last wallpaper batch, WALLPAPER_NO 37 to 40, which completes the range that starts at 1
        // above.
        executeAll(db,
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 37,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 38,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 39,'NO');",
                "insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 40,'NO');");

        // Quote rows use QUOTES_SEQ 1 to 200 in batches of four. QUOTES_SEQ is a plain Integer
        // with no key, so these literals are the only source of the numbering. Each text sits
        // inside a single-quoted SQL literal, so a plain ASCII apostrophe in new text would end
        // the literal early and break the statement. The entries avoid it with typographic marks
        // or backticks; otherwise the apostrophe has to be doubled.
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(1,'Albert Einstein','I am thankful to all who said no to me. It is because of them that I’m doing it myself.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(2,'A. P. J. Abdul Kalam','We should not give up and we should not allow the problem to defeat us.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(3,'William Shakespeare','Love all, trust a few, do wrong to none.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(4,'Swami Vivekananda','You cannot believe in God until you believe in yourself.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(5,'Oscar Wilde','Anyone who lives within their means suffers from a lack of imagination.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(6,'Aristotle','It is during our darkest moments that we must focus to see the light.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(7,'Napoleon Hill','Our only limitations are those we set up in our own minds.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(8,'Abraham Lincoln','All that I am, or hope to be, I owe to my angel mother.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(9,'Plato','Human behavior flows from three main sources: desire, emotion, and knowledge.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(10,'Buddha','Health is the greatest gift, contentment the greatest wealth, faithfulness the best relationship.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(11,'Thomas Edison','Your worth consists in what you are and not in what you have.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(12,'Nelson Mandela','Education is the most powerful weapon which you can use to change the world.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(13,'Albert Einstein','Look deep into nature, and then you will understand everything better.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(14,'Henry Ford','Failure is simply the opportunity to begin again, this time more intelligently.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(15,'Martin Luther King Jr','Forgiveness is not an occasional act; it is a constant attitude.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(16,'A. P. J. Abdul Kalam','Let us sacrifice our today so that our children can have a better tomorrow.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(17,'William Shakespeare','A fool thinks himself to be wise, but a wise man knows himself to be a fool.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(18,'Napoleon Hill','Effort only fully releases its reward after a person refuses to quit.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(19,'Swami Vivekananda','Arise! Awake! and stop not until the goal is reached.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(20,'Abraham Lincoln','Most folks are as happy as they make up their minds to be.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(21,'Buddha','Do not dwell in the past, do not dream of the future, concentrate the mind on the present moment.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(22,'Nelson Mandela','After climbing a great hill, one only finds that there are many more hills to climb.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(23,'Albert Einstein','Life is like riding a bicycle. To keep your balance, you must keep moving.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(24,'Aristotle','It is the mark of an educated mind to be able to entertain a thought without accepting it.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(25,'Mother Teresa','God doesn’t require us to succeed, he only requires that you try.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(26,'Henry Ford','Thinking is the hardest work there is, which is probably the reason why so few engage in it.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(27,'Plato','Opinion is the medium between knowledge and ignorance.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(28,'Oscar Wilde','Always forgive your enemies; nothing annoys them so much.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(29,'Napoleon Hill','The starting point of all achievement is desire');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(30,'Abraham Lincoln','I am a slow walker, but I never walk back.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(31,'Thomas Edison','Just because something does not do what you planned it to do does not mean it is useless');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(32,'Nelson Mandela','As long as poverty, injustice and gross inequality persist in our world, none of us can truly rest.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(33,'William Shakespeare','God has given you one face, and you make yourself another.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(34,'Albert Einstein','Try not to become a man of success, but rather try to become a man of value.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(35,'Henry Ford','Obstacles are those frightful things you see when you take your eyes off your goal.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(36,'Martin Luther King Jr','We must accept finite disappointment but never lose infinite hope.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(37,'A. P. J. Abdul Kalam','You have to dream before your dreams can come true.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(38,'Swami Vivekananda','In one word, this ideal is that you are divine.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(39,'Napoleon Hill','If you can`t do great things, do small things in a great way.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(40,'Abraham Lincoln','Be sure you put your feet in the right place, then stand firm.');");

        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(41,'Buddha','You will not be punished for your anger, you will be punished by your anger.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(42,'Nelson Mandela','There is no passion to be found playing small - in settling for a life that is less than the one you are capable of living.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(43,'Albert Einstein','Pure mathematics is, in its way, the poetry of logical ideas.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(44,'Aristotle','Education is an ornament in prosperity and a refuge in adversity.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(45,'Thomas Edison','Our greatest weakness lies in giving up. The most certain way to succeed is always to try just one more time.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(46,'Henry Ford','Most people spend more time and energy going around problems than in trying to solve them.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(47,'Oscar Wilde','You can never be overdressed or overeducated.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(48,'Plato','Love is a serious mental disease.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(49,'Mother Teresa','Do not wait for leaders; do it alone, person to person.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(50,'A. P. J. Abdul Kalam','To become unique the challenge is to fight the hardest battle which anyone can imagine until you reach your destination.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(51,'William Shakespeare','Suspicion always haunts the guilty mind.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(52,'Napoleon Hill','The man who does more than he is paid for will soon be paid for more than he does.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(53,'Swami Vivekananda','Where can we go to find God if we cannot see Him in our own hearts and in every living being.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(54,'Abraham Lincoln','Give me six hours to chop down a tree and I will spend the first four sharpening the axe.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(55,'Buddha','Those who are free of resentful thoughts surely find peace.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(56,'Thomas Edison','If we did all the things we are capable of, we would literally astound ourselves.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(57,'Nelson Mandela','There is nothing like returning to a place that remains unchanged to find the ways in which you yourself have altered.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(58,'Albert Einstein','Anyone who has never made a mistake has never tried anything new.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(59,'Aristotle','Wishing to be friends is quick work, but friendship is a slow ripening fruit.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(60,'Oscar Wilde','Every saint has a past, and every sinner has a future.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(61,'Henry Ford','There is no man living that can not do more than he thinks he can.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(62,'Plato','No evil can happen to a good man, either in life or after death.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(63,'Martin Luther King Jr','You don’t need to see the whole staircase, just take the first step.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(64,'William Shakespeare','We know what we are, but know not what we may be.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(65,'Mahatma Gandhi','You must be the change you wish to see in the world.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(66,'Albert Einstein','If you want to live a happy life, tie it to a goal, not to people or things.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(67,'Mother Teresa','I alone cannot change the world, but I can cast a stone across the water to create many ripples.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(68,'Walt Whitman','Keep your face always toward the sunshine and shadows will fall behind you.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(69,'Thomas Edison','Many of life`s failures are people who did not realize how close they were to success when they gave up.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(70,'A. P. J. Abdul Kalam','If you want to shine like a sun, first burn like a sun.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(71,'Mahatma Gandhi','In a gentle way, you can shake the world.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(72,'Stephen King','The scariest moment is always just before you start.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(73,'Oscar Wilde','Experience is simply the name we give our mistakes.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(74,'Napoleon Hill','If you do not conquer self, you will be conquered by self.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(75,'Jim Rohn','You cannot change your destination overnight, but you can change your direction overnight.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(76,'Aristotle','The worst form of inequality is to try to make unequal things equal.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(77,'Napoleon Hill','Don`t wait. The time will never be just right.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(78,'William Shakespeare','There is nothing either good or bad but thinking makes it so.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(79,'Robert Frost','Education is the ability to listen to almost anything without losing your temper or your self-confidence.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(80,'Nelson Mandela','Live life as though nobody is watching, and express yourself as though everyone is listening.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(81,'Buddha','Just as a candle cannot burn without fire, men cannot live without a spiritual life.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(82,'Bruce Lee','The most dangerous person is the one who listens, thinks and observes.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(83,'Steve Jobs','The only way to do great work is to love what you do. If you have not found it yet, keep looking.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(84,'Elon Musk','When something is important enough, you do it even if the odds are not in your favor.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(85,'Albert Einstein','The measure of intelligence is the ability to change.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(86,'Plato','Honesty is for the most part less profitable than dishonesty.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(87,'Napoleon Hill','It is literally true that you can succeed best and quickest by helping others to succeed.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(88,'Martin Luther King Jr','Nothing in the world is more dangerous than sincere ignorance and conscientious stupidity.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(89,'Benjamin Franklin','By failing to prepare, you are preparing to fail.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(90,'Steve Jobs','If you really look closely, most overnight successes took a long time.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(91,'Napoleon Hill','Whatever the mind of man can conceive and believe, it can achieve.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(92,'Oscar Wilde','The only thing to do with good advice is to pass it on. It is never of any use to oneself.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(93,'Mother Teresa','If you judge people, you have no time to love them.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(94,'Thomas Edison','Opportunity is missed by most people because it is dressed in overalls and looks like work.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(95,'Albert Einstein','A ship is always safe at shore but that is not what it’s built for.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(96,'Martin Luther King Jr','Intelligence plus character, that is the goal of true education.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(97,'Robert Frost','Don`t ever take a fence down until you know why it was put up.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(98,'Elon Musk','It’s OK to have your eggs in one basket as long as you control what happens to that basket.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(99,'Walt Whitman','Re-examine all that you have been told, dismiss that which insults your soul.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(100,'Benjamin Franklin','Either write something worth reading or do something worth writing.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(101,'A. P. J. Abdul Kalam','One best book is equal to a hundred good friends, but one good friend is equal to a library.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(102,'William Shakespeare','Ignorance is the curse of God; knowledge is the wing wherewith we fly to heaven.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(103,'Swami Vivekananda','Truth can be stated in a thousand different ways, yet each one can be true.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(104,'Abraham Lincoln','Character is like a tree and reputation like a shadow. The shadow is what we think of it; the tree is the real thing.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(105,'Buddha','If you light a lamp for somebody, it will also brighten your path.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(106,'Nelson Mandela','One of the most difficult things is not to change society but to change yourself.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(107,'Aristotle','The energy of the mind is the essence of life.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(108,'Henry Ford','Whether you think you can, or you think you can not you are right.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(109,'Plato','Wise men speak because they have something to say; Fools because they have to say something.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(110,'Thomas Edison','Just because something doesn’t do what you planned it to do doesn’t mean it’s useless.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(111,'Oscar Wilde','To live is the rarest thing in the world. Most people exist, that is all.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(112,'Martin Luther King Jr','He who is devoid of the power to forgive is devoid of the power to love.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(113,'Mahatma Gandhi','A man is but a product of his thoughts. What he thinks he becomes.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(114,'Mother Teresa','Be faithful in small things because it is in them that your strength lies.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(115,'Walt Whitman','If you want me again look for me under your boot-soles.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(116,'Stephen King','Monsters are real, and ghosts are real too. They live inside us, and sometimes, they win.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(117,'Jim Rohn','The more you care, the stronger you can be.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(118,'Robert Frost','Never be bullied into silence. Never allow yourself to be made a victim. Accept no one’s definition of your life; define yourself.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(119,'Benjamin Franklin','Tell me and I forget, teach me and I may remember, involve me and I learn.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(120,'Elon Musk','The first step is to establish that something is possible; then probability will occur.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(121,'A. P. J. Abdul Kalam','Life is a difficult game. You can win it only by retaining your birthright to be a person.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(122,'William Shakespeare','Some are born great, some achieve greatness, and some have greatness thrust upon them.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(123,'Swami Vivekananda','The more we come out and do good to others, the more our hearts will be purified, and God will be in them.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(124,'Abraham Lincoln','If there is anything that a man can do well, I say let him do it. Give him a chance.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(125,'Buddha','To be angry is to let others’ mistakes punish yourself.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(126,'Nelson Mandela','As we are liberated from our own fear, our presence automatically liberates others.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(127,'Aristotle','Pleasure in the job puts perfection in the work.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(128,'Henry Ford','Anyone who stops learning is old, whether at twenty or eighty. Anyone who keeps learning stays young.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(129,'Plato','He who is not a good servant will not be a good master.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(130,'Thomas Edison','When you have exhausted all possibilities, remember this: you have not.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(131,'Oscar Wilde','I am so clever that sometimes I do not understand a single word of what I am saying.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(132,'Martin Luther King Jr','Love is the only force capable of transforming an enemy into friend.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(133,'Mahatma Gandhi','I will not let anyone walk through my mind with their dirty feet.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(134,'Mother Teresa','Spread love everywhere you go. Let no one ever come to you without leaving happier.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(135,'Walt Whitman','Battles are lost in the same spirit in which they are won.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(136,'Stephen King','Good books do not give up all their secrets at once.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(137,'Jim Rohn','If you don’t like how things are, change it! You’re not a tree.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(138,'Robert Frost','If we could not laugh we would all go insane.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(139,'Benjamin Franklin','In wine there is wisdom, in beer there is Freedom, in water there is bacteria.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(140,'Albert Einstein','All religions, arts and sciences are branches of the same tree.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(141,'A. P. J. Abdul Kalam','We have no ability to be equal to all have opportunities equal to their ability lane.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(142,'William Shakespeare','Things done well and with a care, exempt themselves from fear.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(143,'Swami Vivekananda','All the powers in the universe are already ours. It is we who have put our hands before our eyes and cry that it is dark.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(144,'Abraham Lincoln','Books serve to show a man that those original thoughts of his are not very new at all.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(145,'Buddha','One moment can change a day, one day can change a life and one life can change the world.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(146,'Nelson Mandela','Everyone can rise above their circumstances and achieve success if they are dedicated to and passionate about what they do.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(147,'Aristotle','Men create gods after their own image, not only with regard to their form but with regard to their mode of life.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(148,'Henry Ford','The only real mistake is the one from which we learn nothing.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(149,'Plato','There are two things a person should never be angry at, what they can help, and what they cannot.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(150,'Thomas Edison','Genius is one percent inspiration and ninety-nine percent perspiration.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(151,'Oscar Wilde','Never love anyone who treats you like you are ordinary.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(152,'Martin Luther King Jr','It is not enough to say we must not wage war. It is necessary to love peace and sacrifice for it.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(153,'Mahatma Gandhi','Happiness is when what you think, what you say, and what you do are in harmony.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(154,'Mother Teresa','Not all of us can do great things. But we can do small things with great love.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(155,'Walt Whitman','The real war will never get in the books.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(156,'Stephen King','We lie best when we lie to ourselves.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(157,'Jim Rohn','Discipline has within it the potential for creating future miracles.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(158,'Robert Frost','Home is the place where, when you have to go there, they have to take you in.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(159,'Benjamin Franklin','Never ruin an apology with an excuse.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(160,'Albert Einstein','he important thing is to not stop questioning. Curiosity has its own reason for existing.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(161,'A. P. J. Abdul Kalam','Man needs difficulties because to enjoy the success that they need to.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(162,'William Shakespeare','The empty vessel makes the loudest sound.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(163,'Swami Vivekananda','External nature is only internal nature writ large.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(164,'Abraham Lincoln','The leading rule for the lawyer, as for the man of every calling, is diligence.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(165,'Buddha','To keep the body in good health is a duty; otherwise, we shall not be able to keep our mind strong and clear.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(166,'Nelson Mandela','To be free is not merely to cast off one’s chains, but to live in a way that respects and enhances the freedom of others.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(167,'Aristotle','There was never a genius without a tincture of madness.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(168,'Henry Ford','You can’t build a reputation on what you are going to do.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(169,'Plato','Knowledge without justice ought to be called cunning rather than wisdom.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(170,'Thomas Edison','I have not failed. I’ve just found 10,000 ways that won’t work.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(171,'Oscar Wilde','The books that the world calls immoral are books that show the world its own shame.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(172,'Martin Luther King Jr','A man who won’t die for something is not fit to live.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(173,'Mahatma Gandhi','The weak can never forgive. Forgiveness is an attribute of the strong.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(174,'Mother Teresa','The hunger for love is much more difficult to remove than the hunger for bread.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(175,'Walt Whitman','I swear to you, there are divine things more beautiful than words can tell.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(176,'Stephen King','When all else fails, give up and go to the library.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(177,'Jim Rohn','Life is not just the passing of time. Life is the collection of experiences and their intensity.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(178,'Robert Frost','Do not ever take a fence down until you know why it was put up.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(179,'Benjamin Franklin','Well done is better than well said.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(180,'Albert Einstein','Life is like riding a bicycle. To keep your balance you must keep moving.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(181,'A. P. J. Abdul Kalam','Excellence is a continuous process and not an accident.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(182,'Swami Vivekananda','When an idea exclusively occupies the mind, it is transformed into an actual physical or mental state.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(183,'Abraham Lincoln','You have to do your own growing no matter how tall your grandfather was.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(184,'Buddha','Your purpose in life is to find your purpose and give your whole heart and soul to it.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(185,'Albert Einstein','Imagination is more important than knowledge. Knowledge is limited. Imagination encircles the world.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(186,'Aristotle','The greatest virtues are those which are most useful to other persons.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(187,'Henry Ford','Don’t find fault, find a remedy; anybody can complain.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(188,'Plato','Poetry is nearer to vital truth than history.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(189,'Martin Luther King Jr','We must accept finite disappointment, but never lose infinite hope.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(190,'Mahatma Gandhi','Live as if you were to die tomorrow. Learn as if you were to live forever.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(191,'Mother Teresa','The most terrible poverty is loneliness, and the feeling of being unloved.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(192,'Walt Whitman','My words itch at your ears till you understand them.');");
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(193,'Stephen King','Only enemies speak the truth; friends and lovers lie endlessly, caught in the web of duty.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(194,'Napoleon Hill','If you can not do great things, do small things in a great way.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(195,'Jim Rohn','Happiness is not something you postpone for the future; it is something you design for the present.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(196,'Robert Frost','I am not confused. I am just well mixed.');");
        // Final quote batch, which ends at QUOTES_SEQ 200. Any quote added later needs the next
        // free number written by hand, since nothing here derives it.
        executeAll(db,
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(197,'Benjamin Franklin','Instead of cursing the darkness, light a candle.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(198,'Elon Musk','I think it is possible for ordinary people to choose to be extraordinary.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(199,'Nelson Mandela','May your choices reflect your hopes, not your fears.');",
                "insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(200,'William Shakespeare','My words fly up, my thoughts remain below; Words without thoughts never to heaven go.');");

        // Three widget rows, each pairing a COL_WIDGET_ID with a COL_WIDGET_STYLE_ID. They run as
        // separate execSQL calls, and on a new table AUTOINCREMENT gives them COL_WIDGET_SNO 1, 2
        // and 3 in this order.
        db.execSQL("insert into TABLE_WIDGET(COL_WIDGET_ID,COL_WIDGET_STYLE_ID) values('CALENDER','CALENDER2');");
        db.execSQL("insert into TABLE_WIDGET(COL_WIDGET_ID,COL_WIDGET_STYLE_ID) values('WEATHER','WEATHER2');");
        db.execSQL("insert into TABLE_WIDGET(COL_WIDGET_ID,COL_WIDGET_STYLE_ID) values('BATTERY','BATTERY2');");

    }

    /**
     * Reads the saved tiles ordered by ICON_NO and returns one entry per row, or null when
     * TAB_APP_INFO is empty, so callers must check for null rather than for an empty list. FOLDER
     * rows get their members from TAB_APP_FOLDER through a second query per folder, and ICON rows
     * become plain AppInfo objects. A row of any other tile type is added as a null element, so
     * list positions still follow row order.
     */
    public final List loadAppInfos() {
        // The distinct flag merges rows that match in all six columns, so duplicate tile rows come
        // back once. Sorting by ICON_NO ascending gives back the order saveAppInfos wrote, where
        // ICON_NO is the list index 0, 1, 2 and so on.
        Cursor cursor = db.query(true, "TAB_APP_INFO", new String[]{"ICON_NO", "APP_NAME", "PACKAGE_NAME", "COL_ACTIVITY_NAME", "TILE_TYPE", "FOLDER_ID"},
                null, null, null, null, "ICON_NO ASC", null);
        // An empty table yields null here, unlike loadLockedApps, which returns an empty set in
        // the same situation.
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        } else {
            ArrayList appInfos = new ArrayList();
            // The cursor advances at the end of the body rather than in the loop header. A
            // continue added inside the body would skip moveToNext and keep looping on the same
            // row forever.
            for (cursor.moveToFirst(); !cursor.isAfterLast();
                 ) {
                // Column indexes follow the projection order above: 0 ICON_NO, 1 APP_NAME, 2
                // PACKAGE_NAME, 3 COL_ACTIVITY_NAME, 4 TILE_TYPE, 5 FOLDER_ID. Changing the column
                // array means changing these indexes too.
                int iconNo = cursor.getInt(0);
                String appName = cursor.getString(1);
                String packageName = cursor.getString(2);
                String activityName = cursor.getString(3);
                String tileType = cursor.getString(4);
                String folderId = cursor.getString(5);
                AppInfo appInfo;
                // TILE_TYPE must be non-null in every row, since equals is called on it directly.
                // The match is case-sensitive, so only the exact texts FOLDER and ICON are
                // recognized.
                if (tileType.equals("FOLDER")) {
                    // Projection for folder members, in the order that indexes 0 to 3 below rely
                    // on.
                    String columns[] = new String[4];
                    columns[0] = "SEQ_NO";
                    columns[1] = "APP_NAME";
                    columns[2] = "PACKAGE_NAME";
                    columns[3] = "COL_ACTIVITY_NAME";

                    // One extra query runs per FOLDER tile, filtered by this row's FOLDER_ID and
                    // ordered by SEQ_NO, which saveAppInfos sets to each member's index within its
                    // folder. String.valueOf turns a null FOLDER_ID into the text null, so such a
                    // folder would match only member rows stored with that literal text.
                    Cursor folderCursor = db.query(true, "TAB_APP_FOLDER", columns, "FOLDER_ID= ?",
                            new String[]{String.valueOf(folderId)}, null, null, "SEQ_NO ASC", null);
                    ArrayList folderApps;
                    int seqNo;
                    String folderAppName;
                    String folderPackageName;
                    String folderActivityName;
                    // A folder with no member rows gets a null list, not an empty one.
                    if (folderCursor.getCount() == 0) {
                        folderApps = null;
                        folderCursor.close();
                    } else {
                        folderApps = new ArrayList();
                        // Unlike the outer loop, this loop advances in its header, so each member
                        // row is read exactly once.
                        for (folderCursor.moveToFirst(); !folderCursor.isAfterLast();
                             folderCursor.moveToNext()) {
                            seqNo = folderCursor.getInt(0);
                            folderAppName = folderCursor.getString(1);
                            folderPackageName = folderCursor.getString(2);
                            folderActivityName = folderCursor.getString(3);
                            // Each member is rebuilt as an ICON-type AppInfo that carries the
                            // parent's folderId and no nested list, so the folders this method
                            // returns are only one level deep.
                            folderApps.add(new AppInfo(seqNo, folderAppName, folderPackageName, folderActivityName, "ICON", folderId, null));
                        }
                        folderCursor.close();
                    }
                    // The folder tile itself gets empty package and activity names plus the member
                    // list. That list is null when the folder had no stored members.
                    appInfo = new AppInfo(iconNo, appName, "", "", tileType, folderId, folderApps);
                } else {
                    // Starts as null, so a tile type other than FOLDER or ICON still adds an
                    // element to the result, a null one.
                    appInfo = null;
                    // ICON tiles ignore the stored FOLDER_ID and carry null for both folderId and
                    // the member list.
                    if (tileType.equals("ICON"))
                        appInfo = new AppInfo(iconNo, appName, packageName, activityName, tileType, null, null);

                }
                // Callers that iterate the result must allow for null elements, which come from
                // the unmatched tile types above.
                appInfos.add(appInfo);
                cursor.moveToNext();
            }

            // On this path the cursor is closed only after every row is read; the empty path
            // closed it before returning.
            cursor.close();
            return appInfos;
        }
    }

    /**
     * Returns the hidden apps as a set of keys in the form activity##package, or null when
     * TAB_HIDDEN_APPS has no rows. For example, activity p.Main in package p becomes p.Main##p, so
     * any lookup against this set must build its key in the same order.
     */
    public final HashSet<String> loadHiddenApps() {
        // Distinct drops rows that repeat both package and activity, although the set below would
        // merge such keys anyway.
        Cursor cursor = db.query(true, "TAB_HIDDEN_APPS", new String[]{"COL_HIDDEN_APPS_PACKG", "COL_HIDDEN_APPS_ACTIVITY"}, null, null, null, null, null, null);
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        } else {
            // Raw HashSet that holds only String keys and is returned through the HashSet<String>
            // signature.
            final HashSet activityNames = new HashSet();
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                String packageName = cursor.getString(0);
                // Activity comes first and package second, joined by ##. A null column is appended
                // as the text null by string concatenation.
                activityNames.add(cursor.getString(1) + "##" + packageName);
            }

            cursor.close();
            return activityNames;
        }
    }

    /**
     * Builds keys in the same format as loadHiddenApps, from TAB_LOCKED_APPS. Here an empty table
     * yields an empty set rather than null, so callers can call contains on the result without a
     * null check.
     */
    public final HashSet<String> loadLockedApps() {
        Cursor cursor = db.query(true, "TAB_LOCKED_APPS", new String[]{"COL_ALL_APPS_PACKG", "COL_ALL_APPS_ACTIVITY"}, null, null, null, null, null, null);
        // Created before the query, so the empty branch below can return it unchanged.
        final HashSet activityNames = new HashSet();

        if (cursor.getCount() == 0) {
            cursor.close();
        } else {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                String packageName = cursor.getString(0);
                // Rows that lockApp added more than once for the same package and activity merge
                // into one key here, so an app locked repeatedly still appears once.
                activityNames.add(cursor.getString(1) + "##" + packageName);
            }

            cursor.close();
        }
        return activityNames;
    }

    /** Locks one app: its launch then asks the PIN. */
    public final void lockApp(String appName, String packageName, String activityName) {
        // Bound arguments rather than concatenation, so quotes in the app name need no escaping.
        // The name goes into COL_HIDDEN_APP_NAME, the name column this table shares with the
        // hidden-apps table. Nothing enforces uniqueness, so locking the same app twice stores two
        // rows. unlockApp removes both, and loadLockedApps shows a single key.
        db.execSQL("insert into TAB_LOCKED_APPS(COL_HIDDEN_APP_NAME,COL_ALL_APPS_PACKG,COL_ALL_APPS_ACTIVITY) values(?,?,?)",
                new Object[]{appName, packageName, activityName});
    }

    /**
     * Removes every locked row for this package and activity pair, including duplicates left by
     * repeated lockApp calls. Nothing happens when no row matches, and the stored app name plays
     * no part in the match.
     */
    public final void unlockApp(String packageName, String activityName) {
        db.execSQL("delete from TAB_LOCKED_APPS where COL_ALL_APPS_PACKG=? and COL_ALL_APPS_ACTIVITY=?",
                new Object[]{packageName, activityName});
    }

    /**
     * Replaces the whole saved layout with list: both the tile and folder tables are emptied, then
     * refilled by at most two multi-row INSERT statements built as text. Each tile's ICON_NO
     * becomes its index in list, and each folder member's SEQ_NO becomes its index within its
     * folder, so loadAppInfos returns tiles in this same order. Values are quoted with
     * DatabaseUtils.sqlEscapeString, which wraps them in single quotes and doubles any quote
     * inside; they are not bound as arguments.
     */
    public final void saveAppInfos(List<AppInfo> list, Context context, PrefsStore prefs) {
        StringBuilder sqlAppInfo = new StringBuilder();
        StringBuilder sqlAppFolder = new StringBuilder();

        // Tile rows are appended after VALUES. The statement is valid SQL only once at least one
        // row and the closing semicolon are added, which is why it runs only for a non-empty list.
        sqlAppInfo.append("INSERT INTO TAB_APP_INFO(ICON_NO,APP_NAME,PACKAGE_NAME, COL_ACTIVITY_NAME, TILE_TYPE,FOLDER_ID) VALUES ");
        // The folder header is assembled piece by piece. Its column order, FOLDER_ID, SEQ_NO,
        // APP_NAME, PACKAGE_NAME, COL_ACTIVITY_NAME, must match the order in which each row's
        // values are appended below.
        sqlAppFolder.append("INSERT INTO ");
        sqlAppFolder.append("TAB_APP_FOLDER");
        sqlAppFolder.append("(");
        sqlAppFolder.append("FOLDER_ID");
        sqlAppFolder.append(",");
        sqlAppFolder.append("SEQ_NO");
        sqlAppFolder.append(",");
        sqlAppFolder.append("APP_NAME");
        sqlAppFolder.append(",");
        sqlAppFolder.append("PACKAGE_NAME");
        sqlAppFolder.append(",");
        sqlAppFolder.append("COL_ACTIVITY_NAME");
        sqlAppFolder.append(") VALUES ");

        // Set once a folder contributes at least one member row. It decides both whether the
        // folder statement is trimmed and whether it runs at all, because the bare header on its
        // own is not valid SQL.
        boolean isFolderUpdated = false;

        // A single pass over list appends this tile's row to the first builder and, for folders,
        // its member rows to the second.
        for (int i = 0; i < list.size(); i++) {

            // Each value becomes a quoted literal here, so a name such as It's appears as 'It''s'
            // in the SQL text.
            String appName = DatabaseUtils.sqlEscapeString(list.get(i).appName);
            String packageName = DatabaseUtils.sqlEscapeString(list.get(i).packageName);
            String activityName = DatabaseUtils.sqlEscapeString(list.get(i).activityName);
            String tileType = DatabaseUtils.sqlEscapeString(list.get(i).tileType);
            // Defaults to an empty-string literal. Any tile that is not a folder with both a
            // member list and a folderId is therefore stored with FOLDER_ID equal to ''.
            String folderID = DatabaseUtils.sqlEscapeString("");

            // The raw tileType is compared, not the escaped copy. The escaped copy carries
            // surrounding quotes and would never equal FOLDER.
            if (list.get(i).tileType.equals("FOLDER")) {
                List<AppInfo> folderApps = list.get(i).folderApps;

                // Both the member list and the folderId must be present. A FOLDER tile lacking
                // either is still saved as a tile, but with an empty FOLDER_ID and no member rows.
                if (folderApps != null && list.get(i).folderId != null) {

                    // An empty member list with a folderId still sets the tile's FOLDER_ID below,
                    // but it adds no rows and leaves the flag false.
                    if (!isFolderUpdated && !folderApps.isEmpty()) {
                        isFolderUpdated = true;
                    }

                    // This escaped folderId is used twice: in every member row below and, after
                    // the loop, in the folder tile's own TAB_APP_INFO row. That shared value is
                    // how loadAppInfos finds the members again.
                    folderID = DatabaseUtils.sqlEscapeString(list.get(i).folderId);

                    // j restarts at 0 for each folder, so SEQ_NO is the member's position within
                    // its own folder. Two folders can each have a member with SEQ_NO 0, and only
                    // FOLDER_ID tells them apart.
                    for (int j = 0; j < folderApps.size(); j++) {
                        String appNameInFolder = DatabaseUtils.sqlEscapeString(folderApps.get(j).appName);
                        String packageNameInFolder = DatabaseUtils.sqlEscapeString(folderApps.get(j).packageName);
                        String activityNameInFolder = DatabaseUtils.sqlEscapeString(folderApps.get(j).activityName);

                        sqlAppFolder.append("(");
                        sqlAppFolder.append(folderID);
                        sqlAppFolder.append(",");
                        sqlAppFolder.append(j);
                        sqlAppFolder.append(",");
                        sqlAppFolder.append(appNameInFolder);
                        sqlAppFolder.append(",");
                        sqlAppFolder.append(packageNameInFolder);
                        sqlAppFolder.append(",");
                        sqlAppFolder.append(activityNameInFolder);
                        sqlAppFolder.append(")");
                        // Every member row ends with a comma and newline, including the last one,
                        // because more folders may follow. The two trailing characters are removed
                        // after the outer loop.
                        sqlAppFolder.append(",");
                        sqlAppFolder.append("\n");
                    }


                }
            }

            // Tile row values follow the INSERT column order: ICON_NO from the loop index, then
            // name, package, activity, tile type and folder id.
            sqlAppInfo.append("(");
            sqlAppInfo.append(i);
            sqlAppInfo.append(" , ");
            sqlAppInfo.append(appName);
            sqlAppInfo.append(" , ");
            sqlAppInfo.append(packageName);
            sqlAppInfo.append(", ");
            sqlAppInfo.append(activityName);
            sqlAppInfo.append(" , ");
            sqlAppInfo.append(tileType);
            sqlAppInfo.append(" , ");
            sqlAppInfo.append(folderID);
            sqlAppInfo.append(")");
            // The last tile ends the statement with a semicolon, and each earlier tile with a
            // comma and newline. For two tiles, an ICON A and then a FOLDER F with folderId f1 and
            // empty package and activity names, the text is (0 , 'A' , 'p', 'p.Main' , 'ICON' ,
            // ''),\n(1 , 'F' , '', '' , 'FOLDER' , 'f1');
            if (i == list.size() - 1) {
                sqlAppInfo.append(";");
            } else {
                sqlAppInfo.append(",");
                sqlAppInfo.append("\n");
            }

        }


        // With one folder f1 holding two members, the text here ends in ('f1',1,...),\n after
        // ('f1',0,...),\n, and the branch below turns that final row into ('f1',1,...);
        String appfolder = sqlAppFolder.toString();
        // isFolderUpdated is true only if some FOLDER tile had a non-empty folderApps list and a
        // non-null folderId, so at least one row ends in the ",\n" that the trim below removes.
        if (isFolderUpdated) {
            // replace the trailing ",\n" of the last folder row
            appfolder = appfolder.substring(0, appfolder.length() - 2);
            appfolder = appfolder + ";";
        }

        // Both deletes run before either insert, and no transaction wraps the sequence. If an
        // insert throws, both tables stay empty until a later save succeeds.
        db.execSQL("delete from TAB_APP_INFO");
        db.execSQL("delete from TAB_APP_FOLDER");
        // The whole layout goes in as one multi-row INSERT; an empty list leaves both tables empty.
        if (!list.isEmpty()) {
            db.execSQL(sqlAppInfo.toString());
        }
        if (isFolderUpdated) {
            // Runs only when some member row was appended; otherwise the folder table stays empty
            // after the delete above.
            db.execSQL(appfolder);
        }
        // Called only after both tables have been rewritten, with the same list and prefs that
        // were just saved.
        SavedLayout.show(list, prefs);
    }

    /**
     * SQLiteOpenHelper calls this when the file has no schema yet, and onUpgrade calls it after
     * dropping all tables. It creates eight tables and then seeds them through insertDefaultData
     * on the same handle. Declared types such as VARCHAR2(200) give SQLite text affinity but no
     * length limit, so longer values are stored in full.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
        // An exception from any statement stops the remaining ones, is printed and then swallowed,
        // so onCreate returns normally. The helper then commits whatever did run and records
        // version 172, so a partly built schema is not retried on the next open.
        try {
            Log.i("create sql tables: ", "create");
            // TAB_APP_INFO and TAB_APP_FOLDER have no primary key, so nothing stops duplicate
            // ICON_NO or SEQ_NO values. saveAppInfos keeps them distinct by clearing both tables
            // before each write.
            database.execSQL("CREATE TABLE [TAB_APP_INFO] ([ICON_NO] Integer,[APP_NAME] VARCHAR2(200), [PACKAGE_NAME] VARCHAR2(200), [COL_ACTIVITY_NAME] VARCHAR2(400),[TILE_TYPE] VARCHAR2(200),[FOLDER_ID] VARCHAR2(200));");
            // The hidden and locked tables have the same shape: an AUTOINCREMENT sequence, a name,
            // a package and an activity column.
            database.execSQL("CREATE TABLE [TAB_HIDDEN_APPS] ([COL_HIDDEN_APPS_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_HIDDEN_APP_NAME] VARCHAR2(200),[COL_HIDDEN_APPS_PACKG] VARCHAR2(200),[COL_HIDDEN_APPS_ACTIVITY] VARCHAR2(200));");
            database.execSQL("CREATE TABLE [TAB_APP_FOLDER]([FOLDER_ID] VARCHAR2(200),[SEQ_NO] INTEGER, [APP_NAME] VARCHAR2(200), [PACKAGE_NAME] VARCHAR2(200), [COL_ACTIVITY_NAME] VARCHAR2(400));");
            database.execSQL("CREATE TABLE [TAB_LOCKED_APPS] ([COL_LOCKED_APPS_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_HIDDEN_APP_NAME] VARCHAR2(200),[COL_ALL_APPS_PACKG] VARCHAR2(200),[COL_ALL_APPS_ACTIVITY] VARCHAR2(200));");
            // AUTOINCREMENT gives the seeded wallpaper rows keys 1 to 40 on a new table, and
            // SQLite does not reuse those keys after rows are deleted.
            database.execSQL("CREATE TABLE [TAB_WALLPAPER]([SEQ_NO] INTEGER PRIMARY KEY AUTOINCREMENT,[WALLPAPER_NO] INTEGER,[IS_WALLPAPER_LOCKED] VARCHAR2(200) );");
            // TAB_NOTES receives no seed rows, so it starts empty.
            database.execSQL("CREATE TABLE [TAB_NOTES] ([NOTES_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [NOTES_TITLE] VARCHAR2(200), [NOTES_DATA] VARCHAR2(400) );");
            // Unlike the other seeded tables, TAB_QUOTES has no generated key, so QUOTES_SEQ
            // values come only from the literals in insertDefaultData.
            database.execSQL("CREATE TABLE [TAB_QUOTES] ([QUOTES_SEQ] Integer,[QUOTES_AUTHOR] VARCHAR2(200), [QUOTES_DATA] VARCHAR2(400));");
            database.execSQL("CREATE TABLE [TABLE_WIDGET] ([COL_WIDGET_SNO] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_WIDGET_ID] VARCHAR2(200),[COL_WIDGET_STYLE_ID] VARCHAR2(200));");
            // Seeding runs after every CREATE TABLE, because the inserts need TAB_WALLPAPER,
            // TAB_QUOTES and TABLE_WIDGET to exist.
            insertDefaultData(database);

        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
    }

    /**
     * oldVersion and newVersion are ignored: any upgrade drops every table this class uses, plus
     * TAB_THEME, and rebuilds the schema through onCreate. The saved layout, hidden apps, locked
     * apps and notes are lost, and the seed rows are inserted fresh. For example, a file stored at
     * version 171 and opened with 172 ends up holding only the 40 wallpaper, 200 quote and three
     * widget rows.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // IF EXISTS keeps each drop from failing when a table is absent, so the sequence also
        // works on a file where onCreate stopped partway.
        ColorFormat.executeAll(database, "DROP TABLE IF EXISTS TAB_APP_INFO", "DROP TABLE IF EXISTS TAB_HIDDEN_APPS",
                "DROP TABLE IF EXISTS TAB_APP_FOLDER", "DROP TABLE IF EXISTS TAB_WALLPAPER");
        ColorFormat.executeAll(database, "DROP TABLE IF EXISTS TAB_NOTES", "DROP TABLE IF EXISTS TAB_QUOTES",
                "DROP TABLE IF EXISTS TAB_LOCKED_APPS", "DROP TABLE IF EXISTS TAB_THEME");
        // TABLE_WIDGET is dropped on its own, last. All nine drops finish before onCreate
        // recreates eight tables.
        database.execSQL("DROP TABLE IF EXISTS TABLE_WIDGET");
        // The rebuild runs inside the same upgrade transaction the helper opened, so the new
        // schema and seed rows are committed together with the new version number.
        onCreate(database);
    }

    /**
     * Deletes every member row filed under folderId, leaving other folders and TAB_APP_INFO
     * untouched. updateAppInfo calls it after rewriting a tile.
     */
    public final void deleteFolderApps(String folderId) {
        // String.valueOf turns a null folderId into the bound text null. A null argument therefore
        // removes only rows whose FOLDER_ID is that literal text, not rows holding SQL NULL.
        db.execSQL("delete from TAB_APP_FOLDER where FOLDER_ID  =?", new Object[]{String.valueOf(folderId)});
    }

}
