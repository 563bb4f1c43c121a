/*
 * Holds one story row as a plain bean: an int id as primary key, plus title and content strings
 * read and written through getters and setters. The subclass fav inherits these columns for its
 * own table.
 */
package sprint.training.beginners.model;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

/**
 * One story of the data table: its title and its HTML content.
 */
@Table(database = AppDatabase.class)
public class data {
    @PrimaryKey
    int id;
    @Column
    String title;
    @Column
    String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
