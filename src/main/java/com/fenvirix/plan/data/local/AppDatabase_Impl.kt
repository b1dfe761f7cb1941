/*
 * Holds the Room database implementation for six tables: recipes with their ingredients and steps,
 * weekly plans, shopping items and per-day shopping checks. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and validates those tables, and it turns on foreign
 * keys each time the database opens. The SQLite helper itself comes from the factory in the
 * DatabaseConfiguration. createInvalidationTracker names the same six tables so observers hear
 * about writes, and clearAllTables empties them in one transaction. A schema change has to be
 * mirrored in createAllTables, dropAllTables, onValidateSchema, the tracker list and
 * clearAllTables together.
 */
package com.fenvirix.plan.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first dao() call and then reused, so every caller shares one AppDao_Impl bound to
   * this database. Kotlin's default lazy is synchronized, so concurrent first calls still build
   * only one instance.
   */
  private val _appDao: Lazy<AppDao> = lazy {
    AppDao_Impl(this)
  }

  /**
   * RoomDatabase calls this during initialization. The returned helper's callback decides between
   * create, migrate and validate when the file is first opened.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate version 4 is the schema version. On open, RoomOpenHelper compares it with the
    // file's stored version and runs createAllTables for a new file or the configured migrations
    // for an older one.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(4) {
      // Runs only for a fresh database file. Every statement uses IF NOT EXISTS, so an existing
      // table or index is skipped rather than causing a failure.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // recipes is the parent table, and both ingredients and steps reference its id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUri` TEXT NOT NULL, `servings` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)")
        // Deleting a recipe removes its ingredients through ON DELETE CASCADE, but only on a
        // connection where foreign_keys is on, which onOpen sets.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `quantity` TEXT NOT NULL, `unit` TEXT NOT NULL, FOREIGN KEY(`recipeId`) REFERENCES `recipes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index on the child key lets cascade deletes and per-recipe lookups find rows without
        // scanning all of ingredients.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ingredients_recipeId` ON `ingredients` (`recipeId`)")
        // Uses the same cascade rule as ingredients. timerSeconds and timerType are the only
        // nullable columns in this table, so a step can exist with no timer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `steps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipeId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `description` TEXT NOT NULL, `timerSeconds` INTEGER, `timerType` TEXT, FOREIGN KEY(`recipeId`) REFERENCES `recipes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_steps_recipeId` ON `steps` (`recipeId`)")
        // weekly_plans.recipeId has no foreign key and no index, so deleting a recipe leaves its
        // plan rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weekly_plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL, `weekNumber` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `meal` TEXT NOT NULL, `recipeId` INTEGER NOT NULL)")
        // shopping_items.recipeId is nullable and is not a foreign key, so an item can belong to
        // no recipe, and removing a recipe keeps its items.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipeId` INTEGER, `name` TEXT NOT NULL, `quantity` TEXT NOT NULL, `unit` TEXT NOT NULL, `checked` INTEGER NOT NULL)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_items_recipeId` ON `shopping_items` (`recipeId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_shopping_checks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL, `weekNumber` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `checked` INTEGER NOT NULL)")
        // The unique index allows at most one row for each combination of year, weekNumber,
        // dayOfWeek and itemKey. A second insert with the same four values violates it.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_daily_shopping_checks_year_weekNumber_dayOfWeek_itemKey` ON `daily_shopping_checks` (`year`, `weekNumber`, `dayOfWeek`, `itemKey`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // room_master_table holds a single row with id 42. The stored string must equal the first
        // string passed to RoomOpenHelper at the end of this delegate, or the file fails to open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3ba49bc8f3b2651a0079af9ebac016d')")
      }

      // Drops the six tables but not room_master_table. It then notifies each registered callback
      // through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `recipes`")
        db.execSQL("DROP TABLE IF EXISTS `ingredients`")
        db.execSQL("DROP TABLE IF EXISTS `steps`")
        db.execSQL("DROP TABLE IF EXISTS `weekly_plans`")
        db.execSQL("DROP TABLE IF EXISTS `shopping_items`")
        db.execSQL("DROP TABLE IF EXISTS `daily_shopping_checks`")
        // mCallbacks is nullable, so each loop over it in this delegate is guarded.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables for a new file and hands the database to each registered
      // callback.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stored first, so the base class holds this connection before the invalidation tracker
        // and the callbacks are set up.
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares this connection for the InvalidationTracker built in createInvalidationTracker.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before migrations. Trigger names are collected first and dropped only after the
      // cursor is closed, so sqlite_master is not changed while it is being read.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drops leftover FTS content sync triggers before migrating
        val _existingTriggers: MutableList<String> = mutableListOf()
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
          while (cursor.moveToNext()) {
            _existingTriggers.add(cursor.getString(0))
          }
        }
        for (triggerName: String in _existingTriggers) {
          // Only triggers with this prefix are dropped. Any other trigger survives the migration.
          if (triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
          }
        }
      }

      // Empty, so no extra work follows a migration.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks each table's actual columns, foreign keys and indices against the expected shape,
      // table by table in creation order. It returns the first mismatch with both descriptions. A
      // false result makes Room refuse the file instead of using a differing schema.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Column arguments are the name, SQL type, NOT NULL flag, primary key position (1 for id,
        // 0 otherwise) and default value. Each map key must match its column name.
        val _columnsRecipes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsRecipes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipes.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipes.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipes.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipes.put("imageUri", TableInfo.Column("imageUri", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipes.put("servings", TableInfo.Column("servings", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipes.put("totalTime", TableInfo.Column("totalTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipes.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // recipes has no foreign keys and no indices, so both expected sets stay empty.
        val _foreignKeysRecipes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecipes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecipes: TableInfo = TableInfo("recipes", _columnsRecipes, _foreignKeysRecipes,
            _indicesRecipes)
        // read loads the table as it exists in the file, and equals compares that with the
        // expected TableInfo.
        val _existingRecipes: TableInfo = read(db, "recipes")
        if (!_infoRecipes.equals(_existingRecipes)) {
          return RoomOpenHelper.ValidationResult(false, """
              |recipes(com.fenvirix.plan.data.local.RecipeEntity).
              | Expected:
              |""".trimMargin() + _infoRecipes + """

              | Found:
              |""".trimMargin() + _existingRecipes)
        }
        val _columnsIngredients: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        _columnsIngredients.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIngredients.put("recipeId", TableInfo.Column("recipeId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIngredients.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIngredients.put("quantity", TableInfo.Column("quantity", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIngredients.put("unit", TableInfo.Column("unit", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIngredients: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // The arguments are the parent table, the ON DELETE action CASCADE, the ON UPDATE action
        // NO ACTION, then the child and parent columns. All of them must match the CREATE
        // statement.
        _foreignKeysIngredients.add(TableInfo.ForeignKey("recipes", "CASCADE", "NO ACTION",
            listOf("recipeId"), listOf("id")))
        val _indicesIngredients: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // Index arguments are the name, unique flag, columns and sort orders. false lets recipeId
        // repeat, since one recipe has many ingredients.
        _indicesIngredients.add(TableInfo.Index("index_ingredients_recipeId", false,
            listOf("recipeId"), listOf("ASC")))
        val _infoIngredients: TableInfo = TableInfo("ingredients", _columnsIngredients,
            _foreignKeysIngredients, _indicesIngredients)
        val _existingIngredients: TableInfo = read(db, "ingredients")
        if (!_infoIngredients.equals(_existingIngredients)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ingredients(com.fenvirix.plan.data.local.IngredientEntity).
              | Expected:
              |""".trimMargin() + _infoIngredients + """

              | Found:
              |""".trimMargin() + _existingIngredients)
        }
        val _columnsSteps: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSteps.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSteps.put("recipeId", TableInfo.Column("recipeId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSteps.put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSteps.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // false marks timerSeconds as nullable, matching its CREATE definition without NOT NULL.
        _columnsSteps.put("timerSeconds", TableInfo.Column("timerSeconds", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSteps.put("timerType", TableInfo.Column("timerType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSteps: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSteps.add(TableInfo.ForeignKey("recipes", "CASCADE", "NO ACTION",
            listOf("recipeId"), listOf("id")))
        val _indicesSteps: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSteps.add(TableInfo.Index("index_steps_recipeId", false, listOf("recipeId"),
            listOf("ASC")))
        val _infoSteps: TableInfo = TableInfo("steps", _columnsSteps, _foreignKeysSteps,
            _indicesSteps)
        val _existingSteps: TableInfo = read(db, "steps")
        if (!_infoSteps.equals(_existingSteps)) {
          return RoomOpenHelper.ValidationResult(false, """
              |steps(com.fenvirix.plan.data.local.StepEntity).
              | Expected:
              |""".trimMargin() + _infoSteps + """

              | Found:
              |""".trimMargin() + _existingSteps)
        }
        val _columnsWeeklyPlans: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsWeeklyPlans.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeeklyPlans.put("year", TableInfo.Column("year", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeeklyPlans.put("weekNumber", TableInfo.Column("weekNumber", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeeklyPlans.put("dayOfWeek", TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeeklyPlans.put("meal", TableInfo.Column("meal", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeeklyPlans.put("recipeId", TableInfo.Column("recipeId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // weekly_plans expects no foreign keys and no indices, which matches its CREATE statement.
        val _foreignKeysWeeklyPlans: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWeeklyPlans: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWeeklyPlans: TableInfo = TableInfo("weekly_plans", _columnsWeeklyPlans,
            _foreignKeysWeeklyPlans, _indicesWeeklyPlans)
        val _existingWeeklyPlans: TableInfo = read(db, "weekly_plans")
        if (!_infoWeeklyPlans.equals(_existingWeeklyPlans)) {
          return RoomOpenHelper.ValidationResult(false, """
              |weekly_plans(com.fenvirix.plan.data.local.WeeklyPlanEntity).
              | Expected:
              |""".trimMargin() + _infoWeeklyPlans + """

              | Found:
              |""".trimMargin() + _existingWeeklyPlans)
        }
        val _columnsShoppingItems: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsShoppingItems.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // recipeId is nullable here, unlike in ingredients, steps and weekly_plans.
        _columnsShoppingItems.put("recipeId", TableInfo.Column("recipeId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingItems.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingItems.put("quantity", TableInfo.Column("quantity", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingItems.put("unit", TableInfo.Column("unit", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingItems.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign key is expected, but the recipeId index still is.
        val _foreignKeysShoppingItems: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesShoppingItems: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesShoppingItems.add(TableInfo.Index("index_shopping_items_recipeId", false,
            listOf("recipeId"), listOf("ASC")))
        val _infoShoppingItems: TableInfo = TableInfo("shopping_items", _columnsShoppingItems,
            _foreignKeysShoppingItems, _indicesShoppingItems)
        val _existingShoppingItems: TableInfo = read(db, "shopping_items")
        if (!_infoShoppingItems.equals(_existingShoppingItems)) {
          return RoomOpenHelper.ValidationResult(false, """
              |shopping_items(com.fenvirix.plan.data.local.ShoppingItemEntity).
              | Expected:
              |""".trimMargin() + _infoShoppingItems + """

              | Found:
              |""".trimMargin() + _existingShoppingItems)
        }
        val _columnsDailyCheck: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsDailyCheck.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCheck.put("year", TableInfo.Column("year", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCheck.put("weekNumber", TableInfo.Column("weekNumber", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCheck.put("dayOfWeek", TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCheck.put("itemKey", TableInfo.Column("itemKey", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyCheck.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailyCheck: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDailyCheck: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // true marks the index as unique. The column order year, weekNumber, dayOfWeek, itemKey
        // must match the CREATE INDEX statement exactly.
        _indicesDailyCheck.add(TableInfo.Index("index_daily_shopping_checks_year_weekNumber_dayOfWeek_itemKey",
            true, listOf("year", "weekNumber", "dayOfWeek", "itemKey"), listOf("ASC", "ASC", "ASC",
            "ASC")))
        val _infoDailyCheck: TableInfo = TableInfo("daily_shopping_checks", _columnsDailyCheck,
            _foreignKeysDailyCheck, _indicesDailyCheck)
        val _existingDailyCheck: TableInfo = read(db, "daily_shopping_checks")
        if (!_infoDailyCheck.equals(_existingDailyCheck)) {
          return RoomOpenHelper.ValidationResult(false, """
              |daily_shopping_checks(com.fenvirix.plan.data.local.DailyShoppingCheckEntity).
              | Expected:
              |""".trimMargin() + _infoDailyCheck + """

              | Found:
              |""".trimMargin() + _existingDailyCheck)
        }
        // Reached only when all six tables match their expected shape.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d3ba49bc8f3b2651a0079af9ebac016d", "4f431b7161fb59e15efb1888dd3baf9b")
    // The SQLite configuration takes the context and file name from the Room configuration. The
    // callback links the delegate above to the file's open, create and upgrade events.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the DatabaseConfiguration, so the Room builder, not this method,
    // chooses the helper implementation.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * There are no shadow or view tables, so both maps are empty. Only the six listed tables can be
   * observed, and a table left out here would not notify observers when it changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "recipes", "ingredients",
        "steps", "weekly_plans", "shopping_items", "daily_shopping_checks")
  }

  /**
   * Deletes every row from the six tables but keeps the tables themselves.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Defers foreign key checks to commit, so deleting recipes before ingredients and steps
      // cannot fail partway. By commit, the cascade has removed the child rows as well.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `recipes`")
      _db.execSQL("DELETE FROM `ingredients`")
      _db.execSQL("DELETE FROM `steps`")
      _db.execSQL("DELETE FROM `weekly_plans`")
      _db.execSQL("DELETE FROM `shopping_items`")
      _db.execSQL("DELETE FROM `daily_shopping_checks`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even after a failure. If setTransactionSuccessful was never reached,
      // the deletes are rolled back.
      super.endTransaction()
      // Checkpoints the write-ahead log and closes the returned cursor right away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps AppDao to the converter classes its implementation declares, so Room can check that they
   * were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(AppDao::class.java, AppDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec has to be provided.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so no automatic migration step is offered for any version change.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same instance on every call.
   */
  public override fun dao(): AppDao = _appDao.value
}
