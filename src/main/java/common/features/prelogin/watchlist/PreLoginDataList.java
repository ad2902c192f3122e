package common.features.prelogin.watchlist;

/**
 * One entry of the pre-login watchlist group spinner: the group's name.
 */
public class PreLoginDataList {

    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
