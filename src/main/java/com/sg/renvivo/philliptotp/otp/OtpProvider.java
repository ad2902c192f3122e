/*
 * Produces time-based one-time passcodes from Base32 secrets, plus a second kind of code whose key
 * is built from a stored partial key and a user name. One shared instance is kept in a static
 * field and built lazily by getInstance. It gets a step counter and a clock that adds a stored
 * minute correction to wall time, and its Context is passed to every EncryptDecryptKey call.
 * parseUserInfo splits a Base32 blob into a 10-byte partial key, which it stores encrypted, and a
 * comma-separated issuer and user name. getPhillipOTP later decrypts that key and mixes it with
 * two hashes into a 20-byte key. That key then goes through the same HMAC-SHA1 passcode path that
 * getNextCode uses.
 */
package com.sg.renvivo.philliptotp.otp;

import android.content.Context;

import com.sg.renvivo.philliptotp.time.SystemWallClock;
import com.sg.renvivo.philliptotp.util.Base32String;
import com.sg.renvivo.philliptotp.util.EncryptDecryptKey;
import com.sg.renvivo.philliptotp.util.Utilities;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * OTP code provider for TOTP codes.
 */
public class OtpProvider implements OtpSource {
    private final TotpCounter mTotpCounter;
    private final TotpClock mTotpClock;
    /**
     * Starts as a placeholder from the private constructor; its null clock makes the first
     * getInstance call replace it.
     */
    private static OtpProvider mProvider = new OtpProvider();
    /**
     * Set only by getInstance(Context, int); instances made with the public constructors keep it
     * null, and it is what the key encryption and decryption calls receive.
     */
    private Context mContext;


    /**
     * Uses the 30-second default step; once a provider with a clock exists, later calls return it
     * and ignore the context passed.
     */
    public static OtpProvider getInstance(Context _context){
        if(mProvider == null || mProvider.mTotpClock == null){
            mProvider = getInstance(_context, OtpProvider.DEFAULT_INTERVAL);
        }
        return mProvider;
    }

    public static final int DEFAULT_INTERVAL = 30; // seconds

    public OtpProvider(int interval, TotpClock totpClock) {
        this.mTotpCounter = new TotpCounter(interval);
        this.mTotpClock = totpClock;
    }

    /**
     * Creates an {@code OtpProvider} instance.
     *
     * @param clock the clock instance
     */
    public OtpProvider(TotpClock clock) {
        this(OtpProvider.DEFAULT_INTERVAL, clock);
    }

    private OtpProvider() {
        this.mTotpCounter = null;
        this.mTotpClock = null;
    }

    /**
     * A null clock is the "not yet built" test. A non-positive step takes the private constructor,
     * so the stored instance again has a null clock and the next call builds a new one.
     */
    public static OtpProvider getInstance(Context _context, int _timeStep) {
        if (mProvider == null || mProvider.mTotpClock == null) {
            TotpClock totpClock = new TotpClock(_context, new SystemWallClock());
            OtpProvider Instance;
            if (_timeStep > 0) {
                Instance = new OtpProvider(_timeStep, totpClock);
            } else {
                Instance = new OtpProvider();
            }
            mProvider = Instance;
            mProvider.mContext = _context;
        }
        return mProvider;
    }

    @Override
    public TotpCounter getTotpCounter() {
        return mTotpCounter;
    }

    @Override
    public TotpClock getTotpClock() {
        return mTotpClock;
    }

    @Override
    public String getEncryptedSecretKey(String _secretKey) {
        // A null argument yields an empty string without calling EncryptDecryptKey;
        // getDecryptedSecretKey below behaves the same way.
        return _secretKey != null ? EncryptDecryptKey.encryptKey(_secretKey, this.mContext) : "";
    }

    @Override
    public String getDecryptedSecretKey(String _encryptedSecretKey) {
        return _encryptedSecretKey != null ? EncryptDecryptKey.decryptKey(_encryptedSecretKey, this.mContext) : "";
    }

