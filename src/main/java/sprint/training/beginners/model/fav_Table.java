package sprint.training.beginners.model;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * The columns of fav that queries name, as DBFlow's annotation processor would generate them.
 */
public final class fav_Table {
    public static final Property<Integer> id = new Property<Integer>(fav.class, "id");
}
