/*
 * A Response that wraps the list of WorldIndices entries.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class WorldIndicesResult extends Response {

    private List<WorldIndices> worldIndices;

    public List<WorldIndices> getWorldIndices() {
        return worldIndices;
    }

    public void setWorldIndices(List<WorldIndices> worldIndices) {
        // Stores the list reference it is given; null is accepted.
        this.worldIndices = worldIndices;
    }

    @Override
    public String toString() {
        // Prints each entry through WorldIndices.toString; a null list prints as "null".
        return "WorldIndicesResult{" +
                "worldIndices=" + worldIndices +
                '}';
    }
}
