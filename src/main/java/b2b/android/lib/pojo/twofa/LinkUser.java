/*
 * Holds one user's 2FA settings as a flat set of fields: identity strings, flags, attempt counts
 * and limits, int codes, an expiry kept as text, and display names and URLs. Every accessor reads
 * or writes its field directly with no checks. Unset Strings therefore stay null, ints 0 and
 * booleans false until a setter runs. The only behaviour beyond accessors is toString, which
 * prints all 29 fields in declaration order. Two accessor pairs share cQBypass, so each sees the
 * other's writes.
 */
package b2b.android.lib.pojo.twofa;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default
 * and callers fill it through setters.
 */
public class LinkUser
{
    private String userId;
    private String firmId;
    private String userType;
    private String pwdAnswer;
    private String email;
    /**
     * A plain int with no range check; 0 is both the default and a storable value, so an unset id
     * can't be told from an explicit 0.
     */
    private int twofaSystemId;
    private String qstnDescription;
    private boolean firm2FAEnable;
    /**
     * Kept as raw text: nothing here parses or compares it as a date, so its format is whatever
     * the setter was given.
     */
    private String twofaSkipExpDate;
    private boolean skipAllow;
    private boolean userRegister;
    private boolean userBypass;
    /**
     * The attempt counts and limits below are independent ints; this class never compares
     * pwdAttempts2FA against attemptMaxEmailToken or attemptMaxSecurityQstn.
     */
    private int pwdAttempts2FA;
    private boolean userVerificationExists;
    /**
     * Read and written by both isCQBypass/setCQBypass and iscQBypass/setcQBypass, which all touch
     * this one field.
     */
    private boolean cQBypass;
    private int attemptMaxEmailToken;
    private int attemptMaxSecurityQstn;
    private int transTypeActivate;
    private int transTypeDelink;
    private int verificationEmailToken;
    private int verificationSecurityQstn;
    /**
     * Stored as given with no bound, so zero or a negative number of minutes is kept unchanged.
     */
    private int emailTokenExpMinutes;
    
    /**
     * The display names and URLs below are plain Strings with no format check; each stays null
     * until its setter runs.
     */
    private String sysDisplayName;
    private String sysLogoUrl;
    private String sysApp1DisplayName;    
    private String sysApp1Url;
    private String sysApp2DisplayName;
    private String sysApp2Url;
    /**
     * Read through getUserAcceptRisk rather than an is-prefixed getter, unlike the other booleans
     * in this class.
     */
    private boolean userAcceptRisk;
    
	public String getUserId()
	{
		return userId;
	}
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	public String getFirmId()
	{
		return firmId;
	}
	public void setFirmId(String firmId)
	{
		this.firmId = firmId;
	}
	public String getUserType()
	{
		return userType;
	}
	public void setUserType(String userType)
	{
		this.userType = userType;
	}
	public String getPwdAnswer() 
	{
		return pwdAnswer;
	}
    public void setPwdAnswer(String pwdAnswer) 
    {
        this.pwdAnswer = pwdAnswer;
    }	
	public String getEmail()
	{
		return email;
	}	
	public void setEmail(String email)
	{
		this.email = email;
	}
	public int getTwofaSystemId()
	{
		return twofaSystemId;
	}
	public void setTwofaSystemId(int twofaSystemId)
	{
		this.twofaSystemId = twofaSystemId;
	}
	public String getQstnDescription()
	{
		return qstnDescription;
	}
	public void setQstnDescription(String qstnDescription)
	{
		this.qstnDescription = qstnDescription;
	}
	public boolean isFirm2FAEnable()
	{
		return firm2FAEnable;
	}
	/**
	 * The parameter is spelled firm2faEnable, unlike the field firm2FAEnable, so the assignment
	 * needs no this. prefix.
	 */
	public void setFirm2FAEnable(boolean firm2faEnable)
	{
		firm2FAEnable = firm2faEnable;
	}
	public String getTwofaSkipExpDate()
	{
		return twofaSkipExpDate;
	}
	public void setTwofaSkipExpDate(String twofaSkipExpDate)
	{
		this.twofaSkipExpDate = twofaSkipExpDate;
	}
	public boolean isSkipAllow()
	{
		return skipAllow;
	}
	public void setSkipAllow(boolean skipAllow)
	{
		this.skipAllow = skipAllow;
	}
	public boolean isUserRegister()
	{
		return userRegister;
	}
	public void setUserRegister(boolean userRegister)
	{
		this.userRegister = userRegister;
	}
	public boolean isUserBypass()
	{
		return userBypass;
	}
	public void setUserBypass(boolean userBypass)
	{
		this.userBypass = userBypass;
	}
	public int getPwdAttempts2FA()
    {
        return pwdAttempts2FA;
    }

    public void setPwdAttempts2FA(int pwdAttempts2FA)
    {
        this.pwdAttempts2FA = pwdAttempts2FA;
    }

    public boolean isUserVerificationExists()
	{
		return userVerificationExists;
	}
	
    public void setUserVerificationExists(boolean userVerificationExists)
	{
		this.userVerificationExists = userVerificationExists;
	}
    
    public boolean isCQBypass()
	{
		return cQBypass;
	}
	
    public void setCQBypass(boolean cQBypass)
	{
		this.cQBypass = cQBypass;
	}
	
    public int getAttemptMaxEmailToken()
	{
		return attemptMaxEmailToken;
	}
	
    public void setAttemptMaxEmailToken(int attemptMaxEmailToken)
	{
		this.attemptMaxEmailToken = attemptMaxEmailToken;
	}
	
