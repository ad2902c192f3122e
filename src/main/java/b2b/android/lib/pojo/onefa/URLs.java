/*
 * A flat set of ten link strings, one per destination, each with a getter and a setter. Nothing
 * here validates or builds the URLs, and toString prints all ten in declaration order.
 */
package b2b.android.lib.pojo.onefa;

/**
 * Links sent with the pre-session response.
 */
public class URLs {

    private String facebook;
    private String twitter;
    private String youtube;
    /**
     * The underscore names carry into the accessors, getAcct_open and setAcct_open, which are the
     * names callers use.
     */
    private String acct_open;
    private String terms_condition;
    private String pwd_reset;
    private String faq;
    private String app_store;
    private String research;
    /**
     * Any link not set stays null, and toString shows it as markets=null and the like.
     */
    private String markets;

    /**
     * Returns the stored string as is, passing an empty or null value straight through, so callers
     * deciding whether to show a link must check it.
     */
    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getAcct_open() {
        return acct_open;
    }

    public void setAcct_open(String acct_open) {
        this.acct_open = acct_open;
    }

    public String getTerms_condition() {
        return terms_condition;
    }

    public void setTerms_condition(String terms_condition) {
        this.terms_condition = terms_condition;
    }

    public String getPwd_reset() {
        return pwd_reset;
    }

    public void setPwd_reset(String pwd_reset) {
        this.pwd_reset = pwd_reset;
    }

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public String getApp_store() {
        return app_store;
    }

    public void setApp_store(String app_store) {
        this.app_store = app_store;
    }

    public String getResearch() {
        return research;
    }

    public void setResearch(String research) {
        this.research = research;
    }

    public String getMarkets() {
        return markets;
    }

    public void setMarkets(String markets) {
        this.markets = markets;
    }

    /**
     * String concatenation prints null fields as the word null, so an unset link shows up in
     * logged output.
     */
    @Override
    public String toString() {
        return "URLs{" + "facebook=" + facebook + ", " + "twitter=" + twitter + ", " + "youtube=" + youtube + ", " + "acct_open=" + acct_open + ", " + "terms_condition=" + terms_condition + ", " + "pwd_reset=" + pwd_reset + ", " + "faq=" + faq + ", " + "app_store=" + app_store + ", " + "research=" + research + ", " + "markets=" + markets + "}";
    }
}
