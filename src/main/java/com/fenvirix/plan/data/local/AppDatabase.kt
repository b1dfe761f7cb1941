package com.fenvirix.plan.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's Room database (schema version 4); Room builds the hand-written AppDatabase_Impl.
 */
@Database(
    entities = [RecipeEntity::class, IngredientEntity::class, StepEntity::class, WeeklyPlanEntity::class,
        ShoppingItemEntity::class, DailyShoppingCheckEntity::class],
    version = 4,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): AppDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** The one database of the process, opened on the application context. */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "cooking_plan.db")
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