    public int getAttemptMaxSecurityQstn()
	{
		return attemptMaxSecurityQstn;
	}
	
    public void setAttemptMaxSecurityQstn(int attemptMaxSecurityQstn)
	{
		this.attemptMaxSecurityQstn = attemptMaxSecurityQstn;
	}
	
	public int getTransTypeActivate()
	{
		return transTypeActivate;
	}
	
	public void setTransTypeActivate(int transTypeActivate)
	{
		this.transTypeActivate = transTypeActivate;
	}
	
	public int getTransTypeDelink()
	{
		return transTypeDelink;
	}
	
	public void setTransTypeDelink(int transTypeDelink)
	{
		this.transTypeDelink = transTypeDelink;
	}
	
	public int getVerificationEmailToken()
	{
		return verificationEmailToken;
	}
	
	public void setVerificationEmailToken(int verificationEmailToken)
	{
		this.verificationEmailToken = verificationEmailToken;
	}
	
	public int getVerificationSecurityQstn()
	{
		return verificationSecurityQstn;
	}
	
	public void setVerificationSecurityQstn(int verificationSecurityQstn)
	{
		this.verificationSecurityQstn = verificationSecurityQstn;
	}

	public int getEmailTokenExpMinutes()
	{
		return emailTokenExpMinutes;
	}
	
	public void setEmailTokenExpMinutes(int emailTokenExpMinutes)
	{
		this.emailTokenExpMinutes = emailTokenExpMinutes;
	}
	
	public String getSysDisplayName()
	{
		return sysDisplayName;
	}
	public void setSysDisplayName(String sysDisplayName)
	{
		this.sysDisplayName = sysDisplayName;
	}
	public String getSysLogoUrl()
	{
		return sysLogoUrl;
	}
	public void setSysLogoUrl(String sysLogoUrl)
	{
		this.sysLogoUrl = sysLogoUrl;
	}
	public String getSysApp1DisplayName()
	{
		return sysApp1DisplayName;
	}
	public void setSysApp1DisplayName(String sysApp1DisplayName)
	{
		this.sysApp1DisplayName = sysApp1DisplayName;
	}
	public String getSysApp1Url()
	{
		return sysApp1Url;
	}
	public void setSysApp1Url(String sysApp1Url)
	{
		this.sysApp1Url = sysApp1Url;
	}
	public String getSysApp2DisplayName()
	{
		return sysApp2DisplayName;
	}
	public void setSysApp2DisplayName(String sysApp2DisplayName)
	{
		this.sysApp2DisplayName = sysApp2DisplayName;
	}
	public String getSysApp2Url()
	{
		return sysApp2Url;
	}
	public void setSysApp2Url(String sysApp2Url)
	{
		this.sysApp2Url = sysApp2Url;
	}
	
	/**
	 * Concatenates every field in declaration order. String fields sit in single quotes, so a null
	 * one prints as 'null'. userAcceptRisk is quoted too although it is a boolean, e.g.
	 * userAcceptRisk='false'. pwdAnswer and email are printed as stored.
	 */
	@Override
	public String toString()
    {
		return "LinkUser{" +
                "userId='" + userId + '\'' +
                ", firmId='" + firmId + '\'' +
                ", userType='" + userType + '\'' +
                ", pwdAnswer='" + pwdAnswer + '\'' +
                ", email='" + email + '\'' +
                ", twofaSystemId=" + twofaSystemId +
                ", qstnDescription='" + qstnDescription + '\'' +
                ", firm2FAEnable=" + firm2FAEnable +
                ", twofaSkipExpDate='" + twofaSkipExpDate + '\'' +
                ", skipAllow=" + skipAllow +
                ", userRegister=" + userRegister +
                ", userBypass=" + userBypass +
                ", pwdAttempts2FA=" + pwdAttempts2FA +
                ", userVerificationExists=" + userVerificationExists +
                ", cQBypass=" + cQBypass +
                ", attemptMaxEmailToken=" + attemptMaxEmailToken +
                ", attemptMaxSecurityQstn=" + attemptMaxSecurityQstn +
                ", transTypeActivate=" + transTypeActivate +
                ", transTypeDelink=" + transTypeDelink +
                ", verificationEmailToken=" + verificationEmailToken +
                ", verificationSecurityQstn=" + verificationSecurityQstn +
                ", emailTokenExpMinutes=" + emailTokenExpMinutes +
                ", sysDisplayName='" + sysDisplayName + '\'' +
                ", sysLogoUrl='" + sysLogoUrl + '\'' +
                ", sysApp1DisplayName='" + sysApp1DisplayName + '\'' +
                ", sysApp1Url='" + sysApp1Url + '\'' +
                ", sysApp2DisplayName='" + sysApp2DisplayName + '\'' +
                ", sysApp2Url='" + sysApp2Url + '\'' +
                ", userAcceptRisk='" + userAcceptRisk + '\'' +
                '}';
    }

    /**
     * Second getter for cQBypass with a lower-case c after is; it returns the same field as
     * isCQBypass, so the two always agree.
     */
    public boolean iscQBypass() {
        return cQBypass;
    }

    /**
     * Writes the same field as setCQBypass; whichever of the two setters runs last decides the
     * value.
     */
    public void setcQBypass(boolean cQBypass) {
        this.cQBypass = cQBypass;
    }

    /**
     * Returns the stored flag, which is false until setUserAcceptRisk is called.
     */
    public boolean getUserAcceptRisk()
    {
        return userAcceptRisk;
    }

    public void setUserAcceptRisk(boolean userAcceptRisk)
    {
        this.userAcceptRisk = userAcceptRisk;
    }
}
