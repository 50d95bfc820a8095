/*
 * Room DAO for BlastProduct that reads all rows, the names in one family or the rows with one
 * name, each in id order, and bulk-inserts a list.
 */
package telnera.com.telnera.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface BlastProductDao {
    @Query("SELECT * FROM BlastProduct ORDER BY id")
    List<BlastProduct> getAllBlastProducts();

    @Query("SELECT product_name FROM BlastProduct WHERE product_family = :productFamily ORDER BY id")
    List<String> getBlastProductonProductFamily(String productFamily);

    /**
     * Returns a list because product_name is not a key; a name with no match gives an empty list.
     */
    @Query("SELECT * FROM BlastProduct WHERE product_name = :productName ORDER BY id")
    List<BlastProduct> getBlastProducts(String productName);

    @Insert
    void addBlastProductList(List<BlastProduct> blastProducts);
}
