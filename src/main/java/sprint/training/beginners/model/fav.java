package sprint.training.beginners.model;

import com.raizlabs.android.dbflow.annotation.Table;

/**
 * A saved story in the fav table, with the same columns as data; id is the story's id.
 */
@Table(database = AppDatabase.class)
public class fav extends data {
}