    /**
     * Generates the next OTP passcode.
     *
     * @param secret the account secret.
     * @param type   the number of digits of the code (6 if not positive).
     * @return the next OTP passcode.
     * @throws OtpSourceException if the secret is empty or signing fails
     */
    @Override
    public String getNextCode(String secret, int type) throws OtpSourceException {
        // No challenge is passed, so the code depends only on the counter for the clock's
        // corrected current time.
        return generateCode(secret, null, type);
    }

    @Override
    public String encodeString(String _value) throws Exception {
        String encValue;
        if (_value != null && !_value.isEmpty()) {
            // The value's UTF-8 bytes are Base32 encoded; decodeString reverses this, so
            // decodeString(encodeString(s)) gives back s.
            byte[] valueData = _value.getBytes(Charset.forName("UTF-8"));

            encValue = Base32String.encode(valueData);
        } else {
            throw new Exception("Invalid parameter");
        }
        return encValue;
    }

    @Override
    public String decodeString(String _encodeValue) throws Base32String.DecodingException {
        byte[] valueData = Base32String.decode(_encodeValue);

        return new String(valueData, Charset.forName("UTF-8"));
    }

    @Override
    public String getPhillipOTP(String _encryptedKey, String _userInfo, int _codeLength, long _time) throws Exception {
        // Returns an empty string when the key or the user info is null or empty. Otherwise
        // _userInfo must be the Base32 user name that parseUserInfo stored, and the key is
        // decrypted before the code is built.
        return _encryptedKey != null && !_encryptedKey.isEmpty() && _userInfo != null && !_userInfo.isEmpty() ?
                generatePhillipCode(_userInfo, EncryptDecryptKey.decryptKey(_encryptedKey, mContext), null, _codeLength, _time) : "";
    }

    @Override
    public OtpUserInfo parseUserInfo(String input) throws Exception {
        try {
            OtpUserInfo userInfo = new OtpUserInfo();

            if (input != null && !input.isEmpty()) {
                byte[] decodedInput = Base32String.decode(input);
                // The first 10 decoded bytes are the partial key, which is re-encoded to Base32
                // and kept only in encrypted form.
                String secretKey = Base32String.encode(Arrays.copyOfRange(decodedInput, 0, 10));
                String encryptUserSecretKey = getEncryptedSecretKey(secretKey);

                // With fewer than 10 decoded bytes this copy throws, and the catch below reports
                // it as Invalid input.
                byte[] encDataPart = Arrays.copyOfRange(decodedInput, 10, decodedInput.length);
                String userInfos = new String(encDataPart, Charset.forName("UTF-8"));
                // The remaining bytes are read as "issuer,user"; without a comma items[1] throws,
                // and fields after a second comma are ignored. Every failure is rethrown with the
                // same generic message and no cause.
                String[] items = userInfos.split(",");
                String siteName = items[0];
                String userName = items[1];

                userInfo.setmEncryptedSecretKey(encryptUserSecretKey);
                userInfo.setmIssuerName(siteName);
                // Stored Base32 encoded, the form that generatePhillipCode decodes when
                // getPhillipOTP is called.
                userInfo.setmUserName(encodeString(userName));

                return userInfo;

            } else {
                throw new Exception("Invalid input");
            }
        } catch (Exception ex) {
            throw new Exception("Invalid input");
        }
    }

    /**
     * For a partial key K and user bytes U, the key is the first 5 bytes of SHA-1 of a fixed
     * string, then K[0..9], then the first 5 bytes of SHA-1(U). It is re-encoded to Base32 because
     * the signer only accepts Base32 strings.
     */
    private String generatePhillipCode(String _userName, String _userSecretKey, byte[] challenge, int length, long _time) throws Exception {
        OtpType type = OtpType.TOTP;
        byte[] userNameData;

        try {
            userNameData = Base32String.decode(_userName);
        } catch (Base32String.DecodingException ex) {
            throw new IllegalArgumentException("Invalid User Name", ex);
        }

        byte[] keyBytes = buildKeyBytes(_userSecretKey, userNameData);

        long counter = 0;
        // type is fixed to TOTP, so the counter always comes from _time through the step counter.
        if (type == OtpType.TOTP) {
            counter = mTotpCounter.getValueAtTime(_time);
        }

        String finalKey = Base32String.encode(keyBytes);

        return generateCodeAtTime(finalKey, counter, challenge, length);
    }

