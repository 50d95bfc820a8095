/*
 * Room entity for one blast-room product: family, name and freezing temperature plus heat and
 * loading values, all stored as doubles, unlike the text heat values in Products. Room maps each
 * public field to a column of the same name, and the constructor's parameter names match the
 * fields so Room can build rows through it.
 */
package telnera.com.telnera.dao;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A blast-room product with numeric heat values.
 */
@Entity
public class BlastProduct {
    @PrimaryKey
    public int id;
    public String product_family;
    public String product_name;
    public double freezing_temp;
    public double sp_heat_above_freezing;
    public double sp_heat_below_freezing;
    public double latent_heat_freez;
    public double respiration_heat;
    public double loading_density;

    public BlastProduct(int id, String product_family, String product_name, double freezing_temp, double sp_heat_above_freezing,
                        double sp_heat_below_freezing, double latent_heat_freez, double respiration_heat, double loading_density) {
        this.id = id;
        this.product_family = product_family;
        this.product_name = product_name;
        this.freezing_temp = freezing_temp;
        this.sp_heat_above_freezing = sp_heat_above_freezing;
        this.sp_heat_below_freezing = sp_heat_below_freezing;
        this.latent_heat_freez = latent_heat_freez;
        this.respiration_heat = respiration_heat;
        this.loading_density = loading_density;
    }
}
