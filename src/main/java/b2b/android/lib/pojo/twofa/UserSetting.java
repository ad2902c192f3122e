/*
 * Carries a settings result on top of the Response base class: four top-level flags, a nested
 * LinkUser and a TwoFALogin. LinkUser also has firm2FAEnable, userRegister and userBypass, and
 * nothing here keeps the two copies in step, so they can differ.
 */
package b2b.android.lib.pojo.twofa;

import b2b.android.lib.pojo.Response;

public class UserSetting extends Response
{
    private boolean global2FAEnable;
    private boolean firm2FAEnable;
    private boolean userRegister;
    private boolean userBypass;
    private LinkUser linkUser;
    private TwoFALogin twofaRAS;

    public boolean isGlobal2FAEnable()
    {
        return global2FAEnable;
    }

    public void setGlobal2FAEnable(boolean global2FAEnable)
    {
        this.global2FAEnable = global2FAEnable;
    }

    public boolean isFirm2FAEnable()
    {
        return firm2FAEnable;
    }

    public void setFirm2FAEnable(boolean firm2FAEnable)
    {
        this.firm2FAEnable = firm2FAEnable;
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

    public LinkUser getLinkUser()
    {
        return linkUser;
    }

    public void setLinkUser(LinkUser linkUser)
    {
        this.linkUser = linkUser;
    }

    /**
     * Prints the four flags and linkUser, using LinkUser.toString or null when it is unset.
     * twofaRAS and the Response fields are left out. Two labels read isUserRegister and
     * isUserBypass although the fields have no is prefix.
     */
    @Override
    public String toString()
    {
        return "UserSetting{"
                + "global2FAEnable=" + global2FAEnable
                + ", firm2FAEnable=" + firm2FAEnable
                + ", isUserRegister=" + userRegister
                + ", isUserBypass=" + userBypass
                + ", linkUser=" + linkUser
                + '}';
    }

    public TwoFALogin getTwofaRAS()
    {
        return twofaRAS;
    }

    public void setTwofaRAS(TwoFALogin twofaRAS)
    {
        this.twofaRAS = twofaRAS;
    }
}
