/*
 * Implements the Room database for AppDatabase. It registers twelve tables with the invalidation
 * tracker, builds the SQLite open helper, and hands out one lazily built DAO per accessor. When
 * the database opens, Room drives the delegate: on a new file it runs createAllTables and then the
 * onCreate callbacks. onOpen stores the database and starts change tracking, and onValidateSchema
 * compares each live table with its expected shape, stopping at the first mismatch. The table list
 * recurs in the tracker, createAllTables, dropAllTables, onValidateSchema and clearAllTables, so
 * adding or renaming a table means editing all of them together with the identity hash. Each DAO
 * field is volatile and filled at most once under the database's own lock.
 */
package com.app.campk12.coding.roomDataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.camp.dao.ContactNoDaoImpl;
import app.camp.dao.FriendDao;
import app.camp.dao.InEvsaVoDao;
import app.camp.dao.InEvsaVoUserDaoImpl;
import app.camp.dao.EvsaVoDao;
import app.camp.dao.NewRequestUserDaoImpl;
import app.camp.dao.RequestDao;
import app.camp.dao.RequestUserDaoImpl;
import app.camp.dao.SearchUserDao;
import app.camp.dao.SyncContactUserDaoImpl;
import app.di.data.db.friend.OnlineFriendDao;
import app.di.data.db.friend.RequestStore;
import app.duel.state.ChallengeMarker;
import app.duel.state.ChoiceHolder;
import app.duel.state.GameOverDaoImpl;
import app.duel.state.GameUpdateDaoImpl;
import app.duel.state.PlayerJoinedDaoImpl;
import app.duel.state.ProgressHolder;
import app.duel.state.QuestionDaoImpl;
import app.duel.state.ResultHolder;
import app.duel.state.RoundStartDaoImpl;
import app.duel.state.SelectionHolder;
import app.duel.state.TimerHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for userDao(); holds a GameOverDaoImpl once built. It is volatile so that a thread
   * seeing it non-null also sees the finished object, which the accessor's unlocked first check
   * relies on.
   */
  public volatile ResultHolder gameEventDao;

  /**
   * Cache for cacheDao(); holds a RoundStartDaoImpl once built, null before the first call.
   */
  public volatile TimerHolder gameUpdateDao;

  /**
   * Cache for challengeDao(); holds a GameUpdateDaoImpl once built.
   */
  public volatile ProgressHolder playerJoinedDao;

  /**
   * Cache for scoreDao(); holds a PlayerJoinedDaoImpl once built.
   */
  public volatile SelectionHolder roundDao;

  /**
   * Cache for settingsDao(); holds a QuestionDaoImpl once built.
   */
  public volatile ChoiceHolder contactDao;

  /**
   * Cache for historyDao(); holds a RequestUserDaoImpl once built.
   */
  public volatile SearchUserDao roundOverDao;

  /**
   * Cache for quizDao(), null until that accessor first runs.
   */
  public volatile EvsaVoDao requestUserDao;

  /**
   * Cache for progressDao(); holds a ContactNoDaoImpl once built.
   */
  public volatile FriendDao inEvsaVoUserDao;

  /**
   * Cache for lessonDao(), null until that accessor first runs.
   */
  public volatile InEvsaVoDao newRequestUserDao;

  /**
   * Cache for notificationDao(); holds an OnlineFriendDao once built.
   */
  public volatile RequestStore onlineFriendDao;

  /**
   * Cache for bookmarkDao(), null until that accessor first runs.
   */
  public volatile RequestDao syncContactDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has shadow tables that need mapping to a base table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view depends on these tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here get change tracking, and observers of an unnamed table would
    // never hear of writes. The list must match the tables made in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "player_joined","game_update","round_start","new_question","round_over","game_over","request_user","in_my_camp_user","sync_contact_user","contact_no","online_friend","new_request_user");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 10 is the schema version. Room compares it with the version stored in the file to decide
    // whether migrations run, and this delegate supplies the create, drop and check steps they
    // use.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite record the largest id ever used in sqlite_sequence, so ids
        // are not reused after deletes. For example, after rows 1 to 5 are deleted, the next
        // insert still gets 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `player_joined` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `participants` TEXT, `config` TEXT)");
        // Every column but id lacks NOT NULL, so null fields on the event are stored as SQL NULL
        // rather than failing the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_update` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isTimeOut` INTEGER, `correctAnswer` TEXT, `leaderBoard` TEXT, `userResponses` TEXT, `userScore` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `round_start` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activeRound` INTEGER, `totalQuestionInRound` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activeRound` INTEGER, `activeQuestion` INTEGER, `question` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `round_over` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `winnerId` TEXT, `isGameDraw` INTEGER, `isTimeOut` INTEGER, `correctAnswer` TEXT, `leaderBoard` TEXT, `userResponses` TEXT)");
        // game_over holds round_over's columns plus player-left details, score and coin counts,
        // and all of them except id are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_over` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `winnerId` TEXT, `playerLeftId` TEXT, `playerLeftReason` TEXT, `isGameDraw` INTEGER, `isTimeOut` INTEGER, `correctAnswer` TEXT, `leaderBoard` TEXT, `userResponses` TEXT, `userScore` TEXT, `coinsWon` INTEGER, `coinsLost` INTEGER)");
        // The TEXT id is the primary key, so a second row with the same id conflicts. Only status
        // and createAt accept NULL, and a null in any other column fails with a NOT NULL
        // constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `request_user` (`coins` INTEGER NOT NULL, `id` TEXT NOT NULL, `level` INTEGER NOT NULL, `mutualFriends` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture` TEXT NOT NULL, `grade` INTEGER NOT NULL, `totalSkills` INTEGER NOT NULL, `requestReceivedAt` TEXT NOT NULL, `username` TEXT NOT NULL, `addToCamp` INTEGER NOT NULL, `loading` INTEGER NOT NULL, `status` TEXT, `createAt` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `in_my_camp_user` (`coins` INTEGER NOT NULL, `id` TEXT NOT NULL, `level` INTEGER NOT NULL, `mutualFriends` INTEGER NOT NULL, `name` TEXT NOT NULL, `grade` INTEGER NOT NULL, `totalSkills` INTEGER NOT NULL, `picture` TEXT NOT NULL, `username` TEXT NOT NULL, `loading` INTEGER NOT NULL, `status` TEXT, `createAt` INTEGER, PRIMARY KEY(`id`))");
        // Unlike in request_user and in_my_camp_user, name here accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_contact_user` (`coins` INTEGER NOT NULL, `id` TEXT NOT NULL, `level` INTEGER NOT NULL, `name` TEXT, `grade` INTEGER NOT NULL, `totalSkills` INTEGER NOT NULL, `picture` TEXT NOT NULL, `username` TEXT NOT NULL, `loading` INTEGER NOT NULL, `addToCamp` INTEGER NOT NULL, `requestSent` INTEGER NOT NULL, `attachmentType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the TEXT contactId, with no id column. The backticks let offset, an SQL
        // keyword, serve as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_no` (`contactId` TEXT NOT NULL, `phoneName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `offset` INTEGER NOT NULL, `userNotExists` INTEGER NOT NULL, PRIMARY KEY(`contactId`))");
        // status is NOT NULL here, unlike in request_user and in_my_camp_user. Only profile and
        // createAt accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `online_friend` (`coins` INTEGER NOT NULL, `friendsCount` INTEGER NOT NULL, `grade` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `profile` TEXT, `skills` INTEGER NOT NULL, `status` TEXT NOT NULL, `username` TEXT NOT NULL, `createAt` INTEGER, PRIMARY KEY(`id`))");
        // Same shape as online_friend without status and createAt.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_request_user` (`coins` INTEGER NOT NULL, `friendsCount` INTEGER NOT NULL, `grade` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `profile` TEXT, `skills` INTEGER NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's own bookkeeping table. It is left out of the tracker, drop
        // and clear lists, so dropAllTables and clearAllTables never touch it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 stores the identity hash, and INSERT OR REPLACE overwrites it
        // on every create. On later opens Room compares this value with the expected hash passed
        // to RoomOpenHelper, so the two strings must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '774c2353d0894480e31750b5724f5ceb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the app tables; IF EXISTS keeps this from failing when a table is absent.
        // During a destructive migration Room calls this and then createAllTables, so every row is
        // lost.
        _db.execSQL("DROP TABLE IF EXISTS `player_joined`");
        _db.execSQL("DROP TABLE IF EXISTS `game_update`");
        _db.execSQL("DROP TABLE IF EXISTS `round_start`");
        _db.execSQL("DROP TABLE IF EXISTS `new_question`");
        _db.execSQL("DROP TABLE IF EXISTS `round_over`");
        _db.execSQL("DROP TABLE IF EXISTS `game_over`");
        _db.execSQL("DROP TABLE IF EXISTS `request_user`");
        _db.execSQL("DROP TABLE IF EXISTS `in_my_camp_user`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_contact_user`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_no`");
        _db.execSQL("DROP TABLE IF EXISTS `online_friend`");
        _db.execSQL("DROP TABLE IF EXISTS `new_request_user`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the database builder and is null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs only when the file is first created, after createAllTables, calling the
            // callbacks in registration order.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before tracker setup, because the tracker and the query paths of the database
        // work through mDatabase.
        mDatabase = _db;
        // Installs change tracking on this connection so that writes to the tracked tables reach
        // observers. It runs before the builder callbacks see the opened database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 3 equals the number of columns put below. The Column arguments are name, type
        // affinity, not-null flag, primary-key position (0 for not part of the key, 1 for the
        // first key column), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsPlayerJoined = new HashMap<String, TableInfo.Column>(3);
        _columnsPlayerJoined.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerJoined.put("participants", new TableInfo.Column("participants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerJoined.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys or indices, so these sets stay empty. For equality to
        // hold, TableInfo.read must also find none on the live table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerJoined = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerJoined = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerJoined = new TableInfo("player_joined", _columnsPlayerJoined, _foreignKeysPlayerJoined, _indicesPlayerJoined);
        // Reads the columns, foreign keys and indices that SQLite reports for the table as it
        // exists in the file.
        final TableInfo _existingPlayerJoined = TableInfo.read(_db, "player_joined");
        // Columns are matched by name in a map, so their order in the CREATE statement does not
        // matter. A mismatch returns false at once with this Expected and Found text, Room then
        // raises an error, and later tables go unchecked.
        if (! _infoPlayerJoined.equals(_existingPlayerJoined)) {
          return new RoomOpenHelper.ValidationResult(false, "player_joined(com.app.campk12.coding.challenges.remote.socketModel.PlayerJoined).\n"
                  + " Expected:\n" + _infoPlayerJoined + "\n"
                  + " Found:\n" + _existingPlayerJoined);
        }
        // Capacity 6 matches the six columns of game_update; id is the only not-null and key
        // column.
        final HashMap<String, TableInfo.Column> _columnsGameUpdate = new HashMap<String, TableInfo.Column>(6);
        _columnsGameUpdate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameUpdate.put("isTimeOut", new TableInfo.Column("isTimeOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameUpdate.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameUpdate.put("leaderBoard", new TableInfo.Column("leaderBoard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameUpdate.put("userResponses", new TableInfo.Column("userResponses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameUpdate.put("userScore", new TableInfo.Column("userScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameUpdate = new TableInfo("game_update", _columnsGameUpdate, _foreignKeysGameUpdate, _indicesGameUpdate);
        final TableInfo _existingGameUpdate = TableInfo.read(_db, "game_update");
        if (! _infoGameUpdate.equals(_existingGameUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "game_update(com.app.campk12.coding.challenges.remote.socketModel.GameUpdate).\n"
                  + " Expected:\n" + _infoGameUpdate + "\n"
                  + " Found:\n" + _existingGameUpdate);
        }
        // round_start, then new_question below, follow the same check with three and four columns,
        // each nullable except id.
        final HashMap<String, TableInfo.Column> _columnsRoundStart = new HashMap<String, TableInfo.Column>(3);
        _columnsRoundStart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundStart.put("activeRound", new TableInfo.Column("activeRound", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundStart.put("totalQuestionInRound", new TableInfo.Column("totalQuestionInRound", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoundStart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoundStart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoundStart = new TableInfo("round_start", _columnsRoundStart, _foreignKeysRoundStart, _indicesRoundStart);
        final TableInfo _existingRoundStart = TableInfo.read(_db, "round_start");
        if (! _infoRoundStart.equals(_existingRoundStart)) {
          return new RoomOpenHelper.ValidationResult(false, "round_start(com.app.campk12.coding.challenges.remote.socketModel.RoundStart).\n"
                  + " Expected:\n" + _infoRoundStart + "\n"
                  + " Found:\n" + _existingRoundStart);
        }
        final HashMap<String, TableInfo.Column> _columnsNewQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsNewQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewQuestion.put("activeRound", new TableInfo.Column("activeRound", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewQuestion.put("activeQuestion", new TableInfo.Column("activeQuestion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewQuestion.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewQuestion = new TableInfo("new_question", _columnsNewQuestion, _foreignKeysNewQuestion, _indicesNewQuestion);
        final TableInfo _existingNewQuestion = TableInfo.read(_db, "new_question");
        if (! _infoNewQuestion.equals(_existingNewQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "new_question(com.app.campk12.coding.challenges.remote.socketModel.NewQuestion).\n"
                  + " Expected:\n" + _infoNewQuestion + "\n"
                  + " Found:\n" + _existingNewQuestion);
        }
        // round_over has seven columns; all but id are flagged nullable to match createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRoundOver = new HashMap<String, TableInfo.Column>(7);
        _columnsRoundOver.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundOver.put("winnerId", new TableInfo.Column("winnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundOver.put("isGameDraw", new TableInfo.Column("isGameDraw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundOver.put("isTimeOut", new TableInfo.Column("isTimeOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundOver.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundOver.put("leaderBoard", new TableInfo.Column("leaderBoard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundOver.put("userResponses", new TableInfo.Column("userResponses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoundOver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoundOver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoundOver = new TableInfo("round_over", _columnsRoundOver, _foreignKeysRoundOver, _indicesRoundOver);
        final TableInfo _existingRoundOver = TableInfo.read(_db, "round_over");
        if (! _infoRoundOver.equals(_existingRoundOver)) {
          return new RoomOpenHelper.ValidationResult(false, "round_over(com.app.campk12.coding.challenges.remote.socketModel.RoundOver).\n"
                  + " Expected:\n" + _infoRoundOver + "\n"
                  + " Found:\n" + _existingRoundOver);
        }
        // Twelve columns, the largest game table; only id is flagged not-null.
        final HashMap<String, TableInfo.Column> _columnsGameOver = new HashMap<String, TableInfo.Column>(12);
        _columnsGameOver.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("winnerId", new TableInfo.Column("winnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("playerLeftId", new TableInfo.Column("playerLeftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("playerLeftReason", new TableInfo.Column("playerLeftReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("isGameDraw", new TableInfo.Column("isGameDraw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("isTimeOut", new TableInfo.Column("isTimeOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("leaderBoard", new TableInfo.Column("leaderBoard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("userResponses", new TableInfo.Column("userResponses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("userScore", new TableInfo.Column("userScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("coinsWon", new TableInfo.Column("coinsWon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameOver.put("coinsLost", new TableInfo.Column("coinsLost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameOver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameOver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameOver = new TableInfo("game_over", _columnsGameOver, _foreignKeysGameOver, _indicesGameOver);
        final TableInfo _existingGameOver = TableInfo.read(_db, "game_over");
        if (! _infoGameOver.equals(_existingGameOver)) {
          return new RoomOpenHelper.ValidationResult(false, "game_over(com.app.campk12.coding.challenges.remote.socketModel.GameOver).\n"
                  + " Expected:\n" + _infoGameOver + "\n"
                  + " Found:\n" + _existingGameOver);
        }
        // Fourteen columns. Here id is TEXT and the key at position 1, and every column except
        // status and createAt is flagged not-null to mirror the NOT NULL clauses in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRequestUser = new HashMap<String, TableInfo.Column>(14);
        _columnsRequestUser.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("mutualFriends", new TableInfo.Column("mutualFriends", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("totalSkills", new TableInfo.Column("totalSkills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("requestReceivedAt", new TableInfo.Column("requestReceivedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("addToCamp", new TableInfo.Column("addToCamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("loading", new TableInfo.Column("loading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestUser.put("createAt", new TableInfo.Column("createAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequestUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequestUser = new TableInfo("request_user", _columnsRequestUser, _foreignKeysRequestUser, _indicesRequestUser);
        final TableInfo _existingRequestUser = TableInfo.read(_db, "request_user");
        if (! _infoRequestUser.equals(_existingRequestUser)) {
          return new RoomOpenHelper.ValidationResult(false, "request_user(com.app.campk12.coding.evsaVo.remote.RequestUser).\n"
                  + " Expected:\n" + _infoRequestUser + "\n"
                  + " Found:\n" + _existingRequestUser);
        }
        // The request_user set without requestReceivedAt and addToCamp, giving twelve columns.
        final HashMap<String, TableInfo.Column> _columnsInEvsaVoUser = new HashMap<String, TableInfo.Column>(12);
        _columnsInEvsaVoUser.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("mutualFriends", new TableInfo.Column("mutualFriends", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("totalSkills", new TableInfo.Column("totalSkills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("loading", new TableInfo.Column("loading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInEvsaVoUser.put("createAt", new TableInfo.Column("createAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInEvsaVoUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInEvsaVoUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInEvsaVoUser = new TableInfo("in_my_camp_user", _columnsInEvsaVoUser, _foreignKeysInEvsaVoUser, _indicesInEvsaVoUser);
        final TableInfo _existingInEvsaVoUser = TableInfo.read(_db, "in_my_camp_user");
        if (! _infoInEvsaVoUser.equals(_existingInEvsaVoUser)) {
          return new RoomOpenHelper.ValidationResult(false, "in_my_camp_user(com.app.campk12.coding.evsaVo.remote.InEvsaVoUser).\n"
                  + " Expected:\n" + _infoInEvsaVoUser + "\n"
                  + " Found:\n" + _existingInEvsaVoUser);
        }
        // name is the one column flagged nullable here. Changing its nullability in
        // createAllTables without changing this flag would fail validation on the next open.
        final HashMap<String, TableInfo.Column> _columnsSyncContactUser = new HashMap<String, TableInfo.Column>(12);
        _columnsSyncContactUser.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("totalSkills", new TableInfo.Column("totalSkills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("loading", new TableInfo.Column("loading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("addToCamp", new TableInfo.Column("addToCamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("requestSent", new TableInfo.Column("requestSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncContactUser.put("attachmentType", new TableInfo.Column("attachmentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncContactUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncContactUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncContactUser = new TableInfo("sync_contact_user", _columnsSyncContactUser, _foreignKeysSyncContactUser, _indicesSyncContactUser);
        final TableInfo _existingSyncContactUser = TableInfo.read(_db, "sync_contact_user");
        if (! _infoSyncContactUser.equals(_existingSyncContactUser)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_contact_user(com.app.campk12.coding.evsaVo.remote.SyncContactUser).\n"
                  + " Expected:\n" + _infoSyncContactUser + "\n"
                  + " Found:\n" + _existingSyncContactUser);
        }
        // contactId is the key at position 1; the table has no id column.
        final HashMap<String, TableInfo.Column> _columnsContactNo = new HashMap<String, TableInfo.Column>(5);
        _columnsContactNo.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactNo.put("phoneName", new TableInfo.Column("phoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactNo.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactNo.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactNo.put("userNotExists", new TableInfo.Column("userNotExists", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactNo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactNo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactNo = new TableInfo("contact_no", _columnsContactNo, _foreignKeysContactNo, _indicesContactNo);
        final TableInfo _existingContactNo = TableInfo.read(_db, "contact_no");
        if (! _infoContactNo.equals(_existingContactNo)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_no(com.app.campk12.coding.evsaVo.remote.ContactsInfo).\n"
                  + " Expected:\n" + _infoContactNo + "\n"
                  + " Found:\n" + _existingContactNo);
        }
        // status is flagged not-null here, while profile and createAt are nullable.
        final HashMap<String, TableInfo.Column> _columnsOnlineFriend = new HashMap<String, TableInfo.Column>(10);
        _columnsOnlineFriend.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineFriend.put("friendsCount", new TableInfo.Column("friendsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineFriend.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineFriend.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineFriend.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineFriend.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineFriend.put("skills", new TableInfo.Column("skills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineFriend.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineFriend.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineFriend.put("createAt", new TableInfo.Column("createAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineFriend = new TableInfo("online_friend", _columnsOnlineFriend, _foreignKeysOnlineFriend, _indicesOnlineFriend);
        final TableInfo _existingOnlineFriend = TableInfo.read(_db, "online_friend");
        if (! _infoOnlineFriend.equals(_existingOnlineFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "online_friend(com.app.campk12.coding.common.socketconnection.OnlineFriend).\n"
                  + " Expected:\n" + _infoOnlineFriend + "\n"
                  + " Found:\n" + _existingOnlineFriend);
        }
        // Eight columns: the online_friend set without status and createAt.
        final HashMap<String, TableInfo.Column> _columnsNewRequestUser = new HashMap<String, TableInfo.Column>(8);
        _columnsNewRequestUser.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRequestUser.put("friendsCount", new TableInfo.Column("friendsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRequestUser.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRequestUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRequestUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRequestUser.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRequestUser.put("skills", new TableInfo.Column("skills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRequestUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewRequestUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewRequestUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewRequestUser = new TableInfo("new_request_user", _columnsNewRequestUser, _foreignKeysNewRequestUser, _indicesNewRequestUser);
        final TableInfo _existingNewRequestUser = TableInfo.read(_db, "new_request_user");
        if (! _infoNewRequestUser.equals(_existingNewRequestUser)) {
          return new RoomOpenHelper.ValidationResult(false, "new_request_user(com.app.campk12.coding.common.socketconnection.NewRequestUser).\n"
                  + " Expected:\n" + _infoNewRequestUser + "\n"
                  + " Found:\n" + _existingNewRequestUser);
        }
        // Reached only when every one of the twelve tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "774c2353d0894480e31750b5724f5ceb", "c70774e278f66521803a0b30249f3580");
    // Passing the Room callback means the helper drives create, upgrade, open and validation
    // through the delegate above. The name comes straight from the configuration, and a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder makes the concrete helper. The file is opened only when a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Empties every table of createAllTables in one transaction. */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // clearing every table can take time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which first runs the create, migrate
    // or validate path.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the Room database rather than on _db directly, so that
      // Room's invalidation tracking registers these deletes.
      super.beginTransaction();
      // Order does not matter because no table has foreign keys.
      for (String table : new String[] {"player_joined", "game_update", "round_start", "new_question", "round_over", "game_over",
          "request_user", "in_my_camp_user", "sync_contact_user", "contact_no", "online_friend", "new_request_user"}) {
        // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence. A game table whose last id
        // was 7 gives 8 to its next row, not 1.
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      // If this is skipped, endTransaction rolls back. An exception inside the loop skips it and
      // so undoes every delete already made.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction never stays open.
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps every type the accessors return, plus ChallengeMarker, to an empty list. This tells
    // Room that none of them needs a type converter supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ResultHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TimerHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProgressHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SelectionHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChallengeMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChoiceHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchUserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EvsaVoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FriendDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(InEvsaVoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RequestStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RequestDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked read serves later calls without locking, and the
   * second check under the lock keeps two racing threads from each building a GameOverDaoImpl. The
   * single instance is shared by all callers of this database.
   */
  @Override
  public ResultHolder userDao() {
    if (gameEventDao != null) {
      return gameEventDao;
    } else {
      synchronized(this) {
        if(gameEventDao == null) {
          gameEventDao = new GameOverDaoImpl(this);
        }
        return gameEventDao;
      }
    }
  }

  /**
   * Same pattern, building a RoundStartDaoImpl at most once per database instance.
   */
  @Override
  public TimerHolder cacheDao() {
    if (gameUpdateDao != null) {
      return gameUpdateDao;
    } else {
      synchronized(this) {
        if(gameUpdateDao == null) {
          gameUpdateDao = new RoundStartDaoImpl(this);
        }
        return gameUpdateDao;
      }
    }
  }

  /**
   * Same pattern, building a GameUpdateDaoImpl at most once per database instance.
   */
  @Override
  public ProgressHolder challengeDao() {
    if (playerJoinedDao != null) {
      return playerJoinedDao;
    } else {
      synchronized(this) {
        if(playerJoinedDao == null) {
          playerJoinedDao = new GameUpdateDaoImpl(this);
        }
        return playerJoinedDao;
      }
    }
  }

  /**
   * Same pattern, building a PlayerJoinedDaoImpl at most once per database instance.
   */
  @Override
  public SelectionHolder scoreDao() {
    if (roundDao != null) {
      return roundDao;
    } else {
      synchronized(this) {
        if(roundDao == null) {
          roundDao = new PlayerJoinedDaoImpl(this);
        }
        return roundDao;
      }
    }
  }

  /**
   * Same pattern, building a QuestionDaoImpl at most once per database instance.
   */
  @Override
  public ChoiceHolder settingsDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new QuestionDaoImpl(this);
        }
        return contactDao;
      }
    }
  }

  /**
   * Same pattern, building a RequestUserDaoImpl at most once per database instance.
   */
  @Override
  public SearchUserDao historyDao() {
    if (roundOverDao != null) {
      return roundOverDao;
    } else {
      synchronized(this) {
        if(roundOverDao == null) {
          roundOverDao = new RequestUserDaoImpl(this);
        }
        return roundOverDao;
      }
    }
  }

  /**
   * This returns a SyncContactUserDaoImpl typed as EvsaVoDao, created at most once per database
   * instance.
   */
  @Override
  public EvsaVoDao quizDao() {
    if (requestUserDao != null) {
      return requestUserDao;
    } else {
      // Locks on the database object itself, the same monitor every accessor here uses, so DAO
      // construction never overlaps across accessors.
      synchronized(this) {
        if(requestUserDao == null) {
          requestUserDao = new SyncContactUserDaoImpl(this);
        }
        return requestUserDao;
      }
    }
  }

  /**
   * Same pattern, building a ContactNoDaoImpl at most once per database instance.
   */
  @Override
  public FriendDao progressDao() {
    if (inEvsaVoUserDao != null) {
      return inEvsaVoUserDao;
    } else {
      synchronized(this) {
        if(inEvsaVoUserDao == null) {
          inEvsaVoUserDao = new ContactNoDaoImpl(this);
        }
        return inEvsaVoUserDao;
      }
    }
  }

  /**
   * This returns an InEvsaVoUserDaoImpl typed as InEvsaVoDao, created at most once per database
   * instance.
   */
  @Override
  public InEvsaVoDao lessonDao() {
    if (newRequestUserDao != null) {
      return newRequestUserDao;
    } else {
      synchronized(this) {
        if(newRequestUserDao == null) {
          newRequestUserDao = new InEvsaVoUserDaoImpl(this);
        }
        return newRequestUserDao;
      }
    }
  }

  /**
   * This returns a NewRequestUserDaoImpl typed as RequestDao, created at most once per database
   * instance.
   */
  @Override
  public RequestDao bookmarkDao() {
    if (syncContactDao != null) {
      return syncContactDao;
    } else {
      synchronized(this) {
        if(syncContactDao == null) {
          syncContactDao = new NewRequestUserDaoImpl(this);
        }
        return syncContactDao;
      }
    }
  }

  /**
   * Same pattern, building an OnlineFriendDao at most once per database instance.
   */
  @Override
  public RequestStore notificationDao() {
    if (onlineFriendDao != null) {
      return onlineFriendDao;
    } else {
      synchronized(this) {
        if(onlineFriendDao == null) {
          onlineFriendDao = new OnlineFriendDao(this);
        }
        return onlineFriendDao;
      }
    }
  }
}
