/*
 * Room entity for one cold-room product row. freezing_temp is numeric, while the two specific
 * heats, latent heat, respiration heat and loading density are strings, so those columns are
 * stored as text. A boolean, is_freez_point_available, sits beside freezing_temp. The
 * constructor's parameter names match the fields, which lets Room build rows through it.
 */
package telnera.com.telnera.dao;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A cold-room product. The heat values are kept as text and parsed where they are used.
 */
@Entity
public class Products {
    @PrimaryKey
    public int id;
    public String product_family;
    public String product_name;
    public double freezing_temp;
    public String sp_heat_above_freezing;
    public String sp_heat_below_freezing;
    public String latent_heat_freez;
    public String respiration_heat;
    public String str_loading_density;
    public boolean is_freez_point_available;

    /**
     * Argument order matters here: the five String heat and density values come after
     * freezing_temp and are easy to swap because they share one type.
     */
    public Products(int id, String product_family, String product_name, double freezing_temp, String sp_heat_above_freezing,
                    String sp_heat_below_freezing, String latent_heat_freez, String respiration_heat, String str_loading_density,
                    boolean is_freez_point_available) {
        this.id = id;
        this.product_family = product_family;
        this.product_name = product_name;
        this.freezing_temp = freezing_temp;
        this.sp_heat_above_freezing = sp_heat_above_freezing;
        this.sp_heat_below_freezing = sp_heat_below_freezing;
        this.latent_heat_freez = latent_heat_freez;
        this.respiration_heat = respiration_heat;
        this.str_loading_density = str_loading_density;
        this.is_freez_point_available = is_freez_point_available;
    }
}
