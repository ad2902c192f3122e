/*
 * Parses a slash-separated counter id into product, market, exchange, company code and an optional
 * symbol, and keeps the raw text as well. Instances come only from fromString, since the
 * constructor is private. The public setters can later change parts without updating the raw
 * string that getStrCounterID returns. isValid and getCompanyCodeAndSymbol read only the parsed
 * parts.
 */
package b2b.android.lib.pojo.counter;

public class CounterID {

    /**
     * Every part starts as an empty string, so when parsing skips them the getters return ""
     * rather than null.
     */
    private String product = "";
    private String market = "";
    private String exchange = "";
    private String companyCode = "";
    private String symbol = "";
    private String defaultCounter = "";

    private CounterID() {
    }

    public static CounterID fromString(String defaultCounterID) {
    	
    	// A null id is treated as empty. It then splits to a single element and leaves all parts
    	// empty.
    	if(defaultCounterID == null)
    		defaultCounterID = "";
    		
        String[] defaultCounter = defaultCounterID.split("/");
        CounterID counterID = new CounterID();
        counterID.defaultCounter = defaultCounterID;
        
        // Example: "P/M/X/C/S" splits into five parts, giving product P, market M, exchange X,
        // companyCode C and symbol S, while "P/M/X/C" gives the same without a symbol. Any other
        // count, such as three or six parts, leaves every part empty, so isValid returns false.
        // String.split drops trailing empty strings, so "P/M/X/C/" counts as four parts.
        if (defaultCounter.length == 4 || defaultCounter.length == 5) {
            counterID.setProduct(defaultCounter[0]);
            counterID.setMarket(defaultCounter[1]);
            counterID.setExchange(defaultCounter[2]);
            counterID.setCompanyCode(defaultCounter[3]);
            
        }

        if (defaultCounter.length == 5) {
        	counterID.setSymbol(defaultCounter[4]);
        }

        return counterID;
    }

    public String getStrCounterID() {
        return defaultCounter;
    }

    public boolean isValid() {
        // Requires the first four parts to be non-null and non-empty; the symbol is not checked.
        // For example, "P//X/C" parses as four parts but fails here because market is empty.
        return (getProduct() != null &&
                !getProduct().isEmpty()) &&
                (getMarket() != null &&
                        !getMarket().isEmpty()) &&
                (getExchange() != null &&
                        !getExchange().isEmpty()) &&
                (getCompanyCode() != null &&
                        !getCompanyCode().isEmpty());
    }

    public String getProduct() {
        return product;
    }

    public String getMarket() {
        return market;
    }

    public String getExchange() {
        return exchange;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getSymbol() {
        return symbol;
    }

	public void setProduct(String product) {
		this.product = product;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	
	public String getCompanyCodeAndSymbol()
	{
		// Yields "C/S" when a symbol is present and just "C" otherwise. getSymbol() must not be
		// null here or isEmpty throws, so setSymbol(null) breaks this method.
		String suffix = getSymbol().isEmpty() ? "" : "/" + getSymbol();
		return getCompanyCode() + suffix;
	}
}
