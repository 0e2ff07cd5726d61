/*
 * Declares storage operations for HeartRateState rows, with findByType built on listById.
 */
package app.data;

import app.cache.model.RecordModels.HeartRateState;

import java.util.ArrayList;
import java.util.List;

public interface RowRepository {
    void insert(HeartRateState state);

    void deleteAll(List<HeartRateState> states);

    ArrayList listAll();

    HeartRateState findById(int id);

    ArrayList listById(int id);

    /** The configurations of one type (0 or 1). */
    default ArrayList findByType(int type) {
        // Passes type unchanged as listById's id argument.
        return listById(type);
    }
}
