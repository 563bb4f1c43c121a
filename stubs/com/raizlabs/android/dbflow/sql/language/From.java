/* Replacement for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members this app calls, written from its callers. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.List;

/** A select or a delete on one table, with at most one condition, passed as a parameter. */
public class From<T> {
    private final ModelAdapter<T> adapter;
    private final boolean delete;
    private Operator condition;

    From(Class<T> table, boolean delete) {
        this.adapter = new ModelAdapter<>(table);
        this.delete = delete;
    }

    public From<T> where(Operator condition) {
        this.condition = condition;
        return this;
    }

    public List<T> queryList() {
        return adapter.load(adapter.getDatabase().query(adapter.getTableName(), null, selection(), arguments(), null, null, null));
    }

    /** Runs a delete; a select has nothing to run without a result. */
    public void execute() {
        if (delete) {
            adapter.getDatabase().delete(adapter.getTableName(), selection(), arguments());
        }
    }

    private String selection() {
        return condition == null ? null : condition.column + " = ?";
    }

    private String[] arguments() {
        return condition == null ? null : new String[] {String.valueOf(condition.value)};
    }
}
