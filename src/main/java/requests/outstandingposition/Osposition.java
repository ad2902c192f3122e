/*
 * Groups the positions due on one date: the due date string and the list given to setList, kept as
 * the same reference and null until set.
 */
package requests.outstandingposition;

import java.util.List;

/**
 * Outstanding positions due on one date.
 */
public class Osposition {

    private String dueDate;
    private List<PositionsList> list;

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public List<PositionsList> getList() {
        return list;
    }

    public void setList(List<PositionsList> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "Osposition{" + "dueDate=" + dueDate + ", " + "list=" + list + "}";
    }
}
