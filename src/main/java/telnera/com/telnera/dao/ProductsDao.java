/*
 * Room DAO for Products with the same queries as BlastProductDao: all rows, names by family and
 * rows by name, each in id order, plus a bulk insert.
 */
package telnera.com.telnera.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface ProductsDao {
    @Query("SELECT * FROM Products ORDER BY id")
    List<Products> getAllProducts();

    /**
     * Selects only the name column, so the result is a List of String; a family with no match
     * gives an empty list.
     */
    @Query("SELECT product_name FROM Products WHERE product_family = :productFamily ORDER BY id")
    List<String> getProductonProductFamily(String productFamily);

    @Query("SELECT * FROM Products WHERE product_name = :productName ORDER BY id")
    List<Products> getProducts(String productName);

    @Insert
    void addProductList(List<Products> products);
}
