/*
 * Provides one Room database holding four entity tables, reached only through getDatabase and its
 * four DAO getters.
 */
package telnera.com.telnera;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import telnera.com.telnera.dao.AirChanges;
import telnera.com.telnera.dao.AirChangesDao;
import telnera.com.telnera.dao.BTUperCubeFeet;
import telnera.com.telnera.dao.BlastProduct;
import telnera.com.telnera.dao.BlastProductDao;
import telnera.com.telnera.dao.BtuPerCubeDao;
import telnera.com.telnera.dao.Products;
import telnera.com.telnera.dao.ProductsDao;

/**
 * The product and air tables the calculator reads. The screens query it on the main thread.
 */
@Database(entities = {Products.class, BlastProduct.class, AirChanges.class, BTUperCubeFeet.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Null until the first getDatabase call, then kept for the life of the process; the method is
    // synchronized, so two threads cannot each build a database.
    private static AppDatabase INSTANCE;

    public abstract ProductsDao productsDao();

    public abstract BlastProductDao blastProductDao();

    public abstract AirChangesDao airChangesDao();

    public abstract BtuPerCubeDao btuPerCubeDao();

    public static synchronized AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            // The application context keeps the database from holding an activity alive; with
            // version 1 and no exported schema, changing an entity without raising the version
            // makes Room fail on open.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "telnera_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
