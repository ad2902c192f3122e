package com.sg.renvivo.philliptotp.otp;

import com.sg.renvivo.philliptotp.util.Base32String;

/**
 * Interface for OTP code generation.
 */
public interface OtpSource {

    /**
     * @return the counter used for TOTP code generation.
     */
    TotpCounter getTotpCounter();

    /**
     * @return the clock used for TOTP code generation.
     */
    TotpClock getTotpClock();

    /**
     * Generates the next OTP passcode.
     *
     * @param secret the account secret.
     * @param type   the number of digits of the code.
     * @return the next OTP passcode.
     */
    String getNextCode(String secret, int type) throws OtpSourceException, OtpSourceException;

    /**
     * A null key gives "" in OtpProvider.
     */
    String getEncryptedSecretKey(String _secretKey);

    String getDecryptedSecretKey(String _encryptedSecretKey);

    /**
     * secret is the encrypted key, and userInfo is the Base32 user name. Missing values give "".
     */
    String getPhillipOTP(String secret, String userInfo, int length, long _time) throws Exception;

    String encodeString(String _value) throws Exception;
    /**
     * Decodes Base32 and reads the bytes as UTF-8, reversing encodeString.
     */
    String decodeString(String _encodeValue) throws Base32String.DecodingException;

    OtpUserInfo parseUserInfo(String _userInfo) throws Exception;

}