    private String generateCode(String secret, byte[] challenge, int type) throws OtpSourceException {
        OtpType mType = OtpType.TOTP;
        // Reads the corrected clock in milliseconds, converts the value and maps it to the current
        // time-step counter.
        return generateCodeAtTime(secret, mTotpCounter.getValueAtTime(Utilities.millisToSeconds(mTotpClock.nowMillis())), challenge, type);
    }

    private String generateCodeAtTime(String secret, long counter, byte[] challenge, int length) throws OtpSourceException {
        if (secret == null || secret.length() == 0) {
            throw new OtpSourceException("Null or empty secret");
        }

        try {
            PasscodeGenerator.SigningOracle signer;
            signer = Singer.getSigningOracle(secret);
            // The digit count defaults to 6 when length is zero or negative; for example, 0 gives
            // 6 and 8 gives 8.
            int digitNumber =  6;
            if(length > 0)
            {
                digitNumber = length;
            }
            PasscodeGenerator pcg = new PasscodeGenerator(signer, digitNumber);
            return challenge == null ? pcg.generateResponseCode(counter)
                    : pcg.generateResponseCode(counter, challenge);
        } catch (GeneralSecurityException e) {
            // Crypto errors surface as OtpSourceException with the original cause attached.
            throw new OtpSourceException("Crypto failure", e);
        }
    }

    private byte[] buildKeyBytes(String privateKey, byte[] userNameData) throws Exception {

        try {
            byte[] keyBytes = new byte[20];
            String randomString = "p-o-e-m-s";
            byte[] randomData = randomString.getBytes(Charset.forName("UTF-8"));

            byte[] encKeyData;

            try {
                encKeyData = Base32String.decode(privateKey);
            } catch (Base32String.DecodingException ex) {
                throw new IllegalArgumentException("Partial Key is invalid", ex);
            }

            // Checked after the key decode, so a bad key is reported first. A partial key shorter
            // than 10 bytes makes the second arraycopy throw. The outer catch wraps all of these
            // as Invalid Key.
            if (userNameData == null || userNameData.length < 1) {
                throw new IllegalArgumentException("User Name is invalid");
            }

            byte[] digest1 = sha1(randomData);
            //Part 1: first 5 bytes of the SHA-1 of the fixed string
            System.arraycopy(digest1, 0, keyBytes, 0, 5);

            //Part 2: first 10 bytes of the partial key
            System.arraycopy(encKeyData, 0, keyBytes, 5, 10);

            //Part 3: first 5 bytes of the SHA-1 of the user name
            byte[] digest2 = sha1(userNameData);

            System.arraycopy(digest2, 0, keyBytes, 15, 5);


            return keyBytes;
        } catch (Exception ex) {
            throw new Exception("Invalid Key", ex);
        }
    }

    /**
     * If SHA-1 is unavailable, the process exits with status 2 instead of throwing, so callers
     * never receive null.
     */
    private static byte[] sha1(byte[] _data) {
        try {
            MessageDigest digester = MessageDigest.getInstance("SHA-1");

            return digester.digest(_data);
        } catch (NoSuchAlgorithmException e) {
            System.err.println("SHA-1 algorithm is not available...");
            System.exit(2);
            return null;  // unreachable
        }
    }

    public enum OtpType {
        TOTP(0),
        HOTP(1);

        public final Integer value;

        private OtpType(Integer value) {
            this.value = value;
        }

        /**
         * Matches on the numeric value in declaration order; returns null for an unknown or null
         * id.
         */
        public static OtpType getEnum(Integer id) {
            for (OtpType v : values()) {
                if (v.value.equals(id)) return v;
            }
            return null;
        }
    }

}
