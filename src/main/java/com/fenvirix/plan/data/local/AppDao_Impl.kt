/*
 * Implements AppDao on a RoomDatabase and turns each DAO method into SQL that runs through a few
 * shared helpers. Writes go through write, which runs its body inside a transaction on Room's
 * coroutine executor. Row inserts, updates and deletes use adapters built once in init, while
 * keyed DELETE and UPDATE statements go through executeShared with a reusable
 * SharedSQLiteStatement. Observed reads use observe, which binds arguments once and returns a Flow
 * that runs again when a listed table changes, while one-shot reads use queryOnce. Both hand the
 * cursor to a read function that maps rows to entities by column name.
 */
package com.fenvirix.plan.data.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * AppDao written by hand in the shape of Room 2.6.1's generated Kotlin code, since no annotation
 * processor runs. Each statement matches the schema that AppDatabase_Impl creates.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDao_Impl(
  __db: RoomDatabase,
) : AppDao {
  private val __db: RoomDatabase

  /**
   * Insertion adapters: each holds one INSERT and knows how to bind an entity's fields to it,
   * reusing the compiled statement across calls.
   */
  private val __insertionAdapterOfRecipeEntity: EntityInsertionAdapter<RecipeEntity>

  private val __insertionAdapterOfIngredientEntity: EntityInsertionAdapter<IngredientEntity>

  private val __insertionAdapterOfStepEntity: EntityInsertionAdapter<StepEntity>

  private val __insertionAdapterOfWeeklyPlanEntity: EntityInsertionAdapter<WeeklyPlanEntity>

  private val __insertionAdapterOfShoppingItemEntity: EntityInsertionAdapter<ShoppingItemEntity>

  private val __insertionAdapterOfDailyShoppingCheckEntity:
      EntityInsertionAdapter<DailyShoppingCheckEntity>

  /**
   * Deletion and update adapters match rows by id alone, so only the entity's id decides which row
   * they touch.
   */
  private val __deletionAdapterOfWeeklyPlanEntity: EntityDeletionOrUpdateAdapter<WeeklyPlanEntity>

  private val __deletionAdapterOfShoppingItemEntity:
      EntityDeletionOrUpdateAdapter<ShoppingItemEntity>

  private val __updateAdapterOfShoppingItemEntity: EntityDeletionOrUpdateAdapter<ShoppingItemEntity>

  /**
   * Shared statements for the keyed writes, each compiled once and handed out through acquire and
   * release.
   */
  private val __preparedStmtOfSetFavorite: SharedSQLiteStatement

  private val __preparedStmtOfDeleteRecipeById: SharedSQLiteStatement

  private val __preparedStmtOfDeleteIngredientsForRecipe: SharedSQLiteStatement

  private val __preparedStmtOfDeleteStepsForRecipe: SharedSQLiteStatement

  private val __preparedStmtOfDeletePlanRecipe: SharedSQLiteStatement

  private val __preparedStmtOfDeleteCheckedItems: SharedSQLiteStatement
  /**
   * All adapters and statements are built here against __db, which must be assigned first because
   * every constructor below captures it.
   */
  init {
    this.__db = __db
    // REPLACE: an edited recipe is saved again under its own id (nullif turns id 0 into a new key).
    this.__insertionAdapterOfRecipeEntity = object : EntityInsertionAdapter<RecipeEntity>(__db) {
      // nullif(?, 0) sends NULL instead of an id of 0, and any other id is written as given. With
      // OR REPLACE, a row that already holds that id is replaced by the new values.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipes` (`id`,`name`,`category`,`description`,`imageUri`,`servings`,`totalTime`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Bind positions follow the column list of the INSERT: 1 is id, 2 is name and so on up to 8,
      // isFavorite.
      protected override fun bind(statement: SupportSQLiteStatement, entity: RecipeEntity) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.category)
        statement.bindString(4, entity.description)
        statement.bindString(5, entity.imageUri)
        statement.bindLong(6, entity.servings.toLong())
        statement.bindLong(7, entity.totalTime.toLong())
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and readRecipes turns
        // it back by testing != 0.
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(8, _tmp.toLong())
      }
    }
    this.__insertionAdapterOfIngredientEntity = object :
        EntityInsertionAdapter<IngredientEntity>(__db) {
      // OR ABORT: a constraint conflict makes the statement fail and throw, and the surrounding
      // write transaction is rolled back.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `ingredients` (`id`,`recipeId`,`name`,`quantity`,`unit`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: IngredientEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.recipeId)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.quantity)
        statement.bindString(5, entity.unit)
      }
    }
    this.__insertionAdapterOfStepEntity = object : EntityInsertionAdapter<StepEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `steps` (`id`,`recipeId`,`order`,`description`,`timerSeconds`,`timerType`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: StepEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.recipeId)
        statement.bindLong(3, entity.order.toLong())
        statement.bindString(4, entity.description)
        // timerSeconds and timerType are optional, so a missing value is bound as SQL NULL rather
        // than as a number or text.
        val _tmpTimerSeconds: Int? = entity.timerSeconds
        if (_tmpTimerSeconds == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTimerSeconds.toLong())
        }
        val _tmpTimerType: String? = entity.timerType
        if (_tmpTimerType == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpTimerType)
        }
      }
    }
    this.__insertionAdapterOfWeeklyPlanEntity = object :
        EntityInsertionAdapter<WeeklyPlanEntity>(__db) {
      // Nothing here checks whether the same slot already holds this recipe. Callers can use
      // getPlanForRecipe first to avoid a second row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `weekly_plans` (`id`,`year`,`weekNumber`,`dayOfWeek`,`meal`,`recipeId`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WeeklyPlanEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.year.toLong())
        statement.bindLong(3, entity.weekNumber.toLong())
        statement.bindLong(4, entity.dayOfWeek.toLong())
        statement.bindString(5, entity.meal)
        statement.bindLong(6, entity.recipeId)
      }
    }
    this.__insertionAdapterOfShoppingItemEntity = object :
        EntityInsertionAdapter<ShoppingItemEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `shopping_items` (`id`,`recipeId`,`name`,`quantity`,`unit`,`checked`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ShoppingItemEntity) {
        // Uses the same helper as the update adapter, so the two cannot drift apart on positions 1
        // to 6.
        bindShoppingItem(statement, entity)
      }
    }
    // REPLACE on the unique (year, weekNumber, dayOfWeek, itemKey) index: a tick arrives with id 0
    // and takes the place of the row for the same item and day.
    this.__insertionAdapterOfDailyShoppingCheckEntity = object :
        EntityInsertionAdapter<DailyShoppingCheckEntity>(__db) {
      // With OR REPLACE, a row that clashes on a unique constraint is removed and the new one
      // inserted. The new row's id is its own, not the old one's.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `daily_shopping_checks` (`id`,`year`,`weekNumber`,`dayOfWeek`,`itemKey`,`checked`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DailyShoppingCheckEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.year.toLong())
        statement.bindLong(3, entity.weekNumber.toLong())
        statement.bindLong(4, entity.dayOfWeek.toLong())
        statement.bindString(5, entity.itemKey)
        // The tick is stored as 1 or 0, and readChecks decodes it with != 0.
        val _tmp: Int = if (entity.checked) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    this.__deletionAdapterOfWeeklyPlanEntity = object :
        EntityDeletionOrUpdateAdapter<WeeklyPlanEntity>(__db) {
      // Deletes by primary key, so only entity.id matters and the other fields are ignored.
      protected override fun createQuery(): String = "DELETE FROM `weekly_plans` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WeeklyPlanEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__deletionAdapterOfShoppingItemEntity = object :
        EntityDeletionOrUpdateAdapter<ShoppingItemEntity>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `shopping_items` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ShoppingItemEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfShoppingItemEntity = object :
        EntityDeletionOrUpdateAdapter<ShoppingItemEntity>(__db) {
      // SET rewrites every column, id included, with the entity's values. The WHERE id uses a
      // seventh placeholder bound after the shared six.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `shopping_items` SET `id` = ?,`recipeId` = ?,`name` = ?,`quantity` = ?,`unit` = ?,`checked` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ShoppingItemEntity) {
        bindShoppingItem(statement, entity)
        // Position 7 feeds WHERE id. If no row has that id, nothing changes and no error is
        // raised.
        statement.bindLong(7, entity.id)
      }
    }
    // Placeholder order is isFavorite and then id, and setFavorite passes its arguments in that
    // same order.
    this.__preparedStmtOfSetFavorite = statement("UPDATE recipes SET isFavorite = ? WHERE id = ?")
    this.__preparedStmtOfDeleteRecipeById = statement("DELETE FROM recipes WHERE id = ?")
    this.__preparedStmtOfDeleteIngredientsForRecipe =
        statement("DELETE FROM ingredients WHERE recipeId = ?")
    this.__preparedStmtOfDeleteStepsForRecipe = statement("DELETE FROM steps WHERE recipeId = ?")
    // Five placeholders in the order year, week, dayOfWeek, meal, recipeId, which deletePlanRecipe
    // repeats when it binds.
    this.__preparedStmtOfDeletePlanRecipe =
        statement("DELETE FROM weekly_plans WHERE year = ? AND weekNumber = ? AND dayOfWeek = ? AND meal = ? AND recipeId = ?")
    this.__preparedStmtOfDeleteCheckedItems =
        statement("DELETE FROM shopping_items WHERE checked = 1")
  }

  /**
   * Wraps fixed SQL in a SharedSQLiteStatement, which compiles it once and lends out the same
   * statement to callers in turn.
   */
  private fun statement(_query: String): SharedSQLiteStatement = object :
      SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = _query
  }

  /**
   * Binds positions 1 to 6 for both the insert and the update of shopping items. A null recipeId
   * is stored as NULL, which readShoppingItems reads back as null.
   */
  private fun bindShoppingItem(statement: SupportSQLiteStatement, entity: ShoppingItemEntity) {
    statement.bindLong(1, entity.id)
    val _tmpRecipeId: Long? = entity.recipeId
    if (_tmpRecipeId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpRecipeId)
    }
    statement.bindString(3, entity.name)
    statement.bindString(4, entity.quantity)
    statement.bindString(5, entity.unit)
    val _tmp: Int = if (entity.checked) 1 else 0
    statement.bindLong(6, _tmp.toLong())
  }

  /** Runs a write in a transaction on Room's transaction executor. */
  private suspend fun <R> write(_body: () -> R): R = CoroutinesRoom.execute(__db, true, object :
      Callable<R> {
    public override fun call(): R {
      __db.beginTransaction()
      try {
        val _result: R = _body()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /** Binds the arguments in order to the shared statement, then runs it in a transaction. */
  private suspend fun executeShared(_shared: SharedSQLiteStatement, vararg _args: Any): Unit =
      write {
    // acquire hands out the shared statement, and the finally makes sure release returns it even
    // when binding or execution throws.
    val _stmt: SupportSQLiteStatement = _shared.acquire()
    try {
      bindArgs(_stmt, _args)
      // Returns the number of affected rows, but none of the callers need it, so it is dropped.
      _stmt.executeUpdateDelete()
    } finally {
      _shared.release(_stmt)
    }
  }

  /**
   * Binds each argument to the next placeholder, counting from 1. Strings go in as text, Booleans
   * as 1 or 0, Ints widened to Long, and anything else is cast to Long, so another type throws
   * ClassCastException. For example, setFavorite(5, true) binds 1 to position 1 and 5 to position
   * 2.
   */
  private fun bindArgs(_stmt: androidx.sqlite.db.SupportSQLiteProgram, _args: Array<out Any>) {
    var _argIndex: Int = 1
    for (_arg: Any in _args) {
      when (_arg) {
        is String -> _stmt.bindString(_argIndex, _arg)
        is Boolean -> _stmt.bindLong(_argIndex, if (_arg) 1L else 0L)
        is Int -> _stmt.bindLong(_argIndex, _arg.toLong())
        else -> _stmt.bindLong(_argIndex, _arg as Long)
      }
      _argIndex++
    }
  }

  /** Observes a query: re-runs it whenever one of the tables changes. */
  private fun <R> observe(_sql: String, _tables: Array<String>, vararg _args: Any,
      _read: (Cursor) -> R): Flow<R> {
    // The query comes from Room's pool, sized to the argument count. Arguments are bound once here
    // and reused on every re-run of the Flow.
    val _statement: RoomSQLiteQuery = acquire(_sql, _args.size)
    bindArgs(_statement, _args)
    // Room runs call when the Flow is collected and again each time its invalidation tracker
    // reports a change to one of _tables. Changes to any table left out of that list do not
    // trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, _tables, object : Callable<R> {
      public override fun call(): R {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          return _read(_cursor)
        } finally {
          _cursor.close()
        }
      }

      // The pooled query lives as long as this callable, which may run many times, so it goes back
      // to the pool only when the object is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /** Runs a query once, off the main thread. */
  private suspend fun <R> queryOnce(_sql: String, vararg _args: Any, _read: (Cursor) -> R): R {
    // Unlike observe, the statement is used once, so it is released in the finally right after the
    // cursor is read.
    val _statement: RoomSQLiteQuery = acquire(_sql, _args.size)
    bindArgs(_statement, _args)
    // If the calling coroutine is cancelled, this signal cancels the running SQLite query too.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<R> {
      public override fun call(): R {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          return _read(_cursor)
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Column positions are looked up by name once, before the loop, and getColumnIndexOrThrow fails
   * if the cursor lacks a column. Constructor arguments are passed by position, so their order
   * must match RecipeEntity's parameters.
   */
  private fun readRecipes(_cursor: Cursor): List<RecipeEntity> {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
    val _cursorIndexOfImageUri: Int = getColumnIndexOrThrow(_cursor, "imageUri")
    val _cursorIndexOfServings: Int = getColumnIndexOrThrow(_cursor, "servings")
    val _cursorIndexOfTotalTime: Int = getColumnIndexOrThrow(_cursor, "totalTime")
    val _cursorIndexOfIsFavorite: Int = getColumnIndexOrThrow(_cursor, "isFavorite")
    // getCount sizes the list up front, so it is not resized while rows are added.
    val _result: MutableList<RecipeEntity> = ArrayList<RecipeEntity>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      _result.add(RecipeEntity(_cursor.getLong(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfCategory),
          _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfImageUri),
          _cursor.getInt(_cursorIndexOfServings), _cursor.getInt(_cursorIndexOfTotalTime),
          _cursor.getInt(_cursorIndexOfIsFavorite) != 0))
    }
    return _result
  }

  /**
   * Maps ingredient rows the same way. All five columns are read without null checks.
   */
  private fun readIngredients(_cursor: Cursor): List<IngredientEntity> {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfRecipeId: Int = getColumnIndexOrThrow(_cursor, "recipeId")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
    val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
    val _result: MutableList<IngredientEntity> = ArrayList<IngredientEntity>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      _result.add(IngredientEntity(_cursor.getLong(_cursorIndexOfId),
          _cursor.getLong(_cursorIndexOfRecipeId), _cursor.getString(_cursorIndexOfName),
          _cursor.getString(_cursorIndexOfQuantity), _cursor.getString(_cursorIndexOfUnit)))
    }
    return _result
  }

  /**
   * Maps step rows. The two timer columns may be NULL, and the rest are read directly.
   */
  private fun readSteps(_cursor: Cursor): List<StepEntity> {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfRecipeId: Int = getColumnIndexOrThrow(_cursor, "recipeId")
    val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_cursor, "order")
    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
    val _cursorIndexOfTimerSeconds: Int = getColumnIndexOrThrow(_cursor, "timerSeconds")
    val _cursorIndexOfTimerType: Int = getColumnIndexOrThrow(_cursor, "timerType")
    val _result: MutableList<StepEntity> = ArrayList<StepEntity>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      // isNull is checked first, so a NULL timer stays null instead of being read back as a number
      // such as 0.
      val _tmpTimerSeconds: Int? = if (_cursor.isNull(_cursorIndexOfTimerSeconds)) null else
          _cursor.getInt(_cursorIndexOfTimerSeconds)
      val _tmpTimerType: String? = if (_cursor.isNull(_cursorIndexOfTimerType)) null else
          _cursor.getString(_cursorIndexOfTimerType)
      _result.add(StepEntity(_cursor.getLong(_cursorIndexOfId),
          _cursor.getLong(_cursorIndexOfRecipeId), _cursor.getInt(_cursorIndexOfOrder),
          _cursor.getString(_cursorIndexOfDescription), _tmpTimerSeconds, _tmpTimerType))
    }
    return _result
  }

  /**
   * Maps plan rows in column order id, year, weekNumber, dayOfWeek, meal, recipeId, which must
   * match WeeklyPlanEntity's constructor.
   */
  private fun readPlans(_cursor: Cursor): List<WeeklyPlanEntity> {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
    val _cursorIndexOfWeekNumber: Int = getColumnIndexOrThrow(_cursor, "weekNumber")
    val _cursorIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_cursor, "dayOfWeek")
    val _cursorIndexOfMeal: Int = getColumnIndexOrThrow(_cursor, "meal")
    val _cursorIndexOfRecipeId: Int = getColumnIndexOrThrow(_cursor, "recipeId")
    val _result: MutableList<WeeklyPlanEntity> = ArrayList<WeeklyPlanEntity>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      _result.add(WeeklyPlanEntity(_cursor.getLong(_cursorIndexOfId),
          _cursor.getInt(_cursorIndexOfYear), _cursor.getInt(_cursorIndexOfWeekNumber),
          _cursor.getInt(_cursorIndexOfDayOfWeek), _cursor.getString(_cursorIndexOfMeal),
          _cursor.getLong(_cursorIndexOfRecipeId)))
    }
    return _result
  }

  private fun readShoppingItems(_cursor: Cursor): List<ShoppingItemEntity> {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfRecipeId: Int = getColumnIndexOrThrow(_cursor, "recipeId")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
    val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
    val _cursorIndexOfChecked: Int = getColumnIndexOrThrow(_cursor, "checked")
    val _result: MutableList<ShoppingItemEntity> =
        ArrayList<ShoppingItemEntity>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      // recipeId is nullable, so it is read only when the column is not NULL.
      val _tmpRecipeId: Long? = if (_cursor.isNull(_cursorIndexOfRecipeId)) null else
          _cursor.getLong(_cursorIndexOfRecipeId)
      _result.add(ShoppingItemEntity(_cursor.getLong(_cursorIndexOfId), _tmpRecipeId,
          _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfQuantity),
          _cursor.getString(_cursorIndexOfUnit), _cursor.getInt(_cursorIndexOfChecked) != 0))
    }
    return _result
  }

  /**
   * Maps per-day check rows. checked is stored as 1 or 0 and decoded with != 0.
   */
  private fun readChecks(_cursor: Cursor): List<DailyShoppingCheckEntity> {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfYear: Int = getColumnIndexOrThrow(_cursor, "year")
    val _cursorIndexOfWeekNumber: Int = getColumnIndexOrThrow(_cursor, "weekNumber")
    val _cursorIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_cursor, "dayOfWeek")
    val _cursorIndexOfItemKey: Int = getColumnIndexOrThrow(_cursor, "itemKey")
    val _cursorIndexOfChecked: Int = getColumnIndexOrThrow(_cursor, "checked")
    val _result: MutableList<DailyShoppingCheckEntity> =
        ArrayList<DailyShoppingCheckEntity>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      _result.add(DailyShoppingCheckEntity(_cursor.getLong(_cursorIndexOfId),
          _cursor.getInt(_cursorIndexOfYear), _cursor.getInt(_cursorIndexOfWeekNumber),
          _cursor.getInt(_cursorIndexOfDayOfWeek), _cursor.getString(_cursorIndexOfItemKey),
          _cursor.getInt(_cursorIndexOfChecked) != 0))
    }
    return _result
  }

  public override fun getAllRecipes(): Flow<List<RecipeEntity>> =
      observe("SELECT * FROM recipes ORDER BY id DESC", arrayOf("recipes")) { readRecipes(it) }

  /**
   * The SQL has three placeholders, one per column, so the same query is bound three times. Any %
   * or _ in the query acts as a LIKE wildcard.
   */
  public override fun searchRecipes(query: String): Flow<List<RecipeEntity>> =
      observe("SELECT * FROM recipes WHERE name LIKE '%' || ? || '%' OR category LIKE '%' || ? || '%' OR description LIKE '%' || ? || '%' ORDER BY id DESC",
      arrayOf("recipes"), query, query, query) { readRecipes(it) }

  public override fun getFavoriteRecipes(): Flow<List<RecipeEntity>> =
      observe("SELECT * FROM recipes WHERE isFavorite = 1 ORDER BY id DESC", arrayOf("recipes")) {
    readRecipes(it)
  }

  /**
   * Watches the whole recipes table, so any recipe change re-runs it. firstOrNull emits null when
   * the id has no row.
   */
  public override fun getRecipeByIdFlow(id: Long): Flow<RecipeEntity?> =
      observe("SELECT * FROM recipes WHERE id = ?", arrayOf("recipes"), id) {
    readRecipes(it).firstOrNull()
  }

  public override suspend fun getRecipeById(id: Long): RecipeEntity? =
      queryOnce("SELECT * FROM recipes WHERE id = ?", id) { readRecipes(it).firstOrNull() }

  /**
   * Runs inside write, so it is transactional. It returns the row id of the inserted row, which
   * for a replaced row is the id it was saved with.
   */
  public override suspend fun insertRecipe(recipe: RecipeEntity): Long = write {
    __insertionAdapterOfRecipeEntity.insertAndReturnId(recipe)
  }

  /**
   * Argument order must follow the placeholders: favorite first, then id.
   */
  public override suspend fun setFavorite(id: Long, favorite: Boolean): Unit =
      executeShared(__preparedStmtOfSetFavorite, favorite, id)

  public override suspend fun deleteRecipeById(id: Long): Unit =
      executeShared(__preparedStmtOfDeleteRecipeById, id)

  public override fun getIngredientsForRecipe(recipeId: Long): Flow<List<IngredientEntity>> =
      observe("SELECT * FROM ingredients WHERE recipeId = ? ORDER BY id", arrayOf("ingredients"),
      recipeId) { readIngredients(it) }

  public override suspend fun getIngredientsForRecipeOnce(recipeId: Long): List<IngredientEntity> =
      queryOnce("SELECT * FROM ingredients WHERE recipeId = ? ORDER BY id", recipeId) {
    readIngredients(it)
  }

  /**
   * The whole list is inserted in one transaction, so one failing row rolls back every row of the
   * call.
   */
  public override suspend fun insertIngredients(ingredients: List<IngredientEntity>): Unit = write {
    __insertionAdapterOfIngredientEntity.insert(ingredients)
  }

  public override suspend fun deleteIngredientsForRecipe(recipeId: Long): Unit =
      executeShared(__preparedStmtOfDeleteIngredientsForRecipe, recipeId)

  public override fun getStepsForRecipe(recipeId: Long): Flow<List<StepEntity>> =
      observe("SELECT * FROM steps WHERE recipeId = ? ORDER BY `order`", arrayOf("steps"),
      recipeId) { readSteps(it) }

  public override suspend fun getStepsForRecipeOnce(recipeId: Long): List<StepEntity> =
      queryOnce("SELECT * FROM steps WHERE recipeId = ? ORDER BY `order`", recipeId) {
    readSteps(it)
  }

  public override suspend fun insertSteps(steps: List<StepEntity>): Unit = write {
    __insertionAdapterOfStepEntity.insert(steps)
  }

  public override suspend fun deleteStepsForRecipe(recipeId: Long): Unit =
      executeShared(__preparedStmtOfDeleteStepsForRecipe, recipeId)

  /**
   * Only weekly_plans is watched, so changes to a planned recipe's own row do not re-emit here.
   */
  public override fun getPlansForWeek(year: Int, weekNumber: Int): Flow<List<WeeklyPlanEntity>> =
      observe("SELECT * FROM weekly_plans WHERE year = ? AND weekNumber = ? ORDER BY dayOfWeek, id",
      arrayOf("weekly_plans"), year, weekNumber) { readPlans(it) }

  /**
   * Arguments are passed in placeholder order; week binds to weekNumber.
   */
  public override suspend fun getPlanForRecipe(year: Int, week: Int, dayOfWeek: Int, meal: String,
      recipeId: Long): WeeklyPlanEntity? =
      queryOnce("SELECT * FROM weekly_plans WHERE year = ? AND weekNumber = ? AND dayOfWeek = ? AND meal = ? AND recipeId = ? LIMIT 1",
      year, week, dayOfWeek, meal, recipeId) { readPlans(it).firstOrNull() }

  public override suspend fun insertPlan(plan: WeeklyPlanEntity): Unit = write {
    __insertionAdapterOfWeeklyPlanEntity.insert(plan)
  }

  /**
   * handle returns a row count, and the trailing Unit makes the lambda, and so write, return Unit
   * instead.
   */
  public override suspend fun deletePlan(plan: WeeklyPlanEntity): Unit = write {
    __deletionAdapterOfWeeklyPlanEntity.handle(plan)
    Unit
  }

  public override suspend fun deletePlanRecipe(year: Int, week: Int, dayOfWeek: Int, meal: String,
      recipeId: Long): Unit =
      executeShared(__preparedStmtOfDeletePlanRecipe, year, week, dayOfWeek, meal, recipeId)

  public override fun getAllShoppingItems(): Flow<List<ShoppingItemEntity>> =
      observe("SELECT * FROM shopping_items ORDER BY checked, id", arrayOf("shopping_items")) {
    readShoppingItems(it)
  }

  public override suspend fun insertShoppingItem(item: ShoppingItemEntity): Unit = write {
    __insertionAdapterOfShoppingItemEntity.insert(item)
  }

  /**
   * Matches the row by id through the update adapter, so it only works for an item that was
   * already saved.
   */
  public override suspend fun updateShoppingItem(item: ShoppingItemEntity): Unit = write {
    __updateAdapterOfShoppingItemEntity.handle(item)
    Unit
  }

  public override suspend fun deleteShoppingItem(item: ShoppingItemEntity): Unit = write {
    __deletionAdapterOfShoppingItemEntity.handle(item)
    Unit
  }

  public override suspend fun deleteCheckedItems(): Unit =
      executeShared(__preparedStmtOfDeleteCheckedItems)

  public override fun getDailyShoppingChecks(year: Int, weekNumber: Int, dayOfWeek: Int):
      Flow<List<DailyShoppingCheckEntity>> =
      observe("SELECT * FROM daily_shopping_checks WHERE year = ? AND weekNumber = ? AND dayOfWeek = ?",
      arrayOf("daily_shopping_checks"), year, weekNumber, dayOfWeek) { readChecks(it) }

  /**
   * A single REPLACE insert inside write, so the old row for the same key goes and the new one
   * arrives in one transaction.
   */
  public override suspend fun upsertDailyShoppingCheck(check: DailyShoppingCheckEntity): Unit =
      write {
    __insertionAdapterOfDailyShoppingCheckEntity.insert(check)
  }

  /**
   * Room can ask for this list of type converters. It is empty because every column binds directly
   * as text or a number.
   */
  public companion object {
    /** No type converters: every column is a String, a number or a Boolean. */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
